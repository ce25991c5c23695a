/*
 * Glide load listener that passes each loaded drawable on to a TopCropImageView so it can set its
 * vertical scroll offset from the image. Load failures are left to Glide's default handling.
 */
package jp.co.jalmevel.emtgapp.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import fragments.ImageFragment;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public class GlideRequestListener implements RequestListener<Drawable> {

    /**
     * onResourceReady casts this to ImageFragment.ImageViewTarget to reach its image view, so it
     * must be of that type whenever it is not null.
     */
    public final WrapGlide.ImageTarget target;

    public GlideRequestListener(WrapGlide wrapGlide, WrapGlide.ImageTarget imageTarget) {
        this.target = imageTarget;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        // Returning false lets Glide go on to its normal error handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        if (this.target != null) {
            ImageView imageView = ((ImageFragment.ImageViewTarget) this.target).imageView;
            if (imageView instanceof TopCropImageView && resource instanceof Drawable) {
                ((TopCropImageView) imageView).setScrollY((Drawable) resource);
            }
        }
        // Returning false lets Glide still set the drawable on its target after the scroll offset
        // is applied.
        return false;
    }
}
