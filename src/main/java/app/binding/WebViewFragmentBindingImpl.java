/*
 * Binds the web view fragment layout. mapBindings fills eight slots from a RelativeLayout root,
 * and the seven views mapped by id are passed to WebViewFragmentBinding in its parameter order.
 * The binding holds no variables; its dirtyFlags bit only records that a rebind is pending, from
 * invalidateAll until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.jalmevel.emtgapp.views.custom.CustomButton;
import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;
import jp.daichimiura.R;

public class WebViewFragmentBindingImpl extends WebViewFragmentBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the listed order, from the toolbar at 1 to the loading overlay at 7;
    // each must stay below the count of 8 given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.swipe_refresh, 2);
    sViewsWithIds.put(R.id.webview_container, 3);
    sViewsWithIds.put(R.id.web_view, 4);
    sViewsWithIds.put(R.id.error_view, 5);
    sViewsWithIds.put(R.id.updateButton, 6);
    sViewsWithIds.put(R.id.now_loading, 7);
  }

  public long dirtyFlags;

  public WebViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private WebViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    // The casts take slots out of order to fit the base signature: error view 5, loading overlay
    // 7, swipe refresh 2, toolbar 1, update button 6, web view 4 and container 3.
    super(bindingComponent, root, 0, (LinearLayout) bindings[5], (FrameLayout) bindings[7],
        (SwipeRefreshLayout) bindings[2], (WebViewToolBar) bindings[1], (CustomButton) bindings[6],
        (WebView) bindings[4], (LinearLayout) bindings[3]);
    dirtyFlags = -1;
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();

    }


  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
