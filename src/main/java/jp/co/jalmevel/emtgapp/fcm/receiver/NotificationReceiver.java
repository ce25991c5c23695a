package jp.co.jalmevel.emtgapp.fcm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.quatedor.IntentRouter;

import logging.Log2;

public class NotificationReceiver extends BroadcastReceiver {

    public static final int DEFAULT_CODE = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is logged and ignored.
        if (intent == null) {
            Log2.logger.error("Intent = null!");
            return;
        }

        // The URL comes from the "niotif_url" extra; a missing one goes to the router as "".
        String url = intent.getStringExtra("niotif_url");
        IntentRouter.handleScheme(context, url != null ? url : "", false);
    }
}
