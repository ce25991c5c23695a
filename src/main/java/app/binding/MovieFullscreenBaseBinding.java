/*
 * Abstract base for the full-screen movie binding. It keeps the player view, the FrameLayout
 * container and the toolbar as public fields, and its static inflate method builds the binding for
 * the full-screen layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import jp.co.jalmevel.emtgapp.views.custom.MovieToolBar;

import jp.daichimiura.R;

public abstract class MovieFullscreenBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    public final FrameLayout container;
    public final StyledPlayerView playerView;
    public final MovieToolBar toolbar;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * The three ViewDataBinding arguments are passed on first, then the three views are stored as
     * given.
     */
    public MovieFullscreenBaseBinding(final Object o, final View view, final int n, final StyledPlayerView playerView, final FrameLayout container, final MovieToolBar toolbar) {
        super(o, view, n);
        this.playerView = playerView;
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * Inflates R.layout.fragment_movie_full_screen with a null binding component and returns the
     * result typed as this base class, whatever concrete binding class is created.
     */
    public static MovieFullscreenBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MovieFullscreenBaseBinding>inflateInternal(inflater, R.layout.fragment_movie_full_screen, root, attachToRoot, null);
    }
}
