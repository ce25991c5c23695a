/*
 * Adds permission-result dispatch and two dialog helpers to a fragment. The result handler matches
 * the request code against fixed codes and reports granted or denied to one of four empty hooks
 * that subclasses override. A subclass requests a permission under a code and receives the outcome
 * through the matching hook. The dialog helpers resolve string resources through the fragment's
 * context and build a non-cancelable dialog through the shared DialogManager builder. Each dialog
 * has a single positive button whose listener the caller supplies.
 */
package app.blog.list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import app.quatedor.DialogManager;

/**
 * Fragmentに、各種権限チェックの結果処理を追加します。
 */
public abstract class PermissionFragment extends Fragment {
    /* 権限コードを定義します */
    private static final int PRIMARY_PERMISSION_CODE = 1;
    private static final int SECONDARY_PERMISSION_CODE = 2;
    private static final int TEXTIARY_PERMISSION_CODE = 3;
    private static final int CALLER1_PERMISSION_CODE = 4;
    private static final int CALLER2_PERMISSION_CODE = 5;

    // 1
    public void onPrimaryPermissionResult(boolean result) {
    }

    // 2
    public void onSecondaryPermissionResult(boolean result) {
    }

    // 4
    public void onPermissionResult(boolean result) {
    }

    // 5
    public void onTertiaryPermissionResult(boolean result) {
    }

    /**
     * Request codes must match the ones used when permissions were requested. For codes 1, 2, 4 and
     * 5, success requires exactly one result that is granted. An empty result array reports false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        // Example: grantResults {PERMISSION_GRANTED} reports true, while {PERMISSION_DENIED} or
        // {PERMISSION_GRANTED, PERMISSION_GRANTED} reports false.
        if (requestCode == PRIMARY_PERMISSION_CODE) {
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPrimaryPermissionResult(true);
            } else {
                onPrimaryPermissionResult(false);
            }
        } else if (requestCode == SECONDARY_PERMISSION_CODE) {
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onSecondaryPermissionResult(true);
            } else {
                onSecondaryPermissionResult(false);
            }
        } else if (requestCode == TEXTIARY_PERMISSION_CODE) {
            if (grantResults.length == 2) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        break;
                    }
                }
            }
        } else if (requestCode == CALLER1_PERMISSION_CODE) {
            onPermissionResult(grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        } else if (requestCode == CALLER2_PERMISSION_CODE) {
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onTertiaryPermissionResult(true);
            } else {
                onTertiaryPermissionResult(false);
            }
        }
    }

    /* メッセージダイアログ */
    public void showConfirmDialog(@StringRes int title,
                                  @StringRes int message,
                                  @StringRes int positive,
                                  DialogInterface.OnClickListener listener) {
        // getContext() is null while the fragment is not attached, so call this only while it is
        // attached.
        Context context = getContext();
        DialogManager manager = DialogManager.INSTANCE;
        // ConfirmDialogBuilder is an inner class of DialogManager, so it is created through the
        // shared INSTANCE with qualified new syntax.
        DialogManager.ConfirmDialogBuilder builder = manager.new ConfirmDialogBuilder(context);
        builder.setTitle(builder.context.getText(title));
        builder.setMessage(builder.context.getText(message));
        // Marked non-cancelable, which leaves the positive button as the dialog's one action.
        builder.setCancelable(false);
        builder.setPositiveButton(builder.context.getText(positive), listener);
        builder.createDialog().show();
    }

    /* ハンドリングダイアログ */
    public void showMessageDialog(@StringRes int message,
                                  @StringRes int positive,
                                  DialogInterface.OnClickListener listener) {
        // Builds the same dialog as showConfirmDialog, but without a title.
        Context context = getContext();
        DialogManager manager = DialogManager.INSTANCE;
        DialogManager.ConfirmDialogBuilder builder = manager.new ConfirmDialogBuilder(context);
        builder.setMessage(builder.context.getText(message));
        builder.setCancelable(false);
        builder.setPositiveButton(builder.context.getText(positive), listener);
        builder.createDialog().show();
    }

}
