/*
 * Gives typed access to the views of the include_ticket_sub_cell layout and to the two variables
 * that layout binds: a TicketListViewModel and one TicketListViewItem.TicketSubCell. The static
 * inflate and bind methods create or attach an instance through the Android data binding library.
 * The abstract setters leave storing the variables and refreshing the views to a concrete subclass
 * such as IncludeTicketSubCellBindingImpl. Callers obtain an instance first and then set the cell
 * and the view model, and the getters only return what the last setter stored.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.list.TicketListViewItem;
import jp.soltara.tixpluslib.ticket.list.TicketListViewModel;

@SuppressWarnings("unchecked")
public abstract class IncludeTicketSubCellBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImg;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final TextView day1;

    @NonNull
    public final TextView day2;

    @NonNull
    public final TextView dayOfWeek1;

    @NonNull
    public final TextView dayOfWeek2;

    @NonNull
    public final ImageView dottedLine;

    @NonNull
    public final TextView seeTicket;

    @NonNull
    public final ImageView smartTicketIcon;

    @NonNull
    public final TextView termMark;

    @NonNull
    public final TextView ticketCount;

    @NonNull
    public final ImageView ticketIcon;

    @NonNull
    public final LinearLayout ticketSubCellView;

    @NonNull
    public final TextView venue;

    @NonNull
    public final RelativeLayout venueLayout;

    @NonNull
    public final TextView year1;

    @NonNull
    public final TextView year2;

    /**
     * Holds the view model last passed to setViewModel; IncludeTicketSubCellBindingImpl reads it
     * only when the row is tapped, never while drawing.
     */
    @Bindable
    public TicketListViewModel mViewModel;

    /**
     * Holds the cell that supplies the row's dates, venue, count, icon choice and background.
     */
    @Bindable
    public TicketListViewItem.TicketSubCell mTicketSubCell;

    /**
     * Receives the views already located by the subclass and keeps them in final fields;
     * _localFieldCount is handed to ViewDataBinding unchanged.
     */
    public IncludeTicketSubCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowImg, LinearLayout dateLayout, TextView day1, TextView day2, TextView dayOfWeek1
        , TextView dayOfWeek2, ImageView dottedLine, TextView seeTicket, ImageView smartTicketIcon
        , TextView termMark, TextView ticketCount, ImageView ticketIcon, LinearLayout ticketSubCellView
        , TextView venue, RelativeLayout venueLayout, TextView year1, TextView year2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImg = arrowImg;
        this.dateLayout = dateLayout;
        this.day1 = day1;
        this.day2 = day2;
        this.dayOfWeek1 = dayOfWeek1;
        this.dayOfWeek2 = dayOfWeek2;
        this.dottedLine = dottedLine;
        this.seeTicket = seeTicket;
        this.smartTicketIcon = smartTicketIcon;
        this.termMark = termMark;
        this.ticketCount = ticketCount;
        this.ticketIcon = ticketIcon;
        this.ticketSubCellView = ticketSubCellView;
        this.venue = venue;
        this.venueLayout = venueLayout;
        this.year1 = year1;
        this.year2 = year2;
    }

    /**
     * Abstract so the subclass can record a pending change and schedule a rebind as well as store
     * the value.
     */
    public abstract void setViewModel(@Nullable TicketListViewModel viewModel);

    @Nullable
    public TicketListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTicketSubCell(@Nullable TicketListViewItem.TicketSubCell ticketSubCell);

    @Nullable
    public TicketListViewItem.TicketSubCell getTicketSubCell() {
        return mTicketSubCell;
    }

    @NonNull
    public static IncludeTicketSubCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeTicketSubCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on include_ticket_sub_cell being bound to this class.
        return (IncludeTicketSubCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_ticket_sub_cell, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeTicketSubCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeTicketSubCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (IncludeTicketSubCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_ticket_sub_cell, null, false, component);
    }
    @NonNull
    public static IncludeTicketSubCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeTicketSubCellBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from include_ticket_sub_cell instead of inflating a new
        // one.
        return (IncludeTicketSubCellBinding)bind(component, view, R.layout.include_ticket_sub_cell);
    }
}
