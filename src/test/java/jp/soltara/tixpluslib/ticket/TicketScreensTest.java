package jp.soltara.tixpluslib.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import jp.soltara.tixpluslib.Application;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError;
import jp.soltara.tixpluslib.api.dataclass.ApiResult;
import jp.soltara.tixpluslib.api.service.BaseApi;
import jp.soltara.tixpluslib.ticket.list.TicketListViewItem;
import jp.soltara.tixpluslib.ticket.list.TicketListViewModel;
import jp.soltara.tixpluslib.ticket.repository.DelayStampsRepository;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ticketserver.TicketServer;

/**
 * The ticket screens' jobs against the stand-in ticket server, with the library set up as
 * SoltaraHelper.openWebView does it (the server's address in the emtg_KEY_SDK_HOST setting).
 */
@RunWith(RobolectricTestRunner.class)
public class TicketScreensTest {
    private TicketServer server;
    private String host;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = new TicketServer(Path.of("stubs/ticketserver/data.json"));
        host = server.start(0);
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE);
        prefs.edit().putString("emtg_KEY_SDK_HOST", host).putString("emtg_project_code", "artistapp")
                .putString("emtg_key_lang_code", "ja").putString("emtg_key_user_id", "1001")
                .putString("emtg_login_session_id", "sess-1001").commit();
        new Application().init(context);
        new BaseApi().initialize(context, host, false);
    }

    @After
    public void tearDown() {
        server.stop();
        Application.Companion.getDatabase().close();
    }

    /** Runs the main looper until the list view model has reported a status other than loading. */
    private List<String> loadOrderNos(int position) throws InterruptedException {
        TicketListViewModel vm = new TicketListViewModel();
        List<String> statuses = new ArrayList<>();
        vm.getMStatus().observeForever(event -> statuses.add(event.getContentIfNotHandled()));
        vm.generateList(position, null);
        for (int i = 0; i < 3000 && !statuses.contains(vm.getSuccess()) && !statuses.contains(vm.getFailed()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(statuses.toString(), statuses.contains(vm.getSuccess()));
        vm.displayTicketList(position);
        List<TicketListViewItem> items = (position == 1 ? vm.getPastList() : vm.getFutureList()).getValue();
        List<String> orderNos = new ArrayList<>();
        for (TicketListViewItem item : items) {
            if (item instanceof TicketListViewItem.TicketSubCell) {
                orderNos.add(((TicketListViewItem.TicketSubCell) item).getOrderNo());
            }
        }
        assertEquals(Boolean.valueOf(orderNos.isEmpty()), vm.getEmptyTicketFlg().getValue());
        return orderNos;
    }

    @Test
    public void ticketListShowsTheServersTicketsOnTheFutureAndPastTabs() throws Exception {
        assertEquals(List.of("ORD-1"), loadOrderNos(0));
        assertEquals(List.of("ORD-2"), loadOrderNos(1));
    }

    @Test
    public void qrShareScreenShowsAQrCodeOfItsSessionId() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRShareActivity.class)
                .putExtra("qr_session_id", "share-session-42");
        QRShareActivity activity = Robolectric.buildActivity(QRShareActivity.class, intent).setup().get();
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qr_image)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        assertEquals("share-session-42", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void stampingATicketRecordsItAndTheUploadReachesTheServer() throws Exception {
        assertEquals(List.of("ORD-1"), loadOrderNos(0));
        TicketPageViewModel page = new TicketPageViewModel();
        page.generateList("ORD-1");
        assertFalse(page.isStamped(90001));
        page.changeConsumptionStatus(0, true, false);
        assertTrue(page.isStamped(90001));
        // the offline stamp log goes up the way SoltaraHelper.stampTicketsDelay sends it
        new DelayStampsRepository().sendStampLogs(host + "/api/stamp_ticket_delay_for_app/artistapp", "artistapp");
        page.getTicketCommonRepository().clearAllDataBase();
        assertEquals(List.of("ORD-1"), loadOrderNos(0));
        assertTrue(new TicketPageViewModel().isStamped(90001));
    }

    @Test
    public void aLogoutAnswerFromLoginCheckClearsTheTables() throws Exception {
        assertEquals(List.of("ORD-1"), loadOrderNos(0));
        prefs.edit().putString("emtg_login_session_id", "expired-session").commit();
        TicketListViewModel vm = new TicketListViewModel();
        ApiResult result = vm.checkLogin();
        assertTrue(String.valueOf(result), result instanceof ApiLogoutError);
        vm.execLogout(((ApiLogoutError) result).getErrorCode());
        try (android.database.Cursor c = Application.Companion.getDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM user_tickets")) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        assertEquals(null, prefs.getString("emtg_key_user_id", null));
    }
}
