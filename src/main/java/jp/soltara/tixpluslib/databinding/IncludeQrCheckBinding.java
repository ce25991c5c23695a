/*
 * Holds typed references to every view of the include_qr_check layout, plus the two bindable
 * variables: a QRCheckViewItem and a QRCheckViewModel. The static inflate and bind methods all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.include_qr_check. A caller therefore
 * either inflates a fresh view tree or wraps one already inflated from that layout. The two
 * setters are abstract, so a subclass decides how stored values reach the views. The getters
 * return whatever the last setter stored, unchanged.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewModel;

public abstract class IncludeQrCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  /**
   * A nested binding for the footer layout rather than a view; the subclass forwards the view
   * model and rebinds to it.
   */
  @NonNull
  public final IncludeStampCheckFooterBinding includeEnterFooter;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noticeMessage;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView qrFacePic;

  @NonNull
  public final FrameLayout qrFacePicFrame;

  @NonNull
  public final TextView qrFacePicMessage;

  @NonNull
  public final FrameLayout qrImageFrame;

  @NonNull
  public final TextView seat;

  @NonNull
  public final LinearLayout ticketDetails;

  @NonNull
  public final TextView tourTitle;

  @NonNull
  public final ImageButton vaccineButtonEnter;

  /**
   * Written by the subclass's setQrCheck and read back by getQrCheck; it is null until a value is
   * set.
   */
  @Bindable
  public QRCheckViewItem mQrCheck;

  @Bindable
  public QRCheckViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view arguments
   * must arrive in the order the subclass pulls them from its bindings array.
   */
  public IncludeQrCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artist, IncludeStampCheckFooterBinding includeEnterFooter, TextView name,
      TextView noticeMessage, ImageView qrCode, ImageView qrFacePic, FrameLayout qrFacePicFrame,
      TextView qrFacePicMessage, FrameLayout qrImageFrame, TextView seat,
      LinearLayout ticketDetails, TextView tourTitle, ImageButton vaccineButtonEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.includeEnterFooter = includeEnterFooter;
    this.name = name;
    this.noticeMessage = noticeMessage;
    this.qrCode = qrCode;
    this.qrFacePic = qrFacePic;
    this.qrFacePicFrame = qrFacePicFrame;
    this.qrFacePicMessage = qrFacePicMessage;
    this.qrImageFrame = qrImageFrame;
    this.seat = seat;
    this.ticketDetails = ticketDetails;
    this.tourTitle = tourTitle;
    this.vaccineButtonEnter = vaccineButtonEnter;
  }

  /**
   * Implementations store the value and schedule a rebind, so views update on the next binding
   * pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable QRCheckViewModel viewModel);

  @Nullable
  public QRCheckViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setQrCheck(@Nullable QRCheckViewItem qrCheck);

  @Nullable
  public QRCheckViewItem getQrCheck() {
    return mQrCheck;
  }

  /**
   * The null argument selects the two-argument overload taking a component, so the view is
   * inflated with no parent and is not attached.
   */
  @NonNull
  public static IncludeQrCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * The parent supplies layout params; the view is added to it only when attachToParent is true.
   */
  @NonNull
  public static IncludeQrCheckBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static IncludeQrCheckBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<IncludeQrCheckBinding>inflateInternal(inflater, R.layout.include_qr_check, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static IncludeQrCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeQrCheckBinding>inflateInternal(inflater, R.layout.include_qr_check, null, false, component);
  }

  /**
   * The view must come from include_qr_check, because the result is cast to this type.
   */
  @NonNull
  public static IncludeQrCheckBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static IncludeQrCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeQrCheckBinding)bind(component, view, R.layout.include_qr_check);
  }
}
