/*
 * Declares the binding for one gate pass cell layout. It exposes ten views, among them text views
 * for the user name, seat type, seat info and status message, the selection and passed images, and
 * an image button. Two bindable variables hold the cell's MainCell item and the GatePassViewModel.
 * A subclass supplies their setters and decides what triggers a rebind. The static inflate and
 * bind methods pass the layout id include_gatepass_cell to the library, which creates the concrete
 * binding and fills these fields.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel;

/**
 * Every view field is final and assigned once in the constructor. None can be swapped after
 * binding.
 */
public abstract class IncludeGatepassCellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cellBg;

  @NonNull
  public final ImageView cellSeparateLine;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView passedImage;

  @NonNull
  public final TextView seatInfo;

  @NonNull
  public final TextView seatType;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageButton vaccineButton;

  /**
   * Per-cell data. It is a nested MainCell type, not the whole GatePassViewItem.
   */
  @Bindable
  public GatePassViewItem.MainCell mMainCell;

  /**
   * The view model may be shared by many cells. This binding holds a reference to it.
   */
  @Bindable
  public GatePassViewModel mViewModel;

  /**
   * The views arrive in alphabetical order by field name. Callers must keep that order, because
   * several arguments share a type and would be silently swapped.
   */
  public IncludeGatepassCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cellBg, ImageView cellSeparateLine, LinearLayout linearLayout2,
      ImageView passedImage, TextView seatInfo, TextView seatType, ImageView selectImage,
      TextView statusMessage, TextView userName, ImageButton vaccineButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellBg = cellBg;
    this.cellSeparateLine = cellSeparateLine;
    this.linearLayout2 = linearLayout2;
    this.passedImage = passedImage;
    this.seatInfo = seatInfo;
    this.seatType = seatType;
    this.selectImage = selectImage;
    this.statusMessage = statusMessage;
    this.userName = userName;
    this.vaccineButton = vaccineButton;
  }

  /**
   * Subclasses store the item and decide whether to mark it dirty and rebind.
   */
  public abstract void setMainCell(@Nullable GatePassViewItem.MainCell mainCell);

  @Nullable
  public GatePassViewItem.MainCell getMainCell() {
    return mMainCell;
  }

  /**
   * Subclasses store the view model. The getter below returns whatever was last stored, which may
   * be null.
   */
  public abstract void setViewModel(@Nullable GatePassViewModel viewModel);

  @Nullable
  public GatePassViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With a null root and attachToRoot false, the caller gets a
   * detached cell view.
   */
  @NonNull
  public static IncludeGatepassCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGatepassCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding class the library creates. The result is cast to this
    // type.
    return ViewDataBinding.<IncludeGatepassCellBinding>inflateInternal(inflater, R.layout.include_gatepass_cell, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGatepassCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGatepassCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, which suits callers that add the cell view themselves.
    return ViewDataBinding.<IncludeGatepassCellBinding>inflateInternal(inflater, R.layout.include_gatepass_cell, null, false, component);
  }

  public static IncludeGatepassCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGatepassCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing include_gatepass_cell view onto this binding type. A view from another
    // layout does not map to this type.
    return (IncludeGatepassCellBinding)bind(component, view, R.layout.include_gatepass_cell);
  }
}
