/*
 * Starts MainActivity against a ContentServer serving stubs/contentserver/content.json, switches
 * to the member tab and drives its MenuFragment by clicking grid cells and by feeding decoded QR
 * text to the scanner. setUp stores the content domain, marks the start as not the first launch,
 * clears IdentityManager's tags, re-runs onCreate and sets the uid before building the activity.
 * It then idles between steps so that background loads finish. The helpers share that timing: idle
 * advances real time and the looper clock together, tap lays out a grid and clicks matching cells,
 * and overlay reads the fragment in wide_over_layer, where settings, the scanner and pushed web
 * pages appear.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;

import app.blog.list.ContainerFragment;
import app.quatedor.IdentityManager;
import app.webview.PlainWebFragment;
import contentserver.ContentServer;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.activities.TicketModalActivity;
import jp.daichimiura.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scheme.CustomSchemeHandler.Tab;
import testsupport.FakeAndroidKeyStore;

/**
 * The member tab of the started app, its menu read from the stand-in content server: taps on its
 * cells, and the QR scanner it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    private ContentServer server;
    private MainActivity activity;
    private MenuFragment menu;

    @Before
    public void setUp() throws Exception {
        // Installed before onCreate and the activity start, so key store use during the start
        // finds a provider under Robolectric.
        FakeAndroidKeyStore.install();
        server = ContentServer.start(Paths.get("stubs/contentserver/content.json"), 0);
        EMTGApplication app = (EMTGApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("EmtgPreferences", 0).edit().putString("NPF_DOMAIN", server.domain()).commit();
        // Written before the activity is built, so the start takes the not-first-launch path.
        app.getSharedPreferences("prefs", 0).edit().putBoolean("first_launch", false).commit();
        IdentityManager.INSTANCE.tags = null; // a new process
        app.onCreate();
        IdentityManager.setUid("user-1");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three seconds of combined real and looper time let the startup loads, including the menu
        // fetch, complete before the tab is switched.
        idle(3000);
        activity.selectTab(Tab.MEMBER, false);
        idle(1000);
        // The member tab's ContainerFragment holds the MenuFragment as its child, so the cast
        // fails if the tab shows something else.
        menu = (MenuFragment) ((ContainerFragment<?>) activity.getTabFragment(Tab.MEMBER)).child;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idle(long ms) throws InterruptedException {
        // Runs one 50 ms step per started 50 ms, so idle(500) makes ten steps. Each sleep lets
        // background threads progress, and idleFor moves the looper clock by the same amount so
        // delayed posts come due.
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Taps the cell of the given menu id in one of the menu's grids. */
    private void tap(RecyclerView list, int itemId, int viewId) throws InterruptedException {
        // A fixed 1080 by 6000 layout is large enough to bind every cell, which matters because
        // findViewByPosition returns null for positions that have not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        MenuAdapter adapter = (MenuAdapter) list.getAdapter();
        // Clicks every cell whose itemId matches, not just the first. If nothing matches, no click
        // happens and only the 500 ms idle runs.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((MenuItem2) adapter.getItem(i)).itemId == itemId) {
                list.getLayoutManager().findViewByPosition(i).findViewById(viewId).performClick();
            }
        }
        idle(500);
    }

    private Fragment overlay() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer);
    }

    /** What the decoder thread does with a decoded code: it hands it to the view's result handler. */
    private void scan(String text) throws Exception {
        // resultHandler is private in BarcodeView, so reflection is the only way to reach the
        // handler the decoder thread posts to.
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        // Valid only while a ScannerFragment is the overlay; otherwise the cast throws.
        BarcodeView view = ((ScannerFragment) overlay()).binding.barcodeView.getBarcodeView();
        ((Handler) handler.get(view)).obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        idle(500);
    }

    @Test
    public void serverMenuPushIconAndTapsOpenTheirScreens() throws Exception {
        // Position 1 of the main grid is expected to hold the server's NEWS entry, which shows
        // that the menu came from the server JSON.
        assertEquals("NEWS", ((MenuItem2) menu.mainAdapter.getItem(1)).item.name);
        // A push while the menu is shown lights its notice icon.
        ((EMTGApplication) activity.getApplication()).pushCallback.callback();
        idle(100);
        assertTrue(menu.headerBinding.icon.isSelected());

        // Each tap idles 500 ms afterwards, so the overlay check on the next line sees the
        // committed fragment.
        tap(menu.binding.otherList, 206, R.id.menu_list_item_view);
        assertTrue(overlay() instanceof SettingsFragment);
        // The settings overlay's root view is expected to have a plain white ColorDrawable
        // background.
        assertEquals(Color.WHITE, ((ColorDrawable) overlay().getView().getBackground()).getColor());
        // Back closes the settings overlay, so the next tap starts from the bare menu again.
        activity.onBackPressed();
        idle(500);
        // No web page has fetched the server's white list on this start: the bundled one sends the outside page to a browser.
        tap(menu.binding.otherList, 202, R.id.menu_list_item_view);
        // The browser intent's data string is the outside page's full URL.
        assertEquals("https://artist.example/feature/privacy", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.onBackPressed();
        idle(500);
        // This cell switches tabs instead of opening an overlay, so the check is on currentTab.
        tap(menu.binding.mainList, 2, R.id.menu_list_item_main);
        assertEquals(Tab.MENU, activity.currentTab);
    }

    @Test
    public void grantedCameraOpensTheScannerWhichRoutesTicketAndPageUrls() throws Exception {
        // Denying the camera first makes the scanner cell request the permission instead of
        // opening the scanner.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        tap(menu.binding.otherList, 201, R.id.menu_list_item_view);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not deliver permission results by itself, so the grant is passed
        // straight to the fragment under request code 4, the same code the settings tests use for
        // the camera.
        menu.onRequestPermissionsResult(4, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle(500);

        shadowOf(activity.getApplication()).checkActivities(true); // the modal starts only as the manifest declares it
        // A ticket URL is routed to TicketModalActivity with the scanned text unchanged in
        // intent_extra_url.
        scan("myapp:///ticketsdk/myticket/artistapp");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TicketModalActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("myapp:///ticketsdk/myticket/artistapp", started.getStringExtra("intent_extra_url"));

        // A second tap opens a new scanner. It is captured before scanning so that its removal can
        // be checked after the web page closes.
        tap(menu.binding.otherList, 201, R.id.menu_list_item_view);
        Fragment scanner = overlay();
        scan("myapp://web/https://fanclub.example/news/101");
        assertEquals("https://fanclub.example/news/101", ((PlainWebFragment) overlay()).getArguments().getString("load_url"));
        // back from the page shows the scanner again, which closes itself after its result
        activity.onBackPressed();
        idle(500);
        assertFalse(scanner.isAdded());
    }
}
