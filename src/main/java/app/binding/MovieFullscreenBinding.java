/*
 * Concrete full-screen movie binding with no variables. mapBindings finds the FrameLayout root,
 * and by id the player view and the toolbar. These go to MovieFullscreenBaseBinding in player,
 * container, toolbar order. After that the binding only tracks a dirty flag that invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import jp.co.jalmevel.emtgapp.views.custom.MovieToolBar;
import jp.daichimiura.R;

public class MovieFullscreenBinding extends MovieFullscreenBaseBinding {
    /**
     * movie_fullscreen_player_view maps to slot 1 and toolbar to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.movie_fullscreen_player_view, 1);
        MovieFullscreenBinding.sViewsWithIds.put(R.id.toolbar, 2);
    }
    
    /**
     * Stays at -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    
    public MovieFullscreenBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Three slots: root, player view and toolbar.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, MovieFullscreenBinding.sViewsWithIds));
    }


    
    private MovieFullscreenBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] mapBindings) {
        // Slot 1 is cast to StyledPlayerView, slot 0 to FrameLayout and slot 2 to MovieToolBar,
        // matching the base parameters.
        super(dataBindingComponent, view, 0, (StyledPlayerView)mapBindings[1], (FrameLayout)mapBindings[0], (MovieToolBar)mapBindings[2]);
        // container is the root here, so this clears the root's tag.
        this.container.setTag(null);
        this.setRootTag(view);
        // Schedules the first rebind. hasPendingBindings stays true until it runs.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is written.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // No fields are observed.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Every variable id is accepted and ignored.
        return true;
    }
}
