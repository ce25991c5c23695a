/*
 * Holds the views and variables for the ticket list cell layout. Five view references are fixed at
 * construction. A ticket cell and a list view model are stored by a concrete subclass through the
 * abstract setters. Every static inflate and bind method funnels into a deprecated overload taking
 * a component; these pass the view_ticket_list_cell layout id to inflateInternal or bind and cast
 * the result to this type.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTicketListCellBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView artist;
    @NonNull
    public final android.widget.ImageView thumbnail;
    @NonNull
    public final android.widget.TextView todayText;
    @NonNull
    public final android.widget.TextView tourTitle;
    @NonNull
    public final android.widget.ImageView wavyLine;
    // variables
    public jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketCell mTicketCell;
    public jp.soltara.tixpluslib.ticket.list.TicketListViewModel mViewModel;

    /**
     * Views arrive by position. thumbnail and wavyLine are both ImageViews, and artist, todayText
     * and tourTitle are all TextViews, so passing them in the wrong order still compiles but wires
     * the wrong views.
     */
    public ViewTicketListCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView artist, android.widget.ImageView thumbnail, android.widget.TextView todayText
        , android.widget.TextView tourTitle, android.widget.ImageView wavyLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artist = artist;
        this.thumbnail = thumbnail;
        this.todayText = todayText;
        this.tourTitle = tourTitle;
        this.wavyLine = wavyLine;
    }
    public abstract void setTicketCell(@Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketCell TicketCell);
    @Nullable
    public jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketCell getTicketCell() {
        // Returns whatever is in the public field, which is null until a cell has been stored.
        return mTicketCell;
    }
    public abstract void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewModel ViewModel);
    @Nullable
    public jp.soltara.tixpluslib.ticket.list.TicketListViewModel getViewModel() {
        // Returns the public field as is; nothing here triggers a rebind.
        return mViewModel;
    }

    @NonNull
    public static ViewTicketListCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ViewTicketListCellBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Builds a detached cell with no parent, no attach and a null component.
        return inflate(inflater, null);
    }
    @NonNull
    public static ViewTicketListCellBinding bind(@NonNull android.view.View view) {
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ViewTicketListCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast assumes inflateInternal built the binding for this layout id; the layout-free
        // and component-free overloads all end here or in the next two methods.
        return (ViewTicketListCellBinding)inflateInternal(inflater, jp.soltara.tixpluslib.R.layout.view_ticket_list_cell, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewTicketListCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ViewTicketListCellBinding)inflateInternal(inflater, jp.soltara.tixpluslib.R.layout.view_ticket_list_cell, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ViewTicketListCellBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must come from view_ticket_list_cell for the cast to hold.
        return (ViewTicketListCellBinding)bind(component, view, jp.soltara.tixpluslib.R.layout.view_ticket_list_cell);
    }

}
