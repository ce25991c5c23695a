/*
 * Binds a menu list row: the root LinearLayout takes slot 0, and the item FrameLayout and category
 * text view, found by id at slots 1 and 2, are passed to OverlayBaseBinding. Its only state is
 * dirtyFlags. invalidateAll sets it to 0x1, executeBindings resets it to 0, and hasPendingBindings
 * reads it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

public class MenuListItemBindingImpl extends OverlayBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_list_item_view, 1);
    sViewsWithIds.put(R.id.menu_list_other_item_category, 2);
  }

  public long dirtyFlags;

  public MenuListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private MenuListItemBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (CustomTextView) bindings[2]);
    // Overwritten at once: invalidateAll, the last constructor step, sets dirtyFlags to 0x1 and
    // requests the first rebind.
    dirtyFlags = -1;
    ((LinearLayout) bindings[0]).setTag(null);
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
    // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use, so the
    // check sees their latest write to the long.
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
