package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.HomeItemIconView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

/**
 * Base of the medium banner row and the menu sub item. Only the row's root is kept, as root; the
 * other views are accepted but not stored.
 */
public abstract class MenuListItemBaseBinding extends ViewDataBinding {

    /**
     * The row's root view.
     */
    public final View root;

    public MenuListItemBaseBinding(Object bindingComponent, View view, int localFieldCount
        , RelativeLayout root, TopCropImageView thumbnail, HomeItemIconView itemIcon) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
    }

    public MenuListItemBaseBinding(Object bindingComponent, View view, int localFieldCount
        , ImageView image, ImageView newMark, CustomTextView title) {
        super(bindingComponent, view, localFieldCount);
        this.root = view;
    }
}
