/*
 * Binds a thumbnail layout for ThumbnailLayoutBinding with the same ids and three slots as
 * ThumbnailBindingImpl: the root FrameLayout at 0, the top-crop image at 1 and a plain View
 * overlay at 2. Pending work is one bit in dirtyFlags, raised by invalidateAll with a rebind
 * request and cleared by executeBindings.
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

public class ThumbnailOverlayBindingImpl extends ThumbnailLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.thumbnail, 1);
    sViewsWithIds.put(R.id.thumbnail_overlay, 2);
  }

  public long dirtyFlags;

  public ThumbnailOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ThumbnailOverlayBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    super(bindingComponent, root, 0, (TopCropImageView) bindings[1], (View) bindings[2]);
    // This value is discarded, since invalidateAll assigns 0x1 two steps later.
    dirtyFlags = -1;
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();

    }


  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; no view is touched, because setVariable stores nothing and
      // onFieldChange reports no change.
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
