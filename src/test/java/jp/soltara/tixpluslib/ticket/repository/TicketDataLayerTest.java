package jp.soltara.tixpluslib.ticket.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.soltara.tixpluslib.ticket.TicketSdkTestBase;
import jp.soltara.tixpluslib.api.dataclass.ApiCommonError;
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError;
import jp.soltara.tixpluslib.api.dataclass.ApiResult;
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess;
import jp.soltara.tixpluslib.api.dataclass.StampCoordinate;
import jp.soltara.tixpluslib.api.dataclass.Stamps;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ticket library's data jobs against the stand-in ticket server: the library is set up the way
 * SoltaraHelper.initDB / initTicketBaseApi do it, with the server's address in emtg_KEY_SDK_HOST.
 * Repository calls run on a worker thread, as Room refuses the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketDataLayerTest extends TicketSdkTestBase {
    /**
     * One thread keeps repository calls off the main thread and runs them one at a time, in
     * submission order.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Before
    public void signIn() {
        // JUnit runs the base class's @Before first, so prefs is already open here; these keys
        // name the signed-in user and session for the library's requests.
        prefs.edit().putString("emtg_key_user_id", "1001").putString("emtg_login_session_id", "sess-1001").commit();
    }

    @After
    public void stopWorker() {
        // shutdownNow interrupts a job that is still running, so a stuck call does not outlive its
        // test.
        worker.shutdownNow();
    }

    private <T> T onWorker(Callable<T> job) throws Exception {
        // get() blocks the test thread and rethrows a job's failure wrapped in ExecutionException,
        // so an assertion failing inside a job still fails the test.
        return worker.submit(job).get();
    }

    private TicketListLoadRepository.TicketListLoadResult loadList(TicketListLoadRepository repo, Integer pastFlg) throws Exception {
        // runBlocking drives the suspending getTicketList on the worker thread, and the lambda
        // passes cont as the last argument, the way Kotlin suspend functions are called from Java;
        // pastFlg null loads the current list and 3 loads the past one.
        return onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repo.getTicketList(pastFlg, cont)));
    }

    private static Stamps stamp(int id, int points) {
        List<StampCoordinate> coordinates = new java.util.ArrayList<>();
        // Builds the points (i, i) in order, so stamp(301, 2) gives (0,0) and (1,1), which the
        // later check reads back as x values [0, 1].
        for (int i = 0; i < points; i++) {
            coordinates.add(new StampCoordinate(i, i));
        }
        // Only the id and the coordinates are filled; the other three fields stay null.
        return new Stamps(id, null, null, null, coordinates);
    }

    @Test
    public void ticketListLoadsFromServerIntoRoomAndBackOut() throws Exception {
        TicketListLoadRepository repo = onWorker(TicketListLoadRepository::new);
        TicketListLoadRepository.TicketListLoadResult future = loadList(repo, null);
        // A null apiResponse marks a load that went through; the tour ids come back out of the
        // database.
        assertNull(future.getApiResponse());
        assertEquals(List.of(501), future.getTourIds());
        onWorker(() -> {
            assertEquals("Sample Artist", repo.getMainCellItem(501).getArtistName());
            assertEquals(List.of("ORD-1"), repo.getOrderNosByTourId(501, 0));
            assertEquals("2", repo.getIsEnableTicketCount("ORD-1", "300"));
            assertEquals("Tokyo Day 1", repo.getSubCellItem(7001, 1).getConcertName());
            TicketCommonRepository common = new TicketCommonRepository();
            assertEquals(7001, common.getCidByOrderNo("ORD-1"));
            assertEquals(2, common.getSelectUserTicketsAll("ORD-1").size());
            assertEquals("Tokyo Hall", common.getCommonItemByCid(7001).getVenue());
            assertEquals("3333", common.getSelectTicketsAll(7001).getTicket_passcode_mirror());
            assertEquals(3, common.getSelectStampCoordinates(301).size());
            assertEquals(Arrays.asList(1, 2), common.canDisplayTickets("ORD-1", "300"));
            // a stamp's coordinates saved again with more, then fewer points keep just the new ones
            repo.saveStamps(List.of(stamp(301, 4)));
            // Four points saved gives four points read, so the earlier three are not kept beside
            // the new ones.
            assertEquals(4, common.getSelectStampCoordinates(301).size());
            repo.saveStamps(List.of(stamp(301, 2)));
            assertEquals(List.of(0, 1), common.getSelectStampCoordinates(301).stream().map(c -> c.getCoordinate_x()).collect(java.util.stream.Collectors.toList()));
            return null;
        });

        // The past list is refreshed with flag 3 and read back as past tours; its stamp has no
        // coordinates.
        TicketListLoadRepository.TicketListLoadResult past = loadList(repo, 3);
        assertNull(past.getApiResponse());
        assertEquals(List.of(502), past.getTourIds());
        // The second argument selects the tour set: 1 reads past tours and 0 reads current ones.
        assertEquals(List.of("ORD-2"), onWorker(() -> repo.getOrderNosByTourId(502, 1)));
    }

    @Test
    public void errorAnswersReachTheCaller() throws Exception {
        TicketListLoadRepository repo = onWorker(TicketListLoadRepository::new);
        loadList(repo, null);
        TicketCommonRepository common = onWorker(TicketCommonRepository::new);

        ApiResult wrong = onWorker(() -> common.changeMirrorStatus(90001, "0000", 0));
        // Errors are compared with equals, so both the title and the message must match.
        assertEquals(new ApiCommonError("パスコードエラー", "パスコードが違います"), wrong);
        ApiResult notSent = onWorker(() -> common.cancelDistribution(List.of(90001)));
        assertEquals(new ApiCommonError("取消できません", "配券中ではないチケットです"), notSent);


        // An expired session is a logout error (code 1002), not a common one.
        prefs.edit().putString("emtg_login_session_id", "expired").commit();
        // The request must carry the changed session id, because only that value turns the answer
        // into a logout error.
        ApiResult logout = onWorker(common::loginCheck);
        assertTrue(logout instanceof ApiLogoutError);
        assertEquals(1002, ((ApiLogoutError) logout).getErrorCode());
    }

    @Test
    public void receivedDistributionJoinsTheListAsNotBeingSent() throws Exception {
        TicketListLoadRepository repo = onWorker(TicketListLoadRepository::new);
        ApiResult received = onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repo.receiveDistribution("DIST-90004", cont)));
        // Receiving a distribution answers ApiSuccess with no data; the ticket only shows up after
        // the list is loaded again.
        assertEquals(new ApiSuccess(null), received);
        loadList(repo, null);
        // After the reload, ORD-3 sits under tour 501 after ORD-1.
        assertEquals(List.of("ORD-1", "ORD-3"), onWorker(() -> repo.getOrderNosByTourId(501, 0)));
        // the receiver holds it, no longer in the sender's sending state, so it can be returned
        assertEquals(0, (int) onWorker(() -> new TicketCommonRepository().getSelectUserTicketsAll("ORD-3").get(0).getSend_distribute_status()));
    }

    @Test
    public void facePictureIsLoadedOnceAndKept() throws Exception {
        TicketCommonRepository common = onWorker(TicketCommonRepository::new);
        ApiResult first = onWorker(() -> common.checkFacePicture(1001, 11));
        assertEquals(new ApiSuccess(List.of("iVBORw0KGgo=")), first);
        // With the server stopped, the second check can only be answered from the stored picture.
        server.stop();
        // The stored picture answers when the server is gone.
        assertEquals(first, onWorker(() -> common.checkFacePicture(1001, 11)));
        // Starting the server again on any free port (0) leaves it running for the base class's
        // @After, which stops it.
        server.start(0);
    }
}
