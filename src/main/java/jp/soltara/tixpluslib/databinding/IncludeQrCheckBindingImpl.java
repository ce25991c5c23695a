/*
 * Fills the QR check binding by pushing fields of a QRCheckViewItem into the layout's views,
 * keeping a bit mask of what has changed since the last pass. Setters, LiveData change callbacks
 * and invalidateAll only set bits and request a rebind. executeBindings then takes a snapshot of
 * the mask and clears it under the lock, and rewrites only the views whose bits are set. The view
 * model is handed on to the nested footer binding, which also receives the lifecycle owner,
 * invalidation and binding passes. A click on the vaccine button is routed through a numbered
 * callback to the view model.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;

public class IncludeQrCheckBindingImpl extends IncludeQrCheckBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots, matching mapBindings below; slot 0, the root, contains the
        // footer include, whose binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_stamp_check_footer"},
            new int[] {10},
            new int[] {R.layout.include_stamp_check_footer});
        // These views have ids but no bound expressions; they occupy slots 11 to 13, so they are
        // captured without being bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_details, 11);
        sViewsWithIds.put(R.id.qr_image_frame, 12);
        sViewsWithIds.put(R.id.notice_message, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public IncludeQrCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-element array indexed by the slot
        // numbers used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeQrCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 observes qrCheck.qrCodeImg, slot 1 observes
        // qrCheck.vaccineStatus and slot 2 is the footer, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (jp.soltara.tixpluslib.databinding.IncludeStampCheckFooterBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each bound view, so they don't linger on
        // the views.
        this.artist.setTag(null);
        // Registers the footer as a child binding, so it takes part in this binding's lifecycle.
        setContainedBinding(this.includeEnterFooter);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.qrCode.setTag(null);
        this.qrFacePic.setTag(null);
        this.qrFacePicFrame.setTag(null);
        this.qrFacePicMessage.setTag(null);
        this.seat.setTag(null);
        this.tourTitle.setTag(null);
        this.vaccineButtonEnter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first binding pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every guard in executeBindings (0x2b, 0x29, 0x28, 0x2a,
                // 0x30, 0x20) includes it. Setting only this bit therefore refreshes every view,
                // including the click listener.
                mDirtyFlags = 0x20L;
        }
        // The footer keeps its own mask, so it must be invalidated separately.
        includeEnterFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if the footer still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEnterFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id; a known id with an object of the wrong type
        // throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.qrCheck == variableId) {
            setQrCheck((jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrCheck(@Nullable jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem QrCheck) {
        this.mQrCheck = QrCheck;
        synchronized(this) {
            // 0x8 is flag 3. Every qrCheck guard (0x2b, 0x29, 0x28, 0x2a) includes it, so
            // replacing the item refreshes all item-derived views and re-registers both LiveData
            // observers, but leaves the footer alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.qrCheck);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears only in the 0x30 guard, so a new view model only reaches the footer
            // binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same lifecycle owner so it can observe its own LiveData.
        includeEnterFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slot ids return false, which reports the change as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeQrCheckQrCodeImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQrCheckVaccineStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeIncludeEnterFooter((jp.soltara.tixpluslib.databinding.IncludeStampCheckFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrCheckQrCodeImg(androidx.lifecycle.MutableLiveData<java.lang.String> QrCheckQrCodeImg, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrCheckVaccineStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> QrCheckVaccineStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEnterFooter(jp.soltara.tixpluslib.databinding.IncludeStampCheckFooterBinding IncludeEnterFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Marks flag 2, which makes hasPendingBindings report work.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String artistJavaLangStringNull = null;
        int qrCheckFacePicFlgViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> qrCheckQrCodeImg = null;
        boolean qrCheckVaccineFlg = false;
        jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem qrCheck = mQrCheck;
        java.lang.String qrCheckName = null;
        java.lang.String qrCheckTour = null;
        java.lang.String qrCheckQrCodeImgGetValue = null;
        boolean qrCheckFacePicMessageIsEmpty = false;
        java.lang.String qrCheckSeats = null;
        java.lang.String qrCheckFacePicImg = null;
        androidx.lifecycle.LiveData<java.lang.Integer> qrCheckVaccineStatus = null;
        jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewModel viewModel = mViewModel;
        int qrCheckVaccineFlgViewVISIBLEViewINVISIBLE = 0;
        boolean qrCheckFacePicFlg = false;
        int qrCheckVaccineStatusGetValue = 0;
        java.lang.String qrCheckFacePicMessage = null;
        int qrCheckFacePicMessageIsEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String artist = null;

        // 0x2b covers qrCodeImg, vaccineStatus, qrCheck and full invalidation, which are all the
        // sources of values read from the item.
        if ((dirtyFlags & 0x2bL) != 0) {


            // 0x29 covers the QR image LiveData, a replaced item or full invalidation, but not a
            // vaccine status change.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (qrCheck != null) {
                        // read qrCheck.qrCodeImg
                        qrCheckQrCodeImg = qrCheck.getQrCodeImg();
                    }
                    // Re-points observer slot 0 at the current item's LiveData, so later changes
                    // to it raise flag 0 through onChangeQrCheckQrCodeImg.
                    updateLiveDataRegistration(0, qrCheckQrCodeImg);


                    if (qrCheckQrCodeImg != null) {
                        // read qrCheck.qrCodeImg.getValue()
                        qrCheckQrCodeImgGetValue = qrCheckQrCodeImg.getValue();
                    }
            }
            // Plain properties are read only when the item itself is replaced or everything is
            // invalidated; a LiveData update alone skips this block.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (qrCheck != null) {
                        // read qrCheck.name
                        qrCheckName = qrCheck.getName();
                        // read qrCheck.tour
                        qrCheckTour = qrCheck.getTour();
                        // read qrCheck.seats
                        qrCheckSeats = qrCheck.getSeats();
                        // read qrCheck.facePicMessage
                        qrCheckFacePicMessage = qrCheck.getFacePicMessage();
                        // read qrCheck.vaccineFlg
                        qrCheckVaccineFlg = qrCheck.getVaccineFlg();
                        // read qrCheck.facePicFlg
                        qrCheckFacePicFlg = qrCheck.getFacePicFlg();
                        // read qrCheck.artist
                        artist = qrCheck.getArtist();
                        // read qrCheck.facePicImg
                        qrCheckFacePicImg = qrCheck.getFacePicImg();
                    }
                if((dirtyFlags & 0x28L) != 0) {
                    if(qrCheckVaccineFlg) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(qrCheckFacePicFlg) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read qrCheck.facePicFlg ? View.VISIBLE : View.INVISIBLE
                    qrCheckFacePicFlgViewVISIBLEViewINVISIBLE = ((qrCheckFacePicFlg) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // A null message leaves isEmpty false, so the message view ends up VISIBLE
                    // with null text. For example, "" gives INVISIBLE and any non-empty text gives
                    // VISIBLE.
                    if (qrCheckFacePicMessage != null) {
                        // read qrCheck.facePicMessage.isEmpty()
                        qrCheckFacePicMessageIsEmpty = qrCheckFacePicMessage.isEmpty();
                    }
                if((dirtyFlags & 0x28L) != 0) {
                    if(qrCheckFacePicMessageIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read qrCheck.vaccineFlg ? View.VISIBLE : View.INVISIBLE
                    qrCheckVaccineFlgViewVISIBLEViewINVISIBLE = ((qrCheckVaccineFlg) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read qrCheck.facePicMessage.isEmpty() ? View.INVISIBLE : View.VISIBLE
                    qrCheckFacePicMessageIsEmptyViewINVISIBLEViewVISIBLE = ((qrCheckFacePicMessageIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x2a covers a vaccine status change, a replaced item or full invalidation.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (qrCheck != null) {
                        // read qrCheck.vaccineStatus
                        qrCheckVaccineStatus = qrCheck.getVaccineStatus();
                    }
                    // Re-points observer slot 1 at the current item's status LiveData, so later
                    // changes raise flag 1.
                    updateLiveDataRegistration(1, qrCheckVaccineStatus);


                    // safeUnbox turns a missing value into 0, so a LiveData with no value yet
                    // passes status 0 to the adapter.
                    if (qrCheckVaccineStatus != null) {
                        // read qrCheck.vaccineStatus.getValue(), unboxed with null as 0
                        qrCheckVaccineStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(qrCheckVaccineStatus.getValue());
                    }
            }
        }
        // With a null item, every text is null, both flags are false, and the face frame and
        // vaccine button become INVISIBLE. The face message stays VISIBLE, because its null text
        // counts as not empty.
        if ((dirtyFlags & 0x28L) != 0) {

            // read qrCheck != null ? qrCheck.artist : null
            artistJavaLangStringNull = ((qrCheck != null) ? (artist) : (null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, artistJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, qrCheckName);
            // The face picture is set whenever the item changes, even when facePicFlg hides the
            // frame around it.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setFacePicture(this.qrFacePic, qrCheckFacePicImg);
            this.qrFacePicFrame.setVisibility(qrCheckFacePicFlgViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrFacePicMessage, qrCheckFacePicMessage);
            this.qrFacePicMessage.setVisibility(qrCheckFacePicMessageIsEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seat, qrCheckSeats);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourTitle, qrCheckTour);
            this.vaccineButtonEnter.setVisibility(qrCheckVaccineFlgViewVISIBLEViewINVISIBLE);
        }
        // 0x30 means a new view model or full invalidation; the footer receives the same view
        // model this binding holds.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeEnterFooter.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives null when there is no item or the LiveData has no value yet.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setQRCodeImage(this.qrCode, qrCheckQrCodeImgGetValue);
        }
        // The listener instance never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.vaccineButtonEnter.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            jp.soltara.tixpluslib.ticket.BindingAdapters.setVaccineImageEnter(this.vaccineButtonEnter, qrCheckVaccineStatusGetValue);
        }
        // Runs the footer's own pending bindings after this binding's, within the same pass.
        executeBindingsOn(includeEnterFooter);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewModel viewModel = mViewModel;
        // qrCheck
        jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem qrCheck = mQrCheck;


        // A click with no view model does nothing; with one, the current item is passed on even if
        // it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onVaccineButtonClick(qrCheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrCheck.qrCodeImg
        flag 1 (0x2L): qrCheck.vaccineStatus
        flag 2 (0x4L): includeEnterFooter
        flag 3 (0x8L): qrCheck
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): qrCheck.vaccineFlg ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): qrCheck.vaccineFlg ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): qrCheck.facePicFlg ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): qrCheck.facePicFlg ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): qrCheck.facePicMessage.isEmpty() ? View.INVISIBLE : View.VISIBLE
        flag 11 (0x800L): qrCheck.facePicMessage.isEmpty() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
