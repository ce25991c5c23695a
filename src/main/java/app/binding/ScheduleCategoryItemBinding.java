/*
 * Binds a schedule category row. It has a FrameLayout root in slot 0, a RelativeLayout with id
 * start_time_base, and three text views for start time, category name and title, all passed to the
 * overlay base constructor. The row has no variables or expressions, so the rebind cycle only
 * sets, clears and tests one dirty bit.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScheduleCategoryItemBinding extends app.binding.OverlayBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered 1 to 4 after the root's slot 0, giving the five slots passed to
        // mapBindings.
        sViewsWithIds.put(jp.daichimiura.R.id.start_time_base, 1);
        sViewsWithIds.put(jp.daichimiura.R.id.start_time, 2);
        sViewsWithIds.put(jp.daichimiura.R.id.category_name, 3);
        sViewsWithIds.put(jp.daichimiura.R.id.title, 4);
    }

    public ScheduleCategoryItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ScheduleCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 0 (the root) first, then category
        // name (3), start time (2), the start time base (1) and title (4).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (jp.co.jalmevel.emtgapp.views.custom.CustomTextView) bindings[3]
            , (jp.co.jalmevel.emtgapp.views.custom.CustomTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (jp.co.jalmevel.emtgapp.views.custom.CustomTextView) bindings[4]
            );
        // Clears the tag through the inherited container field before the root tag is set.
        this.container.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
