/*
 * Binding for a menu list row with two images and a text view, and no bindable variables.
 * Construction maps four slots by id and hands three of them to MenuListItemBaseBinding. It then
 * clears the root's tag, registers itself on the root view and marks itself dirty. From then on
 * the dirty flag only moves between 1 (set by invalidateAll) and 0 (set by executeBindings).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

public class MenuListItemBinding extends MenuListItemBaseBinding {
    /**
     * Slot table: image_menu_list_sub_item is slot 1, menu_list_item_main is 2 and
     * image_sub_item_new is 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.image_menu_list_sub_item, 1);
        MenuListItemBinding.sViewsWithIds.put(R.id.menu_list_item_main, 2);
        MenuListItemBinding.sViewsWithIds.put(R.id.image_sub_item_new, 3);
    }
    
    public MenuListItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Four slots: the LinearLayout root in slot 0 plus the three ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, MenuListItemBinding.sViewsWithIds));
    }


    
    private MenuListItemBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] mapBindings) {
        // Slots are passed as image, image, text: slots 1 and 3 are the two ImageViews and slot 2
        // is the CustomTextView. The root in slot 0 is not passed to the base.
        super(dataBindingComponent, view, 0, (ImageView)mapBindings[1], (ImageView)mapBindings[3], (CustomTextView)mapBindings[2]);
        ((LinearLayout)mapBindings[0]).setTag(null);
        // After the root in slot 0 has its tag cleared, this binding becomes the root's tag.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variable bindings exist, so executing only clears the pending state.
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
        // Called outside the lock, so the binding's monitor is not held while the rebind is
        // scheduled.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Always false, since no observable is registered.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports every variable as set without keeping it.
        return true;
    }
}
