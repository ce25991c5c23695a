/*
 * Wraps an inflated sort category row in a data binding object that declares no variables and
 * observes no fields. Its rebind cycle is one dirty bit: the constructor maps the views, clears
 * the root's layout tag, registers the binding on the root and then calls invalidateAll.
 * invalidateAll sets the bit and requests a rebind, and executeBindings clears it without touching
 * any view. All three methods take the instance lock.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a sort category row (blog_header_sort_category_list_item): only the root FrameLayout, in
 * slot 0. The adapter finds the label by id.
 */
public class BlogSortCategoryListItemBinding extends ViewDataBinding {

    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    public BlogSortCategoryListItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root for one bound view and returns an array of length one whose
        // slot 0 is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private BlogSortCategoryListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of zero local fields means the base class keeps no observers, which is why
        // onFieldChange never fires.
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
