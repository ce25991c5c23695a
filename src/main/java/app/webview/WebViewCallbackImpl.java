package app.webview;

import android.app.Activity;

import app.security.WebEventListener;

public class WebViewCallbackImpl implements WebEventListener {

    public final BaseWebFragment owner;

    public WebViewCallbackImpl(BaseWebFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageRes(int messageRes) {
        Activity activity = owner.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new MessageResDialogTask(this, activity, messageRes));
        }
    }

    @Override
    public void onMessageResFailed(int messageRes) {
        Activity activity = owner.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new MessageResDialogTask(this, activity, messageRes));
        }
    }

}
