/*
 * Binding for a movie summary with no variables. It includes thumbnail_layout and holds title,
 * bottom layout, start time and nickname views. mapBindings returns six slots: slot 1 is the
 * included ThumbnailLayoutBinding, and the rest are views for OverlayBaseBinding. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each act on that child as well, while
 * mDirtyFlags covers only this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

public class MovieSummaryBinding extends OverlayBaseBinding {
    /**
     * thumbnail_layout is included at the root, with its binding in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Six slots: the root, the include and four ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        MovieSummaryBinding.sIncludes.setIncludes(0, new String[] { "thumbnail_layout" }, new int[] { 1 }, new int[] { R.layout.thumbnail_layout });
        sViewsWithIds = new SparseIntArray();
        // title is slot 2, layout_bottom is 3, start_time is 4 and nickname is 5.
        MovieSummaryBinding.sViewsWithIds.put(R.id.title, 2);
        MovieSummaryBinding.sViewsWithIds.put(R.id.layout_bottom, 3);
        MovieSummaryBinding.sViewsWithIds.put(R.id.start_time, 4);
        MovieSummaryBinding.sViewsWithIds.put(R.id.nickname, 5);
    }
    
    /**
     * -1 at first, 1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ThumbnailLayoutBinding mboundView00;
    
    public MovieSummaryBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Both the include table and the id table go to mapBindings.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, MovieSummaryBinding.sIncludes, MovieSummaryBinding.sViewsWithIds));
    }


    
    private MovieSummaryBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] mapBindings) {
        // The base gets the root FrameLayout and the LinearLayout from slot 3, then slots 5, 4 and
        // 2 as text views.
        super(dataBindingComponent, view, 0, (FrameLayout)mapBindings[0], (LinearLayout)mapBindings[3], (CustomTextView)mapBindings[5], (CustomTextView)mapBindings[4], (CustomTextView)mapBindings[2]);
        // container is the root view.
        this.container.setTag(null);
        this.mboundView00 = (ThumbnailLayoutBinding)mapBindings[1];
        // Must come before invalidateAll, which dereferences mboundView00.
        this.setContainedBinding(this.mboundView00);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Child bindings run right after this binding's flag is cleared.
        ViewDataBinding.executeBindingsOn(this.mboundView00);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flag is 0. For example, if only the child was
        // invalidated, this still returns true.
        if (this.mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Also invalidates the thumbnail layout.
        this.mboundView00.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner.
        this.mboundView00.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Accepts any id.
        return true;
    }
}
