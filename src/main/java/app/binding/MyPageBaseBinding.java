/*
 * Abstract binding base that forwards setup to ViewDataBinding and exposes one bottom LinearLayout
 * as a public field for the concrete page binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MyPageBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    public final LinearLayout bottomLayout;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public MyPageBaseBinding(final Object o, final View view, final int n, final LinearLayout bottomLayout) {
        super(o, view, n);
        this.bottomLayout = bottomLayout;
    }
}
