/*
 * Binds one gate pass cell layout to a GatePassViewItem.MainCell and a GatePassViewModel, pushing
 * seat, name, message, status and vaccine state into ten mapped views. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits, reads the cell's LiveData values, asks the view model for background, text colour
 * and status image, and writes only the views whose inputs changed. The cell's four LiveData
 * fields are observed as local fields 0 to 3 and re-registered on each pass, so swapping the cell
 * moves the observers. Taps on the cell background and the vaccine button go back to the view
 * model with the current cell.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;

public class IncludeGatepassCellBindingImpl extends IncludeGatepassCellBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so null is passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag and go into slots 8 and 9 of the
     * bindings array, so the constructor can cast them at those indexes.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cell_separate_line, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
    }
    /**
     * Click listener for the cell background; its id 1 selects the onMainCellClick branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Click listener for the vaccine button; its id 2 selects the onVaccineButtonClick branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public IncludeGatepassCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 10-slot array: slots 0 to 7 come from the
        // layout's binding tags, and slots 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeGatepassCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            );
        // Clearing the tags that mapBindings used to find the views frees them again; setRootTag
        // then ties the root view to this binding.
        this.cellBg.setTag(null);
        this.passedImage.setTag(null);
        this.seatInfo.setTag(null);
        this.seatType.setTag(null);
        this.selectImage.setTag(null);
        this.statusMessage.setTag(null);
        this.userName.setTag(null);
        this.vaccineButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        mCallback5 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 2);
        // The all-ones initializer of mDirtyFlags has already run at this point, so this call
        // replaces it with 0x40 and schedules the first full bind, which also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every apply mask in executeBindings (0x40, 0x52,
                // 0x73, 0x50, 0x51, 0x58, 0x54) includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed;
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.mainCell == variableId) {
            setMainCell((jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem.MainCell) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainCell(@Nullable jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem.MainCell MainCell) {
        // 0x10 marks a new cell. It falls inside every read mask (0x73, 0x54, 0x50, 0x58), so all
        // cell-derived views are recomputed and the LiveData observers move to the new cell.
        this.mMainCell = MainCell;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mainCell);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel ViewModel) {
        // 0x20 appears only in mask 0x73. A new view model therefore recomputes the background,
        // the seatType colour and the status image, but not the cell's texts, message or vaccine
        // views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // selectedFlg, 1 passedFlg, 2 vaccineStatus, 3 message. Returning true reports that a
        // rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainCellSelectedFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMainCellPassedFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMainCellVaccineStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMainCellMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainCellSelectedFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainCellSelectedFlg, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1, which later selects masks 0x73 and 0x51;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainCellPassedFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainCellPassedFlg, int fieldId) {
        // 0x2 feeds masks 0x73 and 0x52: the background, seatType colour, status image and
        // passedImage visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainCellVaccineStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainCellVaccineStatus, int fieldId) {
        // 0x4 feeds only mask 0x54, so a vaccineStatus change redraws the vaccine button image
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainCellMessage(androidx.lifecycle.MutableLiveData<java.lang.String> MainCellMessage, int fieldId) {
        // 0x8 feeds only mask 0x58, which refreshes the statusMessage text alone.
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
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> mainCellVaccineStatus = null;
        java.lang.Integer mainCellVaccineStatusValue = null;
        jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem.MainCell mainCell = mMainCell;
        java.lang.Boolean selectedFlgValue = null;
        java.lang.Boolean passedFlgValue = null;
        jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainCellPassedFlg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainCellSelectedFlg = null;
        java.lang.String mainCellName = null;
        java.lang.String mainCellSeatInfo = null;
        java.lang.String mainCellSeatType = null;
        androidx.lifecycle.LiveData<java.lang.String> mainCellMessage = null;
        java.lang.String mainCellMessageValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainCellPassedFlgValue = false;
        int viewModelSetTextColorInt = 0;
        int viewModelSetBackgroundCellBgAndroidDrawableBackground = 0;
        android.graphics.drawable.Drawable viewModelSetBackgroundCellBgAndroidDrawableBackground_1 = null;
        int columnNoImage = 0;
        int vaccineImageVaccinedStatusColertedImage = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainCellSelectedFlgValue = false;
        java.lang.String mainCellPassedFlgViewGONEColorBlackColorGray = null;
        int textViewAndroidColorBlackColorStringTextColorSelected = 0;
        int vaccineButtonAndroidVisibilityVISBLEVISIBLEVAndroidVisibilityINVISIBLE = 0;
        boolean mainCellVaccineFlgValue = false;

        // 0x7f covers every input bit from 0x1 to 0x40; the higher branch bits are only set on the
        // local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // selectedFlg and passedFlg are read together because the view model methods below
            // take both. Example: selectedFlg true and passedFlg false gives #FFFFFF for seatInfo
            // and userName and GONE for passedImage.
            if ((dirtyFlags & 0x73L) != 0) {
                    if (mainCell != null) {
                        // read MainCell.selectedFlg
                        mainCellSelectedFlg = mainCell.getSelectedFlg();
                        // read MainCell.passedFlg
                        mainCellPassedFlg = mainCell.getPassedFlg();
                    }
                    // Registering again on each pass keeps the observers on the current cell's
                    // LiveData; with a null cell both slots receive null and the old cell's values
                    // are no longer observed.
                    updateLiveDataRegistration(0, mainCellSelectedFlg);
                    updateLiveDataRegistration(1, mainCellPassedFlg);


                    if (mainCellSelectedFlg != null) {
                        // read MainCell.selectedFlg.getValue()
                        selectedFlgValue = mainCellSelectedFlg.getValue();
                    }
                    if (mainCellPassedFlg != null) {
                        // read MainCell.passedFlg.getValue()
                        passedFlgValue = mainCellPassedFlg.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(MainCell.selectedFlg.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMainCellSelectedFlgValue = androidx.databinding.ViewDataBinding.safeUnbox(selectedFlgValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(MainCell.passedFlg.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMainCellPassedFlgValue = androidx.databinding.ViewDataBinding.safeUnbox(passedFlgValue);
                if((dirtyFlags & 0x51L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMainCellSelectedFlgValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMainCellPassedFlgValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(MainCell.selectedFlg.getValue()) ? "#FFFFFF" : "#1A1A1A"
                    mainCellPassedFlgViewGONEColorBlackColorGray = ((androidxDatabindingViewDataBindingSafeUnboxMainCellSelectedFlgValue) ? ("#FFFFFF") : ("#1A1A1A"));

                    // read Color.parseColor(androidx.databinding.ViewDataBinding.safeUnbox(MainCell.selectedFlg.getValue()) ? "#FFFFFF" : "#1A1A1A")
                    textViewAndroidColorBlackColorStringTextColorSelected = android.graphics.Color.parseColor(mainCellPassedFlgViewGONEColorBlackColorGray);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(MainCell.passedFlg.getValue()) ? View.VISIBLE : View.GONE
                    vaccineButtonAndroidVisibilityVISBLEVISIBLEVAndroidVisibilityINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMainCellPassedFlgValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            // A null vaccineStatus unboxes to 0, and that int goes unchanged to
            // BindingAdapters.setVaccineImage.
            if ((dirtyFlags & 0x54L) != 0) {
                if (mainCell != null) {
                    // read MainCell.vaccineStatus
                    mainCellVaccineStatus = mainCell.getVaccineStatus();
                }
                updateLiveDataRegistration(2, mainCellVaccineStatus);

                if (mainCellVaccineStatus != null) {
                    // read MainCell.vaccineStatus.getValue()
                    mainCellVaccineStatusValue = mainCellVaccineStatus.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(MainCell.vaccineStatus.getValue())
                vaccineImageVaccinedStatusColertedImage = androidx.databinding.ViewDataBinding.safeUnbox(mainCellVaccineStatusValue);
            }
            // name, vaccineFlg, seatType and seatInfo come from plain getters, not LiveData. They
            // refresh only when the cell is replaced (0x10) or on a full refresh (0x40), so
            // changing them inside the same cell object does not update the views.
            if ((dirtyFlags & 0x50L) != 0) {


                    if (mainCell != null) {
                        // read MainCell.name
                        mainCellName = mainCell.getName();
                        // read MainCell.vaccineFlg
                        mainCellVaccineFlgValue = mainCell.getVaccineFlg();
                        // read MainCell.seatType
                        mainCellSeatType = mainCell.getSeatType();
                        // read MainCell.seatInfo
                        mainCellSeatInfo = mainCell.getSeatInfo();
                    }
                if((dirtyFlags & 0x50L) != 0) {
                    if(mainCellVaccineFlgValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read MainCell.vaccineFlg ? View.VISIBLE : View.INVISIBLE
                    columnNoImage = ((mainCellVaccineFlgValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // With a null cell or a null LiveData, mainCellMessageValue stays null and
            // statusMessage is given null text.
            if ((dirtyFlags & 0x58L) != 0) {
                if (mainCell != null) {
                    // read MainCell.message
                    mainCellMessage = mainCell.getMessage();
                }
                updateLiveDataRegistration(3, mainCellMessage);

                if (mainCellMessage != null) {
                    // read MainCell.message.getValue()
                    mainCellMessageValue = mainCellMessage.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x73L) != 0) {

            // With no view model, the background stays null and the text colour and status stay 0.
            // They are written as they are: no background, a fully transparent seatType colour,
            // and status 0 for the image adapter.
            if (viewModel != null) {
                // read viewModel.setBackground(MainCell.selectedFlg.getValue(),MainCell.passedFlg.getValue())
                viewModelSetBackgroundCellBgAndroidDrawableBackground_1 = viewModel.setBackground(androidxDatabindingViewDataBindingSafeUnboxMainCellSelectedFlgValue, androidxDatabindingViewDataBindingSafeUnboxMainCellPassedFlgValue);
                // read viewModel.setTextColor(MainCell.selectedFlg.getValue(),MainCell.passedFlg.getValue())
                viewModelSetTextColorInt = viewModel.setTextColor(androidxDatabindingViewDataBindingSafeUnboxMainCellSelectedFlgValue, androidxDatabindingViewDataBindingSafeUnboxMainCellPassedFlgValue);
                // read viewModel.setStatus(MainCell.selectedFlg.getValue(),MainCell.passedFlg.getValue())
                viewModelSetBackgroundCellBgAndroidDrawableBackground = viewModel.setStatus(androidxDatabindingViewDataBindingSafeUnboxMainCellSelectedFlgValue, androidxDatabindingViewDataBindingSafeUnboxMainCellPassedFlgValue);
            }
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cellBg.setOnClickListener(mCallback4);
            this.vaccineButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Visible when passedFlg is true, otherwise GONE.
            this.passedImage.setVisibility(vaccineButtonAndroidVisibilityVISBLEVISIBLEVAndroidVisibilityINVISIBLE);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            // seatType takes its colour from the view model here, while seatInfo and userName use
            // the fixed selected or unselected colours applied under mask 0x51.
            this.cellBg.setBackground(viewModelSetBackgroundCellBgAndroidDrawableBackground_1);
            this.seatType.setTextColor(viewModelSetTextColorInt);
            jp.soltara.tixpluslib.ticket.BindingAdapters.setStatusImage(this.selectImage, viewModelSetBackgroundCellBgAndroidDrawableBackground);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatInfo, mainCellSeatInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatType, mainCellSeatType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, mainCellName);
            // vaccineFlg true shows the button; false makes it INVISIBLE, so it keeps its layout
            // space instead of collapsing.
            this.vaccineButton.setVisibility(columnNoImage);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.seatInfo.setTextColor(textViewAndroidColorBlackColorStringTextColorSelected);
            this.userName.setTextColor(textViewAndroidColorBlackColorStringTextColorSelected);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusMessage, mainCellMessageValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // This runs under mask 0x54, separately from the visibility set above, so the image is
            // updated even while the button is INVISIBLE.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setVaccineImage(this.vaccineButton, vaccineImageVaccinedStatusColertedImage);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor. A click is dropped when
     * no view model is bound, and the cell is passed through as read, null included.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
        // localize variables for thread safety
        // viewModel
        jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // mainCell
        jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem.MainCell mainCell = mMainCell;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                // viewModel onMainCellClick callback

                viewModel.onMainCellClick(mainCell);
        }

                break;
            }
            case 2: {
        // localize variables for thread safety
        // viewModel
        jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // mainCell
        jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem.MainCell mainCell = mMainCell;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                // viewModel onVaccineButtonClick callback

                viewModel.onVaccineButtonClick(mainCell);
        }

                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
