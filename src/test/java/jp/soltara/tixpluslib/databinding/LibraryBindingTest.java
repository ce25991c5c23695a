/*
 * Inflates two of the library's data-binding layouts in a started ComponentActivity and checks
 * what the generated bindings show. The first binding is built by DataBindingUtil.inflate and
 * given a plain item. The second comes from a row inflated without binding and bound afterwards,
 * and its LiveData fields change after the first bind. setUp creates the activity and inflater
 * both tests use, and the activity serves as lifecycle owner so LiveData updates reach the views.
 */
package jp.soltara.tixpluslib.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.list.TicketListViewItem;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem;

/** The library's bindings, built through DataBindingUtil and the merged mapper as the screens build them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryBindingTest {
    private ComponentActivity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so it is an active lifecycle
        // owner when the bindings observe LiveData.
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        inflater = LayoutInflater.from(activity);
    }

    @Test
    public void ticketListCellShowsItsItem() {
        ViewTicketListCellBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_ticket_list_cell, null, false);
        // As the assertions below show, the true flag makes the today text visible and the last
        // argument, 123, becomes the thumbnail's height.
        binding.setTicketCell(new TicketListViewItem.TicketCell("Artist A", "Tour B", null, 1, true, 123));
        binding.setLifecycleOwner(activity);
        // Idling runs the rebinding the binding scheduled on the main looper after its variables
        // were set.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Artist A", binding.artist.getText().toString());
        assertEquals("Tour B", binding.tourTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.todayText.getVisibility());
        assertEquals(123, binding.thumbnail.getLayoutParams().height);
        // Looking the binding up from its root view returns this same object, so code that fetches
        // it from a view gets this instance.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void gatePassCellFollowsItsLiveData() {
        // the adapter inflates the row plainly and the view holder binds it
        View row = inflater.inflate(R.layout.include_gatepass_cell, null, false);
        // bind() creates the binding for a view that was inflated without data binding.
        IncludeGatepassCellBinding binding = DataBindingUtil.bind(row);
        MutableLiveData<String> message = new MutableLiveData<>("Waiting");
        MutableLiveData<Boolean> passed = new MutableLiveData<>(false);
        binding.setMainCell(new GatePassViewItem.MainCell(1, 10, passed, new MutableLiveData<>(false),
                "S", "Row 1", "Name", message, false, new MutableLiveData<>(0)));
        binding.setLifecycleOwner(activity);
        // executePendingBindings applies the first values at once, without idling the looper.
        binding.executePendingBindings();
        assertEquals("Waiting", binding.statusMessage.getText().toString());
        assertEquals(View.GONE, binding.passedImage.getVisibility());

        message.setValue("Entered");
        passed.setValue(true);
        // The new LiveData values reach the views only after the main looper runs the rebind; the
        // lifecycle owner set above is what makes the binding observe them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Entered", binding.statusMessage.getText().toString());
        assertEquals(View.VISIBLE, binding.passedImage.getVisibility());
    }
}
