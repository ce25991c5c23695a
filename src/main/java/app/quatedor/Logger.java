/*
 * Writes log lines through android.util.Log with an "[MQLog]" marker and the caller's file and
 * line appended. describeThrowable formats a throwable as short text.
 */
package app.quatedor;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.TextBuilder;

public class Logger {
    public static void printLog(int level, String tag, @Nullable String message) {
        String prefix = "[MQLog]";
        // A tag other than "[MQLog]" gets the marker put in front of the message; with that tag
        // the message stands alone, since the tag already shows the marker.
        StringBuilder builder = TextBuilder.of(!prefix.equals(tag) ? "[MQLog] " + message : message);
        String suffix = "";
        StackTraceElement[] stackElements = new Throwable().getStackTrace();
        if (stackElements != null && stackElements.length >= 2) {
            // Element 0 is printLog itself and element 1 its direct caller, so element 2 is one
            // frame further out. For logError that frame is the code that called logError, shown
            // as " (Name.java:42)".
            StackTraceElement stackTraceElement = stackElements[2];
            suffix = String.format(" (%s:%s)", new Object[]{stackTraceElement.getFileName(), Integer.valueOf(stackTraceElement.getLineNumber())});
        }
        Log.println(level, tag, builder.append(suffix).toString());
    }

    public static void logError(@NonNull String message) {
        printLog(Log.ERROR, "[MQLog]", message);
    }

    public static String describeThrowable(@Nullable Throwable e) {
        // Gives "" for null, "IOException" for an exception with no message, and "IOException disk
        // full" for one with that message.
        String answer = "";
        if (e == null) {
            return answer;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(e.getClass().getSimpleName());
        StringBuilder sb2 = new StringBuilder();
        sb2.append(" ");
        sb2.append(e.getMessage());
        sb.append(e.getMessage() != null ? sb2.toString() : answer);
        return sb.toString();
    }
}
