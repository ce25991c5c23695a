package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.HomeItemIconView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

/**
 * Base of the list rows whose first view is a FrameLayout: blog and menu items, the home movie
 * row, the news row and the schedule row. Each constructor keeps only that FrameLayout, as
 * container; the other views are accepted but not stored.
 */
public abstract class OverlayBaseBinding extends ViewDataBinding {

    public final FrameLayout container;

    /**
     * Blog header and the menu link/other items: the frame and one text.
     */
    public OverlayBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container, CustomTextView category) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    /**
     * Home movie row: frame, thumbnail, item icon, members-only mark and player.
     */
    public OverlayBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container, TopCropImageView thumbnail, HomeItemIconView itemIcon
        , ImageView membersOnly, StyledPlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    /**
     * News row: frame, bottom layout, nickname, start time and title.
     */
    public OverlayBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container, LinearLayout layoutBottom, CustomTextView nickname
        , CustomTextView startTime, CustomTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    /**
     * Schedule row: frame, category name, start time, start time base and title.
     */
    public OverlayBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container, CustomTextView categoryName, CustomTextView startTime
        , RelativeLayout startTimeBase, CustomTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
