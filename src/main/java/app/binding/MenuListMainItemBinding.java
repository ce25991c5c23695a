/*
 * Base type for the main menu list item binding. Of the views passed in, only the root FrameLayout
 * is kept, as the public field root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public abstract class MenuListMainItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout root;

  /**
   * category, image, membersOnly and newArrivals are accepted but not stored.
   */
  public MenuListMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root, CustomTextView category, TopCropImageView image,
      CustomTextView membersOnly, ImageView newArrivals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
