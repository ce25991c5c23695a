package jp.co.jalmevel.emtgapp.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.util.List;

import jp.co.jalmevel.emtgapp.activities.CustomSchemeActivity;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.activities.PushActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.FakeAndroidKeyStore;

/** DRAFT (needs MainActivity, IntentRouter, the web fragments in the build): push receive, tap, scheme push. */
@RunWith(RobolectricTestRunner.class)
public class PushFlowTest {
    private static List<Notification> receive(Intent... messages) {
        FakeAndroidKeyStore.install();
        for (Intent message : messages) {
            Robolectric.buildService(MyFcmListenerService.class, message.setAction("com.google.firebase.MESSAGING_EVENT"))
                    .create().startCommand(0, 1);
        }
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private static Intent tapAndFollow(Notification notification, Class<?> tapped) {
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(tapped.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity((Class) tapped, tap).create();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachUrlMessageTapOpensItsOwnPage() {
        List<Notification> posted = receive(new Intent().putExtra("message", "a").putExtra("url", "https://example.com/a"),
                new Intent().putExtra("message", "b").putExtra("url", "https://example.com/b"));
        assertEquals(2, posted.size());
        Intent started = tapAndFollow(posted.get(1), PushActivity.class);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/b", started.getStringExtra("artistapp_niotif_url"));
    }

    @Test
    public void schemeMessageReachesMainActivity() {
        List<Notification> posted = receive(new Intent().putExtra("message", "s").putExtra("scheme", "myapp://web/https://example.com/s"));
        Intent started = tapAndFollow(posted.get(0), CustomSchemeActivity.class);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/s", started.getStringExtra("artistapp_niotif_url"));
    }
}
