package jp.soltara.tixpluslib.ticket;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import jp.soltara.tixpluslib.Application;
import jp.soltara.tixpluslib.api.service.BaseApi;
import jp.soltara.tixpluslib.helper.SoltaraHelper;
import jp.soltara.tixpluslib.ticket.list.TicketListAdapter;
import jp.soltara.tixpluslib.ticket.list.TicketListViewItem;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import ticketserver.TicketServer;

/**
 * Tests only: the stand-in ticket server with the library set up as SoltaraHelper.openWebView does
 * it (the server's address in the emtg_KEY_SDK_HOST setting), and what the screen tests share to
 * open the library in a host screen and read what it shows.
 */
public abstract class TicketSdkTestBase {
    protected TicketServer server;
    protected String host;
    protected SharedPreferences prefs;

    @Before
    public void startServer() throws Exception {
        server = new TicketServer(Path.of("stubs/ticketserver/data.json"));
        host = server.start(0);
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE);
        prefs.edit().putString("emtg_KEY_SDK_HOST", host).putString("emtg_project_code", "artistapp")
                .putString("emtg_key_lang_code", "ja").commit();
        new Application().init(context);
        new BaseApi().initialize(context, host, false);
    }

    @After
    public void stopServer() {
        server.stop();
        Application.Companion.getDatabase().close();
        SoltaraHelper.Companion.setOnLoadInterface(null);
        SoltaraHelper.Companion.setPluginInterface(null);
    }

    /** Opens the library at the scheme URL in a host screen, as the host's SoltaraWebFragment calls it. */
    protected static AppCompatActivity openSdk(String schemeUrl) {
        try {
            // Picasso takes its context from its provider, which Robolectric does not start
            com.squareup.picasso.Picasso.setSingletonInstance(new com.squareup.picasso.Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
        }
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        // an empty SDK host keeps the stored setting
        new SoltaraHelper(activity.getSupportFragmentManager(), activity).openWebView(container, null,
                schemeUrl, 1.0F, new Point(0, 0), "", "ja", "1.0.1", "artistapp");
        return activity;
    }

    /** Opens the ticket SDK's ticket list for the signed-in user. */
    protected AppCompatActivity openTicketSdk(String userId) {
        prefs.edit().putString("emtg_key_user_id", userId).putString("emtg_login_session_id", "sess-" + userId)
                .putString("smsFinish", "true").putString("showTicketList", "true").commit();
        return openSdk("myapp:///ticketsdk/myticket/artistapp");
    }

    /** Runs the main looper (and its clock, for frames and animations) until the condition holds. */
    protected static void waitFor(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    protected static <T extends Fragment> T findFragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T found = findFragment(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    protected static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The rows of the ticket list the screen shows (empty while none is shown). */
    protected static List<TicketListViewItem> shownItems(AppCompatActivity activity) {
        RecyclerView list = findList(activity.findViewById(android.R.id.content));
        return list != null && list.getAdapter() instanceof TicketListAdapter
                ? ((TicketListAdapter) list.getAdapter()).getCurrentList() : new ArrayList<>();
    }

    /** The order numbers of the ticket list the screen shows. */
    protected static List<String> shownOrderNos(AppCompatActivity activity) {
        List<String> orderNos = new ArrayList<>();
        for (TicketListViewItem item : shownItems(activity)) {
            if (item instanceof TicketListViewItem.TicketSubCell) orderNos.add(((TicketListViewItem.TicketSubCell) item).getOrderNo());
        }
        return orderNos;
    }
}
