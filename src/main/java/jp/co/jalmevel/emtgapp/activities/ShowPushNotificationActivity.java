/*
 * Shows the page a push notification points to. On creation it clears the push-incoming flags, on
 * the menu handler and its indicator when the application holds a push callback and in
 * SecurePrefs, and cancels the shown notifications. A non-empty URL is either handled externally,
 * after which the screen closes, or shown in a modal PlainWebFragment on a fresh start; after
 * recreation the fragment added earlier comes back with the activity.
 */
package jp.co.jalmevel.emtgapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import menu.MenuHandler;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.daichimiura.R;

import app.webview.PlainWebFragment;
import app.webview.BaseWebFragment;
import app.security.SecurePrefs;
import app.quatedor.IdentityManager;

import base.BaseActivity;

public class ShowPushNotificationActivity extends BaseActivity {
    /**
     * 通知を押した場合の画面URL
     */
    public String url = null;
    public final FragmentManager fragmentManager;
    {
        fragmentManager = getSupportFragmentManager();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // 縦画面固定
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {
        }

        setContentView(R.layout.activity_show_push_notification);

        Intent intent = getIntent();
        this.url = intent.getStringExtra("intent_extra_url");

        EMTGApplication.PushCallback callback = ((EMTGApplication) getApplicationContext()).pushCallback;
        if (callback != null) {
            // The application's pushCallback must be a MenuHandler.ActivityCallback here, or this
            // cast throws ClassCastException.
            MenuHandler.ActivityCallback activityCallback = (MenuHandler.ActivityCallback) callback;
            activityCallback.menuHandler.setPushIncoming(false);
            activityCallback.menuHandler.pushIndicator.setPushIncoming(false);
        }
        new SecurePrefs(getApplicationContext()).setPushIncoming(false);
        SecurePrefs.cancelNotifications(getApplicationContext());

        // With an empty or missing URL the screen stays open showing only its layout.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (BaseWebFragment.shouldLaunchExternal(this, IdentityManager.INSTANCE.tags, uri, 0)) {
                // 外部ブラウザ Intent起動後、本画面閉じる
                finish();
            } else if (savedInstanceState == null) {
                //ブラウザを開く
                String url1 = url;
                // A bare "#" becomes empty after the replace and returns without opening anything;
                // any other URL goes on to the fragment.
                if (url1.equals("#")) {
                    url1 = url1.replace("#", "");
                    // 何もしない
                    if (url1.isEmpty()) {
                        return;
                    }
                }
                // URLが存在する場合はモーダルで開く
                PlainWebFragment fragment = PlainWebFragment.newInstance(url1, null, true, 0, null);
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0)
                        .add(R.id.base_layout, fragment)
                        .commit();
            }
        }
    }

    public static Intent createIntent(final Context cxt, final String url) {
        Intent intent = new Intent(cxt, ShowPushNotificationActivity.class);
        // NEW_TASK lets callers start it from a non-activity context; CLEAR_TOP removes activities
        // above an existing instance in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("intent_extra_url", url);
        return intent;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
