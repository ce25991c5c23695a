/*
 * A dialog button handler that passes its stored message string to IntentRouter.dial, using the
 * owning client's fragment context. It does this whichever button was clicked.
 */
package app.webview;

import android.content.DialogInterface;

import app.quatedor.IntentRouter;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final FragmentWebViewClient owner;
    public final String message;

    public ConfirmDialogListener(final FragmentWebViewClient owner, final String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String dial = message;
        IntentRouter.dial(owner.fragment.getContext(), dial);
    }
}
