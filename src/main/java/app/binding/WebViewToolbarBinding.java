/*
 * Base type for a binding with a toolbar and a modal LinearLayout, both kept as public final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

public abstract class WebViewToolbarBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final WebViewToolBar toolbar;
  @NonNull
  public final LinearLayout webViewModal;

  /**
   * The modal comes first and the toolbar second; EmtgHelperWebViewBindingImpl passes them from
   * slots 1 and 2.
   */
  public WebViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout webViewModal,
      WebViewToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewModal = webViewModal;
    this.toolbar = toolbar;
  }
}
