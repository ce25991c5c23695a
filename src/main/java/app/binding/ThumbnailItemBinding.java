/*
 * Wraps a media row root in a data binding object that declares no variables and observes no
 * fields. The constructor maps the root into slot 0, clears its layout tag, attaches the binding
 * to the root and invalidates. invalidateAll sets mDirtyFlags to 1 and requests a rebind, and
 * executeBindings resets it to 0 without touching views; both hold the instance lock.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a media row (media_content_layout): only the root, in slot 0. The adapter finds its views by
 * id.
 */
public class ThumbnailItemBinding extends ViewDataBinding {

    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    public ThumbnailItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ThumbnailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets code holding only the row view look the binding up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False here means no observed field can trigger a rebind, since none were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
