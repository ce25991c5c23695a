/*
 * These tests start the app's launcher activity against a content server built from a JSON string
 * and a ticket server built from a stub file. They then follow the app through the splash, the
 * walkthrough, home, the bottom tabs, the update dialog and a resume. create resets shared
 * singletons, writes both server addresses and a uid into preferences, restarts the app, stores a
 * push token, and builds the activity but only creates it. Each test, or startToHome, then drives
 * the rest of the lifecycle through the controller. await polls a condition while pumping the main
 * looper. tearDown stops both servers without null checks, so every test must reach create.
 */
package jp.co.jalmevel.emtgapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.iid.TestTokenStore;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.blog.list.ContainerFragment;
import app.blog.list.MainTabFragment;
import app.feed.HomeFragment;
import app.feed.HomeItem;
import app.menu.MenuFragment;
import app.quatedor.DialogManager;
import app.quatedor.IdentityManager;
import app.webview.BaseWebFragment;
import app.webview.ClosableWebFragment;
import app.webview.PlainWebFragment;
import app.webview.TicketWebFragment;
import contentserver.ContentServer;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar.NavItem;
import jp.daichimiura.R;
import mypage.MyPageFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import scheme.CustomSchemeHandler.Tab;
import testsupport.FakeAndroidKeyStore;
import ticketserver.TicketServer;
import topview.TopViewFragment;

/**
 * The launcher activity as Android starts it from the manifest, against the stand-in content and
 * ticket servers that the app's settings name: splash with the version check, walkthrough, home
 * tab, bottom tabs, the update dialog and the point add on resume.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Started in create on a free port, from whatever JSON text the test passes in.
     */
    private ContentServer server;
    private TicketServer tickets;
    /**
     * Kept so that tests can step the lifecycle (start, resume, pause) after create returns.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        server.stop();
        tickets.stop();
    }

    /** Starts the servers and creates the manifest's launcher activity; the caller starts it. */
    @SuppressWarnings("unchecked")
    private MainActivity create(String contentData, String uid) throws Exception {
        // Installed before the app restarts, because the app keeps a key in the device key store,
        // which the JVM does not have.
        FakeAndroidKeyStore.install();
        server = ContentServer.start(contentData, 0);
        tickets = new TicketServer(Paths.get("stubs/ticketserver/data.json"));
        EMTGApplication app = (EMTGApplication) RuntimeEnvironment.getApplication();
        // tickets.start(0) starts the ticket server on a free port and returns the host stored as
        // emtg_KEY_SDK_HOST. The uid goes in as APP-UID and is empty in every test here. commit
        // makes all three values stored before onCreate runs.
        app.getSharedPreferences("EmtgPreferences", 0).edit().putString("NPF_DOMAIN", server.domain())
                .putString("emtg_KEY_SDK_HOST", tickets.start(0)).putString("APP-UID", uid).commit();
        // IdentityManager and DialogManager are singletons that outlive a single test. Resetting
        // them stops one test's uid, logged-out state or open dialog from leaking into the next
        // test.
        IdentityManager.INSTANCE.uidHash = null;
        IdentityManager.INSTANCE.aid = "";
        IdentityManager.INSTANCE.loggedOut = false;
        DialogManager.INSTANCE.currentDialog = null;
        app.onCreate();
        // The token is written after the restart because TestTokenStore.put itself clears the
        // Firebase instances and starts Firebase's init provider again.
        TestTokenStore.put("token-1");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class is resolved from the manifest's launcher intent, so the test builds
        // whichever activity the manifest names and then casts it to MainActivity.
        controller = Robolectric.buildActivity((Class<MainActivity>) Class.forName(launch.getComponent().getClassName()), launch);
        // Only create runs here, which lets startToHome check the splash before the activity is
        // started.
        return controller.create().get();
    }

    private static String content() throws Exception {
        // Read as text so that a test can edit it before passing it to create, as the
        // update-dialog test does.
        return new String(Files.readAllBytes(Paths.get("stubs/contentserver/content.json")), StandardCharsets.UTF_8);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 300 rounds of an idle plus a 20 ms sleep, about 6 s in all, and stops early
        // once the condition holds. A timeout is not itself a failure; the caller's assertions
        // catch it. The final idle runs anything posted by the step that met the condition.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shownDialogMessage() {
        DialogManager.DialogHolder shown = DialogManager.INSTANCE.currentDialog;
        // Returns null when no dialog is held; otherwise it returns the text of the platform's
        // standard message view inside that dialog.
        return shown == null ? null : ((TextView) shown.dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Starts the app and closes the first launch's walkthrough by its close link, with the given query. */
    private MainActivity startToHome(String query) throws Exception {
        MainActivity activity = create(content(), "");
        // This idle, run before start, is what puts the splash (TopViewFragment) in the overlay.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getOverlayFragment() instanceof TopViewFragment);
        controller.start().postCreate(null).resume().visible();
        await(() -> activity.getOverlayFragment() instanceof ClosableWebFragment);
        BaseWebFragment walkthrough = (BaseWebFragment) activity.getOverlayFragment();
        // Passing the close link straight to the page's WebViewClient does what the page's close
        // button does. The query, such as ?sns_uid=user-1, travels on that link.
        shadowOf(walkthrough.webView).getWebViewClient().shouldOverrideUrlLoading(walkthrough.webView, "http://artistappwebviewclose/" + query);
        return activity;
    }

    @Test
    public void launcherShowsSplashThenWalkthroughThenHomeWithTheServersTopList() throws Exception {
        MainActivity activity = startToHome("");
        await(() -> activity.homeTab.child != null);
        HomeFragment home = (HomeFragment) activity.homeTab.child;
        // Waits until the home request has finished and at least one item has arrived; "Radio
        // episode 1" is the first item the server returns.
        await(() -> !home.requestInProgress && home.adapter2.getDataCount() > 0);

        assertEquals(Tab.HOME, activity.currentTab);
        assertTrue(activity.topViewFragment == null && activity.getOverlayFragment() == null);
        assertTrue(home.isVisible());
        assertEquals("Radio episode 1", ((HomeItem) home.adapter2.getItem(0)).content.title);
        // The default of true makes this fail if the walkthrough left first_launch unset, not only
        // if it left it true.
        assertFalse(activity.preferenceStore.prefs.getBoolean("first_launch", true));
        // on home the menu slot offers the menu
        CustomBottomNavigationViewBar bar = activity.binding.bottomNavigation;
        assertEquals(activity.getString(R.string.bottom_navigation_tab_menu), bar.getMenu().getItem(bar.findMenuIndex(NavItem.MENU)).getTitle().toString());
    }

    @Test
    public void pageOpenedFromATabIsClosedByBackAndTheNextBackLeavesTheApp() throws Exception {
        MainActivity activity = startToHome("");
        // Besides the home contents, this waits for IdentityManager to mark loggedOut, which
        // create had reset to false.
        await(() -> activity.homeTab.child != null && !((HomeFragment) activity.homeTab.child).contents.isEmpty()
                && IdentityManager.INSTANCE.loggedOut);
        HomeFragment home = (HomeFragment) activity.homeTab.child;
        // the first top item's page is on the server's white list, so it opens inside the app
        home.onItemPicked(1);
        await(() -> activity.getOverlayFragment() != null);
        assertTrue(activity.getOverlayFragment() instanceof PlainWebFragment);
        // The opened page is pushed on the back stack, which gives the single entry counted here.
        assertEquals(1, activity.fragmentManager.getBackStackEntryCount());

        // The first back press pops the page and returns to home; the second, with an empty back
        // stack, finishes the activity.
        activity.onBackPressed();
        assertEquals(0, activity.fragmentManager.getBackStackEntryCount());
        assertSame(home, activity.getCurrentFragment());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachBottomTabShowsItsScreenAndTheMenuComesBack() throws Exception {
        MainActivity activity = startToHome("");
        await(() -> activity.currentTab == Tab.HOME);
        CustomBottomNavigationViewBar bar = activity.binding.bottomNavigation;
        // Each row holds the bar item tapped, the tab expected, and the class of that tab's child
        // fragment. CLOSE returns to HOME, and MENU is tapped a second time so the menu's pages
        // can be checked after being left.
        Object[][] taps = {
                {NavItem.TICKET, Tab.TICKET, TicketWebFragment.class},
                {NavItem.MY_PAGE, Tab.MY_PAGE, MyPageFragment.class},
                {NavItem.MEMBER, Tab.MEMBER, MenuFragment.class},
                {NavItem.MENU, Tab.MENU, MainTabFragment.class},
                {NavItem.CLOSE, Tab.HOME, HomeFragment.class},
                {NavItem.MENU, Tab.MENU, MainTabFragment.class},
        };
        for (Object[] tap : taps) {
            bar.getNavItemView(bar.findMenuIndex((NavItem) tap[0])).performClick();
            // tap is a fresh variable on each pass, so the lambda captures the current row; == is
            // enough because the tabs are enum constants.
            await(() -> activity.currentTab == tap[1]);
            ContainerFragment<?> tab = (ContainerFragment<?>) activity.getTabFragment(activity.currentTab);
            assertSame(tap[2], tab.child.getClass());
            assertTrue(tab.child.isVisible());
        }
        // the menu's pages are the same ones after it was left and opened again
        MainTabFragment menu = activity.getMenuTab();
        // After the menu is reopened, it still holds exactly one fragment per section.
        assertEquals(menu.sections.size(), menu.fragments.size());
        assertTrue(menu.getCurrentPage().isVisible());
        // the my-page tab holds the ticket library's my-page
        MyPageFragment myPage = (MyPageFragment) activity.myPageTab.child;
        assertFalse(myPage.getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void outOfDateVersionShowsTheUpdateDialogOverTheSplash() throws Exception {
        // Raises the server's latest_version from 1.0.1 to 1.0.2. String.replace only changes the
        // text if content.json contains exactly this spacing; otherwise the text is unchanged and
        // the wait for a dialog below runs out.
        MainActivity activity = create(content().replace("\"latest_version\": \"1.0.1\"", "\"latest_version\": \"1.0.2\""), "");
        controller.start().postCreate(null).resume().visible();
        await(() -> shownDialogMessage() != null);

        assertEquals(activity.getString(R.string.version_update_notice_message), shownDialogMessage());
        // The dialog opens while the splash is still the overlay.
        assertTrue(activity.getOverlayFragment() instanceof TopViewFragment);
    }

    @Test
    public void theMembersUidFromTheCloseLinkGetsPointsOnTheNextResume() throws Exception {
        MainActivity activity = startToHome("?sns_uid=user-1");
        // A pause followed by a resume runs the app's resume step, which adds points for the uid
        // carried by the close link.
        controller.pause().resume();
        await(() -> shownDialogMessage() != null);

        assertEquals(activity.getString(R.string.add_point_success_message), shownDialogMessage());
    }
}
