/*
 * Tests DialogManager's ConfirmDialogBuilder and its currentDialog tracking, recording the type of
 * every DialogEvent posted on EventHub.bus. setUp gives the dialogs an AppCompat theme, subscribes
 * to the bus before any dialog is built, and clears the singleton's currentDialog so that no
 * dialog from an earlier test is tracked. tearDown disposes the subscription so that later tests
 * cannot append to this list.
 */
package app.quatedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.List;

import events.DialogEvent;
import events.EventHub;
import io.reactivex.disposables.Disposable;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {
    private final List<Integer> events = new ArrayList<>();
    private Disposable subscription;
    private Context context;

    @Before
    public void setUp() {
        // AppCompat dialogs need an AppCompat theme on their context, so the application is
        // wrapped in Theme_AppCompat_Light.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);
        subscription = EventHub.bus.subject.ofType(DialogEvent.class).subscribe(e -> events.add(e.type));
        DialogManager.INSTANCE.currentDialog = null;
    }

    @After
    public void tearDown() {
        subscription.dispose();
    }

    private DialogManager.DialogHolder dialog(DialogInterface.OnClickListener positive) {
        // ConfirmDialogBuilder is an inner class, so it is created through the
        // DialogManager.INSTANCE receiver.
        DialogManager.ConfirmDialogBuilder builder = DialogManager.INSTANCE.new ConfirmDialogBuilder(context);
        builder.setMessage("message");
        builder.setPositiveButton("OK", positive);
        // The negative button gets no listener; only the positive one matters in these tests.
        builder.setNegativeButton("Cancel", null);
        return builder.createDialog();
    }

    @Test
    public void positiveButtonPostsItsEventRunsTheListenerAndUntracksTheDialog() {
        boolean[] clicked = {false};
        DialogManager.DialogHolder holder = dialog((d, which) -> clicked[0] = true);
        holder.show();

        holder.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the dismissal and event posts that the click queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(clicked[0]);
        // The click must post exactly two events, with types 1 and 3 in that order.
        assertEquals(List.of(1, 3), events);
        assertNull(DialogManager.INSTANCE.currentDialog);
    }

    @Test
    public void aNewDialogReplacesTheShownOneAndStaysTracked() {
        DialogManager.DialogHolder first = dialog(null);
        first.show();
        DialogManager.DialogHolder second = dialog(null);
        second.show();
        // Showing the second dialog must dismiss the first; idle runs the posted dismissal before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(first.dialog.isShowing());
        assertTrue(second.dialog.isShowing());
        assertSame(second, DialogManager.INSTANCE.currentDialog);
    }
}
