/*
 * Declares the typed handle for the ticket-page footer layout: eight view references fixed at
 * construction plus two bindable inputs, a FooterViewItem and a BaseViewModel. Every inflate and
 * bind factory ends in ViewDataBinding with the include_ticket_page_footer layout and casts the
 * result to this type. Callers then supply data through the abstract setters, which a subclass
 * implements to record what changed and schedule a rebind. The getters only return the stored
 * fields.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import jp.soltara.tixpluslib.ticket.BaseViewModel;
import jp.soltara.tixpluslib.ticket.FooterViewItem;

public abstract class IncludeTicketPageFooterBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton consumeButton;

    @NonNull
    public final TextView detailButton;

    @NonNull
    public final ImageButton privilege;

    @NonNull
    public final ImageButton returnTicketTap;

    @NonNull
    public final ImageButton sendTicketTap;

    @NonNull
    public final ImageView specialEvent;

    @NonNull
    public final ConstraintLayout topLeftArea;

    @NonNull
    public final ImageButton tradeTicketTap;

    /**
     * Holds the footer read during binding; set it through setFooter, because writing the field
     * directly records no change and schedules no rebind.
     */
    @Bindable
    public FooterViewItem mFooter;

    /**
     * Same rule as mFooter, for the view model that receives the footer's button taps.
     */
    @Bindable
    public BaseViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for this binding;
     * the view arguments come from the already inflated tree and are stored unchanged.
     */
    public IncludeTicketPageFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton consumeButton, TextView detailButton, ImageButton privilege,
        ImageButton returnTicketTap, ImageButton sendTicketTap, ImageView specialEvent,
        ConstraintLayout topLeftArea, ImageButton tradeTicketTap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consumeButton = consumeButton;
        this.detailButton = detailButton;
        this.privilege = privilege;
        this.returnTicketTap = returnTicketTap;
        this.sendTicketTap = sendTicketTap;
        this.specialEvent = specialEvent;
        this.topLeftArea = topLeftArea;
        this.tradeTicketTap = tradeTicketTap;
    }

    public abstract void setFooter(@Nullable FooterViewItem footer);

    @Nullable
    public FooterViewItem getFooter() {
        return mFooter;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeTicketPageFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the deprecated overload with the process-wide default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTicketPageFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the new root stays detached until the
        // caller adds it.
        return ViewDataBinding.<IncludeTicketPageFooterBinding>inflateInternal(inflater, R.layout.include_ticket_page_footer, null, false, component);
    }

    @NonNull
    public static IncludeTicketPageFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTicketPageFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; a null root with attachToRoot
        // false behaves like the overloads above.
        return ViewDataBinding.<IncludeTicketPageFooterBinding>inflateInternal(inflater, R.layout.include_ticket_page_footer, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeTicketPageFooterBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTicketPageFooterBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (IncludeTicketPageFooterBinding)bind(component, view, R.layout.include_ticket_page_footer);
    }
}
