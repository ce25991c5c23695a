package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Type of the dummy_content_layout include (the placeholder cell). It holds no views.
 */
public abstract class RootLayoutBaseBinding extends ViewDataBinding {

    public RootLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
