/*
 * Concrete binding for a home banner layout with no bindable variables. mapBindings finds the
 * layout root and seven child views by id, and the private constructor hands them to
 * BannerBaseBinding. After that the binding only tracks whether a rebind is pending. invalidateAll
 * writes the shared dirty flag, executeBindings clears it and hasPendingBindings reads it, each
 * under the object's lock. Construction ends with invalidateAll, so a new instance reports pending
 * bindings until its first executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;
import jp.daichimiura.R;

public class HomeBannerBinding extends BannerBaseBinding
{
    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is reserved
     * for the layout root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit field of pending work. It is -1 until construction finishes, 1 after invalidateAll and 0
     * once executeBindings has run.
     */
    public long mDirtyFlags = -1L;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.banner_category_name, 1);
        HomeBannerBinding.sViewsWithIds.put(R.id.home_title, 2);
        HomeBannerBinding.sViewsWithIds.put(R.id.home_place, 3);
        HomeBannerBinding.sViewsWithIds.put(R.id.home_start_time, 4);
        HomeBannerBinding.sViewsWithIds.put(R.id.home_haihun, 5);
        HomeBannerBinding.sViewsWithIds.put(R.id.home_end_time, 6);
        HomeBannerBinding.sViewsWithIds.put(R.id.home_thumbnail, 7);
    }
    
    public HomeBannerBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Asks mapBindings for 8 slots, the root plus the seven ids above, and passes the array to
        // the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, HomeBannerBinding.sViewsWithIds));
    }


    
    private HomeBannerBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] mapBindings) {
        // Casts each slot to the type the base constructor expects, in the base's parameter order
        // rather than slot order. For example, slot 7, filled from R.id.home_thumbnail, becomes
        // the TopCropImageView argument.
        super(dataBindingComponent, view, 0, (CustomTextView)mapBindings[1], (RelativeLayout)mapBindings[0], (CustomTextView)mapBindings[6], (CustomTextView)mapBindings[5], (CustomTextView)mapBindings[3], (CustomTextView)mapBindings[4], (TopCropImageView)mapBindings[7], (CustomTextView)mapBindings[2]);
        // Clears the root layout's tag now that the views have been mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // No values are bound from variables here, so running bindings only clears the dirty flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the lock is released and schedules executeBindings for later rather than
        // running it now.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false because no observable field is tracked, so field changes never trigger a
        // rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for every id without storing the value.
        return true;
    }
}
