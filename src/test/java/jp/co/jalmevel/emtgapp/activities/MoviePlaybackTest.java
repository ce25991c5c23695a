/*
 * These tests run against the JSON stub content server with the main looper paused, and host
 * HomeFragment in a bare FragmentActivity. They check the shared feed player held in
 * EpisodeAdapter.sharedPlayerManager. setUp points the app at the server, restarts it and clears
 * that static player; tearDown releases any player a test created. showHome stores the auto-play
 * mode as its label before adding the fragment, then pumps the looper until the home request ends.
 * The last test saves and then cancels in DevEnvListActivity, and checks that a restarted app
 * loads home from the saved domain.
 */
package jp.co.jalmevel.emtgapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.nio.file.Paths;

import app.blog.list.EpisodeAdapter;
import app.feed.HomeFragment;
import app.feed.HomeItem;
import app.menu.ScanUtils;
import app.quatedor.IdentityManager;
import contentserver.ContentServer;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.fragments.player.MovieFragment;
import jp.daichimiura.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import player.AutoPlayer;
import testsupport.FakeAndroidKeyStore;

/**
 * The home feed's autoplay as the auto-play setting decides it, the full-screen movie opened from
 * the feed player's full-screen control, and the API domain setting screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MoviePlaybackTest {
    private ContentServer server;
    private EMTGApplication app;
    private SharedPreferences settings;

    @Before
    public void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        server = ContentServer.start(Paths.get("stubs/contentserver/content.json"), 0);
        app = (EMTGApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("EmtgPreferences", 0).edit().putString("NPF_DOMAIN", server.domain()).commit();
        app.onCreate();
        IdentityManager.setUid("user-1");
        // SecurePrefs.packagePrefs, where SettingsFragment saves the auto-play mode.
        settings = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        // The field is static, so a player from an earlier test would otherwise remain; clearing
        // it means a null check below shows that this test created none.
        EpisodeAdapter.sharedPlayerManager = null;
    }

    @After
    public void tearDown() {
        // Released only when the test actually created a player.
        if (EpisodeAdapter.sharedPlayerManager != null) {
            EpisodeAdapter.sharedPlayerManager.release();
        }
        server.stop();
    }

    private HomeFragment showHome(int autoPlayCode) throws InterruptedException {
        // The setting is stored as the label that ScanUtils.getLabel gives for a code, not as the
        // code itself. In these tests, code 3 creates no player when home shows, 1 plays, and 2
        // plays only on Wi-Fi.
        settings.edit().putString("movie_auto_play", ScanUtils.getLabel(app, autoPlayCode)).commit();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Runs at most 200 rounds of 20 ms, about 4 s, while the home request is still in
        // progress.
        for (int i = 0; i < 200 && home.requestInProgress; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String playing(AutoPlayer player) {
        // Returns the URI of the media item the player currently has loaded.
        return player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void feedPlaysTheVisibleMovieOnlyWhenTheSettingAllows() throws Exception {
        HomeFragment home = showHome(3);
        String url = ((HomeItem) home.adapter2.getItem(0)).content.playerUrl;
        // With code 3, showing home creates no player.
        assertNull(EpisodeAdapter.sharedPlayerManager);

        // The setting changes to 1 only after home is shown. The player then appears at the
        // visibility change, so the mode is read when the page comes into view, not when home is
        // added.
        settings.edit().putString("movie_auto_play", ScanUtils.getLabel(app, 1)).commit();
        // What the tab pager does when the page comes into view.
        home.onUserVisibleChanged(true);
        AutoPlayer player = EpisodeAdapter.sharedPlayerManager;
        assertEquals(url, playing(player));
        assertTrue(player.exoPlayer.getPlayWhenReady());
        // Autoplay starts with playWhenReady true and volume 0, that is, playing and muted.
        assertEquals(0f, player.exoPlayer.getVolume(), 0f);
    }

    @Test
    public void wifiOnlyPlaysOnWifiAlone() throws Exception {
        // Robolectric's active network is mobile data.
        HomeFragment home = showHome(2);
        assertNull(EpisodeAdapter.sharedPlayerManager);

        // Makes the active network a connected Wi-Fi network; the next visibility change then
        // creates the player under code 2.
        shadowOf(home.getContext().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        home.onUserVisibleChanged(true);
        assertNotNull(EpisodeAdapter.sharedPlayerManager);
    }

    @Test
    public void fullScreenControlOpensTheMovieAndItsToolbarClosesIt() throws Exception {
        HomeFragment home = showHome(1);
        AutoPlayer feedPlayer = EpisodeAdapter.sharedPlayerManager;
        String url = feedPlayer.url;
        // Clicking the player's full-screen control pauses the feed player (playWhenReady false)
        // and starts MovieFullScreenActivity.
        feedPlayer.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_fullscreen).performClick();
        assertTrue(!feedPlayer.exoPlayer.getPlayWhenReady());

        // Robolectric records the started intent, and building the activity from that same intent
        // hands the activity its extras.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MovieFullScreenActivity.class.getName(), started.getComponent().getClassName());
        MovieFullScreenActivity movie = Robolectric.buildActivity(MovieFullScreenActivity.class, started).setup().get();
        MovieFragment fragment = movie.movieFragment;
        // The full-screen fragment plays the same URL the feed player had.
        assertEquals(url, playing(fragment.player));

        fragment.binding.toolbar.getViewMovieToolBar().iconView.performClick();
        assertTrue(movie.isFinishing());
    }

    @Test
    public void savedDomainIsWhereTheNextStartCallsAndCancelKeepsIt() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("EmtgPreferences", 0);
        // The key is removed first, so the value checked later can only come from the Save button.
        prefs.edit().remove("NPF_DOMAIN").commit();
        DevEnvListActivity dev = Robolectric.buildActivity(DevEnvListActivity.class).setup().get();
        ((EditText) dev.findViewById(R.id.npfDomain2)).setText(server.domain());
        dev.findViewById(R.id.btnSave).performClick();
        // After Save stores the typed domain, the screen finishes.
        assertTrue(dev.isFinishing());

        dev = Robolectric.buildActivity(DevEnvListActivity.class).setup().get();
        ((EditText) dev.findViewById(R.id.npfDomain2)).setText("");
        dev.findViewById(R.id.btnCancel).performClick();
        assertEquals(server.domain(), prefs.getString("NPF_DOMAIN", null));

        // Restarting makes the app read the saved domain; the home list must then hold the 10
        // items the server serves.
        app.onCreate();
        assertEquals(10, showHome(3).adapter2.getDataCount());
    }
}
