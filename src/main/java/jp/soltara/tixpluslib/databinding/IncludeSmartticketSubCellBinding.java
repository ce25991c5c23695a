/*
 * Declares typed handles for the smart-ticket sub-cell views and two bindable variables, plus the
 * static entry points that create an instance. Callers either inflate the layout or wrap a view
 * that is already inflated, and both paths reach the concrete subclass through the data binding
 * library. The abstract setters leave change tracking and view updates to that subclass. The
 * getters return whatever was last stored.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel;

public abstract class IncludeSmartticketSubCellBinding extends ViewDataBinding {

    @NonNull
    public final Button backInfoButton;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageButton expandingButton;

    @NonNull
    public final TextView ticketDetail;

    @NonNull
    public final TextView ticketNumber;

    @NonNull
    public final TextView ticketOutline;

    @NonNull
    public final TextView usedDate;

    /**
     * Holds the last sub-cell item stored by the subclass setter; it is read again on every rebind
     * and on each expand click.
     */
    @Bindable
    public SmartTicketViewItem.SubCell mSubCell;

    /**
     * Holds the last view model stored by the subclass setter; it is used only when a button is
     * clicked, so replacing it changes no view.
     */
    @Bindable
    public SmartTicketViewModel mViewModel;

    public IncludeSmartticketSubCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button backInfoButton, Barrier barrier, ImageButton expandingButton, TextView ticketDetail,
        TextView ticketNumber, TextView ticketOutline, TextView usedDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backInfoButton = backInfoButton;
        this.barrier = barrier;
        this.expandingButton = expandingButton;
        this.ticketDetail = ticketDetail;
        this.ticketNumber = ticketNumber;
        this.ticketOutline = ticketOutline;
        this.usedDate = usedDate;
    }

    /**
     * Implementations store the value in mSubCell and schedule a rebind; the annotation allows
     * null.
     */
    public abstract void setSubCell(@Nullable SmartTicketViewItem.SubCell subCell);

    @Nullable
    public SmartTicketViewItem.SubCell getSubCell() {
        return mSubCell;
    }

    public abstract void setViewModel(@Nullable SmartTicketViewModel viewModel);

    @Nullable
    public SmartTicketViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeSmartticketSubCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeSmartticketSubCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeSmartticketSubCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<IncludeSmartticketSubCellBinding>inflateInternal(inflater, R.layout.include_smartticket_sub_cell, null, false, component);
    }

    @NonNull
    @Deprecated
    public static IncludeSmartticketSubCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater, so with attachToRoot true the new
        // layout is added to root.
        return ViewDataBinding.<IncludeSmartticketSubCellBinding>inflateInternal(inflater, R.layout.include_smartticket_sub_cell, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeSmartticketSubCellBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeSmartticketSubCellBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for this layout id and casts it, so view must be the root of an
        // include_smartticket_sub_cell layout.
        return (IncludeSmartticketSubCellBinding)bind(component, view, R.layout.include_smartticket_sub_cell);
    }
}
