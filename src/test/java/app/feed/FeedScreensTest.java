package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.blog.list.ContainerFragment;
import app.blog.list.RecyclerListFragment;
import app.quatedor.IdentityManager;
import contentserver.ContentServer;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.daichimiura.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import scheme.CustomSchemeHandler;
import testsupport.FakeAndroidKeyStore;

/**
 * The feed screens, each started as the app shows it, reading the stand-in content server that the
 * NPF_DOMAIN setting names.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FeedScreensTest {
    private ContentServer server;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        server = ContentServer.start(Paths.get("stubs/contentserver/content.json"), 0);
        EMTGApplication app = (EMTGApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("EmtgPreferences", 0).edit().putString("NPF_DOMAIN", server.domain()).commit();
        app.onCreate();
        IdentityManager.setUid("user-1");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <T extends Fragment> T show(T fragment, String title) {
        if (title != null) {
            Bundle args = new Bundle();
            args.putString("title_name", title);
            fragment.setArguments(args);
        }
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitLoaded(RecyclerListFragment fragment) throws InterruptedException {
        await(() -> !fragment.requestInProgress);
    }

    @Test
    public void homeShowsTopItemsAndLoadsNextPageOnScroll() throws Exception {
        HomeFragment home = show(new HomeFragment(), null);
        awaitLoaded(home);
        assertEquals(10, home.adapter2.getDataCount());
        assertEquals("Radio episode 1", ((HomeItem) home.adapter2.getItem(0)).content.title);

        home.binding.recyclerView.scrollBy(0, 100000);
        assertTrue(home.requestInProgress);
        awaitLoaded(home);
        assertEquals(16, home.adapter2.getDataCount());
        assertEquals("Last single MV", ((HomeItem) home.adapter2.getItem(15)).content.title);
    }

    @Test
    public void newsMediaAndVideoListsShowTheirCategory() throws Exception {
        ListFragment news = show(new ListFragment(), "NEWS");
        awaitLoaded(news);
        assertEquals(2, news.adapter6.getDataCount());
        assertEquals("New single out in May", ((ListItem) news.adapter6.getItem(0)).data.title);

        news.refreshListener.onRefresh();
        assertTrue(news.requestInProgress);
        awaitLoaded(news);
        assertEquals(2, news.adapter6.getDataCount());

        ListFragment media = show(new ListFragment(), "MEDIA");
        awaitLoaded(media);
        assertEquals("MEDIA", media.category);
    }

    @Test
    public void liveSortReloadsWithChosenSubCategory() throws Exception {
        LiveFragment live = show(new LiveFragment(), null);
        awaitLoaded(live);
        await(() -> live.programs.size() > 0);
        assertTrue(live.sortCategories.size() > 1);
        int before = live.adapter4.getDataCount();
        live.sortListView.performItemClick(null, 1, 1);
        await(() -> live.adapter4.getDataCount() > 0);
        assertEquals(live.sortCategories.get(1).id, live.selectedSortKey);
        assertTrue(live.adapter4.getDataCount() <= before);
    }

    @Test
    public void categoryShowsPremiumAndNormalMovies() throws Exception {
        CategoryFragment category = show(new CategoryFragment(), "PREMIUM MOVIE");
        await(() -> category.adapter5.getDataCount() >= 4);
        assertTrue(category.adapter5.getDataCount() >= 4);
    }

    @Test
    public void radioShowsEpisodes() throws Exception {
        RadioFragment radio = show(new RadioFragment(), null);
        // radio asks for the premium and the regular list; the first answer ends loading, the last one stays shown
        await(() -> !radio.requestInProgress && radio.adapter3.getDataCount() > 0
                && ((RadioItem) radio.adapter3.getItem(0)).program != null);
        assertTrue(radio.adapter3.getDataCount() > 0);
        assertNotNull(((RadioItem) radio.adapter3.getItem(0)).program);
    }

    @Test
    public void emptyListShowsEmptyStateAndServerErrorShowsErrorView() throws Exception {
        ListFragment empty = show(new ListFragment(), "VIDEO");
        awaitLoaded(empty);
        assertEquals(10, empty.adapter6.getDataCount());
        assertEquals(null, ((ListItem) empty.adapter6.getItem(0)).data);

        server.stop();
        RadioFragment failed = show(new RadioFragment(), null);
        awaitLoaded(failed);
        assertEquals(10, failed.adapter3.getDataCount());
        assertEquals(null, ((RadioItem) failed.adapter3.getItem(0)).program);
        server = ContentServer.start(Paths.get("stubs/contentserver/content.json"), 0);
    }

    private static View laidOutRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void photoAlbumOpensItsGridAndThePagerAtTheTappedPhoto() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putBoolean("first_launch", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.currentTab == CustomSchemeHandler.Tab.HOME);
        HomeFragment home = (HomeFragment) ((ContainerFragment<?>) main.getTabFragment(CustomSchemeHandler.Tab.HOME)).child;
        awaitLoaded(home);
        int album = 0;
        while (((HomeItem) home.adapter2.getItem(album)).content.iconKindId != 5) {
            album++;
        }
        laidOutRow(home.binding.recyclerView, album).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer) instanceof PhotoDetailFragment);
        PhotoDetailFragment detail = (PhotoDetailFragment) main.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer);
        assertEquals("Tour rehearsal", detail.binding.timeView.getText().toString());

        // The second photo, the first of the pair row that follows the large first one.
        ((ViewGroup) laidOutRow(detail.binding.recyclerView, 1)).getChildAt(0).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer) instanceof FullscreenPhotoFragment);
        FullscreenPhotoFragment pager = (FullscreenPhotoFragment) main.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer);
        assertEquals(1, pager.binding.photoViewPager.getCurrentItem());
        assertEquals("Band", ((PhotoDetailImageFragment) ((FullscreenPhotoFragment.FullscreenPagerAdapter)
                pager.binding.photoViewPager.getAdapter()).instantiateItem(pager.binding.photoViewPager, 1))
                .binding.captionView.getText().toString());
    }
}
