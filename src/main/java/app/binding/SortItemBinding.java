/*
 * Binds a sort item: a RelativeLayout root holding the LinearLayout blog_sort_base and the
 * category title text view, both passed to PhotoDetailBaseBinding. There are no variables or
 * observed fields, so the dirty flag only toggles between invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

public class SortItemBinding extends PhotoDetailBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    // Binding indices of the views with ids
    static {
        // blog_sort_base takes slot 1 and blog_sort_category_title takes slot 2. The root is slot
        // 0.
        sViewsWithIds.put(R.id.blog_sort_base, 1);
        sViewsWithIds.put(R.id.blog_sort_category_title, 2);
    }

    public SortItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }
    private SortItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot 1 layout comes first and the slot 2 title second, matching the base
        // constructor.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (CustomTextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root was cast and its tag cleared above because it is passed nowhere. Here the
        // binding is stored on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit, which replaces the -1 start value when the constructor calls
                // this method.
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
        // No variables are declared, so any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to run, the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
