/*
 * WebViewCallbackImpl.onMessage posts this Runnable to the UI thread. It hides the owning
 * fragment's overlay, then shows the given text in an alert whose only button, OK, just closes it.
 */
package app.webview;

import android.app.Activity;
import android.app.AlertDialog;

public class MessageDialogTask implements Runnable {

    public final WebViewCallbackImpl owner;
    public final Activity activity;
    public final String message;

    public MessageDialogTask(WebViewCallbackImpl owner, Activity activity, String message) {
        this.owner = owner;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        BaseWebFragment.hideOverlay(owner.owner);
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("OK", null).show();
    }

}
