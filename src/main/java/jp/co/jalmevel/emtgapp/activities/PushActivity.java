/*
 * Opened from a notification: it stores a launch mode in IntentRouter, then either brings the task
 * based on MainActivity to the front and opens the link there, or starts a new intent built from
 * the link, and finishes itself in both cases.
 */
package jp.co.jalmevel.emtgapp.activities;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import jp.daichimiura.R;

import app.quatedor.IntentRouter;

import base.BaseActivity;

public class PushActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_push);

        try {
            // 縦画面固定
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {
        }

        Intent intent = getIntent();

        String linkUrl = intent.getStringExtra("INTENT_EXTRA_NOTIFICATION_URL");
        // A missing extra counts as an empty link, so launchMode becomes 3 for it and 1 for any
        // non-empty URL.
        if (linkUrl == null) {
            linkUrl = "";
        }
        // URLなしは3、URLありは1
        int launchMode = linkUrl.isEmpty() ? 3 : 1;
        IntentRouter.launchMode = launchMode;

        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        IntentRouter.TaskInfo targetTopTaskInfo = IntentRouter.findTaskInfo(this, manager);
        // The task is reused only when its base class is MainActivity; a null task info or any
        // other base starts a fresh intent.
        if (targetTopTaskInfo != null && targetTopTaskInfo.baseClass != null &&
                targetTopTaskInfo.baseClass.equals(MainActivity.class.getName())) {
            // アプリはそのまま フォアグランドへ
            manager.moveTaskToFront(targetTopTaskInfo.taskId, ActivityManager.MOVE_TASK_WITH_HOME);
            IntentRouter.openUrl(this, linkUrl);
        } else {
            IntentRouter.startIntent(this, IntentRouter.buildIntent(this, linkUrl));
        }
        finish();
    }
}
