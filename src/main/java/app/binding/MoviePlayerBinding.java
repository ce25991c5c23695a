/*
 * Binding for a video item with no variables of its own. It includes thumbnail_layout and also
 * holds a player view, a title and a start time. Slot 1 of the mapped array carries the included
 * ThumbnailLayoutBinding. Slots 0, 2, 3 and 4 are views passed to AbstractVideoItemBinding.
 * Rebinds, pending checks, invalidation and the lifecycle owner all pass through to the child, so
 * both bindings move together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

public class MoviePlayerBinding extends AbstractVideoItemBinding {
    /**
     * The root includes one thumbnail_layout, and its binding is stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Five slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        MoviePlayerBinding.sIncludes.setIncludes(0, new String[] { "thumbnail_layout" }, new int[] { 1 }, new int[] { R.layout.thumbnail_layout });
        sViewsWithIds = new SparseIntArray();
        // The named views follow the include: player_view is slot 2, title is 3 and start_time is
        // 4.
        MoviePlayerBinding.sViewsWithIds.put(R.id.player_view, 2);
        MoviePlayerBinding.sViewsWithIds.put(R.id.title, 3);
        MoviePlayerBinding.sViewsWithIds.put(R.id.start_time, 4);
    }
    
    /**
     * Tracks this binding alone, not the child.
     */
    public long mDirtyFlags = -1L;
    public final ThumbnailLayoutBinding mboundView00;
    
    public MoviePlayerBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Passes the include table as well as the id table, so slot 1 comes back as a binding.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, MoviePlayerBinding.sIncludes, MoviePlayerBinding.sViewsWithIds));
    }


    
    private MoviePlayerBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] mapBindings) {
        // The arguments are root, player, start time and title, taken from slots 0, 2, 4 and 3.
        super(dataBindingComponent, view, 0, (FrameLayout)mapBindings[0], (StyledPlayerView)mapBindings[2], (CustomTextView)mapBindings[4], (CustomTextView)mapBindings[3]);
        // thumbnailContainer is slot 0, the root, so this clears the root's tag.
        this.thumbnailContainer.setTag(null);
        this.mboundView00 = (ThumbnailLayoutBinding)mapBindings[1];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.mboundView00);
        this.setRootTag(view);
        // Requires mboundView00 to be set already, because invalidateAll calls its invalidateAll.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Executes the included layout's pending bindings once this flag is cleared.
        ViewDataBinding.executeBindingsOn(this.mboundView00);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child makes the whole binding pending.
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
        // Invalidation reaches the included layout before the rebind is scheduled.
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
        // The child gets the same lifecycle owner.
        this.mboundView00.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports any id as set.
        return true;
    }
}
