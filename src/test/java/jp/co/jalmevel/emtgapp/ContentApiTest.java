/*
 * These tests point the app at a local HTTP server on a free port and check what its API calls
 * give back. They cover the menu list parsed from the content server's JSON stub, and the
 * add-point result handed to a view, both when the call succeeds and when a server answers every
 * request with 500. startWith stores the server's address in the app's preferences and reruns
 * onCreate so the app reads it. addPoint wires the presenter's consumers the way MainActivity does
 * and pumps the main looper until the view receives a result.
 */
package jp.co.jalmevel.emtgapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.List;

import app.feed2.AddPointConsumer;
import app.feed2.AddPointPresenter;
import app.quatedor.IdentityManager;
import app.security.ApiConfig;
import app.viewmodel.AddPointViewModel;
import contentserver.ContentServer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMenuResponse;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scheme.CustomSchemeHandler;

/**
 * The app started under Robolectric reaches the content server named by its NPF_DOMAIN setting.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentApiTest {
    /**
     * Set only by tests that use the JSON stub server and left null otherwise, which is why
     * tearDown checks it.
     */
    private ContentServer server;
    /**
     * Set only by the server-error test; stop(0) shuts it down without waiting for open exchanges.
     */
    private HttpServer failing;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        if (failing != null) {
            failing.stop(0);
        }
    }

    /** Saves the domain as DevEnvListActivity does; the app reads it when it starts. */
    private static EMTGApplication startWith(String domain) {
        EMTGApplication app = (EMTGApplication) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the domain is stored before onCreate on the next line
        // reads it.
        app.getSharedPreferences("EmtgPreferences", 0).edit().putString("NPF_DOMAIN", domain).commit();
        // Runs onCreate again on the application object that already exists, so the app restarts
        // with the domain written above.
        app.onCreate();
        IdentityManager.setUid("user-1");
        return app;
    }

    private void startContentServer() throws Exception {
        // Port 0 lets the system choose a free port, and server.domain() then gives the address
        // the tests hand to the app.
        server = ContentServer.start(Paths.get("stubs/contentserver/content.json"), 0);
    }

    @Test
    public void menuListComesBackParsed() throws Exception {
        startContentServer();
        ApiConfig api = startWith(server.domain()).getRepository();

        // blockingFirst waits on the test thread for the first emitted list, so the assertions
        // below run on the parsed response.
        List<EmtgMenuResponse> menu = api.api.getMenuList("v2", api.getHeaders(), api.addCommonParams(null))
                .blockingFirst();

        // The expected values come from stubs/contentserver/content.json: seven entries, the first
        // named HOME, and the sixth (index 5) marked members-only with "1".
        assertEquals(7, menu.size());
        assertEquals("HOME", menu.get(0).getName());
        assertEquals("1", menu.get(5).getIsMembersOnly());
    }

    @Test
    public void addPointShowsSuccess() throws Exception {
        startContentServer();
        assertTrue(addPoint(startWith(server.domain())).addPointSuccess);
    }

    @Test
    public void addPointShowsFailureOnServerError() throws Exception {
        // Binds to the loopback address on a free port; a backlog of 0 asks for the system
        // default.
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", ex -> {
            // A length of -1 sends the 500 with no body, so the client receives a bare server
            // error.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        // The address is built from the port the server was given, and a 500 must leave
        // addPointSuccess false.
        assertFalse(addPoint(startWith("http://127.0.0.1:" + failing.getAddress().getPort())).addPointSuccess);
    }

    /** MainActivity's add-point chain, with this view in the activity's place. */
    private static AddPointViewModel addPoint(EMTGApplication app) throws InterruptedException {
        AddPointPresenter presenter = new AddPointPresenter(app.getRepository());
        ResultView view = new ResultView();
        presenter.view = view;
        ApiConfig repository = presenter.dataManager;
        // The request runs on the io scheduler and its result is delivered on the main thread. The
        // two consumers differ only in their second argument: the first is the value handler and
        // the second the error handler.
        repository.api.getAddPointResponse("v1", repository.getHeaders(), repository.addCommonParams(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddPointConsumer(presenter, 0), new AddPointConsumer(presenter, 1));
        // Waits at most 10000 ms. Each round sleeps 10 ms to let the io thread work, then idles
        // the main looper so the result posted by observeOn is delivered; without the idle, that
        // delivery would never run under Robolectric.
        long deadline = System.currentTimeMillis() + 10000;
        while (view.result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Stays null if the deadline passes, in which case the callers' .addPointSuccess throws
        // NullPointerException.
        return view.result;
    }

    /**
     * Only showAddPointResult records anything; the other callbacks do nothing, and
     * shouldOverrideUri returns false.
     */
    private static class ResultView implements CustomSchemeHandler {
        AddPointViewModel result;

        @Override
        public void showAddPointResult(AddPointViewModel viewModel) {
            result = viewModel;
        }

        @Override
        public void showModalFragment(Fragment fragment, String url) {
        }

        @Override
        public void pushOverlayFragment(Fragment fragment, Transition2 transition) {
        }

        @Override
        public void replaceOverlayFragment(Fragment fragment, Transition2 transition) {
        }

        @Override
        public void onSplashDismissed() {
        }

        @Override
        public void onUrlSelected(String url) {
        }

        @Override
        public boolean shouldOverrideUri(Uri customScheme) {
            return false;
        }
    }
}
