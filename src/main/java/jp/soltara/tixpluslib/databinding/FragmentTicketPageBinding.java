/*
 * Declares the typed handle to the ticket-page layout. It holds three included bindings (footer,
 * navigation bar and view pager), the main ConstraintLayout, a vaccine certificate view inside a
 * frame, and two bindable variables, ticketPage and viewModel. Static inflate and bind helpers
 * resolve fragment_ticket_page and take DataBindingUtil's default component when none is given. A
 * subclass supplies the setters, which record dirty state and rebind.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView;

public abstract class FragmentTicketPageBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects, so their views are reached through
   * these rather than through fields here.
   */
  @NonNull
  public final IncludeTicketPageFooterBinding includeFooter;

  @NonNull
  public final IncludeNavigationBarTixBinding includeNavigationBar;

  @NonNull
  public final FragmentViewPagerTixBinding includeViewPager;

  @NonNull
  public final ConstraintLayout ticketPageMainLayout;

  @NonNull
  public final VaccineCertificateView vaccineView;

  @NonNull
  public final FrameLayout vaccineViewFrame;

  /**
   * Both bindable fields are written by the subclass setters; the getters return whatever was last
   * set, possibly null.
   */
  @Bindable
  public TicketPageViewItem mTicketPage;

  @Bindable
  public TicketPageViewModel mViewModel;

  /**
   * The view fields are assigned once here and never change; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public FragmentTicketPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTicketPageFooterBinding includeFooter,
      IncludeNavigationBarTixBinding includeNavigationBar,
      FragmentViewPagerTixBinding includeViewPager, ConstraintLayout ticketPageMainLayout,
      VaccineCertificateView vaccineView, FrameLayout vaccineViewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFooter = includeFooter;
    this.includeNavigationBar = includeNavigationBar;
    this.includeViewPager = includeViewPager;
    this.ticketPageMainLayout = ticketPageMainLayout;
    this.vaccineView = vaccineView;
    this.vaccineViewFrame = vaccineViewFrame;
  }

  public abstract void setTicketPage(@Nullable TicketPageViewItem ticketPage);

  public abstract void setViewModel(@Nullable TicketPageViewModel viewModel);

  @Nullable
  public TicketPageViewItem getTicketPage() {
    return mTicketPage;
  }

  @Nullable
  public TicketPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component to the deprecated overload, which inflates fragment_ticket_page.
   */
  @NonNull
  public static FragmentTicketPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, defaultComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTicketPageBinding>inflateInternal(inflater, R.layout.fragment_ticket_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketPageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, defaultComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentTicketPageBinding>inflateInternal(inflater, R.layout.fragment_ticket_page, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating one, using the default component.
   */
  public static FragmentTicketPageBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, defaultComponent);
  }

  @Deprecated
  public static FragmentTicketPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_ticket_page.
    return (FragmentTicketPageBinding)bind(component, view, R.layout.fragment_ticket_page);
  }
}
