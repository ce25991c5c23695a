/*
 * Binding for a secondary menu row with a FrameLayout and a text view, and no variables.
 * mapBindings fills three slots. The private constructor passes slots 1 and 2 to
 * OverlayBaseBinding and clears the tag on the LinearLayout root in slot 0. invalidateAll,
 * executeBindings and hasPendingBindings share one dirty flag guarded by the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

public class MenuListOtherItemBinding extends OverlayBaseBinding
{
    /**
     * menu_list_item_view lands in slot 1 and menu_list_other_item_category in slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Stays at -1 until construction calls invalidateAll, which sets it to 1.
     */
    public long mDirtyFlags = -1L;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.menu_list_item_view, 1);
        MenuListOtherItemBinding.sViewsWithIds.put(R.id.menu_list_other_item_category, 2);
    }
    
    public MenuListOtherItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Three slots: the root plus the two ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, MenuListOtherItemBinding.sViewsWithIds));
    }


    
    private MenuListOtherItemBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] mapBindings) {
        // The FrameLayout passed to the base here is slot 1, not the root.
        super(dataBindingComponent, view, 0, (FrameLayout)mapBindings[1], (CustomTextView)mapBindings[2]);
        ((LinearLayout)mapBindings[0]).setTag(null);
        // Tags the root view with this binding for later lookup.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Setting the flag to 0 ends the pending state that hasPendingBindings reports.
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
        // Schedules executeBindings to run later.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field changes are ignored.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
