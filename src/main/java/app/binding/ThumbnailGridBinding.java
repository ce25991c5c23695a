/*
 * Binds a thumbnail grid layout. It includes a thumbnail_layout and holds even and odd
 * arrangements of one large and two small top-cropped images, plus a full image, a mask, a
 * separator and two text views. mapBindings fills 17 slots: slot 0 is the root RelativeLayout,
 * slot 1 is the included thumbnail binding, and slots 2 to 16 are views found by id. The included
 * binding is registered as a contained binding, and each rebinding override forwards to it after
 * handling this binding's own dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;
import jp.daichimiura.R;

public class ThumbnailGridBinding extends PhotoDetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final ThumbnailLayoutBinding thumbnailBinding;

    public ThumbnailGridBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, includedLayouts, viewIdMap));
    }



    private ThumbnailGridBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // The base constructor takes the fifteen id-mapped views in its own order, not slot order.
        // Each index here must therefore match the viewIdMap entry for the view type being cast.
        super(dataBindingComponent, view, 0, (TopCropImageView) os[2], (TopCropImageView) os[7], (TopCropImageView) os[9], (TopCropImageView) os[5], (TopCropImageView) os[11], (TopCropImageView) os[6], (TopCropImageView) os[12], (LinearLayout) os[4], (LinearLayout) os[10], (LinearLayout) os[3], (LinearLayout) os[8], (View) os[13], (View) os[16], (CustomTextView) os[15], (CustomTextView) os[14]);
        this.thumbnailBinding = (ThumbnailLayoutBinding) os[1];
        setContainedBinding(thumbnailBinding);
        ((RelativeLayout) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // IncludedLayouts is sized to match the 17 slots. setIncludes on slot 0 records that the
        // root holds one thumbnail_layout include, whose binding goes into slot 1, which is why
        // viewIdMap starts at 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(0, new String[]{"thumbnail_layout"}, new int[]{1}, new int[]{R.layout.thumbnail_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_full, 2);
        viewIdMap.put(R.id.layout_images_even, 3);
        viewIdMap.put(R.id.layout_image_small_even, 4);
        viewIdMap.put(R.id.image_small_above_even, 5);
        viewIdMap.put(R.id.image_small_below_even, 6);
        viewIdMap.put(R.id.image_large_even, 7);
        viewIdMap.put(R.id.layout_images_odd, 8);
        viewIdMap.put(R.id.image_large_odd, 9);
        viewIdMap.put(R.id.layout_image_small_odd, 10);
        viewIdMap.put(R.id.image_small_above_odd, 11);
        viewIdMap.put(R.id.image_small_below_odd, 12);
        viewIdMap.put(R.id.mask, 13);
        viewIdMap.put(R.id.txt_title, 14);
        viewIdMap.put(R.id.txt_time, 15);
        viewIdMap.put(R.id.separator, 16);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The child is invalidated as well, so its pending state is raised before this binding
        // schedules a rebind.
        this.thumbnailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.thumbnailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.thumbnailBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried only after this binding's lock is released.
        if (this.thumbnailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
