/*
 * Binds a home item whose RelativeLayout root, top-crop thumbnail and icon view are handed, in
 * that order, to MenuListItemBaseBinding. A single dirty bit tracks pending work. invalidateAll
 * sets 0x1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.HomeItemIconView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;
import jp.daichimiura.R;

public class HomeItemBindingImpl extends MenuListItemBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_thumbnail, 1);
    sViewsWithIds.put(R.id.item_icon, 2);
  }

  public long dirtyFlags;

  public HomeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the thumbnail at 1 and the icon at 2, as numbered in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private HomeItemBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    // Slot 0, the root RelativeLayout, is passed to the base class along with slots 1 and 2.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TopCropImageView) bindings[1],
        (HomeItemIconView) bindings[2]);
    dirtyFlags = -1;
    ((RelativeLayout) this.root).setTag(null);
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
