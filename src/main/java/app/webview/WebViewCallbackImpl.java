/*
 * Turns BillingController events into dialogs on the owning BaseWebFragment. Each handler reads
 * the fragment's current activity and does nothing when it is null, as it is while the fragment is
 * detached. Otherwise it passes a dialog task to runOnUiThread, which runs it at once on the main
 * thread and queues it from any other. Purchase and restore errors share one task type.
 */
package app.webview;

import android.app.Activity;

import app.security.WebEventListener;

public class WebViewCallbackImpl implements WebEventListener {

    public final BaseWebFragment owner;

    public WebViewCallbackImpl(BaseWebFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPurchaseError(int messageRes) {
        Activity activity = owner.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new MessageResDialogTask(this, activity, messageRes));
        }
    }

    @Override
    public void onRestoreError(int messageRes) {
        Activity activity = owner.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new MessageResDialogTask(this, activity, messageRes));
        }
    }

    public void onPurchaseSuccess(String url) {
        Activity activity = owner.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new SuccessDialogTask(this, activity, url));
        }
    }

    public void onMessage(String message) {
        Activity activity = owner.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new MessageDialogTask(this, activity, message));
        }
    }
}
