/*
 * Declares the binding contract for the `fragment_gatepass` layout. It has final fields for the
 * layout's views and for three included layouts, plus two bindable variables: the
 * `GatePassFragment` and its `GatePassViewModel`. A subclass supplies the setters and decides
 * whether setting a variable causes a rebind. The static `inflate` and `bind` overloads all
 * resolve to `ViewDataBinding.inflateInternal` or `bind` with `R.layout.fragment_gatepass`,
 * passing null or false for any root, attach flag or component the caller leaves out.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassFragment;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView;

public abstract class FragmentGatepassBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterMessageGatepass;

  @NonNull
  public final RecyclerView gatepassRecyclerView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  /**
   * Included layouts are exposed as their own binding objects, so the footer, header and
   * navigation bar each keep their own variables and pending bindings.
   */
  @NonNull
  public final IncludeGatepassFooterBinding includeGatepassFooter;

  @NonNull
  public final IncludeGatepassHeaderBinding includeGatepassHeaderCell;

  @NonNull
  public final IncludeNavigationBarTixBinding includeGatepassNavigationBar;

  @NonNull
  public final ImageView maskImage;

  @NonNull
  public final VaccineCertificateView vaccineView;

  @NonNull
  public final FrameLayout vaccineViewFrame;

  /**
   * Backing field for `getGatePass`; the subclass's `setGatePass` assigns it.
   */
  @Bindable
  public GatePassFragment mGatePass;

  @Bindable
  public GatePassViewModel mViewModel;

  /**
   * `_localFieldCount` tells the base class how many observable slots the subclass tracks.
   */
  public FragmentGatepassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enterMessageGatepass, RecyclerView gatepassRecyclerView, Guideline guideline2,
      Guideline guideline4, IncludeGatepassFooterBinding includeGatepassFooter,
      IncludeGatepassHeaderBinding includeGatepassHeaderCell,
      IncludeNavigationBarTixBinding includeGatepassNavigationBar, ImageView maskImage,
      VaccineCertificateView vaccineView, FrameLayout vaccineViewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterMessageGatepass = enterMessageGatepass;
    this.gatepassRecyclerView = gatepassRecyclerView;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.includeGatepassFooter = includeGatepassFooter;
    this.includeGatepassHeaderCell = includeGatepassHeaderCell;
    this.includeGatepassNavigationBar = includeGatepassNavigationBar;
    this.maskImage = maskImage;
    this.vaccineView = vaccineView;
    this.vaccineViewFrame = vaccineViewFrame;
  }

  public abstract void setGatePass(@Nullable GatePassFragment gatePass);

  @Nullable
  public GatePassFragment getGatePass() {
    return mGatePass;
  }

  public abstract void setViewModel(@Nullable GatePassViewModel viewModel);

  @Nullable
  public GatePassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGatepassBinding inflate(@NonNull LayoutInflater inflater) {
    // Example trace: `inflate(inflater)` goes to the `(inflater, component)` overload with a null
    // component. That overload calls `inflateInternal` with a null root and `attachToRoot` false,
    // so the view is inflated detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentGatepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGatepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGatepassBinding>inflateInternal(inflater, R.layout.fragment_gatepass, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGatepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGatepassBinding>inflateInternal(inflater, R.layout.fragment_gatepass, null, false, component);
  }

  @NonNull
  public static FragmentGatepassBinding bind(@NonNull View view) {
    // `bind(view)` passes a null component; the view given should be the root of an inflated
    // `fragment_gatepass` layout, since the result is cast to this type.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGatepassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGatepassBinding)bind(component, view, R.layout.fragment_gatepass);
  }
}
