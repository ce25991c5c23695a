/*
 * Binds a three-slot layout whose root is a FrameLayout. The modal LinearLayout at slot 1 and the
 * toolbar at slot 2 are passed to WebViewToolbarBinding, which stores them as webViewModal and
 * toolbar. Its only state is one dirty bit, which invalidateAll sets and executeBindings clears;
 * there are no variables to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;
import jp.daichimiura.R;

public class EmtgHelperWebViewBindingImpl extends WebViewToolbarBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emtghelperlib_webview_modal, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  public long dirtyFlags;

  public EmtgHelperWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private EmtgHelperWebViewBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (WebViewToolBar) bindings[2]);
    dirtyFlags = -1;
    ((FrameLayout) bindings[0]).setTag(null);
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
    // Assigns rather than ORs the bit, so any earlier value is replaced by exactly 0x1 before the
    // rebind is requested.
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
