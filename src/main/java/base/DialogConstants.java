/*
 * Shares one cancel listener whose lambda ignores the dialog; the class cannot be instantiated.
 */
package base;

import android.content.DialogInterface;

/**
 * ダイアログ共通定数
 */
public final class DialogConstants {
    /** キャンセル時は何もしない */
    public static final DialogInterface.OnCancelListener CANCEL_LISTENER = dialog -> {
    };

    private DialogConstants() {
    }
}
