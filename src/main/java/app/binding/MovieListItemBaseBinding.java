package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

/**
 * Base of the video list row. Only the root frame is kept, as frameContainer; the texts and the
 * player are accepted but not stored.
 */
public abstract class MovieListItemBaseBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public MovieListItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameContainer, CustomTextView categoryName, CustomTextView haihun
        , StyledPlayerView playerView, CustomTextView startTime, LinearLayout startTimeBase
        , CustomTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
    }
}
