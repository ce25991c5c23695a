/*
 * Runnable run on the UI thread after a successful purchase. It hides the overlay and shows a
 * success alert that cannot be cancelled. Its OK button marks the fragment completed and finishes
 * its WebView. If the activity is a CustomSchemeHandler, it then pushes a new PlainWebFragment for
 * the given URL.
 */
package app.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;

import jp.daichimiura.R;
import scheme.CustomSchemeHandler;

public class SuccessDialogTask implements Runnable {
    public final WebViewCallbackImpl owner;
    public final Activity activity;
    public final String url;

    public SuccessDialogTask(WebViewCallbackImpl owner, Activity activity, String url) {
        this.owner = owner;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        BaseWebFragment.hideOverlay(owner.owner);

        // setCancelable(false) means the back key cannot dismiss the alert, so the user leaves it
        // through OK, which runs the completion steps.
        new AlertDialog.Builder(activity).setMessage(R.string.pbl_success).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                owner.owner.isCompleted = true;
                Uri u = Uri.parse(url);

                owner.owner.finishWebView();
                // The host pops the page at once, so the next page is pushed through the activity it was on.
                if (activity instanceof CustomSchemeHandler) {
                    ((CustomSchemeHandler) activity).pushOverlayFragment(PlainWebFragment.newInstance(u.toString(), null, true, 0, null), owner.owner.toTransition(1));
                }
            }
        }).setCancelable(false).show();
    }
}
