/*
 * Abstract base for header bindings that keeps a layout container and three text views, set once
 * in the constructor and exposed as public final fields to subclasses and callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public abstract class AbstractHeaderAltBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final CustomTextView primaryText;
    public final CustomTextView secondaryText;
    public final CustomTextView tertiaryText;

    /**
     * Parameters are renamed on storage: title becomes primaryText, nickname becomes secondaryText
     * and musicList becomes tertiaryText. The ViewDataBinding constructor receives the root and
     * local field count first.
     */
    public AbstractHeaderAltBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView image
        , LinearLayout container
        , CustomTextView title
        , CustomTextView nickname
        , CustomTextView musicList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.primaryText = title;
        this.secondaryText = nickname;
        this.tertiaryText = musicList;
    }
}
