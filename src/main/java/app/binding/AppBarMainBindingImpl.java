/*
 * Concrete binding for the app bar layout. The public constructor scans the root view into a
 * six-slot array and hands the cast views to AppBarMainBinding. It then marks itself dirty and
 * asks for a rebind. dirtyFlags carries one bit: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;
import jp.daichimiura.R;

public class AppBarMainBindingImpl extends AppBarMainBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids start at
   * 1.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.main_contents, 2);
    sViewsWithIds.put(R.id.custom_bottom_navigation, 3);
    sViewsWithIds.put(R.id.coach_over_layer, 4);
    sViewsWithIds.put(R.id.wide_over_layer, 5);
  }

  public long dirtyFlags;

  public AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 6 must be at least the highest slot in sViewsWithIds plus one, or mapBindings has no
    // room for the wide over layer at slot 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (FrameLayout) bindings[4],
        (CustomBottomNavigationViewBar) bindings[3], (FrameLayout) bindings[2], (FrameLayout) bindings[5]);
    // This -1 is replaced at once by invalidateAll, which leaves only bit 0x1 set.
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
