/*
 * Holds the icon and title of the menu header's notice item for callers, and inflates that layout
 * through data binding so the concrete subclass is built and returned as this base type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

/**
 * Base of the menu header's notice item (menu_header_item_view): an icon and a title.
 */
public abstract class IconTitleBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final CustomTextView title;

    public IconTitleBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon, CustomTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public static IconTitleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null selects the default binding component; with attachToRoot false the caller
        // must add the root to a parent itself.
        return ViewDataBinding.<IconTitleBaseBinding>inflateInternal(inflater, R.layout.menu_header_item_view, root, attachToRoot, null);
    }
}
