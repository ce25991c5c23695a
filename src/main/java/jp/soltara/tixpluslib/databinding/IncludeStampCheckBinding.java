/*
 * Declares typed handles for the stamp-check layout's views, including a nested binding for its
 * footer, plus two bindable variables for the item and the view model. It also provides the static
 * factories that produce an instance. Inflating or binding resolves to a concrete subclass through
 * the data binding library. That subclass implements the two setters, which is where the value is
 * stored and a rebind is scheduled, while the getters here return whatever was last stored.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.stamp.StampCheckStampView;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewItem;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewModel;

public abstract class IncludeStampCheckBinding extends ViewDataBinding {

    @NonNull
    public final TextView concertColor;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final FrameLayout facePicFrame;

    /**
     * This is a binding for the included footer layout rather than a plain View, so the footer's
     * own views and variables are reached through it.
     */
    @NonNull
    public final IncludeStampCheckFooterBinding includeEnterFooter;

    @NonNull
    public final ConstraintLayout includeStampCheckMain;

    @NonNull
    public final ConstraintLayout nameAndSeats;

    @NonNull
    public final TextView stampCheckName;

    @NonNull
    public final TextView stampCheckSeats;

    @NonNull
    public final ImageView stampCircle;

    @NonNull
    public final ImageView stampFacePic;

    @NonNull
    public final TextView stampFacePicMessage;

    @NonNull
    public final ImageView stampImg;

    /**
     * Exposed with its concrete custom type, so callers can use that class's own methods without a
     * cast.
     */
    @NonNull
    public final StampCheckStampView stampView;

    @NonNull
    public final TextView ticketCount;

    @NonNull
    public final ImageButton vaccineButtonEnter;

    /**
     * Holds the item that the subclass setter stored; getStampCheck returns it unchanged.
     */
    @Bindable
    public StampCheckViewItem mStampCheck;

    /**
     * Holds the view model that the subclass setter stored; getViewModel returns it unchanged.
     */
    @Bindable
    public StampCheckViewModel mViewModel;

    public IncludeStampCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView concertColor, ConstraintLayout constraintLayout3, FrameLayout facePicFrame,
        IncludeStampCheckFooterBinding includeEnterFooter, ConstraintLayout includeStampCheckMain,
        ConstraintLayout nameAndSeats, TextView stampCheckName, TextView stampCheckSeats, ImageView stampCircle,
        ImageView stampFacePic, TextView stampFacePicMessage, ImageView stampImg, StampCheckStampView stampView,
        TextView ticketCount, ImageButton vaccineButtonEnter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.concertColor = concertColor;
        this.constraintLayout3 = constraintLayout3;
        this.facePicFrame = facePicFrame;
        this.includeEnterFooter = includeEnterFooter;
        this.includeStampCheckMain = includeStampCheckMain;
        this.nameAndSeats = nameAndSeats;
        this.stampCheckName = stampCheckName;
        this.stampCheckSeats = stampCheckSeats;
        this.stampCircle = stampCircle;
        this.stampFacePic = stampFacePic;
        this.stampFacePicMessage = stampFacePicMessage;
        this.stampImg = stampImg;
        this.stampView = stampView;
        this.ticketCount = ticketCount;
        this.vaccineButtonEnter = vaccineButtonEnter;
    }

    /**
     * Implementations store the item in mStampCheck and schedule a rebind; the annotation allows
     * null.
     */
    public abstract void setStampCheck(@Nullable StampCheckViewItem stampCheck);

    @Nullable
    public StampCheckViewItem getStampCheck() {
        return mStampCheck;
    }

    /**
     * Implementations store the value in mViewModel; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable StampCheckViewModel viewModel);

    @Nullable
    public StampCheckViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeStampCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeStampCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeStampCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<IncludeStampCheckBinding>inflateInternal(inflater, R.layout.include_stamp_check, null, false, component);
    }

    @NonNull
    @Deprecated
    public static IncludeStampCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater, so with attachToRoot true the layout
        // is added to root.
        return ViewDataBinding.<IncludeStampCheckBinding>inflateInternal(inflater, R.layout.include_stamp_check, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeStampCheckBinding bind(@NonNull View view) {
        // Wraps an already inflated view of include_stamp_check, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeStampCheckBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for this layout id and casts it, so view must be the root of an
        // include_stamp_check layout.
        return (IncludeStampCheckBinding)bind(component, view, R.layout.include_stamp_check);
    }
}
