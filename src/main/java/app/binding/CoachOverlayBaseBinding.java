/*
 * Abstract data-binding base for the coach overlay layout. A subclass maps the inflated views and
 * passes them to this constructor, which keeps three of them as public fields for callers. The
 * other views in the parameter list are accepted but not kept, so callers can reach them only
 * through the root view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CoachOverlayBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final RelativeLayout baseLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final FrameLayout noOperationArea;
    public CoachOverlayBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RelativeLayout baseLayout
        , @Nullable RelativeLayout coachBottomLayout
        , @Nullable ImageView coachCloseIcon
        , @Nullable ImageView coachFlickView
        , @NonNull RelativeLayout coachIconMenu
        , @Nullable ImageView coachMenuIcon
        , @Nullable RelativeLayout coachMenuLayout
        , @NonNull FrameLayout noOperationArea
        , @Nullable ImageView pointingIconTv
        , @Nullable LinearLayout pointingIconTvLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        // bottomLayout is filled from the coachIconMenu argument, not from coachBottomLayout. In
        // the concrete binding that is the view with id coach_icon_menu, which sits in binding
        // slot 8.
        this.bottomLayout = coachIconMenu;
        this.noOperationArea = noOperationArea;
    }
}
