package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import contentserver.ContentServer;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.daichimiura.R;
import listeners.WebActivityCallback;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private ContentServer server;
    private Host host;
    private PlainWebFragment page;
    private FragmentWebViewClient client;

    public static class Host extends AppCompatActivity implements WebActivityCallback {
        String closedUid;
        String navigatedUrl;

        @Override
        public void onWebViewClose(String uid) {
            closedUid = uid;
        }

        @Override
        public void navigateInFragment(Fragment fragment, String url) {
            navigatedUrl = url;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = ContentServer.start(new String(Files.readAllBytes(Paths.get("stubs/contentserver/content.json")), "UTF-8"), 0);
        EMTGApplication app = (EMTGApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("EmtgPreferences", 0).edit().putString("NPF_DOMAIN", server.domain()).commit();
        app.onCreate();
        host = Robolectric.buildActivity(Host.class).setup().get();
        page = PlainWebFragment.newInstance("https://portal.fanclub.example/top", null, false, 1, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        client = (FragmentWebViewClient) shadowOf(page.webView).getWebViewClient();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void routesCloseLoginTelAndOutsideLinks() throws Exception {
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "http://artistappwebviewclose/?sns_uid=u9"));
        assertEquals("u9", host.closedUid);

        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://secure.fanclub.example/artist/1/login/?url=https://x.example/"));
        assertEquals("myapp:///ticketsdk/ipass_login/artist?url=https://x.example/", host.navigatedUrl);

        // the white list arrives from the server before an outside link is followed
        idleUntil(() -> app.quatedor.IdentityManager.INSTANCE.tags != null);
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://elsewhere.example/page"));
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/page", browser.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "tel:0312345678"));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent call = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0312345678", call.getDataString());
    }

    @Test
    public void subscribeEndsUnpaidWithTheStoresError() throws Exception {
        assertTrue(client.shouldOverrideUrlLoading(page.webView,
                "https://portal.fanclub.example/pay?product_id=plan1&subscribe=1&url_after_registerd=https%3A%2F%2Fportal.fanclub.example%2Fdone"));
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(host.getString(R.string.pbl_error_common), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void paidPurchaseIsVerifiedByTheServer() throws Exception {
        page.billingController.productId = "plan1";
        page.billingController.pendingText = "https://portal.fanclub.example/done";
        // the store's answer, set by the test: a purchased subscription
        page.billingController.onPurchasesUpdated(new BillingResult(0, ""), Collections.singletonList(
                new Purchase("{\"productId\":\"plan1\",\"purchaseToken\":\"paid-token\",\"purchaseState\":0}", "sig")));
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(host.getString(R.string.pbl_success), shadowOf(dialog).getMessage().toString());
    }
}
