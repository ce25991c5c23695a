package jp.co.jalmevel.emtgapp.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import c2.f_2;

import fragments.ImageFragment;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

import m1.q_2;

public class GlideRequestListener implements f_2 {

    public final WrapGlide.ImageTarget target;

    /**
     * wrapGlide is not kept. Only the image target is stored.
     */
    public GlideRequestListener(WrapGlide wrapGlide, WrapGlide.ImageTarget imageTarget) {
        this.target = imageTarget;
    }

    @Override
    public boolean b(q_2 e, Object model, d2.f_2 target,
            boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, d2.f_2 target,
            k1.a_2 dataSource, boolean isFirstResource) {
        if (this.target != null) {
            // Any ImageTarget that is not an ImageFragment.ImageViewTarget fails this cast with
            // ClassCastException.
            ImageView imageView = ((ImageFragment.ImageViewTarget) this.target).imageView;
            // The scroll position is only set when the view is a TopCropImageView and the resource
            // is a Drawable. Other combinations pass through unchanged.
            if (imageView instanceof TopCropImageView && resource instanceof Drawable) {
                ((TopCropImageView) imageView).setScrollY((Drawable) resource);
            }
        }
        return false;
    }
}
