/*
 * Abstract binding base with two constructors for two web view screen layouts. One takes text
 * views, a layout and a player view; the other takes an error view, swipe refresh, toolbar, update
 * button and web view. Both keep only nowLoading as a field. Every other view is accepted and
 * dropped, so it is reachable only through the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public abstract class WebViewScreenBaseBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.FrameLayout nowLoading;
    public WebViewScreenBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable FrameLayout nowLoading
        , @Nullable CustomTextView firstTextView
        , @Nullable CustomTextView secondTextView
        , @Nullable StyledPlayerView playerView
        , @Nullable CustomTextView thirdTextView
        , @Nullable LinearLayout textLayout
        , @Nullable CustomTextView fourthTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nowLoading = nowLoading;
    }
    /**
     * Used by WebViewScreenBinding, which passes its seven mapped views in this parameter order.
     */
    public WebViewScreenBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.LinearLayout errorView
        , @Nullable android.widget.FrameLayout nowLoading
        , @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , @NonNull jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar toolbar
        , @NonNull jp.co.jalmevel.emtgapp.views.custom.CustomButton updateButton
        , @Nullable android.webkit.WebView webView
        , @Nullable android.widget.LinearLayout webviewContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nowLoading = nowLoading;
    }
}
