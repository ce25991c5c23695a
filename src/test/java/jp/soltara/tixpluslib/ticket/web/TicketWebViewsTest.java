/*
 * Drives the host app's main activity under Robolectric to check the ticket library's web screens:
 * the my-page menu tab, links that open ticket pages in the ticket tab, the receive page, the
 * collection pages and the generic web view activity. Most tests store a user id and session in
 * preferences, either directly or through openTicketSdk, launch the app with helpers of the base
 * class, and then wait on conditions with waitFor, since the screens fill in asynchronously. No
 * page script runs. The tests read the shadow WebView's last loaded URL and call its WebViewClient
 * callbacks by hand to play what a page would do.
 */
package jp.soltara.tixpluslib.ticket.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.blog.list.ContainerFragment;
import app.quatedor.IntentRouter;
import app.webview.TicketWebFragment;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar.NavItem;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.helper.SoltaraHelper;
import jp.soltara.tixpluslib.ticket.TicketSdkTestBase;
import jp.soltara.tixpluslib.ticket.list.TicketListViewItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scheme.CustomSchemeHandler.Tab;

/**
 * The ticket library's web screens (my-page menu, receive, collection links, generic web view)
 * opened from the app's tabs, against the stand-in ticket server.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketWebViewsTest extends TicketSdkTestBase {
    @Test
    public void myPageShowsTheCachedMenuOutsideEntryTimeAndTellsTheHostItLoaded() throws Exception {
        // The user, the session and the cached menu are written before launchApp so they are there
        // when the app reads them; commit, unlike apply, finishes the write before returning.
        prefs.edit().putString("emtg_key_user_id", "1001").putString("emtg_login_session_id", "sess-1001")
                .putString("emtg_key_menu_cache", "{\"json-status\":\"1\",\"titleContent\":\"Mypage\"}").commit();
        // A one-slot array because the lambda below may only capture effectively final locals; it
        // counts calls of the host's on-load callback.
        int[] loaded = {0};
        MainActivity activity = launchApp();
        // Set after launch and before the tap, so only loads from opening my-page are counted.
        SoltaraHelper.Companion.setOnLoadInterface(() -> loaded[0]++);
        tap(activity, NavItem.MY_PAGE);
        waitFor("my-page shown", () -> findFragment(activity.getSupportFragmentManager(), MyPageWebViewFragment.class) != null);
        MyPageWebViewFragment myPage = findFragment(activity.getSupportFragmentManager(), MyPageWebViewFragment.class);
        // the server's entry-time check says no concert is open now, so the menu comes from the cache
        waitFor("menu page loaded", () -> "file:///android_asset/menu.html".equals(shadowOf(myPage.mWebView).getLastLoadedUrl()));
        // The entry-time answer is kept in preferences as a string, so the assertion compares
        // text, not a boolean.
        assertEquals("false", prefs.getString("KEY_check_enttime", null));
        // (with an OEM user id the finished page would fill the menu and the pay QR, which needs
        // the hidden strings the native library does not supply: that part is not run here)
        shadowOf(myPage.mWebView).getWebViewClient().onPageFinished(myPage.mWebView, "file:///android_asset/menu.html");
        assertEquals(1, loaded[0]);
        // the menu page fills the tab's library container
        View container = activity.findViewById(jp.daichimiura.R.id.emtghelperlibWebviewMYPAGE);
        // Heights are compared only after layout gives the fragment a non-zero height; before
        // layout every height would be zero and the equalities would hold anyway.
        waitFor("menu page laid out", () -> myPage.requireView().getHeight() > 0);
        // Together with the next line this checks that the fragment, the library container and the
        // container's parent all share one height.
        assertEquals(container.getHeight(), myPage.requireView().getHeight());
        assertEquals(((View) container.getParent()).getHeight(), container.getHeight());
    }

    @Test
    public void aTicketLinkOpenedWhileTheTicketTabIsShownOpensItsPageInTheTab() throws Exception {
        // ORD-1 appearing for user 1001 shows the first list load has finished before the link is
        // opened.
        MainActivity activity = openTicketSdk("1001");
        waitFor("list shown", () -> shownOrderNos(activity).contains("ORD-1"));
        // openUrl only records the activity start under Robolectric, so the next line takes the
        // recorded intent and delivers it by hand.
        IntentRouter.openUrl(activity, "myapp:///ticketsdk/myticket/artistapp");
        // the running activity (one task's single instance) gets the link as a new intent
        controller.pause().newIntent(shadowOf(activity).getNextStartedActivity()).resume();
        ContainerFragment<?> tab = (ContainerFragment<?>) activity.getTabFragment(Tab.TICKET);
        waitFor("the tab shows the linked page", () -> tab.child instanceof TicketWebFragment
                && (host + "/myticket/artistapp?lang=ja&v=1.0.1&sdk=new-sdk").equals(((TicketWebFragment) tab.child).helper2.getLaunchUrl()));
    }

    @Test
    public void aTicketLinkThatStartsTheAppOpensTheTicketTab() throws Exception {
        prefs.edit().putString("emtg_key_user_id", "1001").putString("emtg_login_session_id", "sess-1001").commit();
        // With no activity running, the link's start is only recorded; launchApp then builds
        // MainActivity from that intent, as a cold start from the link would.
        IntentRouter.openUrl(RuntimeEnvironment.getApplication(), "myapp:///ticketsdk/myticket/artistapp");
        MainActivity activity = launchApp(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ContainerFragment<?> tab = (ContainerFragment<?>) activity.getTabFragment(Tab.TICKET);
        // Only the /myticket/ prefix is checked, and the fragment must be resumed, so the wait
        // ends once the page has really come to the front of the tab.
        waitFor("the tab shows a ticket page", () -> tab.child instanceof TicketWebFragment && tab.child.isResumed()
                && ((TicketWebFragment) tab.child).helper2.getLaunchUrl().startsWith(host + "/myticket/"));
    }

    @Test
    public void receivingATicketOnTheReceivePageReloadsTheListWithIt() throws Exception {
        AppCompatActivity activity = openTicketSdk("1001");
        waitFor("list shown", () -> shownOrderNos(activity).contains("ORD-1"));
        // The button starts the receive screen for a result; Robolectric only records that start,
        // so the screen is built below from the same intent.
        activity.findViewById(R.id.receive_ticket_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ReceiveTicketWebViewActivity.class.getName(), started.getComponent().getClassName());
        ReceiveTicketWebViewActivity receive = Robolectric.buildActivity(ReceiveTicketWebViewActivity.class, started).setup().get();
        WebView web = receive.findViewById(R.id.web_view);
        // user_id and uuid carry user 1001 and session sess-1001 of the logged-in user.
        assertEquals(host + "/web/recieve.recieve_top/sampleartist?user_id=1001&uuid=sess-1001&lang_code=ja", shadowOf(web).getLastLoadedUrl());

        // the page takes the distribution's code at the server, then links back to the list
        post("/api/receive_distribution/sampleartist", "{\"user_id\":1001,\"uuid\":\"sess-1001\",\"s\":\"DIST-90004\"}");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tixsdkschme://ticketListLoad");
        assertTrue(receive.isFinishing());
        // receiveResult hands the finished screen's result code and intent back to the list, the
        // step Android would take itself; the reload then lists ORD-3 after ORD-1.
        shadowOf(activity).receiveResult(started, shadowOf(receive).getResultCode(), shadowOf(receive).getResultIntent());
        waitFor("list reloaded with the received ticket", () -> shownOrderNos(activity).equals(List.of("ORD-1", "ORD-3")));
    }

    @Test
    public void collectionListButtonAndCollectionCellOpenTheServersCollectionPages() throws Exception {
        MainActivity activity = openTicketSdk("1005");
        waitFor("first list loaded", () -> shownOrderNos(activity).contains("ORD-9"));
        // the list link shows by the last load's flag, so from the list's next opening on
        pullToRefresh(activity);
        View listButton = activity.findViewById(R.id.new_collection_list_button);
        waitFor("list link shown", () -> listButton.getVisibility() == View.VISIBLE);
        waitFor("list shows the collection cell", () -> shownItems(activity).stream().anyMatch(i -> i instanceof TicketListViewItem.NewCollectionCell));
        listButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(host + "/ticket/collection/sampleartist?type=lc_list", started.getStringExtra("url"));

        RecyclerView list = findList(activity.findViewById(android.R.id.content));
        // The collection cell is the last item, so its adapter position is the item count minus
        // one.
        int cell = shownItems(activity).size() - 1;
        // RecyclerView makes view holders only for positions it lays out, so the list scrolls
        // first and the test then waits for the holder.
        list.scrollToPosition(cell);
        waitFor("cell laid out", () -> list.findViewHolderForAdapterPosition(cell) != null);
        list.findViewHolderForAdapterPosition(cell).itemView.performClick();
        // Idling the main looper runs anything the click posted before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        started = shadowOf(activity).getNextStartedActivity();
        // The cell's URL uses type lc_gacha with concert_id 7007, whereas the list button used
        // type lc_list.
        assertEquals(host + "/ticket/collection/sampleartist?type=lc_gacha&concert_id=7007", started.getStringExtra("url"));
    }

    @Test
    public void webViewActivityLoadsItsPageAndStoresTheSessionThePageSends() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", host + "/ticket/privilege/artistapp");
        // A non-null resolution shows the manifest declares WebViewActivity, so the screen can be
        // started by intent.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals(host + "/ticket/privilege/artistapp", shadowOf(web).getLastLoadedUrl());
        // postJsMessage delivers the built message as if the page had sent it; setLoginSessionId
        // must write the new session to preferences at once.
        activity.postJsMessage(js("setLoginSessionId", "sess-new"));
        assertEquals("sess-new", prefs.getString("emtg_login_session_id", null));
        // a link to another site opens in the browser, away from the bridge
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/page"));
        assertEquals("https://other.example/page", shadowOf(activity).getNextStartedActivity().getDataString());
        // a page that ends the session closes the screen with the logout flag
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tixsdkschme://evictWeb/");
        assertTrue(activity.isFinishing());
        // The extra defaults to false here, so the assertion fails unless the screen set the flag
        // to true.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("web_view_logout", false));
    }
}
