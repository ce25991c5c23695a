/*
 * Covers three things: the settings screen's movie_auto_play list writes to the package's default
 * preference file, where the players read it; ScanUtils converts between labels, indexes and
 * string resources, falling back to the wifi-only index 2; and PermissionFragment turns results
 * for request code 4 into onPermissionResult. The first test needs a started activity, because
 * SettingsFragment must be attached before findPreference can return its list. The other two call
 * the helpers and the fragment callback directly.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;

import java.util.ArrayList;
import java.util.List;

import app.blog.list.PermissionFragment;
import jp.daichimiura.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings screen writes the auto-play choice where the players read it, and the permission
 * result for the scanner's request code reaches the page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void wifiOnlyChosenInSettingsIsTheModeThePlayerReads() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // SecurePrefs.packagePrefs, which RecyclerListFragment.startAutoPlay reads.
        SharedPreferences playerPrefs = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
        // Seeding index 1 lets the next assert show that the fragment loaded the stored choice.
        playerPrefs.edit().putString("movie_auto_play", ScanUtils.getLabel(activity, 1)).commit();

        SettingsFragment fragment = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs work posted during the commit, so the preference screen is fully bound before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        ListPreference autoPlay = fragment.findPreference("movie_auto_play");
        assertEquals(1, ScanUtils.indexOfLabel(activity, autoPlay.getValue()));
        String wifiOnly = activity.getString(R.string.emtg_settings_movie_auto_play_entries_wifi_only);
        // What the list dialog does with the picked entry.
        if (autoPlay.callChangeListener(wifiOnly)) {
            autoPlay.setValue(wifiOnly);
        }

        String stored = playerPrefs.getString("movie_auto_play", ScanUtils.getLabel(activity, 2));
        assertEquals(2, ScanUtils.indexOfLabel(activity, stored));
    }

    @Test
    public void unknownAutoPlayLabelsAndCodesFallBackToWifiOnly() {
        Context context = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The no-auto-play label maps to index 3.
        assertEquals(3, ScanUtils.indexOfLabel(context, context.getString(R.string.emtg_settings_movie_auto_play_entries_no_auto_play)));
        // Any label that is not one of the known entries maps to index 2, and an out-of-range code
        // such as 9 maps to the wifi-only string resource.
        assertEquals(2, ScanUtils.indexOfLabel(context, "stale label"));
        assertEquals(R.string.emtg_settings_movie_auto_play_entries_wifi_only, ScanUtils.getLabelResId(9));
    }

    @Test
    public void cameraRequestCodeReportsGrantToThePage() {
        List<Boolean> results = new ArrayList<>();
        PermissionFragment page = new PermissionFragment() {
            @Override
            public void onPermissionResult(boolean granted) {
                results.add(granted);
            }
        };
        String[] camera = {android.Manifest.permission.CAMERA};
        // Each call uses request code 4. Granted reports true, denied reports false, and an empty
        // results array also reports false, which gives the recorded list true, false, false.
        page.onRequestPermissionsResult(4, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        page.onRequestPermissionsResult(4, camera, new int[]{PackageManager.PERMISSION_DENIED});
        page.onRequestPermissionsResult(4, camera, new int[0]);
        assertEquals(List.of(true, false, false), results);
    }
}
