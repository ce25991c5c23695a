/*
 * Declares the typed handle to the ticket-list layout: five views exposed as final fields, the
 * bindable view model, and static helpers that inflate or bind fragment_ticket_list. The helpers
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding with the layout id. A concrete subclass
 * supplies setViewModel and the rebinding work.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.list.TicketListViewModel;

public abstract class FragmentTicketListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyTicketImage;

  @NonNull
  public final TextView emptyTicketText1;

  @NonNull
  public final TextView emptyTicketText2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView ticketListRecyclerView;

  /**
   * Written through the subclass's setViewModel, which also marks it dirty and requests a rebind;
   * getViewModel returns it as is, possibly null.
   */
  @Bindable
  public TicketListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views arrive already resolved from the inflated layout.
   */
  public FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyTicketImage, TextView emptyTicketText1, TextView emptyTicketText2,
      ProgressBar progressBar, RecyclerView ticketListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTicketImage = emptyTicketImage;
    this.emptyTicketText1 = emptyTicketText1;
    this.emptyTicketText2 = emptyTicketText2;
    this.progressBar = progressBar;
    this.ticketListRecyclerView = ticketListRecyclerView;
  }

  public abstract void setViewModel(@Nullable TicketListViewModel viewModel);

  @Nullable
  public TicketListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component to the deprecated overload, which inflates fragment_ticket_list.
   */
  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, defaultComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, defaultComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentTicketListBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, defaultComponent);
  }

  @Deprecated
  public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_ticket_list.
    return (FragmentTicketListBinding)bind(component, view, R.layout.fragment_ticket_list);
  }
}
