/*
 * Runnable posted to the UI thread for purchase and restore errors. It hides the owning fragment's
 * overlay, then shows the string resource in an alert with one OK button that only closes it.
 */
package app.webview;

import android.app.Activity;
import android.app.AlertDialog;

public class MessageResDialogTask implements Runnable {

    public final WebViewCallbackImpl owner;
    public final Activity activity;
    public final int messageRes;

    public MessageResDialogTask(WebViewCallbackImpl owner, Activity activity, int messageRes) {
        this.owner = owner;
        this.activity = activity;
        this.messageRes = messageRes;
    }

    @Override
    public void run() {
        BaseWebFragment.hideOverlay(owner.owner);
        new AlertDialog.Builder(activity).setMessage(messageRes).setPositiveButton("OK", null).show();
    }

}
