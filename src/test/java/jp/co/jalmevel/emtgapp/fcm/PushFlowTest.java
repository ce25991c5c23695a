/*
 * Drives the push path end to end under Robolectric. receive() broadcasts each message to the
 * messaging receiver, catches the MESSAGING_EVENT service it starts, runs MyFcmListenerService
 * with it, and polls the shadow NotificationManager until a new notification appears.
 * tapAndFollow() and follow() take a notification's saved content intent, create the tapped
 * activity, idle the main looper and return the next activity it started. That lets each test
 * check which screen and URL extra a tap leads to. setUp and tearDown set and reset fields on the
 * IdentityManager.INSTANCE singleton, which all the tests share.
 */
package jp.co.jalmevel.emtgapp.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;


import app.quatedor.IdentityManager;
import app.webview.PlainWebFragment;
import contentserver.ContentServer;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.CustomSchemeActivity;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.activities.PushActivity;
import jp.co.jalmevel.emtgapp.activities.ShowPushNotificationActivity;
import jp.daichimiura.R;
import menu.MenuHandler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;
import testsupport.FakeAndroidKeyStore;

/** Push receive and tap, scheme push, deep link and the pushed page, each as the app joins it. */
@RunWith(RobolectricTestRunner.class)
public class PushFlowTest {
    /**
     * Runs before each test so every test starts with the same white list and logged-out flag;
     * deepLinkOpensItsPageFromMainActivity calls it again after app.onCreate().
     */
    @Before
    public void setUp() {
        // The white list the server's answer gives (WhiteListConsumer), so in-app pages are not sent to a browser.
        IdentityManager.INSTANCE.tags = Arrays.asList("https://fanclub.example/");
        IdentityManager.INSTANCE.loggedOut = true;
    }

    @After
    public void tearDown() {
        // Resets the singleton's fields so later tests do not see the values setUp gave them.
        IdentityManager.INSTANCE.tags = null;
        IdentityManager.INSTANCE.loggedOut = false;
    }

    /**
     * Hands each message to the app as Google Play services does: a high-priority c2dm RECEIVE broadcast to
     * firebase-messaging's receiver, which starts the app's MESSAGING_EVENT service with it. The library
     * delivers it to onMessageReceived on its own executor, so each message waits for its notification.
     */
    private static List<Notification> receive(Intent... messages) throws InterruptedException {
        FakeAndroidKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (Intent message : messages) {
            // Counts the notifications already posted, so the wait below can tell when this
            // message's own notification has arrived.
            int shown = shadowOf(manager).size();
            // setAction, setPackage and addFlags return the same Intent, so the caller's message
            // intent itself is changed and then broadcast.
            app.sendBroadcast(message.setAction("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                    .addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
            Intent event = null;
            // Polls up to 400 times. Each pass idles the main looper so the receiver runs, then
            // checks for a started service, and sleeps 50 ms only while none was started: about 20
            // seconds at most.
            for (int i = 0; i < 400 && event == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                event = shadowOf(app).getNextStartedService();
                Thread.sleep(event == null ? 50 : 0);
            }
            // If no service was started within the loop, event is still null here and the test
            // fails on this line.
            assertEquals("com.google.firebase.MESSAGING_EVENT", event.getAction());
            // Robolectric records started services without running them, so the service is built
            // from the captured intent; startCommand(0, 1) passes flags 0 and start id 1.
            Robolectric.buildService(MyFcmListenerService.class, event).create().startCommand(0, 1);
            // onMessageReceived runs off the test thread, so this waits up to 400 × 50 ms for the
            // notification count to grow past shown. If it never grows, the loop just ends and the
            // callers' assertions fail.
            for (int i = 0; i < 400 && shadowOf(manager).size() == shown; i++) {
                Thread.sleep(50);
            }
        }
        // Returns all notifications currently posted, not only those from this call.
        return shadowOf(manager).getAllNotifications();
    }

    /**
     * Reads the Intent saved in the PendingIntent's shadow instead of sending it, then follows it
     * into the activity a tap would open.
     */
    private static Intent tapAndFollow(Notification notification, Class<?> tapped) {
        return follow(shadowOf(notification.contentIntent).getSavedIntent(), tapped);
    }

    /**
     * Asserts that the intent targets the expected activity, creates that activity with it, and
     * idles the main looper so its posted work runs. It returns the next activity the application
     * started, or null if none; the raw Class cast lets buildActivity take a Class<?>.
     */
    private static Intent follow(Intent tap, Class<?> tapped) {
        assertEquals(tapped.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity((Class) tapped, tap).create();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachUrlMessageTapOpensItsOwnPage() throws Exception {
        // Two messages, both with a url; only the second has a title.
        List<Notification> posted = receive(new Intent().putExtra("message", "a").putExtra("url", "https://example.com/a"),
                new Intent().putExtra("title", "B").putExtra("message", "b").putExtra("url", "https://example.com/b"));
        // Two notifications: the second message did not replace the first.
        assertEquals(2, posted.size());
        assertEquals("B", posted.get(1).extras.getString(Notification.EXTRA_TITLE));
        // Tapping the second notification must bring its own URL to MainActivity, not the first
        // message's.
        Intent started = tapAndFollow(posted.get(1), PushActivity.class);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/b", started.getStringExtra("artistapp_niotif_url"));
    }

    @Test
    public void schemeMessageReachesMainActivity() throws Exception {
        List<Notification> posted = receive(new Intent().putExtra("message", "s").putExtra("scheme", "myapp://web/https://example.com/s"));
        Intent started = tapAndFollow(posted.get(0), CustomSchemeActivity.class);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/s", started.getStringExtra("artistapp_niotif_url"));
    }

    @Test
    public void deepLinkOpensItsPageFromMainActivity() throws Exception {
        // Port 0 lets the server take any free port; the finally block stops it even when an
        // assertion fails.
        ContentServer server = ContentServer.start(Paths.get("stubs/contentserver/content.json"), 0);
        try {
            EMTGApplication app = (EMTGApplication) RuntimeEnvironment.getApplication();
            FakeAndroidKeyStore.install();
            // commit() writes synchronously, so the domain and the first_launch flag are in place
            // before app.onCreate() runs again.
            app.getSharedPreferences("EmtgPreferences", 0).edit().putString("NPF_DOMAIN", server.domain()).commit();
            app.getSharedPreferences("prefs", 0).edit().putBoolean("first_launch", false).commit();
            app.onCreate();
            setUp(); // the start took the bundled list; here a page has fetched the server's since
            // A browser's link, resolved through the manifest's intent filter.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("myapp://web/https://fanclub.example/live"))
                    .setPackage(app.getPackageName());
            // resolveActivity picks the activity the manifest maps this VIEW intent to; follow()
            // asserts that it is CustomSchemeActivity and returns what that activity starts.
            Intent main = follow(view.setComponent(view.resolveActivity(app.getPackageManager())), CustomSchemeActivity.class);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
            MainActivity activity = controller.get();
            // The splash waits for the version answer; the held link is opened after it.
            for (int i = 0; i < 100 && activity.launchPending; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // The held link opens ShowPushNotificationActivity with the link's page URL as
            // intent_extra_url.
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(ShowPushNotificationActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("https://fanclub.example/live", page.getStringExtra("intent_extra_url"));
            // a second link reaches the running activity (one task's single instance) as a new intent
            view.setData(Uri.parse("myapp://web/https://fanclub.example/news/1"));
            // Follows the system's order for a running activity: it is paused, receives
            // onNewIntent, then resumes.
            controller.pause().newIntent(follow(view, CustomSchemeActivity.class)).resume();
            shadowOf(Looper.getMainLooper()).idle();
            // The first page was already taken from the queue above, so this is the page opened
            // for the second link.
            page = shadowOf(activity).getNextStartedActivity();
            assertEquals("https://fanclub.example/news/1", page.getStringExtra("intent_extra_url"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void tapWhileTheAppRunsShowsThePushedPage() throws Exception {
        EMTGApplication app = (EMTGApplication) RuntimeEnvironment.getApplication();
        // What the menu screen registers while it is shown (MenuFragment.pushListener).
        boolean[] shown = new boolean[1];
        // The lambda stores each value MenuHandler reports into shown[0]; the one-element array is
        // what lets the lambda write it.
        MenuHandler menu = new MenuHandler(incoming -> shown[0] = incoming);
        // Registered on the application, so a message received while the app runs can reach the
        // menu.
        app.pushCallback = new MenuHandler.ActivityCallback(menu);
        List<Notification> posted = receive(new Intent().putExtra("message", "p").putExtra("url", "https://fanclub.example/news/1"));
        shadowOf(Looper.getMainLooper()).idle();
        // Receiving the message set the menu's incoming flag.
        assertTrue(shown[0]);
        // MainActivity's task is running.
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        // Fakes one app task whose top and base activity are MainActivity, so anything listing the
        // app's tasks finds it running.
        task.topActivity = task.baseActivity = new ComponentName(app, MainActivity.class);
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        shadowOf(appTask).setTaskInfo(task);
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Arrays.asList(appTask));

        Intent page = tapAndFollow(posted.get(0), PushActivity.class);
        // follow() only returns the page intent, so the page activity is started from it here.
        ShowPushNotificationActivity activity = Robolectric.buildActivity(ShowPushNotificationActivity.class, page).setup().get();
        PlainWebFragment web = (PlainWebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.base_layout);
        assertEquals("https://fanclub.example/news/1", shadowOf(web.webView).getLastLoadedUrl());
        // Opening the page cleared the incoming flag, both in the callback's last value and in
        // menu.pushIncoming.
        assertFalse(shown[0] || menu.pushIncoming);
        // The default of true means this passes only if the key is stored as false.
        assertFalse(app.getSharedPreferences("prefs", 0).getBoolean("push_notification_incoming", true));
        // The shown page leaves no notification posted.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
        // a message with no URL brings the running app forward
        Intent front = tapAndFollow(receive(new Intent().putExtra("message", "n")).get(0), PushActivity.class);
        assertEquals(MainActivity.class.getName(), front.getComponent().getClassName());
    }
}
