/*
 * Abstract base for header bindings that holds a container and three text views as public final
 * fields. HomeHeaderLeftBinding extends it and passes in the views that mapBindings found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public abstract class AbstractHeaderBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final CustomTextView primaryText;
    public final CustomTextView secondaryText;
    public final CustomTextView tertiaryText;

    /**
     * Each text argument is stored under the field of the same name, so only the caller's argument
     * order decides which view counts as primary, secondary or tertiary.
     */
    public AbstractHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView image
        , LinearLayout container
        , CustomTextView primaryText
        , CustomTextView secondaryText
        , CustomTextView tertiaryText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
