/*
 * Declares the view references and the two bound variables for the main ticket cell layout,
 * together with factory methods that inflate that layout or bind to a view already built from it.
 * The constructor assigns each view field once. The cell and view model fields are written by the
 * subclass setters and returned as they are by the getters. Every inflate overload ends in
 * inflateInternal with include_smartticket_main_cell; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel;

public abstract class IncludeSmartticketMainCellBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cellSeparateLine;
    @NonNull
    public final ConstraintLayout mainCellArea;
    @NonNull
    public final ImageView passedImage;
    @NonNull
    public final TextView seatInfo;
    @NonNull
    public final TextView seatType;
    /**
     * A nested binding for an included layout, not a plain view; the subclass forwards rebinds and
     * lifecycle calls to it.
     */
    @NonNull
    public final ViewSmartticketBlurBinding smartTicketBlur;
    @NonNull
    public final TextView ticketPrice;
    @NonNull
    public final TextView ticketsCount;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ImageButton vaccineButton;
  /**
   * Written by the setters before executeBindings runs, so the getters return the latest value
   * even while the views still show the old one.
   */
  public SmartTicketViewItem.MainCell mMainCell;
  public SmartTicketViewModel mViewModel;

  public IncludeSmartticketMainCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cellSeparateLine, ConstraintLayout mainCellArea,
      ImageView passedImage, TextView seatInfo, TextView seatType,
      ViewSmartticketBlurBinding smartTicketBlur, TextView ticketPrice, TextView ticketsCount,
      TextView userName, ImageButton vaccineButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellSeparateLine = cellSeparateLine;
    this.mainCellArea = mainCellArea;
    this.passedImage = passedImage;
    this.seatInfo = seatInfo;
    this.seatType = seatType;
    this.smartTicketBlur = smartTicketBlur;
    this.ticketPrice = ticketPrice;
    this.ticketsCount = ticketsCount;
    this.userName = userName;
    this.vaccineButton = vaccineButton;
  }

  /**
   * Implementations record a dirty bit and schedule a rebind rather than updating views right
   * away.
   */
  public abstract void setMainCell(@Nullable SmartTicketViewItem.MainCell mainCell);

  public abstract void setViewModel(@Nullable SmartTicketViewModel viewModel);

  @Nullable
  public SmartTicketViewItem.MainCell getMainCell() {
    return mMainCell;
  }

  @Nullable
  public SmartTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeSmartticketMainCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the overload at the bottom.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSmartticketMainCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSmartticketMainCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSmartticketMainCellBinding>inflateInternal(inflater, R.layout.include_smartticket_main_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeSmartticketMainCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSmartticketMainCellBinding>inflateInternal(inflater, R.layout.include_smartticket_main_cell, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static IncludeSmartticketMainCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSmartticketMainCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so it must come from include_smartticket_main_cell.
    return (IncludeSmartticketMainCellBinding)bind(component, view, R.layout.include_smartticket_main_cell);
  }
}
