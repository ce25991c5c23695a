/*
 * Abstract base for banner layout bindings: it hands the binding setup to ViewDataBinding and
 * keeps the root RelativeLayout as a public field for subclasses and callers.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public abstract class BannerBaseBinding extends ViewDataBinding
{
    public final RelativeLayout rootLayout;
    
    /**
     * The first three arguments (o, view, n) go unchanged to the ViewDataBinding constructor
     * before the field is set.
     */
    public BannerBaseBinding(final Object o, final View view, final int n, final CustomTextView bgHatchGray, final RelativeLayout rootLayout, final CustomTextView label, final CustomTextView time1, final CustomTextView time2, final CustomTextView vertical, final TopCropImageView thumbnail, final CustomTextView title) {
        super(o, view, n);
        this.rootLayout = rootLayout;
    }
}
