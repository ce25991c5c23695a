/*
 * Declares the footer binding's public view fields and bindable view model, plus the static
 * factories that inflate or bind the include_gatepass_footer layout through ViewDataBinding. A
 * concrete subclass supplies setViewModel and writes view model state into the views; getViewModel
 * returns whatever was last stored in mViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel;

public abstract class IncludeGatepassFooterBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton passCodeButton;
    @NonNull
    public final TextView selectedTicketCount;
    @NonNull
    public final ImageView specialEventEnter;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel and by the subclass
     * during binding.
     */
    @Bindable
    public GatePassViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the three views are
     * handed in already found, and this constructor only stores them.
     */
    public IncludeGatepassFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton passCodeButton
        , TextView selectedTicketCount
        , ImageView specialEventEnter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passCodeButton = passCodeButton;
        this.selectedTicketCount = selectedTicketCount;
        this.specialEventEnter = specialEventEnter;
    }

    public abstract void setViewModel(@Nullable GatePassViewModel viewModel);
    @Nullable
    public GatePassViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeGatepassFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    /**
     * attachToRoot decides whether the inflated view is added to root; root also supplies the
     * layout parameters.
     */
    @NonNull
    public static IncludeGatepassFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static IncludeGatepassFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeGatepassFooterBinding>inflateInternal(inflater, R.layout.include_gatepass_footer, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static IncludeGatepassFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeGatepassFooterBinding>inflateInternal(inflater, R.layout.include_gatepass_footer, null, false, component);
    }
    /**
     * The view must already be inflated from include_gatepass_footer, because ViewDataBinding.bind
     * is given that layout id and the result is cast to this type.
     */
    public static IncludeGatepassFooterBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static IncludeGatepassFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeGatepassFooterBinding)ViewDataBinding.bind(component, view, R.layout.include_gatepass_footer);
    }
}
