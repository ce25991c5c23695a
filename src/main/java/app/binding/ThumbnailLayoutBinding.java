package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

/**
 * Type of the thumbnail_layout include in the list rows: the thumbnail image and its overlay.
 */
public abstract class ThumbnailLayoutBinding extends ViewDataBinding {

    public final TopCropImageView thumbnail;
    public final View thumbnailOverlay;

    public ThumbnailLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , TopCropImageView thumbnail, View thumbnailOverlay) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.thumbnailOverlay = thumbnailOverlay;
    }
}
