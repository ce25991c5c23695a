/*
 * Binds a blog item layout whose root frame holds an included thumbnail_layout and a title text
 * view. mapBindings collects the views into a three-slot array, and the constructor hands them to
 * the base class and to mboundView2. Every invalidate, pending check, lifecycle change and rebind
 * is then forwarded to that included binding. No variables exist, so executeBindings only clears
 * its flags and runs the child.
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

public class BlogItemBinding extends OverlayBaseBinding  {

    /**
     * The array is sized for the three binding slots. The include lives in slot 0 and is bound to
     * slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included thumbnail_layout, cast from slot 1 of the mapped array.
     */
    public final ThumbnailLayoutBinding mboundView2;

    // Binding indices of the included layout and of the views with ids
    static {
        // The include sits in the root view at slot 0 and is bound to slot 1. blog_title takes
        // slot 2, which gives 3 slots in all.
        sIncludes.setIncludes(0, new String[]{"thumbnail_layout"}, new int[]{1}, new int[]{R.layout.thumbnail_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blog_title, 2);
    }

    public BlogItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slots set up in
        // the static block. The private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0], (CustomTextView) bindings[2]
            );
        // Clears the tag that mapBindings read to locate the root frame.
        this.container.setTag(null);
        // mboundView2 must be assigned before the invalidateAll call below, because invalidateAll
        // dereferences it.
        this.mboundView2 = (ThumbnailLayoutBinding) bindings[1];
        // Links the child to this binding, so the child's rebind requests pass through this one.
        setContainedBinding(this.mboundView2);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding as dirty. When the constructor calls this
                // method, it also replaces the -1 start value.
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated outside the lock, after this binding's own bit is set.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock, and the lock is released before the child is
        // queried.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs. A change raised during that run sets fresh
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        // The included binding's pending work runs as part of this binding's pass.
        executeBindingsOn(mboundView2);
    }
}
