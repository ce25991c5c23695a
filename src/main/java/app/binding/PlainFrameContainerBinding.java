/*
 * Holds a single root FrameLayout from one mapBindings slot and passes it to ContentBaseBinding;
 * there are no variables, includes or id map. The dirty flag is the only state: invalidateAll sets
 * it to 1 and schedules a rebind, and executeBindings sets it to 0.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlainFrameContainerBinding extends ContentBaseBinding {

    /**
     * -1 is nonzero, so hasPendingBindings returns true from construction until executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;

    public PlainFrameContainerBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        ((FrameLayout) this.contentView).setTag(null);
        setRootTag(view);
        invalidateAll();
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
