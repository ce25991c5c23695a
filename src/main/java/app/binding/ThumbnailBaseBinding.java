/*
 * Abstract binding base for a thumbnail layout. It passes the root to ViewDataBinding and accepts
 * the top-crop image view without keeping it in a field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public abstract class ThumbnailBaseBinding extends ViewDataBinding {
    public ThumbnailBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TopCropImageView thumbnailView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
