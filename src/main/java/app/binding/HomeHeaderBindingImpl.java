/*
 * Binds the home header together with two included header layouts whose bindings it owns as
 * children. Construction maps eleven slots, passes them to HomeHeaderBinding and registers both
 * children as contained bindings. After that, invalidateAll, executeBindings, hasPendingBindings
 * and setLifecycleOwner each act on this binding first and then on leftTitles and rightTitles.
 * dirtyFlags uses three bits: 0x1 and 0x2 flag a change reported by the left or right header, and
 * 0x4 marks a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.jalmevel.emtgapp.views.custom.IndicatorView;
import jp.daichimiura.R;

/**
 * Binds the home header. The root FrameLayout is at slot 0 and headerContainer at slot 1; that
 * slot holds both included headers, and seven further views come from ids.
 */
public class HomeHeaderBindingImpl extends HomeHeaderBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // 11 slots in total: root 0, headerContainer 1, includes 2 and 3, id views 4 to 10.
    // mapBindings must be given the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, new String[] { "layout_header_left", "layout_header_right" }, new int[] { 2, 3 }, new int[] { R.layout.layout_header_left, R.layout.layout_header_right });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.member_only_content_background, 4);
    sViewsWithIds.put(R.id.home_header_center_item_layout, 5);
    sViewsWithIds.put(R.id.home_header_center_item, 6);
    sViewsWithIds.put(R.id.home_header_center_item_text_prev, 7);
    sViewsWithIds.put(R.id.home_header_center_item_text, 8);
    sViewsWithIds.put(R.id.home_header_center_item_text_next, 9);
    sViewsWithIds.put(R.id.indicator_layout, 10);
  }

  public long dirtyFlags;

  public HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    // The 2 is the local field count, which matches the two ids that onFieldChange handles: 0 for
    // the left header and 1 for the right.
    super(bindingComponent, root, 2, (RelativeLayout) bindings[1], (LinearLayout) bindings[6],
        (FrameLayout) bindings[5], (ImageView) bindings[8], (ImageView) bindings[9],
        (ImageView) bindings[7], (IndicatorView) bindings[10], (AbstractHeaderBinding) bindings[2],
        (AbstractHeaderAltBinding) bindings[3], (FrameLayout) bindings[4]);
    dirtyFlags = -1;
    // Clears the tag on headerContainer as well as on the root, since both are views that
    // mapBindings located by tag.
    this.headerContainer.setTag(null);
    // Registering each include as contained ties its rebinding to this binding instead of having
    // it scheduled on its own.
    setContainedBinding(leftTitles);
    setContainedBinding(rightTitles);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();

    }


  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // executeBindingsOn runs each included binding's pending work in turn, the left header before
    // the right.
    executeBindingsOn(leftTitles);
    executeBindingsOn(rightTitles);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 sits above the two per-header bits, so a full invalidation can be told apart
        // from a single header's change. For example, after a left change and then invalidateAll,
        // the value is 0x4, not 0x5, because this line assigns rather than ORs.
        dirtyFlags = 0x4L;
    }
    leftTitles.invalidateAll();
    rightTitles.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child also counts, so this stays true until both headers have
    // executed.
    if (leftTitles.hasPendingBindings()) {
      return true;
    }
    if (rightTitles.hasPendingBindings()) {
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
    // Forwarding the owner keeps both headers under the same lifecycle as this binding.
    leftTitles.setLifecycleOwner(lifecycleOwner);
    rightTitles.setLifecycleOwner(lifecycleOwner);
  }

  
  @SuppressWarnings("unchecked")
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId selects the header: 0 goes to the left handler and 1 to the right; any other id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLeftHeader((AbstractHeaderBinding) object, fieldId);
      case 1 :
        return onChangeRightHeader((AbstractHeaderAltBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLeftHeader(AbstractHeaderBinding LeftHeader, int fieldId) {
    // Only field id 0 sets the left bit 0x1; any other id returns false and leaves dirtyFlags
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRightHeader(AbstractHeaderAltBinding RightHeader, int fieldId) {
    // The right header follows the same rule with bit 0x2. Starting from 0, if both headers
    // report, dirtyFlags holds 0x3.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
