/*
 * Binds a main ticket cell's seat, price, user and count text, its passed badge and its vaccine
 * button, and sends vaccine button taps, with the current cell, to the view model. The dirty mask
 * bits are 0x1 for the nested blur binding, 0x2 for the passedFlg LiveData, 0x4 for the
 * vaccineStatus LiveData, 0x8 for a new cell, 0x10 for a new view model and 0x20 for the setup
 * pass. executeBindings takes and clears the mask, re-registers the two LiveData observers, writes
 * the views that changed and hands the view model to the blur binding. It then runs that binding's
 * own pending work last. The lifecycle owner and invalidation are passed on to the blur binding
 * too.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.generated.callback.OnClickListener;

public class IncludeSmartticketMainCellBindingImpl extends IncludeSmartticketMainCellBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11-slot bindings array. view_smartticket_blur is included under the root
        // (slot 0), and its binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_smartticket_blur"},
            new int[] {8},
            new int[] {jp.soltara.tixpluslib.R.layout.view_smartticket_blur});
        sViewsWithIds = new SparseIntArray();
        // Views with ids and no bound values take slots 9 and 10.
        sViewsWithIds.put(R.id.main_cell_area, 9);
        sViewsWithIds.put(R.id.cell_separate_line, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback3;

    public IncludeSmartticketMainCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, resolving the include into a nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeSmartticketMainCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers slot 0 for the blur binding, 1 for passedFlg and 2 for
        // vaccineStatus, the same cases onFieldChange handles.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (jp.soltara.tixpluslib.databinding.ViewSmartticketBlurBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passedImage.setTag(null);
        this.seatInfo.setTag(null);
        this.seatType.setTag(null);
        // Makes this binding the parent of the blur binding, so the blur binding's changes arrive
        // here as field 0.
        setContainedBinding(this.smartTicketBlur);
        this.ticketPrice.setTag(null);
        this.ticketsCount.setTag(null);
        this.userName.setTag(null);
        this.vaccineButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20, which every condition in executeBindings
                // includes, so the next pass is a full one. The nested binding is invalidated as
                // well.
                mDirtyFlags = 0x20L;
        }
        smartTicketBlur.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the blur binding has dirty bits.
        if (smartTicketBlur.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainCell == variableId) {
            setMainCell((jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainCell(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell MainCell) {
        this.mMainCell = MainCell;
        synchronized(this) {
            // 0x8 appears in the 0x28, 0x2a and 0x2c masks, so a new cell rereads the text and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mainCell);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 triggers only the 0x30 branch that passes the view model to the blur binding;
            // the click callback reads the field directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The blur binding needs the same owner before its own LiveData observers deliver updates.
        smartTicketBlur.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots given to updateLiveDataRegistration in executeBindings
        // (1 and 2); slot 0 is the blur binding.
        switch (localFieldId) {
            case 0 :
                return onChangeSmartTicketBlur((jp.soltara.tixpluslib.databinding.ViewSmartticketBlurBinding) object, fieldId);
            case 1 :
                return onChangeMainCellPassedFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMainCellVaccineStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartTicketBlur(jp.soltara.tixpluslib.databinding.ViewSmartticketBlurBinding SmartTicketBlur, int fieldId) {
        // Only BR._all marks the binding dirty; any other field id returns false and changes
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainCellPassedFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainCellPassedFlg, int fieldId) {
        // A new passedFlg value arrives here as BR._all and sets 0x2, so the next pass recomputes
        // passedImage visibility without rereading the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainCellVaccineStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainCellVaccineStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads both fields once. A null view model ignores the tap; a null mainCell is passed on as
     * it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel viewModel = mViewModel;
        // mainCell
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell mainCell = mMainCell;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onVaccineButtonClick(mainCell);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mainCellVaccineStatusGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxMainCellVaccineStatusGetValue = 0;
        LiveData<java.lang.Integer> mainCellVaccineStatus = null;
        java.lang.String mainCellTicketsCount = null;
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel viewModel = mViewModel;
        java.lang.Boolean mainCellPassedFlgGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainCellPassedFlgGetValue = false;
        LiveData<java.lang.Boolean> mainCellPassedFlg = null;
        boolean mainCellVaccineFlg = false;
        java.lang.String mainCellPrice = null;
        java.lang.String mainCellSeatType = null;
        int mainCellVaccineFlgViewVISIBLEViewINVISIBLE = 0;
        java.lang.String mainCellSeatInfo = null;
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell mainCell = mMainCell;
        int androidxDatabindingViewDataBindingSafeUnboxMainCellPassedFlgGetValueViewVISIBLEViewGONE = 0;
        java.lang.String mainCellUserName = null;

        // 0x2e is 0x2, 0x4, 0x8 or 0x20, meaning any cell or LiveData change.
        if ((dirtyFlags & 0x2eL) != 0) {


            // 0x28 is a new cell or the setup pass; a LiveData emission alone skips rereading the
            // text. A true vaccineFlg makes the button VISIBLE, and false makes it INVISIBLE, so
            // it still takes up space.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (mainCell != null) {
                        // read mainCell.ticketsCount
                        mainCellTicketsCount = mainCell.getTicketsCount();
                        // read mainCell.price
                        mainCellPrice = mainCell.getPrice();
                        // read mainCell.vaccineFlg
                        mainCellVaccineFlg = mainCell.getVaccineFlg();
                        // read mainCell.userName
                        mainCellUserName = mainCell.getUserName();
                        // read mainCell.seatType
                        mainCellSeatType = mainCell.getSeatType();
                        // read mainCell.seatInfo
                        mainCellSeatInfo = mainCell.getSeatInfo();
                    }
                if((dirtyFlags & 0x28L) != 0) {
                    if(mainCellVaccineFlg) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read mainCellVaccineFlg ? View.VISIBLE : View.INVISIBLE
                    mainCellVaccineFlgViewVISIBLEViewINVISIBLE = mainCellVaccineFlg ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // 0x2a is a new cell, a passedFlg emission or the setup pass.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (mainCell != null) {
                        // read mainCell.passedFlg
                        mainCellPassedFlg = mainCell.getPassedFlg();
                    }
                    // Points observer slot 1 at the cell's current LiveData, or drops it when that
                    // is null, before reading, so later emissions come back through onFieldChange.
                    updateLiveDataRegistration(1, mainCellPassedFlg);


                    // A null cell, LiveData or value unboxes to false, so passedImage is GONE
                    // until true arrives, and then it is VISIBLE.
                    if (mainCellPassedFlg != null) {
                        // read mainCell.passedFlg.getValue()
                        mainCellPassedFlgGetValue = mainCellPassedFlg.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mainCell.passedFlg.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMainCellPassedFlgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainCellPassedFlgGetValue);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMainCellPassedFlgGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mainCell.passedFlg.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxMainCellPassedFlgGetValueViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxMainCellPassedFlgGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x2c is a new cell, a vaccineStatus emission or the setup pass.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (mainCell != null) {
                        // read mainCell.vaccineStatus
                        mainCellVaccineStatus = mainCell.getVaccineStatus();
                    }
                    // Same pattern in slot 2; a missing cell, LiveData or value gives 0 after
                    // safeUnbox.
                    updateLiveDataRegistration(2, mainCellVaccineStatus);


                    if (mainCellVaccineStatus != null) {
                        // read mainCell.vaccineStatus.getValue()
                        mainCellVaccineStatusGetValue = mainCellVaccineStatus.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mainCell.vaccineStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMainCellVaccineStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainCellVaccineStatusGetValue);
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.passedImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMainCellPassedFlgGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatInfo, mainCellSeatInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatType, mainCellSeatType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketPrice, mainCellPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketsCount, mainCellTicketsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, mainCellUserName);
            this.vaccineButton.setVisibility(mainCellVaccineFlgViewVISIBLEViewINVISIBLE);
        }
        // 0x30 is a new view model or the setup pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.smartTicketBlur.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached once, in passes started by invalidateAll.
            this.vaccineButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Receives the unboxed status, which is 0 when nothing has been emitted yet.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setVaccineImage(this.vaccineButton, androidxDatabindingViewDataBindingSafeUnboxMainCellVaccineStatusGetValue);
        }
        // Runs the blur binding's pending work after this binding's, so it sees the view model set
        // just above.
        executeBindingsOn(smartTicketBlur);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartTicketBlur
        flag 1 (0x2L): mainCell.passedFlg
        flag 2 (0x4L): mainCell.vaccineStatus
        flag 3 (0x8L): mainCell
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
