/*
 * Keeps the smart-ticket sub-cell views in step with a SubCell item and forwards its two button
 * clicks to the view model. Setters and LiveData observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the parts of the item the bits cover, and writes them to the views. Bit 0x1 marks a
 * buttonStatus LiveData change, 0x2 a usedDate change, 0x4 a new sub-cell, 0x8 a new view model
 * and 0x10 a full invalidation. Clicks arrive through _internalCallbackOnClick, which reads the
 * view model at click time.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.generated.callback.OnClickListener;

public class IncludeSmartticketSubCellBindingImpl extends IncludeSmartticketSubCellBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier is located by its id and stored at slot 7 of the eight-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeSmartticketSubCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeSmartticketSubCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the observed LiveData slots: 0 for buttonStatus and 1 for
        // usedDate. Slots 1 to 6 of bindings hold outline, detail, number, used date, info button
        // and expand button, in that order, so the indices passed here are not sequential.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.backInfoButton.setTag(null);
        this.expandingButton.setTag("2");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketDetail.setTag(null);
        this.ticketNumber.setTag(null);
        this.ticketOutline.setTag(null);
        this.usedDate.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 2);
        // Forces a first full pass, so listeners, visibility and texts are all set before the
        // views are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with only the
                // full-invalidation bit. Every mask in executeBindings includes 0x10, so this
                // refreshes all views and reattaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next executeBindings clears it, including
            // the view-model bit 0x8 that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller can tell whether the
        // variable was taken. A value of the wrong type fails the cast.
        if (BR.subCell == variableId) {
            setSubCell((jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.SubCell) variable);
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
    public void setSubCell(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.SubCell SubCell) {
        this.mSubCell = SubCell;
        synchronized(this) {
            // Bit 0x4 is in every update mask, so a new sub-cell refreshes all views and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subCell);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in no update mask, so a new view model changes no view; the click
            // handlers pick it up from mViewModel when a button is pressed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration calls in executeBindings. A
                // true result tells the base class that the binding is dirty and needs a rebind.
                return onChangeSubCellButtonStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubCellUsedDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubCellButtonStatus(androidx.lifecycle.MutableLiveData<java.lang.String> SubCellButtonStatus, int fieldId) {
        // LiveData changes arrive with BR._all, so only that field id marks buttonStatus dirty;
        // any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubCellUsedDate(androidx.lifecycle.MutableLiveData<java.lang.String> SubCellUsedDate, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change made while the views are being
            // updated sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subCellButtonStatusGetValue = null;
        java.lang.String subCellUsedDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> subCellUsedDate = null;
        java.lang.String subCellTkid = null;
        androidx.lifecycle.LiveData<java.lang.String> subCellButtonStatus = null;
        boolean subCellInfoBtnFlg = false;
        int subCellInfoBtnFlgViewVISIBLEViewGONE = 0;
        int subCellExpandingBtnFlgViewVISIBLEViewGONE = 0;
        boolean subCellButtonStatusJavaLangStringUp = false;
        int subCellButtonStatusUpViewVISIBLEViewGONE = 0;
        int subCellButtonStatusUpViewVISIBLEViewINVISIBLE = 0;
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.SubCell subCell = mSubCell;
        java.lang.String subCellOutLine = null;
        java.lang.String subCellDetail = null;
        boolean subCellExpandingBtnFlg = false;

        // 0x17 covers every bit that needs a read from subCell, so a change to the view model
        // alone (0x8) skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 means a buttonStatus change, a new sub-cell or a full invalidation; a
            // usedDate-only change (0x2) skips this block.
            if ((dirtyFlags & 0x15L) != 0) {

                if (subCell != null) {
                    // read subCell.buttonStatus
                    subCellButtonStatus = subCell.getButtonStatus();
                }
                // Observes the current buttonStatus LiveData in slot 0 and drops any earlier one.
                // With a null sub-cell the slot is cleared, so a stale item no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, subCellButtonStatus);

                if (subCellButtonStatus != null) {
                    // read subCell.buttonStatus.getValue()
                    subCellButtonStatusGetValue = subCellButtonStatus.getValue();
                }

                // read subCell.buttonStatus.getValue() == "up"
                subCellButtonStatusJavaLangStringUp = (subCellButtonStatusGetValue) == ("up");
                if ((dirtyFlags & 0x15L) != 0) {
                    if(subCellButtonStatusJavaLangStringUp) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read subCell.buttonStatus.getValue() == "up" ? View.VISIBLE : View.GONE
                subCellButtonStatusUpViewVISIBLEViewGONE = ((subCellButtonStatusJavaLangStringUp) ? android.view.View.VISIBLE : android.view.View.GONE);
                // read subCell.buttonStatus.getValue() == "up" ? View.VISIBLE : View.INVISIBLE
                subCellButtonStatusUpViewVISIBLEViewINVISIBLE = ((subCellButtonStatusJavaLangStringUp) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            }
            // 0x14 means only a new sub-cell or a full invalidation re-reads the plain fields; a
            // LiveData change on its own leaves them alone. A null subCell leaves tkid, outline
            // and detail null and both flags false.
            if ((dirtyFlags & 0x14L) != 0) {

                if (subCell != null) {
                    // read subCell.tkid
                    subCellTkid = subCell.getTkid();
                    // read subCell.expandingBtnFlg
                    subCellExpandingBtnFlg = subCell.getExpandingBtnFlg();
                    // read subCell.outLine
                    subCellOutLine = subCell.getOutLine();
                    // read subCell.infoBtnFlg
                    subCellInfoBtnFlg = subCell.getInfoBtnFlg();
                    // read subCell.detail
                    subCellDetail = subCell.getDetail();
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if(subCellExpandingBtnFlg) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if(subCellInfoBtnFlg) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read subCell.expandingBtnFlg ? View.VISIBLE : View.GONE
                subCellExpandingBtnFlgViewVISIBLEViewGONE = ((subCellExpandingBtnFlg) ? android.view.View.VISIBLE : android.view.View.GONE);
                // read subCell.infoBtnFlg ? View.VISIBLE : View.GONE
                subCellInfoBtnFlgViewVISIBLEViewGONE = ((subCellInfoBtnFlg) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // 0x16 means a usedDate change, a new sub-cell or a full invalidation.
            if ((dirtyFlags & 0x16L) != 0) {

                if (subCell != null) {
                    // read subCell.usedDate
                    subCellUsedDate = subCell.getUsedDate();
                }
                // Slot 1 follows the current usedDate LiveData in the same way that slot 0 follows
                // buttonStatus.
                updateLiveDataRegistration(1, subCellUsedDate);

                if (subCellUsedDate != null) {
                    // read subCell.usedDate.getValue()
                    subCellUsedDateGetValue = subCellUsedDate.getValue();
                }
            }
        }

        // Listeners are attached only on a full invalidation. They never need replacing, because
        // each click reads mViewModel and mSubCell again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backInfoButton.setOnClickListener(mCallback15);
            this.expandingButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A false infoBtnFlg or expandingBtnFlg hides its button with GONE, so the button
            // takes no layout space.
            this.backInfoButton.setVisibility(subCellInfoBtnFlgViewVISIBLEViewGONE);
            this.expandingButton.setVisibility(subCellExpandingBtnFlgViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketDetail, subCellDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNumber, subCellTkid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketOutline, subCellOutLine);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // setExpandingBtn receives the raw status string, which is null when the sub-cell or
            // its value is missing.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setExpandingBtn(this.expandingButton, subCellButtonStatusGetValue);
            this.ticketDetail.setVisibility(subCellButtonStatusUpViewVISIBLEViewGONE);
            // When the status comparison with "up" holds, detail and outline are both VISIBLE.
            // Otherwise detail is GONE and outline is INVISIBLE, so the outline keeps its space
            // while the detail collapses. A null sub-cell or null value takes the second branch.
            this.ticketOutline.setVisibility(subCellButtonStatusUpViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: if only usedDate posts a new value, bit 0x2 alone is set. Only the masks
            // 0x17 and 0x16 match, so this text is the only view updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedDate, subCellUsedDateGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel viewModel = null;



        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The info button does nothing while no view model is set.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackInfoButtonClick();
                }
                break;
            }
            case 2: {
                // subCell
                jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.SubCell subCell = mSubCell;
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // subCell is read at click time and may be null; it is passed on unchanged.
                    viewModel.onExpandingButtonClick(subCell);
                }
                break;
            }
        }
    }
}
