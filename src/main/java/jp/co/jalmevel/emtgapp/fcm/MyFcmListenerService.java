package jp.co.jalmevel.emtgapp.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;

import messaging.MessageParser;
import messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.CustomSchemeActivity;
import jp.co.jalmevel.emtgapp.activities.PushActivity;
import jp.daichimiura.R;

import app.security.SecurePrefs;

import collection.DataMap;

import logging.Log2;

import notifycompat.NotificationBuilder;
import notifycompat.NotifyManager;

/**
 * Receives FCM messages and posts one notification per message. A tap opens either the
 * custom-scheme screen or the push screen.
 */
public class MyFcmListenerService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // "from" is read from the raw bundle because the data map built below leaves that key out.
        String from = message.bundle.getString("from");
        // Collect the data payload, leaving out the reserved keys
        if (message.data == null) {
            // Only String values are kept. Keys starting with "google." or "gcm." are dropped, and
            // so are from, message_type and collapse_key, so the map holds just the custom
            // payload.
            message.data = new DataMap<>();
            for (String key : message.bundle.keySet()) {
                Object value = message.bundle.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        message.data.put(key, stringValue);
                    }
                }
            }
        }
        // The fallback keeps later lookups off null. getStringValue turns any missing key into "".
        Map data = message.data;
        if (data == null) {
            data = new HashMap<>();
        }
        Log2.logger.log("from:" + from);
        Log2.logger.log("data:" + data.toString());

        Context context = getApplicationContext();
        SecurePrefs prefs = new SecurePrefs(context);
        // The incoming flag and the app callback run before anything is built, so they fire even
        // for messages with no text.
        prefs.setPushIncoming(true);
        EMTGApplication application = (EMTGApplication) getApplication();
        if (application.pushCallback != null) {
            application.pushCallback.callback();
        }

        // A notification part is built from the bundle only when none was parsed and the bundle
        // marks itself as a notification.
        if (message.notification == null && MessageParser.isNotification(message.bundle)) {
            message.notification = new RemoteMessage.Notification(message.bundle, null);
        }
        RemoteMessage.Notification messageNotification = message.notification;
        // Title and body from the notification part win. The data keys "title" and "message" are
        // used only when those are empty.
        String title = messageNotification != null ? messageNotification.title : null;
        if (TextUtils.isEmpty(title)) {
            title = getStringValue(data, "title");
        }
        String messageText = messageNotification != null ? messageNotification.body : null;
        if (TextUtils.isEmpty(messageText)) {
            messageText = getStringValue(data, "message");
        }
        String scheme = getStringValue(data, "scheme");
        String url = getStringValue(data, "url");
        Log2.logger.log("sendNotification : "
                + title + ", body="
                + messageText + ", scheme="
                + scheme + ", url="
                + url);

        Intent intent = null;
        // A non-empty scheme routes the tap to CustomSchemeActivity. Otherwise PushActivity opens
        // with an empty URL.
        if (!TextUtils.isEmpty(scheme)) {
            intent = new Intent(this, CustomSchemeActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .setAction("jp.fanclubapp.CUSTOM_SCHEME")
                    .putExtra("jp.fanclubapp.custom_scheme.launch", scheme);
        }

        // Normal Process
        if (intent == null) {
            intent = new Intent(this, PushActivity.class)
                    .putExtra("INTENT_EXTRA_NOTIFICATION_URL", "");
        }

        // A non-empty url replaces either intent above, so url takes precedence over scheme.
        if (!TextUtils.isEmpty(url)) {
            intent = new Intent(this, PushActivity.class)
                    .putExtra("INTENT_EXTRA_NOTIFICATION_URL", url);
        }

        int requestCode = getNextNotificationId();
        PendingIntent pendingIntent;
        // From API 31 every PendingIntent must state its mutability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // The builder is given the app name as its channel id, which must match the channel
        // created below.
        NotificationBuilder builder = new NotificationBuilder(this, getString(R.string.app_name));
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText(messageText);
        builder.notification.tickerText = NotificationBuilder.limitCharSequenceLength(messageText);
        builder.contentIntent = pendingIntent;
        builder.notification.icon = R.drawable.notification_small;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.notification_large);
        // Before API 27 the large icon is scaled down to the compat maximum size
        if (bitmap != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            Resources resources = builder.context.getResources();
            int maxWidth = resources.getDimensionPixelSize(
                    androidx.core.R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(
                    androidx.core.R.dimen.compat_notification_large_icon_max_height);
            if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                // Math.max(1, ...) avoids division by zero. Example: with a 64x64 limit, a 128x96
                // bitmap gets scale min(0.5, 0.667) = 0.5 and becomes 64x48; ceil rounds
                // fractional sizes up.
                double scale = Math.min((double) maxWidth / Math.max(1, bitmap.getWidth()),
                        (double) maxHeight / Math.max(1, bitmap.getHeight()));
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale),
                        (int) Math.ceil(bitmap.getHeight() * scale), true);
            }
        }
        builder.largeIcon = bitmap;
        // Channels do not exist before API 26, so these builder settings apply only there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.fullScreenIntent = PendingIntent.getActivity(this, requestCode, new Intent(),
                    PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setFlag(Notification.FLAG_HIGH_PRIORITY, false);
        }
        Notification notification = builder.build();

        NotifyManager notificationManager = new NotifyManager(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(R.string.app_name);
            // Re-creating a channel with an existing id does not reset its settings, so doing this
            // on every message is harmless.
            final NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.app_name), channelName, NotificationManager.IMPORTANCE_HIGH);

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
        }
        int nextNotificationId = getNextNotificationId();

        Bundle extras = notification.extras;
        // When the builder marks the notification for the support side channel, it is queued there
        // and any posted notification with that id is cancelled.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            // Hand the notification over to the side channel instead of posting it
            NotifyManager.NotifyTask task = new NotifyManager.NotifyTask(getPackageName(), nextNotificationId, null, notification);
            // The shared manager is created lazily under the lock, so concurrent messages create
            // at most one.
            synchronized (NotifyManager.sideChannelLock) {
                if (NotifyManager.sideChannelManager == null) {
                    NotifyManager.sideChannelManager = new NotifyManager.SideChannelManager(getApplicationContext());
                }
                NotifyManager.sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
            }
            notificationManager.manager.cancel(null, nextNotificationId);
        } else {
            notificationManager.manager.notify(null, nextNotificationId, notification);
        }
    }

    /**
     * Returns 0 when the stored value is missing, negative or MAX_VALUE, and the stored value plus
     * one otherwise. For example, 41 gives 42 and MAX_VALUE gives 0. Synchronized so concurrent
     * callers on this instance do not race on the read and save.
     */
    public final synchronized int getNextNotificationId() {
        SharedPreferences pref = getSharedPreferences("push_info", Context.MODE_PRIVATE);
        int result = pref.getInt("notification_id", 0);
        if (result == Integer.MAX_VALUE || result < 0) {
            result = 0;
        } else {
            result = result + 1;
        }
        SecurePrefs.saveNotificationId(this, result);
        Log2.logger.log("getNextNotificationId=" + result);
        return result;
    }

    /**
     * Returns "" rather than null for a missing or non-String value. The map itself must not be
     * null.
     */
    public static String getStringValue(Map map, String key) {
        Object value = map.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }
}
