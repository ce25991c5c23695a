/*
 * Base type for the web view fragment binding. It stores five of the seven views its constructor
 * receives as public final fields, which a subclass supplies already cast.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.jalmevel.emtgapp.views.custom.CustomButton;
import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

public abstract class WebViewFragmentBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final LinearLayout errorView;
  @NonNull
  public final FrameLayout nowLoading;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final WebViewToolBar toolbar;
  @NonNull
  public final WebView webView;

  /**
   * updateButton and webViewContainer are accepted but not stored; the other five arguments go to
   * fields of the same name.
   */
  public WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout errorView, FrameLayout nowLoading,
      SwipeRefreshLayout swipeRefresh, WebViewToolBar toolbar, CustomButton updateButton,
      WebView webView, LinearLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.nowLoading = nowLoading;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
