/*
 * Load callback for one photo cell: when the drawable is ready, it logs the URL, hands the
 * drawable to a TopCropImageView if that is the view's type, and may resume the photo fragment's
 * postponed enter transition.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import jp.co.jalmevel.emtgapp.utils.WrapGlide;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;
import logging.Log2;

public class ImageLoadCallback implements WrapGlide.ImageLoadListener {
    public final PhotoAdapter adapter;
    public final String url;
    public final ImageView imageView;
    public final int position;

    public ImageLoadCallback(PhotoAdapter adapter, String url, ImageView imageView, int position) {
        this.adapter = adapter;
        this.url = url;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public void onResourceReady(Drawable resource) {
        Log2.logger.log("BitMapReady : " + url);
        if (imageView instanceof TopCropImageView) {
            ((TopCropImageView)imageView).setScrollY(resource);
        }

        PhotoAdapter.TransitionState state = adapter.transitionState;
        // position minus one must equal the fragment's currentPosition, so position n matches page
        // n-1. getAndSet ensures only the first matching load starts the transition for this
        // adapter.
        if (state.fragment.currentPosition == position - 1
                && !state.started.getAndSet(true)) {
            state.fragment.startPostponedEnterTransition();
        }
    }
}
