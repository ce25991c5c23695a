/*
 * Implements the gate pass binding. It maps the layout's views once, adopts the three included
 * layouts as child bindings, and on each pass sets the footer height from the view model's
 * `specialEventFlg` LiveData and hands the view model to the footer binding. Changes are tracked
 * as bits in `mDirtyFlags`; setters and change callbacks set them under the object lock, and
 * `executeBindings` copies them and sets them to zero before acting. A change made during a pass
 * therefore stays recorded for the next one. Invalidation, pending checks, lifecycle owner and
 * bindings are also forwarded to the three child bindings.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;

public class FragmentGatepassBindingImpl extends FragmentGatepassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 11 is the number of binding slots: indexes 0 to 10 are used below, with slot 0 the root
    // ConstraintLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Includes inside the root view (index 0) go to slots 1, 2 and 3 in the order navigation bar,
    // header, footer; the three arrays must stay index-aligned.
    sIncludes.setIncludes(0, 
        new String[] {"include_navigation_bar_tix", "include_gatepass_header", "include_gatepass_footer"},
        new int[] {1, 2, 3},
        new int[] {R.layout.include_navigation_bar_tix, R.layout.include_gatepass_header, R.layout.include_gatepass_footer});
    // Views that are found only by id go to slots 4 to 10. The private constructor casts each slot
    // to its field type, so the numbers here and there must agree.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mask_image, 4);
    sViewsWithIds.put(R.id.enter_message_gatepass, 5);
    sViewsWithIds.put(R.id.gatepass_recycler_view, 6);
    sViewsWithIds.put(R.id.vaccine_view_frame, 7);
    sViewsWithIds.put(R.id.vaccine_view, 8);
    sViewsWithIds.put(R.id.guideline2, 9);
    sViewsWithIds.put(R.id.guideline4, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentGatepassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // `mapBindings` walks the view tree once and fills an 11-element array using the two tables
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentGatepassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observed local fields: header (0), specialEventFlg (1), footer (2) and
    // navigation bar (3), matching the cases of `onFieldChange`.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (jp.soltara.tixpluslib.databinding.IncludeGatepassFooterBinding) bindings[3]
        , (jp.soltara.tixpluslib.databinding.IncludeGatepassHeaderBinding) bindings[2]
        , (jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView) bindings[8]
        , (android.widget.FrameLayout) bindings[7]
        );
    // Makes this binding the parent of each included binding.
    setContainedBinding(this.includeGatepassFooter);
    setContainedBinding(this.includeGatepassHeaderCell);
    setContainedBinding(this.includeGatepassNavigationBar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout's tag on the root view once the view has been mapped.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later `bind` on that view can find it.
    setRootTag(root);
    // Marks everything dirty, so the first pass applies every binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is flag 6. Assigning it rather than OR-ing replaces any pending bits, and 0x40
        // falls within both masks 0x52 and 0x50. A pass after invalidation therefore reads
        // `specialEventFlg`, sets the footer height and passes the view model down.
        mDirtyFlags = 0x40L;
    }
    includeGatepassNavigationBar.invalidateAll();
    includeGatepassHeaderCell.invalidateAll();
    includeGatepassFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are read under the lock; the children are then asked for their
        // pending state outside it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeGatepassNavigationBar.hasPendingBindings()) {
        return true;
    }
    if (includeGatepassHeaderCell.hasPendingBindings()) {
        return true;
    }
    if (includeGatepassFooter.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for a variable id this layout does not declare, so the caller knows the value
    // was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel) variable);
    }
    else if (BR.gatePass == variableId) {
      setGatePass((jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassFragment) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setGatePass(@Nullable jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassFragment GatePass) {
    // Only stores the fragment; no dirty bit is set and no rebind is requested, because
    // `executeBindings` never reads `mGatePass`.
    this.mGatePass = GatePass;
  }

  @Override
  public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 lies within both masks 0x52 and 0x50, so the next pass rereads `specialEventFlg` and
      // gives the new model to the footer.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeGatepassNavigationBar.setLifecycleOwner(lifecycleOwner);
    includeGatepassHeaderCell.setLifecycleOwner(lifecycleOwner);
    includeGatepassFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeGatepassHeaderCell((jp.soltara.tixpluslib.databinding.IncludeGatepassHeaderBinding) object, fieldId);
      case 1 :
        return onChangeViewModelSpecialEventFlg((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeIncludeGatepassFooter((jp.soltara.tixpluslib.databinding.IncludeGatepassFooterBinding) object, fieldId);
      case 3 :
        return onChangeIncludeGatepassNavigationBar((jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only `BR._all`, a whole-value change, marks flag 1; any other `fieldId` returns false and
   * schedules nothing.
   */
  private boolean onChangeViewModelSpecialEventFlg(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSpecialEventFlg, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeGatepassHeaderCell(jp.soltara.tixpluslib.databinding.IncludeGatepassHeaderBinding IncludeGatepassHeaderCell, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeGatepassFooter(jp.soltara.tixpluslib.databinding.IncludeGatepassFooterBinding IncludeGatepassFooter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeGatepassNavigationBar(jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding IncludeGatepassNavigationBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying the flags and zeroing them under the lock means bits set while this pass runs are
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float gatePassFooterHeightGatePassSpecialEventFooterHeightViewModelSpecialEventFlgGatePassFooterHeightA;
    boolean viewModelSpecialEventFlg = false;
    jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpecialEventFlg1 = null;

    // 0x52 combines specialEventFlg (0x2), viewModel (0x10) and the invalidate bit (0x40).
    if ((dirtyFlags & 0x52L) != 0) {



                if (viewModel != null) {
                    // read viewModel.specialEventFlg
                    viewModelSpecialEventFlg1 = viewModel.getSpecialEventFlg();
                }
                // Observes the current LiveData in slot 1, so later changes to its value call
                // `onChangeViewModelSpecialEventFlg`. Passing null when there is no view model or
                // no LiveData removes the earlier observation.
                updateLiveDataRegistration(1, viewModelSpecialEventFlg1);


                if (viewModelSpecialEventFlg1 != null) {
                    // read viewModel.specialEventFlg.getValue()
                    viewModelSpecialEventFlg = safeUnbox(viewModelSpecialEventFlg1.getValue());
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelSpecialEventFlg) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // Example: a true flag uses `R.dimen.gate_pass_footer_height` and a false one uses
                // `gate_pass_footer_height2`; `getDimension` returns either one in pixels as a
                // float.
                gatePassFooterHeightGatePassSpecialEventFooterHeightViewModelSpecialEventFlgGatePassFooterHeightA = (viewModelSpecialEventFlg) ? (getRoot().getResources().getDimension(R.dimen.gate_pass_footer_height)) : (getRoot().getResources().getDimension(R.dimen.gate_pass_footer_height2));
    }
    else {
        // This 0f is never applied, because the height setter below runs under the same mask as
        // the branch above.
        gatePassFooterHeightGatePassSpecialEventFooterHeightViewModelSpecialEventFlgGatePassFooterHeightA = 0f;
    }
    if ((dirtyFlags & 0x52L) != 0) {

        jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutHeight(this.includeGatepassFooter.getRoot(), gatePassFooterHeightGatePassSpecialEventFooterHeightViewModelSpecialEventFlgGatePassFooterHeightA);
    }
    // 0x50 leaves out the specialEventFlg bit, so a change in the flag's value only resizes the
    // footer and does not hand the view model down again.
    if ((dirtyFlags & 0x50L) != 0) {

        this.includeGatepassFooter.setViewModel(viewModel);
    }
    // Each child binding applies its own pending changes after this binding's pass, so the
    // footer's new view model takes effect in this same pass.
    executeBindingsOn(includeGatepassNavigationBar);
    executeBindingsOn(includeGatepassHeaderCell);
    executeBindingsOn(includeGatepassFooter);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeGatepassHeaderCell
      flag 1 (0x2L): viewModel.specialEventFlg
      flag 2 (0x4L): includeGatepassFooter
      flag 3 (0x8L): includeGatepassNavigationBar
      flag 4 (0x10L): viewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): viewModel.specialEventFlg.getValue() is false
      flag 8 (0x100L): viewModel.specialEventFlg.getValue() is true
    flag mapping end*/
}
