/*
 * Abstract binding base with two constructors for two different view sets, each keeping only the
 * view passed as container. One constructor passes an ImageView and the other a ViewGroup, so the
 * field is typed Object and callers must cast it before use.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public abstract class ImageOverlayBaseBinding extends ViewDataBinding {
    @Nullable
    public final Object container;
    public ImageOverlayBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable ImageView thumbnail
        , @Nullable ImageView container
        , @NonNull CustomTextView copyrightText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public ImageOverlayBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable ViewGroup container
        , @Nullable View edgeLeft
        , @Nullable View edgeRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
