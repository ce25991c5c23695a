/*
 * Binds a thumbnail layout with a FrameLayout root, mapping the top-crop image and its overlay
 * view to slots 1 and 2 and passing them to ThumbnailBinding. Its state is a single dirty bit:
 * invalidateAll sets 0x1 and requests a rebind, executeBindings resets it, and hasPendingBindings
 * reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;
import jp.daichimiura.R;

public class ThumbnailBindingImpl extends ThumbnailBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.thumbnail, 1);
    sViewsWithIds.put(R.id.thumbnail_overlay, 2);
  }

  public long dirtyFlags;

  public ThumbnailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ThumbnailBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    // The overlay is cast only to View, so any view type with the thumbnail_overlay id fits slot
    // 2.
    super(bindingComponent, root, 0, (TopCropImageView) bindings[1], (View) bindings[2]);
    dirtyFlags = -1;
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last so that the binding starts with pending work; hasPendingBindings returns true
    // until executeBindings runs.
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
