package jp.soltara.tixpluslib.ticket;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import contentserver.ContentServer;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar.NavItem;
import jp.soltara.tixpluslib.Application;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.api.service.BaseApi;
import jp.soltara.tixpluslib.helper.SoltaraHelper;
import jp.soltara.tixpluslib.ticket.list.TicketListAdapter;
import jp.soltara.tixpluslib.ticket.list.TicketListViewItem;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import testsupport.FakeAndroidKeyStore;
import ticketserver.TicketServer;

/**
 * Tests only: the stand-in ticket server in the library's SDK host setting (emtg_KEY_SDK_HOST), the
 * library's database and API set up as SoltaraHelper does it, and what the screen tests share to
 * open the library as the app does (the app started from its launcher with the stand-in content
 * server in NPF_DOMAIN, then its ticket tab) and read what it shows.
 */
public abstract class TicketSdkTestBase {
    protected TicketServer server;
    protected String host;
    protected SharedPreferences prefs;
    protected ActivityController<MainActivity> controller;
    private ContentServer content;

    @Before
    public void startServer() throws Exception {
        server = new TicketServer(Path.of("stubs/ticketserver/data.json"));
        host = server.start(0);
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE);
        prefs.edit().putString("emtg_KEY_SDK_HOST", host).putString("emtg_project_code", "sampleartist")
                .putString("emtg_key_lang_code", "ja").commit();
        new Application().init(context);
        new BaseApi().initialize(context, host, false);
    }

    @After
    public void stopServer() {
        server.stop();
        if (content != null) content.stop();
        Application.Companion.getDatabase().close();
        SoltaraHelper.Companion.setOnLoadInterface(null);
        SoltaraHelper.Companion.setPluginInterface(null);
        MainActivity.pendingUrl = null; // a ticket link the app did not take
    }

    /** Starts the app from the manifest's launcher, the content server in NPF_DOMAIN, past its splash. */
    protected MainActivity launchApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        launchApp(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        waitFor("splash closed", () -> controller.get().topViewFragment == null);
        return controller.get();
    }

    /** Starts the app by the given intent, the content server in NPF_DOMAIN. */
    protected MainActivity launchApp(Intent start) throws Exception {
        FakeAndroidKeyStore.install();
        content = ContentServer.start(Path.of("stubs/contentserver/content.json"), 0);
        EMTGApplication app = (EMTGApplication) RuntimeEnvironment.getApplication();
        prefs.edit().putString("NPF_DOMAIN", content.domain()).commit();
        app.getSharedPreferences("prefs", 0).edit().putBoolean("first_launch", false).commit();
        app.onCreate();
        controller = Robolectric.buildActivity(MainActivity.class, start).setup();
        return controller.get();
    }

    /** Taps the item of the app's bottom bar. */
    protected static void tap(MainActivity activity, NavItem item) {
        CustomBottomNavigationViewBar bar = activity.binding.bottomNavigation;
        bar.getNavItemView(bar.findMenuIndex(item)).performClick();
    }

    /** Starts the app with the user signed in to the ticket library and opens its ticket tab. */
    protected MainActivity openTicketSdk(String userId) throws Exception {
        prefs.edit().putString("emtg_key_user_id", userId).putString("emtg_login_session_id", "sess-" + userId)
                .putString("smsFinish", "true").putString("showTicketList", "true").commit();
        MainActivity activity = launchApp();
        tap(activity, NavItem.TICKET);
        return activity;
    }

    /**
     * Pulls the ticket list to refresh: a pull ends with the spinner shown and the layout's refresh
     * listener called (once the spinner's animation is drawn in place, which Robolectric does not draw).
     */
    protected static SwipeRefreshLayout pullToRefresh(MainActivity activity) throws Exception {
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        return refresh;
    }

    /** A call of the library's JS bridge, as its pages post it. */
    protected static String js(String action, String... params) {
        return "{\"callbackId\":1,\"callable\":{\"service\":\"app\",\"action\":\"" + action + "\",\"params\":["
                + (params.length == 0 ? "" : "\"" + String.join("\",\"", params) + "\"") + "]}}";
    }

    /** Posts the JSON body to the ticket server's path, as the library's pages do; returns the answer. */
    protected String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(host + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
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

    /** The ticket list shown in the view, or null. */
    protected static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof TicketListAdapter) return (RecyclerView) view;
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
        return list != null ? ((TicketListAdapter) list.getAdapter()).getCurrentList() : new ArrayList<>();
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
