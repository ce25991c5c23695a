/*
 * Declares the binding contract for the `fragment_qr_check` layout. It has final fields for the
 * enter message, the vaccine certificate view and its frame, and for two included layouts exposed
 * as their own bindings, plus bindable `qrCheck` and `viewModel` variables. A subclass supplies
 * the setters. The `inflate` and `bind` overloads all resolve to `ViewDataBinding.inflateInternal`
 * or `bind` with `R.layout.fragment_qr_check`, passing null or false for any root, attach flag or
 * component the caller leaves out.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewModel;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView;

public abstract class FragmentQrCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterMessage;

  @NonNull
  public final IncludeNavigationBarTixBinding includeNavigationBar;

  /**
   * The included view pager is reached through its own binding; its views are not fields of this
   * class.
   */
  @NonNull
  public final FragmentViewPagerTixBinding includeViewPager;

  @NonNull
  public final VaccineCertificateView vaccineView;

  @NonNull
  public final FrameLayout vaccineViewFrame;

  /**
   * Backing fields for the getters; the subclass's setters assign them.
   */
  @Bindable
  public QRCheckViewItem mQrCheck;

  @Bindable
  public QRCheckViewModel mViewModel;

  /**
   * `_localFieldCount` tells the base class how many observable slots the subclass tracks.
   */
  public FragmentQrCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enterMessage, IncludeNavigationBarTixBinding includeNavigationBar,
      FragmentViewPagerTixBinding includeViewPager, VaccineCertificateView vaccineView,
      FrameLayout vaccineViewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterMessage = enterMessage;
    this.includeNavigationBar = includeNavigationBar;
    this.includeViewPager = includeViewPager;
    this.vaccineView = vaccineView;
    this.vaccineViewFrame = vaccineViewFrame;
  }

  /**
   * Abstract so that the subclass decides whether setting this variable marks bindings dirty and
   * requests a rebind.
   */
  public abstract void setQrCheck(@Nullable QRCheckViewItem qrCheck);

  @Nullable
  public QRCheckViewItem getQrCheck() {
    return mQrCheck;
  }

  public abstract void setViewModel(@Nullable QRCheckViewModel viewModel);

  @Nullable
  public QRCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQrCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Example trace: the null component leads to `inflateInternal` with a null root and
    // `attachToRoot` false, so the view is inflated detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentQrCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentQrCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCheckBinding>inflateInternal(inflater, R.layout.fragment_qr_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCheckBinding>inflateInternal(inflater, R.layout.fragment_qr_check, null, false, component);
  }

  @NonNull
  public static FragmentQrCheckBinding bind(@NonNull View view) {
    // Passes a null component; the view given should be the root of an inflated
    // `fragment_qr_check` layout, since the result is cast to this type.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentQrCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrCheckBinding)bind(component, view, R.layout.fragment_qr_check);
  }
}
