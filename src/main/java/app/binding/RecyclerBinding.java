/*
 * Binds a list layout. Seven mapBindings slots hold the tagged root RelativeLayout in slot 0 and,
 * through viewIdMap, the header, list parent, swipe refresh, recycler view, footer and overlay in
 * slots 1 to 6. The private constructor passes them to the base in its own order, and rebinding
 * only sets and clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.daichimiura.R;

public class RecyclerBinding extends RecyclerBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The -1 start makes hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public RecyclerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }



    private RecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // Slot order differs from argument order. footer_layout (slot 5) is the first frame and so
        // becomes container, header_layout (slot 1) becomes headerContainer, and list_over_layer
        // (slot 6) is the third frame.
        super(dataBindingComponent, view, 0, (FrameLayout) os[5], (FrameLayout) os[1], (FrameLayout) os[6], (RelativeLayout) os[2], (SwipeRefreshLayout) os[3], (RecyclerView) os[4]);
        ((RelativeLayout) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.header_layout, 1);
        viewIdMap.put(R.id.recycler_parent_layout, 2);
        viewIdMap.put(R.id.recycler_swipe_refresh, 3);
        viewIdMap.put(R.id.recycler_view, 4);
        viewIdMap.put(R.id.footer_layout, 5);
        viewIdMap.put(R.id.list_over_layer, 6);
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
