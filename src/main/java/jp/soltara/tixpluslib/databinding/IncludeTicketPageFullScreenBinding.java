/*
 * Declares the typed handle for the full-screen ticket page layout: twenty-eight view references
 * and the nested blur binding, plus three bindable inputs, a TicketPageViewItem, a
 * TicketPageViewModel and a FullScreenViewItem. Inflate and bind factories pass
 * include_ticket_page_full_screen to ViewDataBinding and cast the result. Data then goes in
 * through the abstract setters, left to a subclass that records the change and rebinds.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.stamp.BaseStampView;
import jp.soltara.tixpluslib.ticket.tickets.FullScreenViewItem;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel;

public abstract class IncludeTicketPageFullScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView artist;

    /**
     * A child binding for an included layout, not a view; values for the blur section are set on
     * this object.
     */
    @NonNull
    public final ViewTicketPageBlurBinding blur;

    @NonNull
    public final LinearLayout consumedAtLayout;

    @NonNull
    public final TextView consumedAtMonthDay;

    @NonNull
    public final TextView consumedAtTime;

    @NonNull
    public final TextView consumedAtYear;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView facePic;

    @NonNull
    public final TextView facePicMessage;

    @NonNull
    public final FrameLayout facePicView;

    @NonNull
    public final TextView guidance;

    @NonNull
    public final TextView labelArtist;

    @NonNull
    public final TextView labelDate;

    @NonNull
    public final TextView labelName;

    @NonNull
    public final TextView labelOpen;

    @NonNull
    public final TextView labelSeat;

    @NonNull
    public final TextView labelStart;

    @NonNull
    public final TextView labelVenue;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView openTime;

    @NonNull
    public final TextView seat;

    @NonNull
    public final ImageView stampCircle;

    @NonNull
    public final ImageView stampImg;

    /**
     * Typed as BaseStampView, so that class's methods are reachable without a cast.
     */
    @NonNull
    public final BaseStampView stampView;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView tourTitle;

    /**
     * Typed as a plain View, unlike vaccineButton next to it, so only View methods apply without a
     * cast.
     */
    @NonNull
    public final View vaccine;

    @NonNull
    public final ImageButton vaccineButton;

    @NonNull
    public final TextView venue;

    @Bindable
    public TicketPageViewItem mTicketPage;

    @Bindable
    public TicketPageViewModel mViewModel;

    @Bindable
    public FullScreenViewItem mFullscreen;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; each argument is
     * stored unchanged in the matching final field.
     */
    public IncludeTicketPageFullScreenBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView artist, ViewTicketPageBlurBinding blur,
        LinearLayout consumedAtLayout, TextView consumedAtMonthDay, TextView consumedAtTime,
        TextView consumedAtYear, TextView date, ImageView facePic, TextView facePicMessage,
        FrameLayout facePicView, TextView guidance, TextView labelArtist, TextView labelDate,
        TextView labelName, TextView labelOpen, TextView labelSeat, TextView labelStart,
        TextView labelVenue, TextView name, TextView openTime, TextView seat,
        ImageView stampCircle, ImageView stampImg, BaseStampView stampView, TextView startTime,
        TextView tourTitle, View vaccine, ImageButton vaccineButton, TextView venue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artist = artist;
        this.blur = blur;
        this.consumedAtLayout = consumedAtLayout;
        this.consumedAtMonthDay = consumedAtMonthDay;
        this.consumedAtTime = consumedAtTime;
        this.consumedAtYear = consumedAtYear;
        this.date = date;
        this.facePic = facePic;
        this.facePicMessage = facePicMessage;
        this.facePicView = facePicView;
        this.guidance = guidance;
        this.labelArtist = labelArtist;
        this.labelDate = labelDate;
        this.labelName = labelName;
        this.labelOpen = labelOpen;
        this.labelSeat = labelSeat;
        this.labelStart = labelStart;
        this.labelVenue = labelVenue;
        this.name = name;
        this.openTime = openTime;
        this.seat = seat;
        this.stampCircle = stampCircle;
        this.stampImg = stampImg;
        this.stampView = stampView;
        this.startTime = startTime;
        this.tourTitle = tourTitle;
        this.vaccine = vaccine;
        this.vaccineButton = vaccineButton;
        this.venue = venue;
    }

    /**
     * Abstract so the subclass can pair storing the value with its own change bookkeeping; the
     * getter below only returns the field.
     */
    public abstract void setTicketPage(@Nullable TicketPageViewItem ticketPage);

    @Nullable
    public TicketPageViewItem getTicketPage() {
        return mTicketPage;
    }

    /**
     * Same pattern for the view model; the type is TicketPageViewModel, narrower than the
     * BaseViewModel the footer binding takes.
     */
    public abstract void setViewModel(@Nullable TicketPageViewModel viewModel);

    @Nullable
    public TicketPageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Third input, handled the same way; all three may be null, as the annotations allow.
     */
    public abstract void setFullscreen(@Nullable FullScreenViewItem fullscreen);

    @Nullable
    public FullScreenViewItem getFullscreen() {
        return mFullscreen;
    }

    @NonNull
    public static IncludeTicketPageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the deprecated overload with the process-wide default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTicketPageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates include_ticket_page_full_screen with no parent and no attaching; the caller
        // adds the root itself.
        return ViewDataBinding.<IncludeTicketPageFullScreenBinding>inflateInternal(inflater, R.layout.include_ticket_page_full_screen, null, false, component);
    }

    @NonNull
    public static IncludeTicketPageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTicketPageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; otherwise the result matches the
        // detached overload.
        return ViewDataBinding.<IncludeTicketPageFullScreenBinding>inflateInternal(inflater, R.layout.include_ticket_page_full_screen, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeTicketPageFullScreenBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTicketPageFullScreenBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (IncludeTicketPageFullScreenBinding)bind(component, view, R.layout.include_ticket_page_full_screen);
    }
}
