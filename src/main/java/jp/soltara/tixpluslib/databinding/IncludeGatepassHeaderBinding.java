/*
 * Declares the header binding for the include_gatepass_header layout: twelve public view
 * references, including a RecyclerView and two ConstraintLayout containers, plus a bindable
 * GatePassViewItem.HeaderCell. A subclass supplies setHeaderCell and writes the cell into the
 * views, while getHeaderCell returns the last stored cell. The static inflate and bind methods all
 * resolve through ViewDataBinding against that one layout, so they work only with views produced
 * from it.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem;

public abstract class IncludeGatepassHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView artist;
    @NonNull
    public final TextView date;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gatepassView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerCellArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerView;
    @NonNull
    public final TextView orderName;
    @NonNull
    public final ImageView ovalLeft;
    @NonNull
    public final ImageView ovalRight;
    @NonNull
    public final TextView slideBgView;
    @NonNull
    public final ImageView ticketLogo;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView venue;
    /**
     * Set by the subclass through setHeaderCell; it holds Java's default null until a cell is
     * stored.
     */
    @Bindable
    public GatePassViewItem.HeaderCell mHeaderCell;

    /**
     * The views arrive already located by the subclass; this constructor only stores them, so
     * callers can reach each one directly as a final field.
     */
    public IncludeGatepassHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView artist
        , TextView date
        , androidx.recyclerview.widget.RecyclerView gatepassView
        , androidx.constraintlayout.widget.ConstraintLayout headerCellArea
        , androidx.constraintlayout.widget.ConstraintLayout headerView
        , TextView orderName
        , ImageView ovalLeft
        , ImageView ovalRight
        , TextView slideBgView
        , ImageView ticketLogo
        , TextView time
        , TextView venue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artist = artist;
        this.date = date;
        this.gatepassView = gatepassView;
        this.headerCellArea = headerCellArea;
        this.headerView = headerView;
        this.orderName = orderName;
        this.ovalLeft = ovalLeft;
        this.ovalRight = ovalRight;
        this.slideBgView = slideBgView;
        this.ticketLogo = ticketLogo;
        this.time = time;
        this.venue = venue;
    }

    /**
     * Implemented by the subclass; getHeaderCell reads back whatever it stored in mHeaderCell.
     */
    public abstract void setHeaderCell(@Nullable GatePassViewItem.HeaderCell headerCell);
    @Nullable
    public GatePassViewItem.HeaderCell getHeaderCell() {
        return mHeaderCell;
    }

    @NonNull
    public static IncludeGatepassHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @NonNull
    public static IncludeGatepassHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static IncludeGatepassHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument chooses the DataBindingComponent for binding adapters; the plain
        // overloads pass null.
        return ViewDataBinding.<IncludeGatepassHeaderBinding>inflateInternal(inflater, R.layout.include_gatepass_header, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static IncludeGatepassHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeGatepassHeaderBinding>inflateInternal(inflater, R.layout.include_gatepass_header, null, false, component);
    }
    /**
     * The view must be the root of an include_gatepass_header layout, since the cast in bind(view,
     * component) depends on it.
     */
    public static IncludeGatepassHeaderBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static IncludeGatepassHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeGatepassHeaderBinding)ViewDataBinding.bind(component, view, R.layout.include_gatepass_header);
    }
}
