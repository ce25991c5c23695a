/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification, after flagging
 * the push in SecurePrefs and firing the application's push callback. The title and body come from
 * the notification part or, failing that, from the "title" and "message" data keys, while the
 * "scheme" and "url" keys choose the activity a tap opens. getNextNotificationId gives one number
 * that serves as both the notification id and the PendingIntent request code. On Android 8.0 and
 * later the channel is created before the notification is posted.
 */
package jp.co.jalmevel.emtgapp.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.CustomSchemeActivity;
import jp.co.jalmevel.emtgapp.activities.PushActivity;
import jp.daichimiura.R;

import app.security.SecurePrefs;

import logging.Log2;

public class MyFcmListenerService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String from = message.getFrom();
        // The data payload holds just the custom keys (no google./gcm. keys, from, message_type
        // or collapse_key). The fallback keeps later lookups off null. getStringValue turns any
        // missing key into "".
        Map data = message.getData();
        if (data == null) {
            data = new HashMap<>();
        }
        Log2.logger.log("from:" + from);
        Log2.logger.log("data:" + data.toString());

        Context context = getApplicationContext();
        SecurePrefs prefs = new SecurePrefs(context);
        // This runs before any notification work, so the callback fires whatever the payload
        // holds.
        prefs.setPushIncoming(true);
        EMTGApplication application = (EMTGApplication) getApplication();
        if (application.pushCallback != null) {
            application.pushCallback.callback();
        }

        // The notification part exists only when the message marks itself as a notification.
        RemoteMessage.Notification messageNotification = message.getNotification();
        // The title comes first from the notification part, then from data "title", then from the
        // app name at setContentTitle, so a data-only message without "title" shows the app name.
        String title = messageNotification != null ? messageNotification.getTitle() : null;
        if (TextUtils.isEmpty(title)) {
            title = getStringValue(data, "title");
        }
        String messageText = messageNotification != null ? messageNotification.getBody() : null;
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
        // A non-empty "scheme" becomes the data URI of a VIEW intent for CustomSchemeActivity.
        if (!TextUtils.isEmpty(scheme)) {
            intent = new Intent(this, CustomSchemeActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .setAction(Intent.ACTION_VIEW)
                    .setData(Uri.parse(scheme));
        }

        // Normal Process
        if (intent == null) {
            intent = new Intent(this, PushActivity.class)
                    .putExtra("INTENT_EXTRA_NOTIFICATION_URL", "");
        }

        // A non-empty "url" replaces any intent chosen above, so a message with both "scheme" and
        // "url" opens PushActivity with that url; with neither, PushActivity gets an empty url.
        if (!TextUtils.isEmpty(url)) {
            intent = new Intent(this, PushActivity.class)
                    .putExtra("INTENT_EXTRA_NOTIFICATION_URL", url);
        }

        // The notification id is the request code too, so each message keeps its own extras.
        int requestCode = getNextNotificationId();
        PendingIntent pendingIntent;
        // Android 12 and later require an explicit mutability flag, and FLAG_UPDATE_CURRENT makes
        // a matching earlier PendingIntent carry this intent's extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, requestCode, intent,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, requestCode,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // The channel id is the app_name string, which matches the channel created below; on 8.0
        // and later a notification posted to a missing channel is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.app_name));
        builder.setAutoCancel(true);
        builder.setContentTitle(TextUtils.isEmpty(title) ? getString(R.string.app_name) : title);
        builder.setContentText(messageText);
        builder.setTicker(messageText);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.drawable.notification_small);
        // Before API 27 the builder scales the large icon down to the compat maximum size.
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.notification_large));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setFullScreenIntent(PendingIntent.getActivity(this, requestCode, new Intent(),
                    PendingIntent.FLAG_UPDATE_CURRENT), false);
        }
        Notification notification = builder.build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(R.string.app_name);
            // Re-creating an existing channel does not change its importance, so a new value here
            // reaches only devices that do not have the channel yet.
            final NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.app_name), channelName, NotificationManager.IMPORTANCE_HIGH);

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
        }
        // A notification marked for the support side channel is queued there by the manager.
        notificationManager.notify(requestCode, notification);
    }

    /**
     * Synchronized so that calls on this service do not interleave. It reads "notification_id"
     * from "push_info" and adds one: nothing stored gives 1, 4 gives 5, and Integer.MAX_VALUE or a
     * negative value wraps to 0. The result goes to SecurePrefs.saveNotificationId.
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
     * A missing key, a null value or a non-String value gives "", so callers can test with
     * TextUtils.isEmpty and never get null.
     */
    public static String getStringValue(Map map, String key) {
        Object value = map.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }
}
