/*
 * Base holder for a home icon layout. The constructor takes the root RelativeLayout and three
 * child views (a top-cropped thumbnail, an item icon and an image) and keeps the root as
 * rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.HomeItemIconView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public abstract class HomeIconBaseBinding extends ViewDataBinding {
    
    public final RelativeLayout rootLayout;

    public HomeIconBaseBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TopCropImageView topCropImageView, HomeItemIconView homeItemIconView, ImageView imageView) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
    }
}
