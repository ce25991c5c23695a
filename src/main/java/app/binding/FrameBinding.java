/*
 * Binds a layout whose only mapped view is the root FrameLayout. mapBindings is called with one
 * slot, no includes and no id map, so it returns just that view in slot 0. There are no variables
 * or expressions, so invalidateAll and executeBindings only set and clear dirtyFlags.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding extends FrameBaseBinding {

    /**
     * The initial -1 makes hasPendingBindings return true before any binding pass has run.
     */
    public long dirtyFlags = -1L;

    public FrameBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.container.setTag(null);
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
