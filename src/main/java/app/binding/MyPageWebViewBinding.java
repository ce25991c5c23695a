/*
 * Binding for a page with no variables, whose FrameLayout root contains one LinearLayout found by
 * id. The private constructor passes that layout to MyPageBaseBinding, clears the root's tag and
 * sets this binding as the root's tag. A dirty flag, guarded by the object's lock, records whether
 * a scheduled rebind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.daichimiura.R;

public class MyPageWebViewBinding extends MyPageBaseBinding {
    /**
     * emtghelperlibWebviewMYPAGE maps to slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.emtghelperlibWebviewMYPAGE, 1);
    }
    
    /**
     * Non-zero means a rebind is pending; the constructor leaves it at 1.
     */
    public long mDirtyFlags = -1L;
    
    public MyPageWebViewBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Two slots: the root and the single id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, MyPageWebViewBinding.sViewsWithIds));
    }


    
    private MyPageWebViewBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] mapBindings) {
        // Slot 1 becomes bottomLayout. Slot 0, the root, is only used for its tag.
        super(dataBindingComponent, view, 0, (LinearLayout)mapBindings[1]);
        ((FrameLayout)mapBindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The rebind does nothing but clear the flag.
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
        // Schedules the rebind after the lock is released.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // True for any id; nothing is stored.
        return true;
    }
}
