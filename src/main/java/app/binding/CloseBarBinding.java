/*
 * Binds a close-bar layout that has no data variables. The public constructor maps the inflated
 * tree into two slots, the root LinearLayout and the close icon, and hands them to the base class.
 * Since there are no expressions to evaluate, rebinding only sets and clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.daichimiura.R;

public class CloseBarBinding extends CloseBarBaseBinding {

    /**
     * Maps the close button's id to slot 1, because slot 0 is taken by the tagged root. With a
     * size of 2, mapBindings puts the panel in os[0] and the icon in os[1].
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public CloseBarBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIdMap));
    }



    private CloseBarBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        super(dataBindingComponent, view, 0, (ImageView) os[1], (LinearLayout) os[0]);
        this.panelLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.closeBtn, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

}
