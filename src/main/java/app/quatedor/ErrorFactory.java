/*
 * Builds a default error description whose text form names an error type and a message.
 */
package app.quatedor;

import androidx.annotation.NonNull;

import app.menu.ScanUtils;
import util.TextBuilder;

public class ErrorFactory {

    public static class ErrorInfo {

        public ErrorInfo(int type, String message) {
        }

        @Override
        public String toString() {
            // The text uses the name ScanUtils gives for type 2 and an empty message, as in
            // "ErrorFactory.ErrorInfo(mErrorType=<name>, mErrorMessage=)".
            return TextBuilder.of("ErrorFactory.ErrorInfo(")
                    .append("mErrorType=").append(ScanUtils.errorName(2))
                    .append(", ")
                    .append("mErrorMessage=").append("")
                    .append(")")
                    .toString();
        }
    }

    @NonNull
    public static ErrorInfo createDefaultError() {
        return new ErrorInfo(2, "");
    }
}
