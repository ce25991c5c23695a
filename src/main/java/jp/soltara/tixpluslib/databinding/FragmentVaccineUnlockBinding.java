/*
 * Declares the binding for the vaccine unlock layout. It exposes the included navigation bar and
 * view pager bindings, and holds two bindable variables whose setters a subclass must supply. The
 * static inflate and bind methods pass the layout id fragment_vaccine_unlock to the library, which
 * builds the concrete binding.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel;

/**
 * Both included bindings are final and set once in the constructor.
 */
public abstract class FragmentVaccineUnlockBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNavigationBarTixBinding includeNavigationBar;

  @NonNull
  public final FragmentViewPagerTixBinding includeViewPager;

  /**
   * Bindable so that changes can be announced for this property. The subclass setter decides
   * whether a rebind follows.
   */
  @Bindable
  public VaccineUnlockViewItem mVaccineUnlock;

  @Bindable
  public VaccineUnlockViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public FragmentVaccineUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNavigationBarTixBinding includeNavigationBar,
      FragmentViewPagerTixBinding includeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNavigationBar = includeNavigationBar;
    this.includeViewPager = includeViewPager;
  }

  /**
   * Subclasses store the value and decide whether a rebind is needed.
   */
  public abstract void setVaccineUnlock(@Nullable VaccineUnlockViewItem vaccineUnlock);

  @Nullable
  public VaccineUnlockViewItem getVaccineUnlock() {
    return mVaccineUnlock;
  }

  public abstract void setViewModel(@Nullable VaccineUnlockViewModel viewModel);

  @Nullable
  public VaccineUnlockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. A null root with attachToRoot false returns a detached view tree.
   */
  @NonNull
  public static FragmentVaccineUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaccineUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class the library creates. The result is cast to this
    // type.
    return ViewDataBinding.<FragmentVaccineUnlockBinding>inflateInternal(inflater, R.layout.fragment_vaccine_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVaccineUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaccineUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentVaccineUnlockBinding>inflateInternal(inflater, R.layout.fragment_vaccine_unlock, null, false, component);
  }

  public static FragmentVaccineUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVaccineUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps an already inflated view, which must come from fragment_vaccine_unlock, onto this
    // binding type.
    return (FragmentVaccineUnlockBinding)bind(component, view, R.layout.fragment_vaccine_unlock);
  }
}
