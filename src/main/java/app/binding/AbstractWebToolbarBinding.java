/*
 * Abstract base for a web toolbar binding that exposes a LinearLayout container and a
 * WebViewToolBar, both fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

public abstract class AbstractWebToolbarBinding extends ViewDataBinding {

    /**
     * The static block sets this to 0, so it is not a compile-time constant.
     */
    public static final int DEFAULT_INDEX;
    public final LinearLayout container;
    public final WebViewToolBar toolbar;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * view is the binding root handed to ViewDataBinding. The LinearLayout parameter named root is
     * stored as container.
     */
    public AbstractWebToolbarBinding(Object bindingComponent, View view, int localFieldCount
        , LinearLayout root
        , WebViewToolBar toolBar
        ) {
        super(bindingComponent, view, localFieldCount);
        this.container = root;
        this.toolbar = toolBar;
    }
}
