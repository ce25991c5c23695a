/*
 * Keeps at most one tracked dialog on screen through the shared INSTANCE: showing a DialogHolder
 * dismisses the one recorded before it, and dismissDialog closes whichever is current.
 * ConfirmDialogBuilder wraps buttons in ClickDispatcher, and its createDialog attaches a dismiss
 * listener that posts a DialogEvent and clears currentDialog. Every change to currentDialog and to
 * the dismissed flags is made while synchronized on INSTANCE. The dismissed flag marks holders
 * whose close was already handled, so their dismiss callback cannot clear a newer dialog.
 */
package app.quatedor;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import events.DialogEvent;
import events.EventHub;
import jp.daichimiura.R;
import subjects.EventSubject;

public class DialogManager {
    public static final DialogManager INSTANCE = new DialogManager();
    /**
     * The dialog most recently shown through DialogHolder.show, or null once it has been
     * dismissed.
     */
    public DialogHolder currentDialog;

    public class ConfirmDialogBuilder extends AlertDialog.Builder {
        public final Context context;

        public ConfirmDialogBuilder(Context context2) {
            super(context2);
            this.context = context2;
        }

        public DialogHolder createDialog() {
            DismissListener dismissListener = new DismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((EventSubject) EventHub.bus.subject).onNext(new DialogEvent(3));
                    synchronized (INSTANCE) {
                        // A holder already marked dismissed was closed by show or dismissDialog,
                        // which update currentDialog themselves; skipping it keeps a late callback
                        // from clearing the dialog that replaced it.
                        if (this.holder != null && !this.holder.dismissed) {
                            INSTANCE.currentDialog = null;
                            this.holder.dismissed = true;
                        }
                    }
                }
            };
            // The listener is set before create so the built dialog carries it; its holder is
            // filled right after, before the dialog can be shown or dismissed.
            setOnDismissListener(dismissListener);
            dismissListener.holder = new DialogHolder(super.create());
            return dismissListener.holder;
        }

        @Override
        public AlertDialog.Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            // Wrapping with kind 1 makes a click post DialogEvent(1) before the caller's listener
            // runs.
            super.setPositiveButton(text, new ClickDispatcher(listener, 1));
            return this;
        }

        @Override
        public AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(this.context.getText(textId), listener);
        }

        @Override
        public AlertDialog.Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(text, new ClickDispatcher(listener, 0));
            return this;
        }

        @Override
        public AlertDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(this.context.getText(textId), listener);
        }
    }

    public class DialogHolder {
        public AlertDialog dialog;
        /**
         * Set once this dialog's close has been handled, so its dismiss callback then changes no
         * state.
         */
        public boolean dismissed;

        public DialogHolder(AlertDialog dialog2) {
            this.dialog = dialog2;
        }

        public void show() {
            synchronized (INSTANCE) {
                if (DialogManager.this.currentDialog != null) {
                    // The old holder is marked before dismiss so that its callback leaves
                    // currentDialog alone.
                    DialogManager.this.currentDialog.dismissed = true;
                    DialogManager.this.currentDialog.dialog.dismiss();
                }
                this.dialog.show();
                DialogManager.this.currentDialog = this;
            }
        }
    }

    public abstract class DismissListener implements DialogInterface.OnDismissListener {
        public DialogHolder holder;
    }

    public static void showConfirmDialog(Context context, String message, DialogInterface.OnClickListener positiveHandler) {
        // Uses the plain builder, so this dialog is not recorded in currentDialog and its buttons
        // post no DialogEvent; the cancel button has no listener and only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.common_make_a_call, positiveHandler).setNegativeButton(R.string.common_cancel, null).create().show();
    }

    public void dismissDialog() {
        synchronized (INSTANCE) {
            if (this.currentDialog != null) {
                this.currentDialog.dismissed = true;
                this.currentDialog.dialog.dismiss();
                this.currentDialog = null;
            }
        }
    }
}
