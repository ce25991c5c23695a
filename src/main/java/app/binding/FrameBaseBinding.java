/*
 * Base holder that exposes the root FrameLayout of a bound layout as the final container field,
 * set after the ViewDataBinding super constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    
    public final FrameLayout container;

    public FrameBaseBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.container = frameLayout;
    }
}
