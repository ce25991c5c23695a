/*
 * Base holder that exposes a bound layout's root LinearLayout as rootLayout. Subclasses such as
 * HomeIconPairBinding clear its tag after construction.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public LinearBaseBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
    }
}
