/*
 * Binds an item info row: a root frame holding an included thumbnail_layout and title, start date
 * and nickname text views. The constructor feeds the mapped slots to AbstractVideoItemBinding's
 * text-view-only constructor and keeps the included binding in mboundView2. Invalidation, pending
 * checks, the lifecycle owner and rebinding are each passed down to that child after this binding
 * handles its own flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

public class ItemInfoBinding extends AbstractVideoItemBinding  {

    /**
     * Five entries, matching the five binding slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;
    public final ThumbnailLayoutBinding mboundView2;

    // Binding indices of the included layout and of the views with ids
    static {
        // The include inside root slot 0 becomes slot 1. title, start_date and nickname take slots
        // 2, 3 and 4.
        sIncludes.setIncludes(0, new String[]{"thumbnail_layout"}, new int[]{1}, new int[]{R.layout.thumbnail_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.start_date, 3);
        sViewsWithIds.put(R.id.nickname, 4);
    }

    public ItemInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts select the base constructor that takes three text views: nickname from slot
        // 4, start_date from slot 3 and title from slot 2. Changing any cast type would make Java
        // pick another overload.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0], (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3], (CustomTextView) bindings[2]
            );
        // Clears the root frame's tag after mapping.
        this.thumbnailContainer.setTag(null);
        // Assigned before invalidateAll, which calls into it.
        this.mboundView2 = (ThumbnailLayoutBinding) bindings[1];
        // The child's rebind requests are routed through this binding.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the whole binding dirty and replaces the -1 start value when the
                // constructor calls this method.
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included thumbnail also makes this row pending.
        if (mboundView2.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this row.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run after this binding's flags are reset.
        executeBindingsOn(mboundView2);
    }
}
