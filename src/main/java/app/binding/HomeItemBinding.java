/*
 * Binding for a home item layout that holds a player view, a thumbnail, an icon and an image, but
 * binds no variables. mapBindings fills five slots from the id table. The private constructor
 * passes them to OverlayBaseBinding, tags the root and requests a first rebind. The dirty flag
 * shared by invalidateAll, executeBindings and hasPendingBindings only records whether a rebind is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import jp.co.jalmevel.emtgapp.views.custom.HomeItemIconView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;
import jp.daichimiura.R;

public class HomeItemBinding extends OverlayBaseBinding
{
    /**
     * Id-to-slot table: player_view goes to slot 1, home_thumbnail to 2, item_icon to 3 and
     * members_only to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit counts as dirty. invalidateAll resets it to 1 and executeBindings
     * to 0.
     */
    public long mDirtyFlags = -1L;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.player_view, 1);
        HomeItemBinding.sViewsWithIds.put(R.id.home_thumbnail, 2);
        HomeItemBinding.sViewsWithIds.put(R.id.item_icon, 3);
        HomeItemBinding.sViewsWithIds.put(R.id.members_only, 4);
    }
    
    public HomeItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Five slots are requested because the four ids start at slot 1 and slot 0 holds the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, HomeItemBinding.sViewsWithIds));
    }


    
    private HomeItemBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] mapBindings) {
        // Slot 0 is the FrameLayout root, exposed as container. Slot 1 holds the StyledPlayerView,
        // which is passed last.
        super(dataBindingComponent, view, 0, (FrameLayout)mapBindings[0], (TopCropImageView)mapBindings[2], (HomeItemIconView)mapBindings[3], (ImageView)mapBindings[4], (StyledPlayerView)mapBindings[1]);
        // The root's tag is cleared through the inherited container field before this binding
        // becomes the root's tag.
        this.container.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty and schedules a rebind, so the new binding starts in a pending
        // state.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // The lock guards the flag against a concurrent invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between any invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable field is tracked, so this never asks for a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
