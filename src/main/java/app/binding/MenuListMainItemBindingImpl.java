/*
 * Binds the main menu list item. mapBindings fills five slots: the root FrameLayout at 0, and the
 * image, category, new-arrivals icon and members-only label at 1 to 4. These are passed on to
 * MenuListMainItemBinding. A single bit in dirtyFlags marks pending work between invalidateAll and
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;
import jp.daichimiura.R;

public class MenuListMainItemBindingImpl extends MenuListMainItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_list_main_item_image, 1);
    sViewsWithIds.put(R.id.menu_list_main_item_category, 2);
    sViewsWithIds.put(R.id.menu_list_main_item_new_arrivals, 3);
    sViewsWithIds.put(R.id.menu_list_main_item_members_only, 4);
  }

  public long dirtyFlags;

  public MenuListMainItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private MenuListMainItemBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: category is slot 2, image
    // slot 1, membersOnly slot 4 and newArrivals slot 3.
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (CustomTextView) bindings[2],
        (TopCropImageView) bindings[1], (CustomTextView) bindings[4], (ImageView) bindings[3]);
    dirtyFlags = -1;
    // this.root is the slot 0 FrameLayout stored by the base class, while the unqualified root is
    // the constructor parameter. The field's tag is cleared before setRootTag sets this binding on
    // the parameter.
    this.root.setTag(null);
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
