/*
 * Drives web pages pushed over MainActivity: PlainWebFragment's WebView setup and full-screen
 * video, FragmentWebViewClient's routing of URLs, the white-list fallback, the billing flows and
 * the ticket pages. setUp points NPF_DOMAIN at a ContentServer serving
 * stubs/contentserver/content.json, re-runs onCreate, sets the uid and clears IdentityManager's
 * tags. Most tests then call openPage, which builds a fresh MainActivity and pushes a page.
 * Purchases are set up in two places, the store's side in BillingClient.storePurchases and the
 * server's record in server.storePurchases, and a payment succeeds only when both agree. tearDown
 * clears static state so that the next test starts empty.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.blog.list.ContainerFragment;
import app.feed2.WhiteListConsumer;
import app.feed2.WhiteListPresenter;
import app.quatedor.IdentityManager;
import app.quatedor.IntentRouter;
import contentserver.ContentServer;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.activities.TicketModalActivity;
import jp.daichimiura.R;
import jp.soltara.tixpluslib.helper.ReplaceTicketBaseFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import scheme.CustomSchemeHandler;
import testsupport.FakeAndroidKeyStore;
import ticketserver.TicketServer;

/**
 * The in-app web pages as the app shows them: a page pushed over the main screen, reading the
 * stand-in content server that the NPF_DOMAIN setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Used both as the store's purchase and as the server's record keyed by purchaseToken
     * paid-token; a purchaseState of 0 is what the paid and restore flows accept.
     */
    private static final String PURCHASE = "{\"productId\":\"plan1\",\"purchaseToken\":\"paid-token\",\"purchaseState\":0}";
    private ContentServer server;
    private EMTGApplication app;
    private MainActivity main;
    private PlainWebFragment page;
    private FragmentWebViewClient client;

    @Before
    public void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        server = ContentServer.start(Paths.get("stubs/contentserver/content.json"), 0);
        app = (EMTGApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("EmtgPreferences", 0).edit().putString("NPF_DOMAIN", server.domain()).commit();
        app.getSharedPreferences("prefs", 0).edit().putBoolean("first_launch", false).commit();
        app.onCreate();
        IdentityManager.setUid("user-1");
        // Cleared after onCreate, so the page starts with no white list in IdentityManager and has
        // to receive one from the server or fall back to the bundled one.
        IdentityManager.INSTANCE.tags = null;
    }

    @After
    public void tearDown() {
        // storePurchases and pendingUrl are static, so they would otherwise carry over into the
        // next test.
        BillingClient.storePurchases.clear();
        MainActivity.pendingUrl = null;
        server.stop();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Waits at most 10 seconds and then returns without failing, so each caller's asserts
        // report a timeout.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens a page over the main screen the way ChildRootFragment.openFragment does. */
    private void openPage(String url) throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the start's top view fragment has been cleared before the page is pushed
        // over the main screen.
        idleUntil(() -> main.topViewFragment == null);
        ShadowAlertDialog.reset(); // the start's "no Google Play services" dialog (none on this host)
        page = PlainWebFragment.newInstance(url, null, true, 0, null);
        main.pushOverlayFragment(page, CustomSchemeHandler.Transition2.NONE);
        // webView is only set once the fragment's view has been created, so the client can be read
        // from it only after this wait.
        idleUntil(() -> page.webView != null);
        client = (FragmentWebViewClient) shadowOf(page.webView).getWebViewClient();
    }

    private AlertDialog awaitDialog() throws InterruptedException {
        // Waits for whatever alert dialog was shown last, so a leftover dialog has to be cleared
        // with ShadowAlertDialog.reset first.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void pageLoadsWithTheBridgeAndPlaysVideoFullscreen() throws Exception {
        openPage("https://fanclub.example/top");
        assertEquals("https://fanclub.example/top", shadowOf(page.webView).getLastLoadedUrl());
        // The first load must carry the user's uid hash in the X_SMARTPHONE_UID header.
        assertEquals(IdentityManager.INSTANCE.uidHash, shadowOf(page.webView).getLastAdditionalHttpHeaders().get("X_SMARTPHONE_UID"));
        // The page itself is the JavaScript bridge, registered under the name android_side.
        assertSame(page, shadowOf(page.webView).getJavascriptInterface("android_side"));

        WebChromeClient chrome = shadowOf(page.webView).getWebChromeClient();
        View video = new FrameLayout(main);
        // Showing a custom view hides the WebView and the bottom navigation and places the video
        // in containerLayout. onHideCustomView makes both visible again.
        chrome.onShowCustomView(video, () -> { });
        assertEquals(View.GONE, page.webView.getVisibility());
        assertEquals(View.GONE, main.binding.bottomNavigation.getVisibility());
        assertSame(page.containerLayout, video.getParent());
        chrome.onHideCustomView();
        assertEquals(View.VISIBLE, page.webView.getVisibility());
        assertEquals(View.VISIBLE, main.binding.bottomNavigation.getVisibility());
    }

    @Test
    public void routesLoginTelMailOutsideLinksAndClose() throws Exception {
        openPage("https://fanclub.example/top");
        // the login page hands over to the ticket SDK's login, shown modally over it
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://secure.fanclub.example/artist/1/login/?url=https://x.example/"));
        idleUntil(() -> main.getOverlayFragment() instanceof RedirectWebFragment);
        assertEquals("myapp:///ticketsdk/ipass_login/artist?url=https://x.example/", main.getOverlayFragment().getArguments().getString("load_url"));
        // Back removes the login overlay, so the page's own client is tested next.
        main.onBackPressed();

        // the white list arrives from the server: listed pages stay in the app, others go to the browser
        idleUntil(() -> page.whiteList != null);
        // false lets the WebView load a listed page in place; true means an unlisted page was
        // handed to a browser.
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://fanclub.example/news"));
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://shop.example/item"));
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.example/item", browser.getDataString());

        assertTrue(client.shouldOverrideUrlLoading(page.webView, "mailto:fc@example.com"));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).getNextStartedActivity().getAction());

        // With CALL_PHONE granted, a tel: link first shows a confirmation dialog, and the
        // ACTION_CALL intent starts only after its positive button is clicked.
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE);
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "tel:0312345678"));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0312345678", call.getDataString());

        // This close URL removes the page from the activity.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "http://artistappwebviewclose/?sns_uid=u9"));
        idleUntil(() -> !page.isAdded());
        assertFalse(page.isAdded());
    }

    @Test
    public void anEmptyServerWhiteListFallsBackToTheBundledOne() throws Exception {
        openPage("https://fanclub.example/top");
        // A presenter built directly, with the page as its view, so a server answer can be fed in
        // without the network.
        WhiteListPresenter presenter = new WhiteListPresenter(app.getRepository());
        presenter.view = page;
        new WhiteListConsumer(presenter, 0).accept(null);
        assertEquals(Arrays.asList("localhost", "127.0.0.1"), IdentityManager.INSTANCE.tags);
        assertFalse(BaseWebFragment.shouldLaunchExternal(main, IdentityManager.INSTANCE.tags,
                android.net.Uri.parse(server.domain() + "/page"), 0));
    }

    @Test
    public void subscribeEndsUnpaidWithTheStoresError() throws Exception {
        openPage("https://fanclub.example/top");
        // With no purchase from the store, the subscribe link ends in a dialog with the common
        // billing error text.
        assertTrue(client.shouldOverrideUrlLoading(page.webView,
                "https://fanclub.example/pay?product_id=plan1&subscribe=1&url_after_registerd=https%3A%2F%2Ffanclub.example%2Fdone"));
        assertEquals(main.getString(R.string.pbl_error_common), shadowOf(awaitDialog()).getMessage().toString());
    }

    @Test
    public void aPaidPurchaseIsVerifiedByTheServerAndOpensThePageAfterRegistration() throws Exception {
        // the store's answer and its record, set by the test: a purchased subscription
        BillingClient.storePurchases.add(new Purchase(PURCHASE, ""));
        // The server's record is keyed by the purchase token, so verification finds PURCHASE under
        // paid-token.
        server.storePurchases.put("paid-token", PURCHASE);
        openPage("https://fanclub.example/top");
        assertTrue(client.shouldOverrideUrlLoading(page.webView,
                "https://fanclub.example/pay?product_id=plan1&subscribe=1&url_after_registerd=https%3A%2F%2Ffanclub.example%2Fdone"));
        AlertDialog dialog = awaitDialog();
        assertEquals(main.getString(R.string.pbl_success), shadowOf(dialog).getMessage().toString());
        // Confirming the success dialog replaces the page with a new PlainWebFragment that loads
        // the decoded url_after_registerd value.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both conditions are needed, because the original page sits in the same container until
        // it is replaced.
        idleUntil(() -> main.fragmentManager.findFragmentById(R.id.wide_over_layer) instanceof PlainWebFragment
                && main.fragmentManager.findFragmentById(R.id.wide_over_layer) != page);
        Fragment after = main.fragmentManager.findFragmentById(R.id.wide_over_layer);
        assertFalse(page.isAdded());
        assertEquals("https://fanclub.example/done", after.getArguments().getString("load_url"));
    }

    @Test
    public void restoreVerifiesTheOwnedPurchaseOnlyOnceTheServerHoldsItsRecord() throws Exception {
        BillingClient.storePurchases.add(new Purchase(PURCHASE, ""));
        openPage("https://fanclub.example/top");
        String restore = "https://fanclub.example/pay?product_id=plan1&restore=1&url_after_registerd=https%3A%2F%2Ffanclub.example%2Fdone";
        assertTrue(client.shouldOverrideUrlLoading(page.webView, restore));
        // Without a server record, verification fails and the dialog shows the message receipt not
        // verified.
        assertEquals("receipt not verified", shadowOf(awaitDialog()).getMessage().toString());

        // Resetting clears the failure dialog, so awaitDialog waits for the second attempt's
        // dialog rather than returning the old one.
        ShadowAlertDialog.reset();
        server.storePurchases.put("paid-token", PURCHASE);
        assertTrue(client.shouldOverrideUrlLoading(page.webView, restore));
        assertEquals(main.getString(R.string.pbl_success), shadowOf(awaitDialog()).getMessage().toString());
    }

    @Test
    public void ticketModalAndTabOpenTheTicketPagesOnTheSdkHostSetting() throws Exception {
        TicketServer tickets = new TicketServer(Paths.get("stubs/ticketserver/data.json"));
        // Port 0 picks a free port, and start returns the base URL that the SDK host setting
        // needs.
        String ticketHost = tickets.start(0);
        try {
            // emtg_KEY_SDK_HOST is the setting that both the modal and the ticket tab build their
            // launch URL from.
            app.getSharedPreferences("EmtgPreferences", 0).edit().putString("emtg_KEY_SDK_HOST", ticketHost).commit();
            shadowOf(app).checkActivities(true); // the modal is started only as the manifest declares it
            assertTrue(IntentRouter.showTicketModal(app, "myapp:///ticketsdk/myticket/sampleartist"));
            Intent intent = shadowOf(app).getNextStartedActivity();
            // held sideways, the portrait lock recreates the modal, which keeps its one page
            TicketModalActivity modal = Robolectric.buildActivity(TicketModalActivity.class, intent).setup().recreate().get();
            // More than one fragment means the ReplaceTicketBaseFragment has been added alongside
            // the modal's own fragment.
            idleUntil(() -> modal.fragmentManager.getFragments().size() > 1);
            ModalTicketWebFragment fragment = (ModalTicketWebFragment) modal.fragmentManager.findFragmentById(R.id.base_layout);
            assertEquals(1, modal.fragmentManager.getFragments().stream().filter(f -> f instanceof ModalTicketWebFragment).count());
            assertEquals(1, modal.fragmentManager.getFragments().stream().filter(f -> f instanceof ReplaceTicketBaseFragment).count());
            // The launch URL is the host followed by the path of the myapp link and the SDK query,
            // for example host + /myticket/sampleartist?lang=ja&v=1.0.1&sdk=new-sdk.
            assertEquals(ticketHost + "/myticket/sampleartist?lang=ja&v=1.0.1&sdk=new-sdk", fragment.helper3.getLaunchUrl());
            assertTrue(modal.fragmentManager.findFragmentById(fragment.binding.webViewModal.getId()) instanceof ReplaceTicketBaseFragment);
            // the library's page fills the modal under its toolbar, and the close button ends it
            idleUntil(() -> fragment.binding.webViewModal.getChildAt(0).getHeight() > 0);
            // The library page's height must equal the fragment's height minus the toolbar's
            // height.
            assertEquals(fragment.requireView().getHeight() - fragment.binding.toolbar.getHeight(), fragment.binding.webViewModal.getChildAt(0).getHeight());
            fragment.binding.toolbar.getViewWebFragmentToolBar().closeButton.performClick();
            assertTrue(modal.isFinishing());

            // the ticket tab reads the same setting
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.selectTab(CustomSchemeHandler.Tab.TICKET, true);
            idleUntil(() -> ((ContainerFragment<?>) main.getTabFragment(CustomSchemeHandler.Tab.TICKET)).child != null);
            TicketWebFragment tab = (TicketWebFragment) ((ContainerFragment<?>) main.getTabFragment(CustomSchemeHandler.Tab.TICKET)).child;
            assertEquals(ticketHost + "/myticket/sampleartist?lang=ja&v=1.0.1&sdk=new-sdk", tab.helper2.getLaunchUrl());
        } finally {
            // Stopped in finally, so the ticket server's port is released even when an assert
            // fails.
            tickets.stop();
        }
    }
}
