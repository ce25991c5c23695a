package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomButton;
import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

/**
 * Base of the plain web page's binding (fragment_web_view): toolbar, the frame that holds the web
 * view (and a full-screen video), the web view, the empty state with its update button, and the
 * loading overlay.
 */
public abstract class WebContentBaseBinding extends ViewDataBinding {

    public final WebViewToolBar toolbar;
    public final FrameLayout movieFullscreenView;
    public final WebView webView;
    public final LinearLayout empty;
    public final CustomButton updateButton;
    public final FrameLayout nowLoading;

    public WebContentBaseBinding(Object bindingComponent, View root, int localFieldCount
        , WebViewToolBar toolbar, FrameLayout movieFullscreenView
        , WebView webView, LinearLayout empty
        , CustomButton updateButton, FrameLayout nowLoading) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.movieFullscreenView = movieFullscreenView;
        this.webView = webView;
        this.empty = empty;
        this.updateButton = updateButton;
        this.nowLoading = nowLoading;
    }
}
