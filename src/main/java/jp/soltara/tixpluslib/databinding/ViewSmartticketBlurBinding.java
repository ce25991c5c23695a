/*
 * Declares typed references to the views of the view_smartticket_blur layout and three bindable
 * variables: a blur item, a main cell and a smart-ticket view model. It also offers static
 * factories that inflate that layout or bind an already inflated view. A concrete subclass
 * supplies the three setters, and the getters here only return the public fields. Each overload
 * without a component argument delegates with DataBindingUtil's default component.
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

/**
 * Abstract, so instances come from the static inflate and bind methods rather than direct
 * construction.
 */
public abstract class ViewSmartticketBlurBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cancelBlur;
    @NonNull
    public final android.widget.TextView cancelSendText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainCellBlur;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout receivedBlur;
    @NonNull
    public final android.widget.ImageView sendingMark;
    @NonNull
    public final android.widget.ImageView sendingMark2;
    @NonNull
    public final android.widget.ImageView sendingMark3;
    @NonNull
    public final android.widget.TextView sendingText;
    @NonNull
    public final android.widget.TextView sentText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sharingBlur;
    @NonNull
    public final android.widget.TextView sharingText;
    @NonNull
    public final android.widget.ImageView tradeSendingMark;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tradingBlur;
    @NonNull
    public final android.widget.TextView tradingText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout waitingSendBackBlur;
    @NonNull
    public final android.widget.ImageView waitingSendBackMark;
    @NonNull
    public final android.widget.TextView waitingSendBackText;
  @Bindable
  public jp.soltara.tixpluslib.ticket.BlurViewItem mBlur;
  @Bindable
  public jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell mMaincell;
  @Bindable
  public jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks; the views are assigned in parameter order, so callers must pass them in
   * exactly that order.
   */
  public ViewSmartticketBlurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cancelBlur, android.widget.TextView cancelSendText,
      androidx.constraintlayout.widget.ConstraintLayout mainCellBlur,
      androidx.constraintlayout.widget.ConstraintLayout receivedBlur, android.widget.ImageView sendingMark,
      android.widget.ImageView sendingMark2, android.widget.ImageView sendingMark3, android.widget.TextView sendingText,
      android.widget.TextView sentText, androidx.constraintlayout.widget.ConstraintLayout sharingBlur,
      android.widget.TextView sharingText, android.widget.ImageView tradeSendingMark,
      androidx.constraintlayout.widget.ConstraintLayout tradingBlur, android.widget.TextView tradingText,
      androidx.constraintlayout.widget.ConstraintLayout waitingSendBackBlur,
      android.widget.ImageView waitingSendBackMark, android.widget.TextView waitingSendBackText) {
    // The base constructor runs first, so the view fields below are still unset during it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBlur = cancelBlur;
    this.cancelSendText = cancelSendText;
    this.mainCellBlur = mainCellBlur;
    this.receivedBlur = receivedBlur;
    this.sendingMark = sendingMark;
    this.sendingMark2 = sendingMark2;
    this.sendingMark3 = sendingMark3;
    this.sendingText = sendingText;
    this.sentText = sentText;
    this.sharingBlur = sharingBlur;
    this.sharingText = sharingText;
    this.tradeSendingMark = tradeSendingMark;
    this.tradingBlur = tradingBlur;
    this.tradingText = tradingText;
    this.waitingSendBackBlur = waitingSendBackBlur;
    this.waitingSendBackMark = waitingSendBackMark;
    this.waitingSendBackText = waitingSendBackText;
  }

  /**
   * Implemented by the concrete binding; null is allowed, as for the other two setters.
   */
  public abstract void setBlur(@Nullable jp.soltara.tixpluslib.ticket.BlurViewItem Blur);

  @Nullable
  public jp.soltara.tixpluslib.ticket.BlurViewItem getBlur() {
    return mBlur;
  }

  public abstract void setMaincell(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell Maincell);

  @Nullable
  public jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell getMaincell() {
    return mMaincell;
  }

  public abstract void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel ViewModel);

  @Nullable
  public jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSmartticketBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree comes back detached from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSmartticketBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSmartticketBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_smartticket_blur and returns its binding; this
    // deprecated overload takes an explicit component.
    return ViewDataBinding.<ViewSmartticketBlurBinding>inflateInternal(inflater, R.layout.view_smartticket_blur, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSmartticketBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the inflated root view detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<ViewSmartticketBlurBinding>inflateInternal(inflater, R.layout.view_smartticket_blur, null, false, component);
  }

  public static ViewSmartticketBlurBinding bind(@NonNull View view) {
    // Binds a view already inflated from view_smartticket_blur, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSmartticketBlurBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding type registered for
    // R.layout.view_smartticket_blur.
    return (ViewSmartticketBlurBinding)bind(component, view, R.layout.view_smartticket_blur);
  }
}
