/*
 * Abstract base for video item bindings that stores only the thumbnail container. Its three
 * constructors accept different sets of item views. A subclass picks a constructor through the
 * declared types of the views it passes.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public abstract class AbstractVideoItemBinding extends ViewDataBinding {

    /**
     * Whichever constructor runs sets this field. ItemInfoBinding clears its tag right after
     * construction.
     */
    public final FrameLayout thumbnailContainer;

    /**
     * Java picks this overload when the second argument is typed as StyledPlayerView.
     */
    public AbstractVideoItemBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout thumbnailContainer
        , StyledPlayerView playerView
        , CustomTextView title
        , CustomTextView nickname
        ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailContainer = thumbnailContainer;
    }

    /**
     * Java picks this overload when the third argument is typed as RelativeLayout, with text views
     * in the second and fourth positions.
     */
    public AbstractVideoItemBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout thumbnailContainer
        , CustomTextView title
        , RelativeLayout layout
        , CustomTextView musicList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailContainer = thumbnailContainer;
    }

    /**
     * Java picks this overload when all three trailing arguments are text views. ItemInfoBinding
     * reaches it by passing nickname from slot 4, start date from slot 3 and title from slot 2.
     */
    public AbstractVideoItemBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout thumbnailContainer
        , CustomTextView nickname
        , CustomTextView startDate
        , CustomTextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailContainer = thumbnailContainer;
    }
}
