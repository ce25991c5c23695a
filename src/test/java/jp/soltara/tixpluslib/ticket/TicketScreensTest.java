/*
 * Exercises the ticket library's screens through the app, with helpers inherited from
 * TicketSdkTestBase. Most tests open the ticket tab for a user id whose server data decides the
 * orders shown, tap into a ticket page, dialog or entry screen, then check views and rows in the
 * library's database. The private helpers build on each other: tapOrder clicks a list cell,
 * openTicketPage waits until the ticket page's first pager page is laid out, and pageBinding and
 * pagerBinding read bindings from a ViewPager2's inner RecyclerView. pressOk answers the latest
 * dialog, and stored reads one value from the database. Waits poll through waitFor because the
 * screens load asynchronously.
 */
package jp.soltara.tixpluslib.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.List;

import app.feed.HomeFragment;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar.NavItem;
import events.EventHub;
import events.LoginEvent;
import jp.soltara.tixpluslib.Application;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError;
import jp.soltara.tixpluslib.api.dataclass.ApiResult;
import jp.soltara.tixpluslib.databinding.FragmentTicketPageBinding;
import jp.soltara.tixpluslib.databinding.IncludeQrCheckBinding;
import jp.soltara.tixpluslib.databinding.IncludeStampCheckBinding;
import jp.soltara.tixpluslib.databinding.IncludeTicketPageBinding;
import jp.soltara.tixpluslib.databinding.IncludeVaccineUnlockBinding;
import jp.soltara.tixpluslib.helper.SoltaraHelper;
import jp.soltara.tixpluslib.ticket.list.TicketListAdapter;
import jp.soltara.tixpluslib.ticket.list.TicketListFragment;
import jp.soltara.tixpluslib.ticket.list.TicketListViewItem;
import jp.soltara.tixpluslib.ticket.list.TicketListViewModel;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketAdapter;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketFragment;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassFragment;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageFragment;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewHolder;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckFragment;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckFragment;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockFragment;
import jp.soltara.tixpluslib.ticket.web.InputKanaNameWebViewActivity;
import jp.soltara.tixpluslib.ticket.web.LoginWebViewFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import subjects.EventSubject;

/**
 * The ticket screens' jobs against the stand-in ticket server (in the emtg_KEY_SDK_HOST setting),
 * reached as a user reaches them: from the app's launch through its ticket tab.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketScreensTest extends TicketSdkTestBase {
    @Before
    public void signIn() {
        // Stores user 1001 and its session in the preferences before each test; tests that open
        // the tab for another user pass that id to openTicketSdk.
        prefs.edit().putString("emtg_key_user_id", "1001").putString("emtg_login_session_id", "sess-1001").commit();
    }

    /** Runs the main looper until the list view model has reported a status other than loading. */
    private List<String> loadOrderNos(int position) throws InterruptedException {
        TicketListViewModel vm = new TicketListViewModel();
        List<String> statuses = new ArrayList<>();
        // Each status event's content is taken once with getContentIfNotHandled, so statuses
        // records the reports in order, with null for any event already consumed.
        vm.getMStatus().observeForever(event -> statuses.add(event.getContentIfNotHandled()));
        vm.generateList(position, null);
        // Up to 3000 passes of idling plus a 10 ms sleep, about 30 seconds, ending early once
        // either the success or the failed status has been reported.
        for (int i = 0; i < 3000 && !statuses.contains(vm.getSuccess()) && !statuses.contains(vm.getFailed()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The list of statuses is the failure message, so a failed load shows everything that was
        // reported.
        assertTrue(statuses.toString(), statuses.contains(vm.getSuccess()));
        vm.displayTicketList(position);
        // Position 1 reads the past list; any other position reads the future list.
        List<TicketListViewItem> items = (position == 1 ? vm.getPastList() : vm.getFutureList()).getValue();
        List<String> orderNos = new ArrayList<>();
        // Only TicketSubCell rows carry order numbers; other rows are skipped.
        for (TicketListViewItem item : items) {
            if (item instanceof TicketListViewItem.TicketSubCell) {
                orderNos.add(((TicketListViewItem.TicketSubCell) item).getOrderNo());
            }
        }
        // The view model's empty flag must agree with the cells found; for example, it is true
        // when no TicketSubCell was present.
        assertEquals(Boolean.valueOf(orderNos.isEmpty()), vm.getEmptyTicketFlg().getValue());
        return orderNos;
    }

    @Test
    public void thePastTabShowsThePastTicketAndPullingToRefreshReloadsTheList() throws Exception {
        MainActivity activity = openTicketSdk("1001");
        waitFor("future tickets shown", () -> shownOrderNos(activity).equals(List.of("ORD-1")));
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor("past ticket shown", () -> shownOrderNos(activity).equals(List.of("ORD-2")));
        // offline, a reload of the past tab reads the stored past tickets
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active NetworkInfo the app sees no connection; the saved value is restored
        // below.
        shadowOf(network).setActiveNetworkInfo(null);
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(0).select();
        waitFor("future tickets shown offline", () -> shownOrderNos(activity).equals(List.of("ORD-1")));
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor("past ticket shown offline", () -> shownOrderNos(activity).equals(List.of("ORD-2")));
        shadowOf(network).setActiveNetworkInfo(online);
        // a ticket handed to the user meanwhile comes with the reload
        post("/api/receive_distribution/sampleartist", "{\"user_id\":1001,\"uuid\":\"sess-1001\",\"s\":\"DIST-90004\"}");
        SwipeRefreshLayout refresh = pullToRefresh(activity);
        // Also waits for the refresh spinner to stop, so the reload has finished and not merely
        // started changing the list.
        waitFor("list reloaded", () -> shownOrderNos(activity).equals(List.of("ORD-1", "ORD-3")) && !refresh.isRefreshing());
        // the system recreates the list (a rotation) without a crash
        MainActivity recreated = controller.recreate().get();
        waitFor("list shown again", () -> shownOrderNos(recreated).equals(List.of("ORD-1", "ORD-3")));
    }

    @Test
    public void qrShareScreenShowsAQrCodeOfItsSessionId() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRShareActivity.class)
                .putExtra("qr_session_id", "share-session-42");
        QRShareActivity activity = Robolectric.buildActivity(QRShareActivity.class, intent).setup().get();
        // The QR image's bitmap is read back into ARGB pixels, turned into a luminance source,
        // binarized, and decoded with the ZXing reader.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qr_image)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The decoded text must equal the qr_session_id extra exactly.
        assertEquals("share-session-42", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aLogoutAnswerFromLoginCheckClearsTheTables() throws Exception {
        // Loads the future list first, so the table check after the logout starts from a loaded
        // list.
        assertEquals(List.of("ORD-1"), loadOrderNos(0));
        // Storing an expired session makes checkLogin come back with an ApiLogoutError.
        prefs.edit().putString("emtg_login_session_id", "expired-session").commit();
        TicketListViewModel vm = new TicketListViewModel();
        ApiResult result = vm.checkLogin();
        assertTrue(String.valueOf(result), result instanceof ApiLogoutError);
        // execLogout is given the error's code; its effects are checked below on the tickets table
        // and the stored user id.
        vm.execLogout(((ApiLogoutError) result).getErrorCode());
        // Counts the rows directly through the database's open helper; try-with-resources closes
        // the cursor.
        try (android.database.Cursor c = Application.Companion.getDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM user_tickets")) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        assertEquals(null, prefs.getString("emtg_key_user_id", null));
    }

    /** Taps the order's cell in the shown list. */
    private void tapOrder(AppCompatActivity activity, String orderNo) throws Exception {
        waitFor("list shows " + orderNo, () -> shownOrderNos(activity).contains(orderNo));
        RecyclerView list = findList(activity.findViewById(android.R.id.content));
        // getCurrentList returns the adapter's items in display order, so index i is the adapter
        // position.
        List<TicketListViewItem> items = ((TicketListAdapter) list.getAdapter()).getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof TicketListViewItem.TicketSubCell
                    && ((TicketListViewItem.TicketSubCell) items.get(i)).getOrderNo().equals(orderNo)) {
                final int position = i;
                // Scrolling first lets the RecyclerView lay the cell out;
                // findViewHolderForAdapterPosition returns null for a position that is not laid
                // out.
                list.scrollToPosition(position);
                waitFor("cell laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
                // The loop goes on after a click, so every cell with this order number is clicked.
                list.findViewHolderForAdapterPosition(position).itemView.performClick();
            }
        }
    }

    /** Taps the order's cell in the shown list and waits for its ticket page with its pages laid out. */
    private TicketPageFragment openTicketPage(AppCompatActivity activity, String orderNo) throws Exception {
        tapOrder(activity, orderNo);
        waitFor("ticket page shows its first page", () -> {
            TicketPageFragment page = findFragment(activity.getSupportFragmentManager(), TicketPageFragment.class);
            // A height above 0 means the first pager page has been measured and laid out, not just
            // bound.
            return page != null && pageBinding(page, 0) != null && pageBinding(page, 0).getRoot().getHeight() > 0;
        });
        return findFragment(activity.getSupportFragmentManager(), TicketPageFragment.class);
    }

    /** The binding of the ticket page's pager page at the position, once it is laid out. */
    private static IncludeTicketPageBinding pageBinding(TicketPageFragment page, int position) {
        // ViewPager2 keeps its pages in a RecyclerView that is its first child, so view holders
        // are looked up there.
        RecyclerView pages = (RecyclerView) ((ViewPager2) page.requireView().findViewById(R.id.view_pager)).getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
        // Null while the page at that position is not laid out, which lets callers poll.
        return holder == null ? null : (IncludeTicketPageBinding) ((TicketPageViewHolder) holder).getBinding();
    }

    /** The binding of the page at the position of a screen's pager (entry screens), once it is laid out. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T pagerBinding(Fragment screen, int position) {
        RecyclerView pages = (RecyclerView) ((ViewPager2) screen.requireView().findViewById(R.id.view_pager)).getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
        // Reads the binding attached to the page's item view. The cast to T is unchecked, so a
        // wrong T fails only where the result is used.
        return holder == null ? null : (T) DataBindingUtil.getBinding(holder.itemView);
    }

    /** Waits until the screen of the type is shown with its first pager page laid out. */
    private static <T extends Fragment> T waitForEntryScreen(AppCompatActivity activity, Class<T> type) throws InterruptedException {
        waitFor(type.getSimpleName() + " shown", () -> {
            T screen = findFragment(activity.getSupportFragmentManager(), type);
            // The screen counts as shown only once its first pager page has a binding.
            return screen != null && pagerBinding(screen, 0) != null;
        });
        return findFragment(activity.getSupportFragmentManager(), type);
    }

    /** Sets the three pins of stamp 301 (its points, scaled up) on the stamp view at once, as the stamp device does. */
    private static void pressStamp(View stampView) {
        // Three x, y pairs in view pixels, one for each finger.
        float[][] pins = {{30, 60}, {90, 120}, {150, 180}};
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pins.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pins.length];
        for (int i = 0; i < pins.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids 0, 1 and 2 stay the same for each pin in both events.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = pins[i][0];
            coords[i].y = pins[i][1];
        }
        long t = SystemClock.uptimeMillis();
        // ACTION_DOWN with a pointer count of 1 reports only the first pin landing.
        stampView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
        // The pointer index 2 goes into the action's index bits: with ACTION_POINTER_DOWN at 5 and
        // the shift at 8, the action is 5 | 512 = 517. The event carries all three pointers, so
        // the view sees the third finger land while all three are down.
        stampView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                pins.length, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
        // Idles so the work the stamp view posts to the main looper runs before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True only when the library Dialog fragment found carries the given tag, for example
     * passCodeError.
     */
    private static boolean shownDialog(AppCompatActivity activity, String tag) {
        Dialog dialog = findFragment(activity.getSupportFragmentManager(), Dialog.class);
        return dialog != null && tag.equals(dialog.getTag());
    }

    /** Types the passcode (when given) into the shown library dialog and presses its OK button. */
    private static void pressOk(String passcode) throws InterruptedException {
        // The most recently shown platform dialog, so each call answers whichever dialog appeared
        // last.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // A null passcode presses OK without typing; it is used for confirmation and result
        // dialogs.
        if (passcode != null) {
            ((EditText) dialog.findViewById(R.id.passcode_edit_text)).setText(passcode);
        }
        dialog.findViewById(R.id.positive_button).performClick();
        // Idles so the button's click handling and any dismissal run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first column of the first row as a string, for example "0" for a COUNT(*). It
     * returns null when the query has no rows or the value is SQL NULL, and the cursor is closed
     * by try-with-resources.
     */
    private static String stored(String sql, Object... args) {
        try (android.database.Cursor c = Application.Companion.getDatabase().getOpenHelper().getReadableDatabase().query(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void theTicketTabShowsTheServersTicketListInTheProjectsColours() throws Exception {
        AppCompatActivity activity = openTicketSdk("1001");
        // Waits for any order first, then checks the exact list, so a wrong list fails with the
        // list shown.
        waitFor("list shown", () -> !shownOrderNos(activity).isEmpty());
        assertEquals(List.of("ORD-1"), shownOrderNos(activity));
        // the project's colours from the server, which the screens read
        assertEquals("1E2A3A", prefs.getString("body_color", null));
        assertEquals("C8372D", prefs.getString("main_button_background", null));
    }

    @Test
    public void cancellingADistributionFromTheTicketPageEndsTheSending() throws Exception {
        // User 1002's list holds ORD-3 with a distribution being sent, so its page shows the
        // cancel cover.
        AppCompatActivity activity = openTicketSdk("1002");
        TicketPageFragment page = openTicketPage(activity, "ORD-3");
        assertEquals(View.VISIBLE, pageBinding(page, 0).blur.cancelBlur.getVisibility());
        pageBinding(page, 0).blur.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the cancel in the confirmation dialog the button opened.
        pressOk(null);
        // the server took the cancel: its success dialog closes the page back to the list
        waitFor("cancel confirmed", () -> shownDialog(activity, "cancelDistributionSuccess"));
        // Once the server has taken the cancel, the cover is no longer visible.
        assertFalse(pageBinding(page, 0).blur.cancelBlur.getVisibility() == View.VISIBLE);
        pressOk(null);
        waitFor("back on the list", () -> findFragment(activity.getSupportFragmentManager(), TicketPageFragment.class) == null
                && shownOrderNos(activity).contains("ORD-3"));
        // The stored ticket 90004 ends with send_distribute_status 0.
        assertEquals("0", stored("SELECT send_distribute_status FROM user_tickets WHERE user_ticket_id = ?", 90004));
    }

    @Test
    public void returningAReceivedTicketGivesItBackToItsSender() throws Exception {
        AppCompatActivity activity = openTicketSdk("1003");
        TicketPageFragment page = openTicketPage(activity, "ORD-4");
        // The binding of the page's root gives the footer, where the return link must be visible
        // for this received ticket.
        FragmentTicketPageBinding binding = DataBindingUtil.getBinding(page.requireView());
        assertEquals(View.VISIBLE, binding.includeFooter.returnTicketTap.getVisibility());
        binding.includeFooter.returnTicketTap.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the return; the OK press after the success dialog closes the page.
        pressOk(null);
        waitFor("return confirmed", () -> shownDialog(activity, "returnDistributionSuccess"));
        pressOk(null);
        // the list comes anew from the server: the returned ticket is no longer the user's
        waitFor("list reloaded without the returned ticket", () -> findFragment(activity.getSupportFragmentManager(), TicketPageFragment.class) == null
                && stored("SELECT COUNT(*) FROM user_tickets WHERE user_ticket_id = ?", 90005).equals("0"));
        // After the reload, ORD-4 maps to ticket 90006, so the order stays on the list with the
        // user's other ticket.
        assertEquals("90006", stored("SELECT user_ticket_id FROM user_tickets WHERE order_no = ?", "ORD-4"));
    }

    @Test
    public void mirrorPasscodeIsRefusedWhenWrongAndOpensTheTicketWhenRight() throws Exception {
        AppCompatActivity activity = openTicketSdk("1003");
        TicketPageFragment page = openTicketPage(activity, "ORD-4");
        ((ViewPager2) page.requireView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitFor("mirror page laid out", () -> pageBinding(page, 1) != null);
        assertEquals(View.VISIBLE, pageBinding(page, 1).blur.mirrorBlur.getVisibility());

        pageBinding(page, 1).blur.mirrorButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A wrong passcode shows passCodeError and leaves mirror_status at 1.
        pressOk("0000");
        waitFor("passcode refused", () -> shownDialog(activity, "passCodeError"));
        assertEquals("1", stored("SELECT mirror_status FROM user_tickets WHERE user_ticket_id = ?", 90006));
        // Dismisses the error dialog before the second attempt.
        pressOk(null);

        pageBinding(page, 1).blur.mirrorButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The right passcode opens the mirror: the cover goes and mirror_status becomes 3.
        pressOk("3333");
        waitFor("mirror opened", () -> pageBinding(page, 1).blur.mirrorBlur.getVisibility() != View.VISIBLE);
        assertEquals("3", stored("SELECT mirror_status FROM user_tickets WHERE user_ticket_id = ?", 90006));
    }

    @Test
    public void aUserWithoutAKanaNameIsSentToTheServersRegistrationAndTheListReloadsAfter() throws Exception {
        AppCompatActivity activity = openTicketSdk("1003");
        // Opening the tab for user 1003 starts the registration activity for a result; peeking
        // while waiting leaves the request in the queue for the line after.
        waitFor("registration page opened", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(InputKanaNameWebViewActivity.class.getName(), started.getComponent().getClassName());

        InputKanaNameWebViewActivity kana = Robolectric.buildActivity(InputKanaNameWebViewActivity.class, started).setup().get();
        WebView web = kana.findViewById(R.id.web_view);
        // The registration URL carries user 1003, its session as uuid, and the language code.
        assertEquals(host + "/web/user_info.regist_name/sampleartist?user_id=1003&uuid=sess-1003&lang_code=ja",
                shadowOf(web).getLastLoadedUrl());
        // the page reports the registration by its update link
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "emtgticketapp://profile/name_kana/update/");
        assertTrue(kana.isFinishing());
        Fragment before = findFragment(activity.getSupportFragmentManager(), TicketListFragment.class);
        // Robolectric does not return the result on its own, so it is delivered to the ticket
        // screen here.
        shadowOf(activity).receiveResult(started, shadowOf(kana).getResultCode(), shadowOf(kana).getResultIntent());
        waitFor("list loaded anew", () -> {
            TicketListFragment list = findFragment(activity.getSupportFragmentManager(), TicketListFragment.class);
            // A different TicketListFragment instance at position 3 that shows ORD-4 proves the
            // list was rebuilt rather than kept.
            return list != null && list != before && Integer.valueOf(3).equals(list.getPosition())
                    && shownOrderNos(activity).contains("ORD-4");
        });
    }

    @Test
    public void aSmartTicketOpensTheGatePassWhereThePasscodeStampsTheSelectedTicket() throws Exception {
        AppCompatActivity activity = openTicketSdk("1004");
        tapOrder(activity, "ORD-7");
        waitFor("gate pass shown", () -> findFragment(activity.getSupportFragmentManager(), GatePassFragment.class) != null);
        GatePassFragment gatePass = findFragment(activity.getSupportFragmentManager(), GatePassFragment.class);
        gatePass.requireView().findViewById(R.id.pass_code_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The gate pass passcode stamps ticket 90010 with stamp 301 and adds one consumption row
        // with no deleted_at, as checked below.
        pressOk("1111");
        assertEquals("301", stored("SELECT stamped_mst_id FROM user_tickets WHERE user_ticket_id = ?", 90010));
        assertEquals("1", stored("SELECT COUNT(*) FROM consumption_ticket WHERE ticket_id = ? AND deleted_at IS NULL", 90010));
        // closing the gate pass reports to the smart ticket, which shows the ticket as passed
        gatePass.requireView().findViewById(R.id.close_button).performClick();
        // Polls the smart ticket list's MainCell, whose passedFlg LiveData must turn true; it
        // returns false until the fragment, its list and such a cell exist.
        waitFor("smart ticket shows the ticket passed", () -> {
            SmartTicketFragment smart = findFragment(activity.getSupportFragmentManager(), SmartTicketFragment.class);
            RecyclerView cells = smart == null ? null : (RecyclerView) smart.requireView().findViewById(R.id.smart_ticket_recycler_view);
            if (cells == null) return false;
            for (SmartTicketViewItem item : ((SmartTicketAdapter) cells.getAdapter()).getCurrentList()) {
                if (item instanceof SmartTicketViewItem.MainCell) return Boolean.TRUE.equals(((SmartTicketViewItem.MainCell) item).getPassedFlg().getValue());
            }
            return false;
        });
    }

    @Test
    public void aVaccineTicketIsUnlockedByTheStampAndTheTicketPageShowsItUnlocked() throws Exception {
        AppCompatActivity activity = openTicketSdk("1004");
        TicketPageFragment page = openTicketPage(activity, "ORD-8");
        // The vaccine status is 0 before the stamp.
        assertEquals(Integer.valueOf(0), pageBinding(page, 0).getTicketPage().getVaccineStatus().getValue());
        pageBinding(page, 0).vaccineButton.performClick();
        VaccineUnlockFragment unlock = waitForEntryScreen(activity, VaccineUnlockFragment.class);
        IncludeVaccineUnlockBinding ticket = pagerBinding(unlock, 0);
        // Stamps the stamp view on the unlock screen's first pager page.
        pressStamp(ticket.stampView);
        // After the stamp the screen goes back to the ticket page, whose vaccine status LiveData
        // must read 1; the stored vaccine_check is checked for 1 as well.
        waitFor("back on the ticket page, unlocked", () -> {
            TicketPageFragment shown = findFragment(activity.getSupportFragmentManager(), TicketPageFragment.class);
            return shown != null && pageBinding(shown, 0) != null
                    && Integer.valueOf(1).equals(pageBinding(shown, 0).getTicketPage().getVaccineStatus().getValue());
        });
        assertEquals("1", stored("SELECT vaccine_check FROM user_tickets WHERE user_ticket_id = ?", 90011));
    }

    @Test
    public void theListLoadFetchesTheUsersVaccineCertificateWhichAVaccinatedTicketShows() throws Exception {
        AppCompatActivity activity = openTicketSdk("1004");
        // The list load alone stores user 1004's certificate with vp_status 2, before any ticket
        // page is opened.
        waitFor("certificate stored", () -> "2".equals(stored("SELECT vp_status FROM vaccine_certificate WHERE user_id = ?", 1004)));
        TicketPageFragment page = openTicketPage(activity, "ORD-10");
        assertEquals(Integer.valueOf(2), pageBinding(page, 0).getTicketPage().getVaccineStatus().getValue());
        pageBinding(page, 0).vaccineButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View certificate = page.requireView().findViewById(R.id.vaccine_view);
        // Tapping the vaccine button shows the certificate frame on the page.
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.vaccine_view_frame).getVisibility());
        // the server's picture (3 x 2 pixels) and the ticket's vaccination date
        Bitmap picture = ((BitmapDrawable) ((ImageView) certificate.findViewById(R.id.vaccine_certificate)).getDrawable()).getBitmap();
        // The image's size shows that the server's picture was decoded and set.
        assertEquals(List.of(3, 2), List.of(picture.getWidth(), picture.getHeight()));
        assertEquals("2024-02-20", ((android.widget.TextView) certificate.findViewById(R.id.last_inoculation_date)).getText().toString());
    }

    @Test
    public void aQrCheckTicketIsStampedByPasscodeAndClosingItLeavesTheUnstampedTicketToReenter() throws Exception {
        AppCompatActivity activity = openTicketSdk("1004");
        // Opening ORD-6's page leads on to the QR check screen, which is awaited rather than
        // tapped.
        openTicketPage(activity, "ORD-6");
        QRCheckFragment qr = waitForEntryScreen(activity, QRCheckFragment.class);
        IncludeQrCheckBinding first = pagerBinding(qr, 0);
        // The passcode button in the first page's enter footer opens the passcode dialog.
        first.includeEnterFooter.passCodeEnter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pressOk("1111");
        assertEquals("301", stored("SELECT stamped_mst_id FROM user_tickets WHERE user_ticket_id = ?", 90008));
        assertEquals("1", stored("SELECT COUNT(*) FROM consumption_ticket WHERE ticket_id = ? AND deleted_at IS NULL", 90008));
        // the close reaches the ticket page as stamp_check: the page counts as opened, the second ticket shows its re-enter cover
        qr.requireView().findViewById(R.id.close_button).performClick();
        waitFor("back on the ticket page", () -> findFragment(activity.getSupportFragmentManager(), TicketPageFragment.class) != null);
        TicketPageFragment page = findFragment(activity.getSupportFragmentManager(), TicketPageFragment.class);
        ((ViewPager2) page.requireView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitFor("second ticket offers re-entry", () -> pageBinding(page, 1) != null
                && pageBinding(page, 1).blur.enterRedisplayBlur.getVisibility() == View.VISIBLE);
        // The second ticket, 90009, was never stamped, so its stamped_mst_id is SQL NULL.
        assertEquals(null, stored("SELECT stamped_mst_id FROM user_tickets WHERE user_ticket_id = ?", 90009));
    }

    @Test
    public void oneRunShowsTheContentHomeThenAfterLoginTheUsersTicketsAndSendsAStampStoredOfflineOnTheNextResume() throws Exception {
        MainActivity activity = launchApp();
        // The home list counts as loaded once the home tab's child is a HomeFragment whose adapter
        // holds any data.
        waitFor("home list from the content server", () -> activity.homeTab.child instanceof HomeFragment
                && ((HomeFragment) activity.homeTab.child).adapter2.getDataCount() > 0);
        // Launched through launchApp, the ticket tab opens the login web page here.
        tap(activity, NavItem.TICKET);
        waitFor("login page shown", () -> findFragment(activity.getSupportFragmentManager(), LoginWebViewFragment.class) != null);
        LoginWebViewFragment login = findFragment(activity.getSupportFragmentManager(), LoginWebViewFragment.class);
        WebView web = login.mWebView;
        assertEquals(host + "/myticket/sampleartist?lang=ja&v=1.0.1&sdk=new-sdk", shadowOf(web).getLastLoadedUrl());
        // the page's login hands its keys over the bridge and reads them back
        login.postJsMessage(js("setAppKeys", "1004", "sampleartist", "ja", "sess-1004", "android"));
        login.postJsMessage(js("getAppKeys"));
        shadowOf(Looper.getMainLooper()).idle();
        // The getAppKeys answer is evaluated JavaScript that calls the callback with id 1 and a
        // JSON string holding result true and the keys without the session.
        assertEquals("receiveResultFromCallbackHandlerPostMessage(1,\"{\\\"result\\\":true,\\\"return\\\":\\\"1004,sampleartist,ja,android\\\"}\");",
                shadowOf(web).getLastEvaluatedJavascript());
        // the login's end reaches the app's plugin listener, which posts the login event
        List<Object> events = new ArrayList<>();
        ((EventSubject) EventHub.bus.subject).ofType(LoginEvent.class).subscribe(events::add);
        login.postJsMessage(js("getEventName", "loginFinish"));
        // Exactly one LoginEvent right after loginFinish, with no looper idle, so the event is
        // posted during the call itself.
        assertEquals(1, events.size());
        // a link to another site opens in the browser, away from the bridge
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/"));
        assertEquals("https://other.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        // the SMS step ends, then the page links to the ticket list, which replaces the login
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, host + "/web/sms?sms=smsongotmyticket");
        // After the SMS page's URL, the scheme link opens the ticket list in place of the login.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tixsdkschme://myticket");
        waitFor("the user's tickets", () -> shownOrderNos(activity).contains("ORD-5"));
        assertEquals(null, findFragment(activity.getSupportFragmentManager(), LoginWebViewFragment.class));
        // The session handed over by setAppKeys is now stored.
        assertEquals("sess-1004", prefs.getString("emtg_login_session_id", null));

        // a stamp ticket opens its stamp check, where the device stamps it while the phone is offline
        openTicketPage(activity, "ORD-5");
        StampCheckFragment stampCheck = waitForEntryScreen(activity, StampCheckFragment.class);
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Goes offline before the stamp, so the stamp is kept locally.
        shadowOf(network).setActiveNetworkInfo(null);
        pressStamp(((IncludeStampCheckBinding) pagerBinding(stampCheck, 0)).stampView);
        waitFor("back on the ticket page", () -> findFragment(activity.getSupportFragmentManager(), StampCheckFragment.class) == null
                && findFragment(activity.getSupportFragmentManager(), TicketPageFragment.class) != null);
        assertEquals("301", stored("SELECT stamped_mst_id FROM user_tickets WHERE user_ticket_id = ?", 90007));
        // The stamp is stored locally: ticket 90007 holds stamp 301 with one pending consumption
        // row.
        assertEquals("1", stored("SELECT COUNT(*) FROM consumption_ticket WHERE ticket_id = ? AND deleted_at IS NULL", 90007));

        // online again, the app's next resume sends it to the ticket server
        shadowOf(network).setActiveNetworkInfo(online);
        // The count is checked right after the resume with no wait, so this test expects the
        // pending row to be sent and removed during the resume itself.
        controller.pause().resume();
        assertEquals("0", stored("SELECT COUNT(*) FROM consumption_ticket WHERE ticket_id = ? AND deleted_at IS NULL", 90007));
        // (?s) lets .* span lines, and [^}]* keeps both fields inside one JSON object, so the
        // server's list must show ticket 90007 stamped with 301.
        assertTrue(post("/api/list_load/sampleartist", "{\"user_id\":1004,\"uuid\":\"sess-1004\"}")
                .matches("(?s).*\"user_ticket_id\":90007[^}]*\"stamped_mst_id\":\"301\".*"));
    }
}
