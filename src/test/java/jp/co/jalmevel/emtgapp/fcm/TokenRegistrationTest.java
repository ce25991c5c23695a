/*
 * Checks that a refreshed messaging token is registered with the content server and stored, and
 * that a failed registration clears it. refreshToken() points NPF_DOMAIN at a server, reruns
 * app.onCreate(), sets a uid, puts the token in TestTokenStore and calls onTokenRefresh() on the
 * listener service. await() then polls while idling the main looper, because the registration
 * finishes asynchronously. The server and failing fields hold whichever server a test started, so
 * tearDown can stop it.
 */
package jp.co.jalmevel.emtgapp.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.iid.TestTokenStore;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.quatedor.IdentityManager;
import contentserver.ContentServer;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.FakeAndroidKeyStore;

/**
 * A refreshed FCM token goes through MyInstanceIDListenerService to the content server's
 * push/regist; a failed registration clears the stored token.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRegistrationTest {
    private ContentServer server;
    private HttpServer failing;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        if (failing != null) {
            failing.stop(0);
        }
    }

    /**
     * The domain is written before onCreate, and the token goes into TestTokenStore before
     * onTokenRefresh(), where the service obtains it, as the assertions on token-1 show.
     */
    private static EMTGApplication refreshToken(String domain, String token) {
        FakeAndroidKeyStore.install();
        EMTGApplication app = (EMTGApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("EmtgPreferences", 0).edit().putString("NPF_DOMAIN", domain).commit();
        app.onCreate();
        IdentityManager.setUid("user-1");
        TestTokenStore.put(token);
        Robolectric.setupService(MyInstanceIDListenerService.class).onTokenRefresh();
        return app;
    }

    /**
     * Polls every 10 ms for up to 10 seconds, idling the main looper each pass. On timeout it
     * returns quietly, and the assertion after it reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void newTokenIsRegisteredWithTheServer() throws Exception {
        server = ContentServer.start(Paths.get("stubs/contentserver/content.json"), 0);
        EMTGApplication app = refreshToken(server.domain(), "token-1");

        // server.tokens maps a key to a token; this waits until any entry holds token-1.
        await(() -> server.tokens.containsValue("token-1"));
        // The key is the uid hash IdentityManager holds after setUid("user-1"), not the raw uid.
        assertEquals("token-1", server.tokens.get(IdentityManager.INSTANCE.uidHash));
        assertEquals("token-1", app.getSharedPreferences("EmtgPreferences", 0).getString("emtg_device_token", null));
        String stored = app.getSharedPreferences("prefs", 0).getString("fcm_token", "");
        assertNotEquals("", stored);
        // the same token stored again does not encrypt alike (a fresh IV for each value)
        Robolectric.setupService(MyInstanceIDListenerService.class).onTokenRefresh();
        assertNotEquals(stored, app.getSharedPreferences("prefs", 0).getString("fcm_token", ""));
    }

    @Test
    public void failedRegistrationClearsTheStoredToken() throws Exception {
        // Port 0 takes any free loopback port; a backlog of 0 leaves the queue length to the
        // system.
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", ex -> {
            // Every request gets status 500, and a length of -1 sends no body.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        EMTGApplication app = refreshToken("http://127.0.0.1:" + failing.getAddress().getPort(), "token-2");

        // Waits until fcm_token reads exactly the empty string; the null default keeps a missing
        // key from counting as cleared.
        await(() -> "".equals(app.getSharedPreferences("prefs", 0).getString("fcm_token", null)));
        assertEquals("", app.getSharedPreferences("prefs", 0).getString("fcm_token", null));
    }
}
