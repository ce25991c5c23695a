/*
 * Base holder for a row of three thumbnails inside a root FrameLayout. Each thumbnail is a nested
 * ThumbnailBaseBinding, and the constructor keeps the container and all three nested bindings.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public abstract class ItemRowBaseBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final ThumbnailBaseBinding itemCenter;

    public final ThumbnailBaseBinding itemLeft;

    public final ThumbnailBaseBinding itemRight;

    public ItemRowBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, ThumbnailBaseBinding thumbnailBaseBinding, CustomTextView customTextView, ThumbnailBaseBinding thumbnailBaseBinding2, ThumbnailBaseBinding thumbnailBaseBinding3, CustomTextView customTextView2, CustomTextView customTextView3) {
        super(obj, view, i);
        this.container = frameLayout;
        // The thumbnail arguments are assigned in order: the first to itemLeft, the second to
        // itemCenter and the third to itemRight.
        this.itemLeft = thumbnailBaseBinding;
        this.itemCenter = thumbnailBaseBinding2;
        this.itemRight = thumbnailBaseBinding3;
    }
}
