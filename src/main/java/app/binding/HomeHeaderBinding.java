package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.IndicatorView;

/**
 * Holds the home header views: the center item with its previous, current and next images, the
 * indicator, the member-only background and two included headers.
 */
public abstract class HomeHeaderBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout centerHeaderRoot;
  @NonNull
  public final LinearLayout centerItem;
  @NonNull
  public final AbstractHeaderBinding leftHeader;
  @NonNull
  public final FrameLayout memberOnlyBackground;
  @NonNull
  public final AbstractHeaderAltBinding rightHeader;
  @NonNull
  public final ImageView textCurrent;
  @NonNull
  public final ImageView textNext;
  @NonNull
  public final ImageView textPrev;
  @NonNull
  public final IndicatorView indicator;

  /**
   * Parameter order must match the super call in HomeHeaderBindingImpl, which casts each slot to
   * these types. centerItemLayout is accepted but not kept.
   */
  public HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout centerHeaderRoot, LinearLayout centerItem,
      FrameLayout centerItemLayout, ImageView textCurrent, ImageView textNext,
      ImageView textPrev, IndicatorView indicator, AbstractHeaderBinding leftHeader,
      AbstractHeaderAltBinding rightHeader, FrameLayout memberOnlyBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerHeaderRoot = centerHeaderRoot;
    this.centerItem = centerItem;
    this.textCurrent = textCurrent;
    this.textNext = textNext;
    this.textPrev = textPrev;
    this.indicator = indicator;
    this.leftHeader = leftHeader;
    this.rightHeader = rightHeader;
    this.memberOnlyBackground = memberOnlyBackground;
  }
}
