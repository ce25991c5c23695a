/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging is not served
 * here): one message bundle as FCM delivers it, with its sender, its data payload (the String
 * values outside the reserved keys) and its notification part. Only the members the app uses.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    /** The custom payload: String values, without google./gcm. keys, from, message_type and collapse_key. */
    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    /** The notification part, present when the bundle marks itself as a notification (gcm.n.e = 1). */
    public Notification getNotification() {
        if (!"1".equals(bundle.getString("gcm.n.e")) && !"1".equals(bundle.getString("gcm.notification.e"))) {
            return null;
        }
        return new Notification(bundle.getString("gcm.n.title", bundle.getString("gcm.notification.title")),
                bundle.getString("gcm.n.body", bundle.getString("gcm.notification.body")));
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
