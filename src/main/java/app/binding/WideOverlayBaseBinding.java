package app.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of the full-screen movie activity's binding. It is a ContentFrameBinding, the type
 * MovieFullScreenActivity takes from DataBindingUtil.setContentView.
 */
public abstract class WideOverlayBaseBinding extends ContentFrameBinding {

    public WideOverlayBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout wideOverLayer) {
        super(bindingComponent, root, localFieldCount, wideOverLayer);
    }
}
