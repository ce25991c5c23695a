package jp.co.jalmevel.emtgapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.blog.list.MainTabFragment;
import app.feed.HomeFragment;
import app.menu.MenuAdapter;
import app.menu.MenuFragment;
import app.menu.MenuItem2;
import app.menu.ScannerFragment;
import app.menu.SettingsFragment;
import app.webview.ClosableWebFragment;
import app.webview.PlainWebFragment;
import contentserver.ContentServer;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar.NavItem;
import jp.daichimiura.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import scheme.CustomSchemeHandler.Tab;
import testsupport.FakeAndroidKeyStore;
import testsupport.Touch;
import ticketserver.TicketServer;

/**
 * The screens within three touches of the start on a 360x740 dp phone, reached by touches through
 * the window from the launcher's first screen: each control the walk uses has a size, lies on the
 * screen clear of the bottom bar, and takes the touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest {
    private MainActivity main;

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view is laid out with a size, wholly on the screen and, unless it is on the bar, above it. */
    private void assertShown(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown() && view.getGlobalVisibleRect(seen));
        assertTrue(name + " is cut to " + seen, seen.width() == view.getWidth() && seen.height() == view.getHeight() && seen.width() > 0);
        CustomBottomNavigationViewBar bar = main.binding.bottomNavigation;
        int[] barAt = new int[2];
        bar.getLocationInWindow(barAt);
        boolean onBar = isInside(view, bar);
        assertTrue(name + " lies under the bar", onBar || !bar.isShown() || seen.bottom <= barAt[1]);
    }

    private static boolean isInside(View view, View group) {
        for (Object p = view; p instanceof View; p = ((View) p).getParent()) {
            if (p == group) return true;
        }
        return false;
    }

    /** A finger's tap at the centre of the view, which must be shown. */
    private void tap(View view) {
        assertShown(view);
        Touch.tapAt(view);
    }

    private void tapTab(NavItem item) {
        CustomBottomNavigationViewBar bar = main.binding.bottomNavigation;
        tap(bar.getNavItemView(bar.findMenuIndex(item)));
    }

    /** The member menu's cell of the given menu id in one of its grids. */
    private static View cell(RecyclerView list, int itemId) {
        MenuAdapter adapter = (MenuAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((MenuItem2) adapter.getItem(i)).itemId == itemId) {
                return list.getLayoutManager().findViewByPosition(i).findViewById(R.id.menu_list_item_view);
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    @Test
    public void theScreensNearTheStartShowTheirControlsAndTakeTheirTouches() throws Exception {
        ContentServer content = ContentServer.start(Paths.get("stubs/contentserver/content.json"), 0);
        TicketServer tickets = new TicketServer(Paths.get("stubs/ticketserver/data.json"));
        try {
            FakeAndroidKeyStore.install();
            EMTGApplication app = (EMTGApplication) RuntimeEnvironment.getApplication();
            app.getSharedPreferences("EmtgPreferences", 0).edit().putString("NPF_DOMAIN", content.domain())
                    .putString("emtg_KEY_SDK_HOST", tickets.start(0)).commit();
            app.onCreate();
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            // splash, then the first launch's walkthrough, closed by the link its close button opens
            await(() -> main.getOverlayFragment() instanceof ClosableWebFragment);
            WebView walkthrough = ((ClosableWebFragment) main.getOverlayFragment()).webView;
            shadowOf(walkthrough).getWebViewClient().shouldOverrideUrlLoading(walkthrough, "http://artistappwebviewclose/");
            await(() -> main.homeTab.child != null && ((HomeFragment) main.homeTab.child).adapter2.getDataCount() > 0);

            // home under the coach layer, which fades in for 3.5 s; then its pointer to the MENU slot opens the menu
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            HomeFragment home = (HomeFragment) main.homeTab.child;
            assertShown(home.binding.recyclerView);
            assertShown(main.findViewById(R.id.coach_close_icon));
            tap(main.findViewById(R.id.coach_icon_menu));
            await(() -> main.currentTab == Tab.MENU && main.getMenuTab() != null && main.getMenuTab().getCurrentPage() != null);

            // MENU: the header's titles and icon in one row, over the section's list; the next title turns the page
            MainTabFragment menu = main.getMenuTab();
            assertShown(menu.binding.homeHeader.leftTitles.primaryText);
            assertShown(menu.binding.homeHeader.currentIcon);
            assertShown(menu.binding.pager);
            String first = menu.getSectionName(menu.currentPosition);
            tap(menu.binding.homeHeader.rightTitles.primaryText);
            await(() -> !menu.getSectionName(menu.currentPosition).equals(first));
            assertNotEquals(first, menu.getSectionName(menu.currentPosition));

            // FAN CLUB: its cells open the settings and the scanner, which its close button closes
            tapTab(NavItem.MEMBER);
            await(() -> main.currentTab == Tab.MEMBER && ((MenuFragment) main.memberTab.child).otherAdapter != null);
            MenuFragment member = (MenuFragment) main.memberTab.child;
            await(() -> member.binding.otherList.getChildCount() > 0);
            tap(cell(member.binding.otherList, 206));
            await(() -> main.getOverlayFragment() instanceof SettingsFragment);
            assertTrue(main.getOverlayFragment() instanceof SettingsFragment);
            main.onBackPressed();
            await(() -> main.getOverlayFragment() == null);
            tap(cell(member.binding.otherList, 201));
            await(() -> main.getOverlayFragment() instanceof ScannerFragment);
            ScannerFragment scanner = (ScannerFragment) main.getOverlayFragment();
            assertShown(scanner.binding.lightContainer);
            tap(scanner.binding.closeButton);
            await(() -> main.getOverlayFragment() == null);
            assertNull(main.getOverlayFragment());

            // TICKET: the library's page fills the tab above the bar
            tapTab(NavItem.TICKET);
            await(() -> main.currentTab == Tab.TICKET);
            assertShown(main.findViewById(R.id.emtghelperlib_webview));

            // the first slot, HOME away from home, leads back; a home row opens its page, whose toolbar shows its title
            tapTab(NavItem.HOME);
            await(() -> main.currentTab == Tab.HOME);
            tap(home.binding.recyclerView.getChildAt(0));
            await(() -> main.getOverlayFragment() instanceof PlainWebFragment);
            assertShown(main.getOverlayFragment().getView().findViewById(R.id.title));
            assertEquals(Tab.HOME, main.currentTab);
        } finally {
            tickets.stop();
            content.stop();
        }
    }
}
