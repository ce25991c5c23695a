/*
 * End-to-end Robolectric tests of the main activity's feeds against a local ContentServer that
 * serves a JSON stub. Before each test, setUp points the app at the server through the NPF_DOMAIN
 * preference, marks the launch as not the first, clears the cached user, runs the application's
 * onCreate again and waits until the activity settles on the HOME tab. Helpers drive the screen:
 * await pumps the main looper until a condition holds, section opens MENU and cycles its header to
 * a named page, row and title read laid-out rows, and tap clicks a row and returns the URL of the
 * activity it started.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.blog.list.MainTabFragment;
import app.blog.list.RecyclerListFragment;
import app.quatedor.IdentityManager;
import app.viewmodel.TopListViewModel;
import contentserver.ContentServer;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar.NavItem;
import jp.daichimiura.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import scheme.CustomSchemeHandler.Tab;
import testsupport.FakeAndroidKeyStore;
import testsupport.Touch;

/** The launched app's feeds, on the home tab and in MENU opened before FAN CLUB, from the content server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FeedScreensTest {
    private ContentServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        // The server is asked for port 0, and the address it ends up on is read back through
        // domain() and written where the app looks for its domain.
        server = ContentServer.start(Paths.get("stubs/contentserver/content.json"), 0);
        EMTGApplication app = (EMTGApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("EmtgPreferences", 0).edit().putString("NPF_DOMAIN", server.domain()).commit();
        app.getSharedPreferences("prefs", 0).edit().putBoolean("first_launch", false).commit();
        IdentityManager.INSTANCE.userInfo = null; // a new process
        // onCreate runs again after the preferences are written, so the application starts with
        // them already in place.
        app.onCreate();
        IdentityManager.setUid("user-1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.currentTab == Tab.HOME);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of idling the looper and then sleeping 20 ms, so about 20 seconds at
        // most; on timeout it returns without failing, and the assertions that follow are what
        // report it.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle lets work posted during the final round run, and it is the only idle when
        // the condition was already true at the start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row's title and date are both on screen, the title above the date. */
    private static void assertStacked(View row) {
        Rect title = new Rect(), date = new Rect();
        assertTrue(row.findViewById(R.id.title).getGlobalVisibleRect(title));
        assertTrue(row.findViewById(R.id.start_time).getGlobalVisibleRect(date));
        // Both rectangles are in window coordinates, so title.bottom <= date.top means the title
        // ends at or above the top of the date.
        assertTrue(title.bottom <= date.top);
    }

    /** Opens MENU and taps the next title up to the named section. */
    private RecyclerListFragment section(String name) throws InterruptedException {
        // The bottom bar's MENU item is clicked only when another tab is showing.
        if (main.currentTab != Tab.MENU) {
            main.binding.bottomNavigation.getNavItemView(main.binding.bottomNavigation.findMenuIndex(NavItem.MENU)).performClick();
            await(() -> main.getMenuTab() != null);
        }
        MainTabFragment menu = main.getMenuTab();
        // The header's right title is tapped at most nine times, stopping as soon as the current
        // section's name matches; the assertEquals below fails if the name was never reached.
        for (int i = 0; i < 9 && !menu.getSectionName(menu.currentPosition).equals(name); i++) {
            Touch.tapAt(menu.binding.homeHeader.rightTitles.container);
        }
        assertEquals(name, menu.getSectionName(menu.currentPosition));
        // Waits until the chosen section has a current page that is no longer loading.
        await(() -> menu.getCurrentPage() != null && !menu.getCurrentPage().requestInProgress);
        return menu.getCurrentPage();
    }

    /** The row as the window, 1080x1920, lays it out. */
    private View row(RecyclerView list, int position) {
        // Idling first lets pending layout passes run; findViewByPosition returns null for a row
        // that is not laid out, and callers then fail with a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    private String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.title)).getText().toString();
    }

    /** Taps the row: its page, off the bundled white list, opens in a browser. */
    private String tap(RecyclerListFragment page, int position) throws InterruptedException {
        row(page.binding.recyclerView, position).performClick();
        // With a condition that is already true the loop never runs, so this idles the looper
        // exactly once and lets the click's posted work start the activity.
        await(() -> true);
        // Robolectric records the intent of the started activity, and its data string is the URL
        // of the page.
        return shadowOf(main).getNextStartedActivity().getDataString();
    }

    @Test
    public void homeShowsTopItemsAndLoadsNextPageOnScroll() throws Exception {
        HomeFragment home = (HomeFragment) main.homeTab.child;
        await(() -> !home.requestInProgress);
        // The first load gives 10 items; after the scroll, the next page adds 6 more for a total
        // of 16, the last of them at index 15.
        assertEquals(10, home.adapter2.getDataCount());
        assertEquals("Radio episode 1", ((HomeItem) home.adapter2.getItem(0)).content.title);
        // row 1, a movie not playing yet, draws its thumbnail over its player
        ViewGroup movie = (ViewGroup) row(home.binding.recyclerView, 1);
        assertTrue(movie.findViewById(R.id.thumbnail).isShown());
        // A child with a higher index is drawn later, so this means the thumbnail is drawn on top
        // of the player view.
        assertTrue(movie.indexOfChild(movie.findViewById(R.id.thumbnail)) > movie.indexOfChild(movie.findViewById(R.id.player_view)));

        home.binding.recyclerView.scrollBy(0, 100000);
        // This is checked straight after the scroll, with no idle in between, so the next-page
        // request has to start inside the scroll itself.
        assertTrue(home.requestInProgress);
        await(() -> !home.requestInProgress);
        assertEquals(16, home.adapter2.getDataCount());
        assertEquals("Last single MV", ((HomeItem) home.adapter2.getItem(15)).content.title);
    }

    @Test
    public void topEntryWithARelativeThumbnailKeepsItsImages() {
        List<EmtgTopResponse.Images> images = List.of(new EmtgTopResponse.Images("/photo/1.jpg", "Stage"));
        // Both the thumbnail and the single image use the relative path /photo/1.jpg; the view
        // model must keep an images list equal to the one given.
        EmtgTopResponse entry = new EmtgTopResponse("1", "7", 5, "0", "PHOTO", "Album", "", "", "", "", "", "", "",
                "/photo/1.jpg", "", "", "0", images, "0", 0.0, 0.0);
        assertEquals(images, new TopListViewModel(List.of(entry)).topInfoArray.get(0).images);
    }

    @Test
    public void menuNewsRowsOpenTheirPageAndRefresh() throws Exception {
        RecyclerListFragment news = section("NEWS");
        assertEquals("Fan club site renewed", title(news.binding.recyclerView, 1));
        assertStacked(row(news.binding.recyclerView, 1));
        assertEquals("https://fanclub.example/news/101", tap(news, 0));

        // The refresh listener is called directly instead of through a swipe; once reloaded, the
        // list holds the server's 2 news items.
        news.refreshListener.onRefresh();
        assertTrue(news.requestInProgress);
        await(() -> !news.requestInProgress);
        assertEquals(2, news.adapter.getDataCount());
    }

    @Test
    public void liveSortReloadsWithChosenSubCategory() throws Exception {
        LiveFragment live = (LiveFragment) section("LIVE");
        await(() -> live.sortCategories.size() > 1);
        // Clicking position 1 with id 1 picks the second sort category, which is why the line
        // above waits for more than one category.
        live.sortListView.performItemClick(null, 1, 1);
        // the sorted reload empties the list and leaves requestInProgress as it was
        await(() -> live.adapter4.getDataCount() > 0);
        assertEquals(2, live.adapter4.getDataCount());
        assertTrue(row(live.binding.recyclerView, 1).findViewById(R.id.title).isShown());
        assertEquals("Spring tour Osaka", title(live.binding.recyclerView, 1));
    }

    @Test
    public void mediaPremiumMovieAndRadioRowsShowTheServersItems() throws Exception {
        RecyclerListFragment media = section("MEDIA");
        assertEquals("Radio guest", title(media.binding.recyclerView, 0));
        assertTrue(row(media.binding.recyclerView, 0).findViewById(R.id.thumbnail).isShown());
        // The MEDIA radio row shows its thumbnail, while its player view stays hidden.
        assertFalse(row(media.binding.recyclerView, 0).findViewById(R.id.player_view).isShown());

        RecyclerListFragment premium = section("PREMIUM MOVIE");
        assertEquals("Members talk #1", title(premium.binding.recyclerView, 1));
        // a row not playing yet draws its thumbnail over its player; the shown row has its title above its date
        ViewGroup premiumRow = (ViewGroup) row(premium.binding.recyclerView, 1);
        assertTrue(premiumRow.findViewById(R.id.thumbnail).isShown());
        // Here the thumbnail is wrapped in another view, so that parent's index is the one
        // compared with the player view's index.
        assertTrue(premiumRow.indexOfChild((View) premiumRow.findViewById(R.id.thumbnail).getParent()) > premiumRow.indexOfChild(premiumRow.findViewById(R.id.player_view)));
        assertStacked(row(premium.binding.recyclerView, 0));

        RadioFragment radio = (RadioFragment) section("DAICHISHIKI Radio");
        // the first of its two answers (premium, regular) ends loading
        await(() -> ((RadioItem) radio.adapter3.getItem(0)).program != null);
        assertEquals("Radio episode 1", title(radio.binding.recyclerView, 0));
        assertStacked(row(radio.binding.recyclerView, 0));
        assertEquals("https://fanclub.example/radio/801", tap(radio, 0));
    }

    @Test
    public void menuPagesFollowTheServersMenuLoadedAfterAnOfflineStart() throws Exception {
        // started with the server down, MENU has the bundled sample menu's six sections
        int port = java.net.URI.create(server.domain()).getPort();
        server.stop();
        // Clearing the user again makes the new activity start as if in a fresh process, this time
        // with the server down.
        IdentityManager.INSTANCE.userInfo = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.currentTab == Tab.HOME);
        section("NEWS");
        // These 6 pages come from the sample menu bundled with the app, since the server could not
        // be reached.
        assertEquals(6, main.getMenuTab().fragments.size());
        // back online, FAN CLUB loads the server's menu; MENU then has a page for each of its seven sections
        server = ContentServer.start(Paths.get("stubs/contentserver/content.json"), port);
        main.selectTab(Tab.MEMBER, false);
        await(() -> !IdentityManager.INSTANCE.ready);
        // After the server's menu has loaded, PREMIUM MOVIE is a CategoryFragment and MENU grows
        // from 6 pages to 7.
        assertTrue(section("PREMIUM MOVIE") instanceof CategoryFragment);
        assertEquals(7, main.getMenuTab().fragments.size());
    }

    @Test
    public void emptyListsAndServerErrorShowPlaceholderRows() throws Exception {
        ListFragment empty = (ListFragment) section("VIDEO");
        // An empty VIDEO list still shows 10 rows, and their items carry null data.
        assertEquals(10, empty.adapter6.getDataCount());
        assertEquals(null, ((ListItem) empty.adapter6.getItem(0)).data);
        // The server is stopped before the radio section opens, so its request fails, and that
        // failure also gives 10 rows with a null program.
        server.stop();
        RadioFragment failed = (RadioFragment) section("DAICHISHIKI Radio");
        assertEquals(10, failed.adapter3.getDataCount());
        assertEquals(null, ((RadioItem) failed.adapter3.getItem(0)).program);
    }

    @Test
    public void photoAlbumOpensItsGridAndThePagerAtTheTappedPhoto() throws Exception {
        HomeFragment home = (HomeFragment) main.homeTab.child;
        await(() -> !home.requestInProgress);
        int album = 0;
        // Scans for the first home item with iconKindId 5; the loop has no bound, so if no such
        // item exists getItem runs past the end of the list.
        while (((HomeItem) home.adapter2.getItem(album)).content.iconKindId != 5) {
            album++;
        }
        // The row is scrolled into view first, because row() only finds rows that are laid out.
        home.binding.recyclerView.scrollToPosition(album);
        row(home.binding.recyclerView, album).performClick();
        await(() -> main.getOverlayFragment() instanceof PhotoDetailFragment);
        PhotoDetailFragment detail = (PhotoDetailFragment) main.getOverlayFragment();
        assertEquals("Tour rehearsal", detail.binding.timeView.getText().toString());

        // The second photo, the first of the pair row that follows the large first one.
        ((ViewGroup) row(detail.binding.recyclerView, 1)).getChildAt(0).performClick();
        await(() -> main.getOverlayFragment() instanceof FullscreenPhotoFragment);
        FullscreenPhotoFragment pager = (FullscreenPhotoFragment) main.getOverlayFragment();
        // The pager opens at index 1, the same photo that was tapped in the grid.
        assertEquals(1, pager.binding.photoViewPager.getCurrentItem());
        // instantiateItem at index 1 returns that page's fragment, so its caption binding can be
        // read.
        PhotoDetailImageFragment photo = (PhotoDetailImageFragment) ((FullscreenPhotoFragment.FullscreenPagerAdapter)
                pager.binding.photoViewPager.getAdapter()).instantiateItem(pager.binding.photoViewPager, 1);
        assertEquals("Band", photo.binding.captionView.getText().toString());
        // the photo opens at its fitted size, with room to zoom in
        assertEquals(photo.binding.photoView.getMinimumScale(), photo.binding.photoView.getScale(), 0f);
    }
}
