package fragments;

import android.widget.ImageView;

import jp.co.jalmevel.emtgapp.utils.WrapGlide;

/**
 * Image loading targets of the list screens.
 */
public final class ImageFragment {
    private ImageFragment() {
    }

    /**
     * The image view a load is meant for, so that a loaded picture can be placed in it.
     */
    public static class ImageViewTarget implements WrapGlide.ImageTarget {
        public final ImageView imageView;

        public ImageViewTarget(ImageView imageView) {
            this.imageView = imageView;
        }
    }
}
