/*
 * Binds a LinearLayout root that includes the same dummy content layout twice and exposes the two
 * child bindings as headerLeft and headerRight. No views are mapped by id: mapBindings fills slot
 * 0 with the root and slots 1 and 2 with the included bindings. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each handle this binding's own state first and then
 * forward to both children.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.daichimiura.R;

public class HomeHeaderPairBinding extends PhotoDetailBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The includes hang off slot 0, the root itself. The two entries reuse one layout resource and
    // differ only in their target slots, 1 and 2.
    sIncludes.setIncludes(0, new String[] { "dummy_content_layout", "dummy_content_layout" }, new int[] { 1, 2 }, new int[] { R.layout.dummy_content_layout, R.layout.dummy_content_layout });
  }

  public final RootLayoutBaseBinding headerLeft;
  public final RootLayoutBaseBinding headerRight;
  public long dirtyFlags;

  public HomeHeaderPairBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private HomeHeaderPairBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    // A local field count of 0 fits onFieldChange, which reports no change for any id.
    super(bindingComponent, root, 0);
    dirtyFlags = -1;
    headerLeft = (RootLayoutBaseBinding) bindings[1];
    // Each child is assigned and registered as contained before invalidateAll below, which calls
    // into both children and needs them non-null.
    setContainedBinding(headerLeft);
    ((LinearLayout) bindings[0]).setTag(null);
    headerRight = (RootLayoutBaseBinding) bindings[2];
    setContainedBinding(headerRight);
    setRootTag(root);
    invalidateAll();

    }


  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(headerLeft);
    executeBindingsOn(headerRight);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    headerLeft.invalidateAll();
    headerRight.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (headerLeft.hasPendingBindings()) {
      return true;
    }
    if (headerRight.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLeft.setLifecycleOwner(lifecycleOwner);
    headerRight.setLifecycleOwner(lifecycleOwner);
  }

  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
