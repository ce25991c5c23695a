/*
 * Declares the binding for the stamp check layout. It holds public final references to the message
 * text, the included navigation bar and view pager bindings, the main layout and the vaccine
 * views. It also holds stampCheck and viewModel variables with abstract setters and plain getters.
 * The static inflate and bind methods fetch the default DataBindingComponent and pass it to
 * deprecated overloads, which inflate or bind R.layout.fragment_stamp_check and cast the result.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewItem;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewModel;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView;

@SuppressWarnings("unchecked")
public abstract class FragmentStampCheckBinding extends ViewDataBinding {
    public final TextView enterMessage;
    /**
     * Returned by getStampCheck; it is set only through a subclass's setStampCheck and is null
     * until then.
     */
    public StampCheckViewItem mStampCheck;
    public StampCheckViewModel mViewModel;
    public final IncludeNavigationBarTixBinding includeNavigationBar;
    public final ConstraintLayout stampCheckMainLayout;
    public final VaccineCertificateView vaccineView;
    public final FrameLayout vaccineViewFrame;
    public final FragmentViewPagerTixBinding includeViewPager;
  /**
   * Views arrive in parameter order, not field order, so a subclass must cast its binding slots to
   * these types in this sequence.
   */
  public FragmentStampCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView enterMessage, IncludeNavigationBarTixBinding includeNavigationBar, FragmentViewPagerTixBinding includeViewPager
        , ConstraintLayout stampCheckMainLayout, VaccineCertificateView vaccineView, FrameLayout vaccineViewFrame
  ) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.enterMessage = enterMessage;
    this.includeNavigationBar = includeNavigationBar;
    this.includeViewPager = includeViewPager;
    this.stampCheckMainLayout = stampCheckMainLayout;
    this.vaccineView = vaccineView;
    this.vaccineViewFrame = vaccineViewFrame;
  }

    /**
     * Abstract so the subclass chooses which dirty bit a new item sets and whether it requests a
     * rebind.
     */
    public abstract void setStampCheck(StampCheckViewItem stampCheck);

    public StampCheckViewItem getStampCheck() {
        return mStampCheck;
    }

    public abstract void setViewModel(StampCheckViewModel viewModel);

    public StampCheckViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentStampCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent sharedState = DataBindingUtil.getDefaultComponent();
        // Delegates to the deprecated overload with the default binding component.
        return inflate(inflater, root, attachToRoot, sharedState);
    }
    /**
     * Passes a null parent and no attach, so the root gets no layout params from a container.
     */
    public static FragmentStampCheckBinding inflate(LayoutInflater inflater) {
        DataBindingComponent sharedState = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, sharedState);
    }
    /**
     * Attaches a binding to an already inflated view instead of inflating one.
     */
    public static FragmentStampCheckBinding bind(View view) {
        DataBindingComponent sharedState = DataBindingUtil.getDefaultComponent();
        return bind(view, sharedState);
    }

    @Deprecated
    public static FragmentStampCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated root is added to the given parent; the returned
        // binding still refers to the layout's own root.
        return (FragmentStampCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stamp_check, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentStampCheckBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentStampCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stamp_check, null, false, component);
    }
    @Deprecated
    public static FragmentStampCheckBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from fragment_stamp_check.
        return (FragmentStampCheckBinding) ViewDataBinding.bind(component, view, R.layout.fragment_stamp_check);
    }
}
