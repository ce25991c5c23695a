/*
 * Robolectric tests that inflate two list-row layouts through DataBindingUtil with a real
 * activity's inflater and check the generated bindings. They confirm that each binding is
 * registered on its own root view, that its fields point at views inside the inflated tree, and
 * that the included thumbnail layouts get separate bindings of the expected class.
 */
package app.binding;

import static org.junit.Assert.*;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;
import jp.daichimiura.R;

/** Host rows inflated as the adapters do: DataBindingUtil asks the host mapper. */
@RunWith(RobolectricTestRunner.class)
public class HostBindingTest {
    private LayoutInflater inflater() {
        return LayoutInflater.from(Robolectric.buildActivity(Activity.class).setup().get());
    }
    private static boolean isInside(View view, View ancestor) {
        // Walks up the parent chain until it leaves the View hierarchy, so the check accepts any
        // depth of nesting, not only direct children.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) return true;
        }
        return false;
    }
    @Test
    public void videoRowIsBoundWithItsViewsAndThumbnail() {
        LayoutInflater inflater = inflater();
        MovieListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.video_content_layout, new FrameLayout(inflater.getContext()), false);
        View root = binding.getRoot();
        // The row's root is the frameContainer view itself, and the include's binding,
        // mboundView00, is also found again from its own root.
        assertSame(root, binding.frameContainer);
        assertSame(binding, DataBindingUtil.getBinding(root));
        TopCropImageView thumbnail = root.findViewById(R.id.thumbnail);
        assertSame(thumbnail, binding.mboundView00.thumbnail);
        assertSame(binding.mboundView00, DataBindingUtil.getBinding(binding.mboundView00.getRoot()));
        // No variables are set, so after executePendingBindings nothing should remain pending.
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
    @Test
    public void photoRowIncludesAreTheMappersThumbnailBindings() {
        LayoutInflater inflater = inflater();
        PhotoListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.photo_content_primary_layout, new FrameLayout(inflater.getContext()), false);
        for (ThumbnailBaseBinding item : new ThumbnailBaseBinding[]{binding.itemLeft, binding.itemCenter, binding.itemRight}) {
            // Each of the three includes must be a ThumbnailBinding2, must be the binding found on
            // its own root, and must sit somewhere inside the row.
            assertEquals(ThumbnailBinding2.class, item.getClass());
            assertSame(item, DataBindingUtil.getBinding(item.getRoot()));
            assertTrue(isInside(item.getRoot(), binding.getRoot()));
        }
        // The slots must be distinct instances, not one binding shared between them.
        assertNotSame(binding.itemLeft, binding.itemCenter);
        assertNotSame(binding.itemCenter, binding.itemRight);
    }
}
