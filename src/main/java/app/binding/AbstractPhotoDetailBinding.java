/*
 * Abstract base for a photo detail binding that exposes a caption text view and a zoomable
 * PhotoView. PhotoDetailBinding3 fills both from its mapped views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public abstract class AbstractPhotoDetailBinding extends ViewDataBinding {

    /**
     * This field is assigned in the static block rather than at its declaration, so it is not a
     * compile-time constant and other classes read it from this class at run time. Its value is 0.
     */
    public static final int DEFAULT_INDEX;
    public final CustomTextView captionView;
    public final PhotoView photoView;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * photoCaption is stored as captionView and photoImage as photoView, so callers must pass the
     * caption first.
     */
    public AbstractPhotoDetailBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView photoCaption
        , PhotoView photoImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.captionView = photoCaption;
        this.photoView = photoImage;
    }
}
