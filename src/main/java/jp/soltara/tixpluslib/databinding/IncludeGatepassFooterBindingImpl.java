/*
 * Binds the gate pass footer to a GatePassViewModel. The countText LiveData fills
 * selectedTicketCount, and the specialEventFlg LiveData shows or hides the specialEventEnter image
 * and switches the root layout between two height dimensions. setViewModel and the two LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings snapshots the
 * bits, re-registers observers on the current view model's LiveData and writes only the views
 * whose inputs changed.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel;

public class IncludeGatepassFooterBindingImpl extends IncludeGatepassFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * pass_code_button is found by id into slot 3; the other views come from binding tags in slots
     * 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pass_code_button, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeGatepassFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeGatepassFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: countText in slot 0 and specialEventFlg in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // passCodeButton was found by id, not by tag, so its tag is left untouched.
        this.mboundView0.setTag(null);
        this.selectedTicketCount.setTag(null);
        this.specialEventEnter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, included in both masks (0xe and 0xd) that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GatePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GatePassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both masks 0xe and 0xd, so a new view model re-reads both LiveData and
            // moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration calls in executeBindings; returning true
        // reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSpecialEventFlg((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountText(LiveData<String> ViewModelCountText, int fieldId) {
        // Bit 0x1 falls only in mask 0xd, so a countText change redraws the count text alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialEventFlg(LiveData<Boolean> ViewModelSpecialEventFlg, int fieldId) {
        // Bit 0x2 falls only in mask 0xe, so it redraws only the specialEventEnter visibility and
        // the root height.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the write pass set bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountTextValue = null;
        LiveData<Boolean> viewModelSpecialEventFlg = null;
        float viewModelSpecialEventFlgViewMboundView0AndroidDimenGatePassFooterHeight2 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountText = null;
        GatePassViewModel viewModel = mViewModel;
        boolean viewModelSpecialEventFlgValue = false;
        java.lang.Boolean viewModelSpecialEventFlgValueGetValue = null;
        int viewModelSpecialEventFlgViewVISIBLEViewGONE = 0;

        // 0xe means a full refresh, a new view model or a specialEventFlg change; a null view
        // model or a null flag unboxes to false.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.specialEventFlg
                    viewModelSpecialEventFlg = viewModel.getSpecialEventFlg();
                }
                updateLiveDataRegistration(1, viewModelSpecialEventFlg);


                if (viewModelSpecialEventFlg != null) {
                    // read ViewModel.specialEventFlg.getValue()
                    viewModelSpecialEventFlgValueGetValue = viewModelSpecialEventFlg.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.specialEventFlg.getValue())
                viewModelSpecialEventFlgValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpecialEventFlgValueGetValue);
            // Example: specialEventFlg true gives specialEventEnter VISIBLE and the height
            // R.dimen.gate_pass_footer_height; false gives GONE and gate_pass_footer_height2.
            // getDimension returns that size in pixels as a float.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelSpecialEventFlgValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.specialEventFlg.getValue()) ? View.VISIBLE : View.GONE
                viewModelSpecialEventFlgViewVISIBLEViewGONE = ((viewModelSpecialEventFlgValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.specialEventFlg.getValue()) ? @dimen/gate_pass_footer_height : @dimen/gate_pass_footer_height2
                viewModelSpecialEventFlgViewMboundView0AndroidDimenGatePassFooterHeight2 = ((viewModelSpecialEventFlgValue) ? (mboundView0.getResources().getDimension(R.dimen.gate_pass_footer_height)) : (mboundView0.getResources().getDimension(R.dimen.gate_pass_footer_height2)));
        }
        // 0xd means a full refresh, a new view model or a countText change; a missing view model
        // or LiveData leaves the text null.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.countText
                    viewModelCountText = viewModel.getCountText();
                }
                updateLiveDataRegistration(0, viewModelCountText);


                if (viewModelCountText != null) {
                    // read ViewModel.countText.getValue()
                    viewModelCountTextValue = viewModelCountText.getValue();
                }
        }
        // batch finished

        if ((dirtyFlags & 0xeL) != 0) {

            // Height and visibility are written together because both derive from the same flag.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutHeight(this.mboundView0, viewModelSpecialEventFlgViewMboundView0AndroidDimenGatePassFooterHeight2);
            this.specialEventEnter.setVisibility(viewModelSpecialEventFlgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedTicketCount, viewModelCountTextValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
