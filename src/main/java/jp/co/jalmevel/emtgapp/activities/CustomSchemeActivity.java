package jp.co.jalmevel.emtgapp.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import jp.co.jalmevel.emtgapp.fcm.receiver.NotificationReceiver;

import app.quatedor.IntentRouter;

import base.BaseActivity;

/**
 * Entry point for VIEW intents. It hands the URI to NotificationReceiver and always finishes
 * within onCreate.
 */
public class CustomSchemeActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public String pendingUrl = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // 縦画面固定
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {
        }
        super.overridePendingTransition(0, 0);
        boolean intentIsProcessed = false;
        Intent intent = getIntent();
        String action = intent.getAction();
        // A scheme push arrives as jp.fanclubapp.CUSTOM_SCHEME with the URI in an extra.
        String uri = "jp.fanclubapp.CUSTOM_SCHEME".equals(action)
                ? intent.getStringExtra("jp.fanclubapp.custom_scheme.launch")
                : Intent.ACTION_VIEW.equals(action) && intent.getData() != null ? intent.getData().toString() : null;
        if (uri != null) {
            if (!TextUtils.isEmpty(uri)) {
                // Above API 22 the broadcast is sent at once. On API 22 and below the URL is only
                // held here and sent from onDestroy, after finish().
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    Intent intentr = new Intent(CustomSchemeActivity.this, NotificationReceiver.class);
                    intentr.putExtra("niotif_url", uri);
                    sendBroadcast(intentr);
                } else {
                    // onDestroyで送信する
                    pendingUrl = uri;
                }
                intentIsProcessed = true;
            }
        }
        // Any other intent, or one with no data or an empty URI, goes to the router with an empty
        // scheme instead.
        if(!intentIsProcessed) {
            IntentRouter.handleScheme(CustomSchemeActivity.this, "", true);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isFinishing skips destroys that are not a real close. Clearing pendingUrl makes the
        // broadcast go out at most once.
        if(isFinishing() && !TextUtils.isEmpty(pendingUrl)) {
            Intent intentr = new Intent(CustomSchemeActivity.this, NotificationReceiver.class);
            intentr.putExtra("niotif_url", pendingUrl);
            sendBroadcast(intentr);
            pendingUrl = null;
        }
    }
}
