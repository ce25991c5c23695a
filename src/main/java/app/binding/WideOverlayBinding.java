/*
 * Binding for a layout with no variables, made of a FrameLayout root and a second FrameLayout
 * found by id. The inner layout goes to WideOverlayBaseBinding, the root's tag is cleared and set
 * to this binding, and a first rebind is scheduled. After that only the dirty flag changes: 1
 * after invalidateAll and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.daichimiura.R;

public class WideOverlayBinding extends WideOverlayBaseBinding {
    /**
     * wide_over_layer takes slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.wide_over_layer, 1);
    }
    
    /**
     * Read by hasPendingBindings under the lock.
     */
    public long mDirtyFlags = -1L;
    
    public WideOverlayBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Two slots: the outer root and the inner layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, WideOverlayBinding.sViewsWithIds));
    }


    
    private WideOverlayBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] mapBindings) {
        // Slot 1, the inner FrameLayout, goes to the base; slot 0 is the outer root.
        super(dataBindingComponent, view, 0, (FrameLayout)mapBindings[1]);
        ((FrameLayout)mapBindings[0]).setTag(null);
        // This binding becomes the root's tag.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view changes; this only clears the pending state.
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
        // Schedules executeBindings.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for any variable id.
        return true;
    }
}
