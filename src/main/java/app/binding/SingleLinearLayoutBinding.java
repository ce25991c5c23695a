/*
 * Holds the menu divider root as a data binding object with no variables and no observed fields.
 * The constructor maps the root into slot 0, clears its tag, attaches the binding to the root and
 * invalidates. invalidateAll sets mDirtyFlags to 1 and requests a rebind, and executeBindings sets
 * it back to 0 without any view change; both hold the instance lock.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the menu divider (menu_list_divider_layout): only the root LinearLayout, in slot 0.
 */
public class SingleLinearLayoutBinding extends ViewDataBinding {

    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    public SingleLinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleLinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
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
                // Returns true while any dirty bit is set, for example the 1 left by the
                // constructor's invalidateAll before the first rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
