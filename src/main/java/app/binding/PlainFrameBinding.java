/*
 * Binds a layout whose only mapped view is a root FrameLayout, which is handed to
 * ContentBaseBinding as its content view. mapBindings is asked for one slot with no includes or id
 * map, so slot 0 holds that root. Rebinding only sets and clears dirtyFlags.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlainFrameBinding extends ContentBaseBinding {

    public long dirtyFlags = -1L;

    public PlainFrameBinding(DataBindingComponent bindingComponent, View view) {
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
