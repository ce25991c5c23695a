package logging;

import android.util.Log;

import settings.LogConfig;

/**
 * The app's debug log; silent unless LogConfig.mode is on. A message with arguments is a format
 * string.
 */
public final class Log2 {
    public static final Log2 logger = new Log2();

    private static final String TAG = "EMTG";

    public void log(String message, Object... args) {
        if (LogConfig.mode) {
            Log.d(TAG, format(message, args));
        }
    }

    public void warn(String message, Object... args) {
        if (LogConfig.mode) {
            Log.w(TAG, format(message, args));
        }
    }

    public void error(String message, Object... args) {
        if (LogConfig.mode) {
            Log.e(TAG, format(message, args));
        }
    }

    private static String format(String message, Object[] args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
