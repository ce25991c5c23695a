/*
 * Binding for a movie list row with no variables of its own. It includes a thumbnail_layout
 * sub-layout alongside its own player, title and time views. mapBindings uses both the include
 * table and the id table, so slot 1 holds the included ThumbnailLayoutBinding rather than a view.
 * That child is registered with setContainedBinding. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each pass through to it, so parent and child stay in step.
 * The dirty flag here covers only this binding's own state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

public class MovieListItemBinding extends MovieListItemBaseBinding {
    /**
     * Describes the included layouts: the root (index 0) includes thumbnail_layout, and its
     * binding is placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Sized to the 8 slots of this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        MovieListItemBinding.sIncludes.setIncludes(0, new String[] { "thumbnail_layout" }, new int[] { 1 }, new int[] { R.layout.thumbnail_layout });
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 2 to 7, after the include in slot 1; for example, category_name is
        // slot 7.
        MovieListItemBinding.sViewsWithIds.put(R.id.player_view, 2);
        MovieListItemBinding.sViewsWithIds.put(R.id.title, 3);
        MovieListItemBinding.sViewsWithIds.put(R.id.start_time_base, 4);
        MovieListItemBinding.sViewsWithIds.put(R.id.start_time, 5);
        MovieListItemBinding.sViewsWithIds.put(R.id.haihun, 6);
        MovieListItemBinding.sViewsWithIds.put(R.id.category_name, 7);
    }
    
    /**
     * Holds only this binding's pending state; the child keeps its own flag.
     */
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included thumbnail_layout, read from slot 1.
     */
    public final ThumbnailLayoutBinding mboundView00;
    
    public MovieListItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Eight slots: the root, the included binding and six ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, MovieListItemBinding.sIncludes, MovieListItemBinding.sViewsWithIds));
    }


    
    private MovieListItemBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] mapBindings) {
        // The base receives the root FrameLayout first, then slots 7, 6, 2, 5, 4 and 3, each cast
        // to the matching base parameter type.
        super(dataBindingComponent, view, 0, (FrameLayout)mapBindings[0], (CustomTextView)mapBindings[7], (CustomTextView)mapBindings[6], (StyledPlayerView)mapBindings[2], (CustomTextView)mapBindings[5], (LinearLayout)mapBindings[4], (CustomTextView)mapBindings[3]);
        // frameContainer is the root, so this clears the root's tag.
        this.frameContainer.setTag(null);
        this.mboundView00 = (ThumbnailLayoutBinding)mapBindings[1];
        // The child must be assigned and registered before invalidateAll below, which calls into
        // it.
        this.setContainedBinding(this.mboundView00);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings right after clearing this flag, so one call executes
        // both bindings.
        ViewDataBinding.executeBindingsOn(this.mboundView00);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag is checked under the lock; the child is queried outside it.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts. For example, if this flag is 0 but the
        // child is dirty, the method still returns true.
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
        // Invalidates the child too, so a full invalidate also refreshes the thumbnail layout
        // before the rebind is scheduled.
        this.mboundView00.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observables are tracked.
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included binding.
        this.mboundView00.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for every id without storing anything.
        return true;
    }
}
