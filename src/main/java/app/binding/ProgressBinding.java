/*
 * Binding for a layout with no variables, made of a FrameLayout root and one ProgressBar. The
 * progress bar from slot 1 becomes the content view of ContentBaseBinding. The root in slot 0 has
 * its tag cleared and then carries this binding. invalidateAll, executeBindings and
 * hasPendingBindings share a dirty flag guarded by the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.daichimiura.R;

public class ProgressBinding extends ContentBaseBinding {
    /**
     * progressBar is slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.progressBar, 1);
    }
    
    /**
     * -1 at first, 1 after construction and 0 once executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    
    public ProgressBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Two slots: the root and the progress bar.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ProgressBinding.sViewsWithIds));
    }


    
    private ProgressBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] mapBindings) {
        // Stored in the base as its content view.
        super(dataBindingComponent, view, 0, (ProgressBar)mapBindings[1]);
        ((FrameLayout)mapBindings[0]).setTag(null);
        // Lets the binding be found from the root view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag.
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
        // The rebind is scheduled outside the lock.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Never rebinds on field changes.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // True for every id.
        return true;
    }
}
