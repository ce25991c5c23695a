/*
 * Base type for the thumbnail binding. It keeps no view references, so the thumbnail and overlay
 * passed in are accepted but not stored.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public abstract class ThumbnailBinding extends ViewDataBinding {

  public ThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount, TopCropImageView thumbnail, View thumbnailOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
  }


}
