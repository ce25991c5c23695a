/*
 * Abstract binding base that forwards setup to ViewDataBinding and keeps an icon, a text label and
 * a divider view as public final fields for subclasses to expose.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public abstract class ImageLabelBaseBinding extends ViewDataBinding
{
    public final View divider;
    public final ImageView icon;
    public final CustomTextView label;
    
    public ImageLabelBaseBinding(final Object o, final View view, final int n, final ImageView icon, final CustomTextView label, final View divider) {
        super(o, view, n);
        this.icon = icon;
        this.label = label;
        this.divider = divider;
    }
}
