/*
 * Base holder for a close-bar layout. It keeps the close icon and the panel LinearLayout as final
 * fields, which are set once after the ViewDataBinding super constructor runs.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CloseBarBaseBinding extends ViewDataBinding {
    
    public final ImageView iconView;
    
    public final LinearLayout panelLayout;

    public CloseBarBaseBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.iconView = imageView;
        this.panelLayout = linearLayout;
    }
}
