/*
 * Abstract binding base that keeps a content LinearLayout and a web view toolbar as public fields.
 * A subclass fills them from its mapped views; for example, HelperWebViewBinding passes its slots
 * 1 and 2.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewToolBarBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar toolbar;
    public WebViewToolBarBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull LinearLayout contentLayout
        , @NonNull jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}
