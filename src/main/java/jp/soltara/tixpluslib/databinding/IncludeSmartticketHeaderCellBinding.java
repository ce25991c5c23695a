/*
 * Holds typed references to the views of the include_smartticket_header_cell layout, plus two
 * bindable variables: a SmartTicketViewItem.HeaderCell and a SmartTicketViewModel. The views
 * include text fields for artist, tour, venue, open and start times and the date parts, and images
 * for the artist, map icon and ticket logo. The setters are abstract, so a subclass decides how
 * the cell and view model reach these views. The getters return the last stored value. The static
 * inflate and bind methods all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.include_smartticket_header_cell.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel;

/**
 * Callers either inflate the header cell layout through this class or bind an existing view of
 * that layout, and then set the header cell and view model.
 */
public abstract class IncludeSmartticketHeaderCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView artistImage;

  @NonNull
  public final TextView concert;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView dayOfWeek1;

  @NonNull
  public final TextView dayOfWeek2;

  @NonNull
  public final ImageView iconMap;

  @NonNull
  public final TextView labelOpen;

  @NonNull
  public final TextView labelStart;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View margin;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final TextView orderUser;

  @NonNull
  public final TextView separationLine;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView termMark;

  @NonNull
  public final ImageView ticketLogo;

  @NonNull
  public final TextView tour;

  @NonNull
  public final TextView venue;

  @NonNull
  public final TextView year1;

  @NonNull
  public final TextView year2;

  /**
   * Written by the subclass's setHeaderCell and read by getHeaderCell; it is null until a value is
   * set.
   */
  @Bindable
  public SmartTicketViewItem.HeaderCell mHeaderCell;

  @Bindable
  public SmartTicketViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The view arguments
   * must arrive in the subclass's order, and each must be non-null, as the field annotations
   * require.
   */
  public IncludeSmartticketHeaderCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView artist, ImageView artistImage, TextView concert,
      ConstraintLayout constraintLayout, TextView day1, TextView day2, TextView dayOfWeek1,
      TextView dayOfWeek2, ImageView iconMap, TextView labelOpen, TextView labelStart, View margin,
      TextView openTime, TextView orderUser, TextView separationLine, TextView startTime,
      TextView termMark, ImageView ticketLogo, TextView tour, TextView venue, TextView year1,
      TextView year2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.artistImage = artistImage;
    this.concert = concert;
    this.constraintLayout = constraintLayout;
    this.day1 = day1;
    this.day2 = day2;
    this.dayOfWeek1 = dayOfWeek1;
    this.dayOfWeek2 = dayOfWeek2;
    this.iconMap = iconMap;
    this.labelOpen = labelOpen;
    this.labelStart = labelStart;
    this.margin = margin;
    this.openTime = openTime;
    this.orderUser = orderUser;
    this.separationLine = separationLine;
    this.startTime = startTime;
    this.termMark = termMark;
    this.ticketLogo = ticketLogo;
    this.tour = tour;
    this.venue = venue;
    this.year1 = year1;
    this.year2 = year2;
  }

  /**
   * Implementations store the view model and schedule a rebind rather than updating views
   * directly.
   */
  public abstract void setViewModel(@Nullable SmartTicketViewModel viewModel);

  @Nullable
  public SmartTicketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A null cell is accepted; what the views show in that case is up to the subclass.
   */
  public abstract void setHeaderCell(@Nullable SmartTicketViewItem.HeaderCell headerCell);

  @Nullable
  public SmartTicketViewItem.HeaderCell getHeaderCell() {
    return mHeaderCell;
  }

  /**
   * The null argument selects the overload taking a component, so the view is inflated with no
   * parent and is not attached.
   */
  @NonNull
  public static IncludeSmartticketHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * The parent supplies layout params; the view is added to it only when attachToParent is true.
   */
  @NonNull
  public static IncludeSmartticketHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static IncludeSmartticketHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<IncludeSmartticketHeaderCellBinding>inflateInternal(inflater, R.layout.include_smartticket_header_cell, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static IncludeSmartticketHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSmartticketHeaderCellBinding>inflateInternal(inflater, R.layout.include_smartticket_header_cell, null, false, component);
  }

  /**
   * The view must have been inflated from include_smartticket_header_cell, because the result is
   * cast to this type.
   */
  @NonNull
  public static IncludeSmartticketHeaderCellBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static IncludeSmartticketHeaderCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeSmartticketHeaderCellBinding)bind(component, view, R.layout.include_smartticket_header_cell);
  }
}
