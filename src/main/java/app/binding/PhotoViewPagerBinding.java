/*
 * Exposes the pager and close icon of the full-screen photo view as final fields, set once by the
 * subclass constructor from the views that data binding located.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Base of the full-screen photo pager's binding (photo_detail_fullscreen_layout).
 */
public abstract class PhotoViewPagerBinding extends ViewDataBinding {

    public final ViewPager photoViewPager;
    public final ImageView closeIcon;

    public PhotoViewPagerBinding(Object bindingComponent, View root, int localFieldCount
        , ViewPager photoViewPager, ImageView closeIcon) {
        super(bindingComponent, root, localFieldCount);
        this.photoViewPager = photoViewPager;
        this.closeIcon = closeIcon;
    }
}
