/*
 * Checks that MenuPresenter.fetchMenu hands a menu to its MenuView in two cases: from a
 * ContentServer serving stubs/contentserver/content.json, and from a loopback HTTP server that
 * answers every request with status 500. Both tests go through load, which points the app's
 * NPF_DOMAIN preference at the given base URL, re-runs the application's onCreate, sets a uid, and
 * then pumps the main looper until the recording view has received showMenu. The view only stores
 * what the presenter passed, so the asserts read plain fields. tearDown stops whichever server the
 * test started.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.feed2.MenuPresenter;
import app.quatedor.IdentityManager;
import app.viewmodel.MenuViewModel;
import app.view.MenuView;
import contentserver.ContentServer;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The member menu's load (MenuFragment.loadMenuList): the stand-in server's menu, or the sample
 * menu when the server fails.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuPresenterTest {
    /**
     * Set only by menuComesFromTheServer and left null otherwise, which is why tearDown checks
     * each server for null before stopping it.
     */
    private ContentServer server;
    private HttpServer failing;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        if (failing != null) {
            // A delay of 0 stops the JDK server at once, without waiting for open exchanges to
            // finish.
            failing.stop(0);
        }
    }

    @Test
    public void menuComesFromTheServer() throws Exception {
        // Port 0 lets the system pick a free port, so server.domain() is the only reliable way to
        // get the base URL.
        server = ContentServer.start(Paths.get("stubs/contentserver/content.json"), 0);
        ShownMenu shown = load(server.domain());
        assertFalse(shown.needsRefresh);
        assertEquals("HOME", shown.menu.getMenuItems().get(0).name);
        assertTrue(shown.loadingHidden);
    }

    @Test
    public void serverFailureShowsTheSampleMenu() throws Exception {
        // Binds only to the loopback address, and a backlog of 0 takes the system default.
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", ex -> {
            // A response length of -1 sends the 500 status with no body, so the presenter sees a
            // bare server error.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        ShownMenu shown = load("http://127.0.0.1:" + failing.getAddress().getPort());
        assertTrue(shown.needsRefresh);
        // Compares the names in order rather than the objects, since the shown menu and a freshly
        // loaded sample menu are separate instances.
        assertEquals(names(MenuViewModel.loadSampleMenu()), names(shown.menu));
    }

    private static List<String> names(MenuViewModel menu) {
        List<String> names = new ArrayList<>();
        for (MenuViewModel.MenuInfo info : menu.getMenuItems()) {
            names.add(info.name);
        }
        return names;
    }

    private static ShownMenu load(String domain) throws InterruptedException {
        EMTGApplication app = (EMTGApplication) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the domain is stored before onCreate is re-run on the
        // next line.
        app.getSharedPreferences("EmtgPreferences", 0).edit().putString("NPF_DOMAIN", domain).commit();
        app.onCreate();
        IdentityManager.setUid("user-1");
        MenuPresenter presenter = new MenuPresenter(app.getRepository());
        ShownMenu view = new ShownMenu();
        presenter.view = view;
        presenter.fetchMenu();
        // Polls for at most 10 seconds. The sleep gives the background fetch real time to run, and
        // idle runs whatever it has posted to the main looper; on a timeout menu stays null and
        // the asserts fail.
        long deadline = System.currentTimeMillis() + 10000;
        while (view.menu == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs tasks posted after showMenu, such as the showLoading(false) call that
        // menuComesFromTheServer checks through loadingHidden.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static class ShownMenu implements MenuView {
        MenuViewModel menu;
        boolean needsRefresh;
        boolean loadingHidden;

        @Override
        public void showMenu(MenuViewModel menu, boolean needsRefresh) {
            this.menu = menu;
            this.needsRefresh = needsRefresh;
        }

        @Override
        public void showLoading(boolean loading) {
            // Stores the inverse of the last call, and starts false, so loadingHidden is true only
            // if the last showLoading call passed false.
            loadingHidden = !loading;
        }
    }
}
