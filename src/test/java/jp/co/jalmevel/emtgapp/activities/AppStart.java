package jp.co.jalmevel.emtgapp.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import app.webview.ClosableWebFragment;
import contentserver.ContentServer;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import testsupport.FakeAndroidKeyStore;
import ticketserver.TicketServer;

/**
 * The README's start command (not part of the test run):
 * {@code mvn -B -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 * Starts the stand-in content and ticket servers, points the app at them through its settings
 * (NPF_DOMAIN for the content server, emtg_KEY_SDK_HOST, the ticket library's SDK host, for the
 * ticket server), starts the manifest's launcher
 * activity as Android does, closes the first launch's walkthrough by its close link as the user
 * does, and writes a screenshot of its window (the home tab) to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        ContentServer content = ContentServer.start(Paths.get("stubs/contentserver/content.json"), 0);
        TicketServer tickets = new TicketServer(Paths.get("stubs/ticketserver/data.json"));
        String ticketHost = tickets.start(0);
        try {
            // The device's key store, which SecurePrefs keeps its key in; the JVM has none.
            FakeAndroidKeyStore.install();
            EMTGApplication app = (EMTGApplication) RuntimeEnvironment.getApplication();
            app.getSharedPreferences("EmtgPreferences", 0).edit()
                    .putString("NPF_DOMAIN", content.domain())
                    .putString("emtg_KEY_SDK_HOST", ticketHost)
                    .commit();
            // (re)starts the app: the manifest's providers, then its onCreate (TestEMTGApplication)
            app.onCreate();

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(
                    launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // The splash waits for the version answer; on a first launch the walkthrough page
            // follows it. Its close link (what the page's close button opens) leads to the home tab.
            boolean walkthroughClosed = false;
            for (int i = 0; i < 100; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Fragment overlay = ((MainActivity) activity).getOverlayFragment();
                if (!walkthroughClosed && overlay instanceof ClosableWebFragment) {
                    WebView page = ((ClosableWebFragment) overlay).webView;
                    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://artistappwebviewclose/");
                    walkthroughClosed = true;
                }
            }

            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(shot));
            Files.createDirectories(Paths.get("target"));
            try (OutputStream out = new FileOutputStream("target/app-start.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/app-start.png");
        } finally {
            tickets.stop();
            content.stop();
        }
    }
}
