/*
 * Declares the binding for the smart ticket layout. It holds public final references to the
 * included navigation bar and footer bindings, the root layout, the recycler view and the vaccine
 * views, plus two variables whose setters a subclass supplies. The static inflate and bind methods
 * get the default DataBindingComponent and delegate to deprecated overloads. Those overloads
 * inflate or bind R.layout.fragment_smartticket and cast the result to this type.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketFragment;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView;

@SuppressWarnings("unchecked")
public abstract class FragmentSmartticketBinding extends ViewDataBinding {
    public final ConstraintLayout smartTicketMainLayout;
    /**
     * Holds the last value given to setSmartTicketList; getSmartTicketList returns it, and it is
     * null until set.
     */
    public SmartTicketFragment mSmartTicketList;
    public final VaccineCertificateView vaccineView;
    /**
     * Holds the last value given to setViewModel; the subclass writes it before flagging a rebind.
     */
    public SmartTicketViewModel mViewModel;
    public final FrameLayout vaccineViewFrame;
    public final IncludeNavigationBarTixBinding includeSmartTicketNavigationBar;
    public final RecyclerView smartTicketRecyclerView;
    public final IncludeTicketPageFooterBinding includeSmartticketFooter;
  /**
   * The parameter order differs from the field declaration order, so subclasses must pass views in
   * this order. _localFieldCount is the number of observed fields they track.
   */
  public FragmentSmartticketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeNavigationBarTixBinding includeSmartTicketNavigationBar, IncludeTicketPageFooterBinding includeSmartticketFooter
        , ConstraintLayout smartTicketMainLayout, RecyclerView smartTicketRecyclerView
        , VaccineCertificateView vaccineView, FrameLayout vaccineViewFrame
  ) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.includeSmartTicketNavigationBar = includeSmartTicketNavigationBar;
    this.includeSmartticketFooter = includeSmartticketFooter;
    this.smartTicketMainLayout = smartTicketMainLayout;
    this.smartTicketRecyclerView = smartTicketRecyclerView;
    this.vaccineView = vaccineView;
    this.vaccineViewFrame = vaccineViewFrame;
  }

    /**
     * Abstract so the subclass decides whether setting the list triggers a rebind.
     */
    public abstract void setSmartTicketList(SmartTicketFragment smartTicketList);

    public SmartTicketFragment getSmartTicketList() {
        return mSmartTicketList;
    }

    public static FragmentSmartticketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent sharedState = DataBindingUtil.getDefaultComponent();
        // Delegates to the deprecated overload with the default binding component.
        return inflate(inflater, root, attachToRoot, sharedState);
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    public static FragmentSmartticketBinding inflate(LayoutInflater inflater) {
        DataBindingComponent sharedState = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, sharedState);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentSmartticketBinding bind(View view) {
        DataBindingComponent sharedState = DataBindingUtil.getDefaultComponent();
        return bind(view, sharedState);
    }

    @Deprecated
    public static FragmentSmartticketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout resource and returns its binding; the cast assumes
        // that resource maps to this binding type.
        return (FragmentSmartticketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smartticket, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentSmartticketBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentSmartticketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smartticket, null, false, component);
    }
    @Deprecated
    public static FragmentSmartticketBinding bind(View view, Object component) {
        // The argument order here is component, view, layout, unlike the inflateInternal calls
        // above.
        return (FragmentSmartticketBinding) ViewDataBinding.bind(component, view, R.layout.fragment_smartticket);
    }
    public abstract void setViewModel(SmartTicketViewModel viewModel);

    public SmartTicketViewModel getViewModel() {
        return mViewModel;
    }
}
