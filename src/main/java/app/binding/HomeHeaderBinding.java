/*
 * Base type for the home header binding. It stores the header's views and its two included header
 * bindings as public final fields, under names that differ from the constructor parameters; a
 * subclass supplies them already cast.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.IndicatorView;

public abstract class HomeHeaderBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout headerContainer;
  @NonNull
  public final LinearLayout actionButton;
  @NonNull
  public final AbstractHeaderBinding leftTitles;
  @NonNull
  public final FrameLayout playerArea;
  @NonNull
  public final AbstractHeaderAltBinding rightTitles;
  @NonNull
  public final ImageView currentIcon;
  @NonNull
  public final ImageView nextIcon;
  @NonNull
  public final ImageView previousIcon;
  @NonNull
  public final IndicatorView pageIndicator;

  /**
   * Parameters map to fields by position, not by name: centerHeaderRoot becomes headerContainer,
   * centerItem becomes actionButton, and textCurrent, textNext and textPrev become currentIcon,
   * nextIcon and previousIcon. memberOnlyBackground becomes playerArea, and centerItemLayout is
   * accepted but not stored.
   */
  public HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout centerHeaderRoot, LinearLayout centerItem,
      FrameLayout centerItemLayout, ImageView textCurrent, ImageView textNext,
      ImageView textPrev, IndicatorView indicator, AbstractHeaderBinding leftHeader,
      AbstractHeaderAltBinding rightHeader, FrameLayout memberOnlyBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = centerHeaderRoot;
    this.actionButton = centerItem;
    this.currentIcon = textCurrent;
    this.nextIcon = textNext;
    this.previousIcon = textPrev;
    this.pageIndicator = indicator;
    this.leftTitles = leftHeader;
    this.rightTitles = rightHeader;
    this.playerArea = memberOnlyBackground;
  }
}
