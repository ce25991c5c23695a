/*
 * Binds a row that includes the same home icon content layout twice, side by side in a root
 * LinearLayout. The constructor takes the two included bindings from slots 1 and 2 and registers
 * them as contained bindings. invalidateAll, setLifecycleOwner, hasPendingBindings and
 * executeBindings each act on this binding first and then on leftItem and rightItem.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.daichimiura.R;

public class HomeIconPairBinding extends LinearBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags = -1L;
    public final HomeIconBaseBinding leftItem;
    public final HomeIconBaseBinding rightItem;

    public HomeIconPairBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, null));
    }



    private HomeIconPairBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        super(dataBindingComponent, view, 0, (LinearLayout) os[0]);
        this.rootLayout.setTag(null);
        this.leftItem = (HomeIconBaseBinding) os[1];
        // setContainedBinding links each child to this binding, so the child's rebind requests are
        // routed through this row.
        setContainedBinding(leftItem);
        this.rightItem = (HomeIconBaseBinding) os[2];
        setContainedBinding(rightItem);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Allocates three slots. setIncludes on slot 0 records that the root holds two includes of
        // home_show_icon_content_layout, and their bindings land in slots 1 and 2 in that order.
        // The constructor reads them as left, then right.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"home_show_icon_content_layout", "home_show_icon_content_layout"}, new int[]{1, 2}, new int[]{R.layout.home_show_icon_content_layout, R.layout.home_show_icon_content_layout});
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The children are invalidated too, so one rebind pass refreshes the whole row.
        this.leftItem.invalidateAll();
        this.rightItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.leftItem.setLifecycleOwner(lifecycleOwner);
        this.rightItem.setLifecycleOwner(lifecycleOwner);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only after this binding's lock is released, so a child's lock
        // is never taken while this one is held.
        if (this.leftItem.hasPendingBindings()) {
            return true;
        }
        if (this.rightItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings right after this binding's flag is cleared, so a
        // single pass covers both icons.
        ViewDataBinding.executeBindingsOn(this.leftItem);
        ViewDataBinding.executeBindingsOn(this.rightItem);
    }

}
