/*
 * Binds a schedule row that includes the thumbnail layout as a nested binding. The constructor
 * maps the root, three views and the included binding into five slots, keeps the nested binding in
 * thumbnailBinding and registers it as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the nested binding. As a result, the
 * thumbnail is invalidated, checked and rebound together with this row.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScheduleItemBinding extends app.binding.AbstractVideoItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public final app.binding.ThumbnailLayoutBinding thumbnailBinding;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits directly in the root (slot 0), and its binding lands in slot 1. title,
        // start_time_base and start_time follow in slots 2 to 4.
        sIncludes.setIncludes(0,
            new String[] {"thumbnail_layout"},
            new int[] {1},
            new int[] {jp.daichimiura.R.layout.thumbnail_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.daichimiura.R.id.title, 2);
        sViewsWithIds.put(jp.daichimiura.R.id.start_time_base, 3);
        sViewsWithIds.put(jp.daichimiura.R.id.start_time, 4);
    }

    public ScheduleItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScheduleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no fields are observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (jp.co.jalmevel.emtgapp.views.custom.CustomTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (jp.co.jalmevel.emtgapp.views.custom.CustomTextView) bindings[2]
            );
        this.thumbnailContainer.setTag(null);
        // Assigned after the super call because the base constructor does not take this binding.
        // It must be set before the invalidateAll below, which calls into it.
        this.thumbnailBinding = (app.binding.ThumbnailLayoutBinding) bindings[1];
        setContainedBinding(this.thumbnailBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        thumbnailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the thumbnail counts as pending for the whole row.
        if (thumbnailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thumbnailBinding.setLifecycleOwner(lifecycleOwner);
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
        // Clears this row's flags first, then runs the thumbnail's bindings in the same pass.
        executeBindingsOn(thumbnailBinding);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
