/*
 * Keeps a vaccine-unlock view tree in step with a VaccineUnlockViewItem and passes unlock-button
 * clicks to a VaccineUnlockViewModel. Setters and LiveData callbacks only set bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later takes and clears those bits,
 * reads the item's name, deviceSizeFlg, stamp image and unlocked flag, and pushes text, margins,
 * heights, visibility and the image to the views. Bit 0x1 marks the stamp-image LiveData, 0x2 the
 * unlocked-flag LiveData, 0x4 the item, 0x8 the view model and 0x10 a full invalidation, while
 * higher bits are set only on the local copy to record branch choices.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;

/**
 * Implementing Listener lets the OnClickListener held in mCallback17 call back into
 * _internalCallbackOnClick on this instance.
 */
public class IncludeVaccineUnlockBindingImpl extends IncludeVaccineUnlockBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that the binding needs only by id get slots 7 to 12 of the 13-slot bindings array,
        // while slots 0 to 6 hold the root and the views driven by expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 7);
        sViewsWithIds.put(R.id.stamp_view, 8);
        sViewsWithIds.put(R.id.vaccine_icon, 9);
        sViewsWithIds.put(R.id.message3, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.vaccine_button_enter, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and never replaced, so executeBindings attaches it only on a
     * full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public IncludeVaccineUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest index 12 used in the mapping and the
        // cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeVaccineUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 for the stampImg LiveData and
        // field 1 for unlockedFlg, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (jp.soltara.tixpluslib.ticket.stamp.UnlockStampView) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[9]
            );
        // Tags on the mapped views are cleared once their slots are known, so these views carry no
        // leftover tag.
        this.message1.setTag(null);
        this.message2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.stampCircle.setTag(null);
        this.stampImg.setTag(null);
        this.unlockButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10, so the first
        // executeBindings runs every item block and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits, which is enough because 0x10 is
                // in each top-level mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings are tracked here, so any set bit is the only sign of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false and leave state untouched; a known id with an object of the wrong
     * type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vaccineUnlock == variableId) {
            setVaccineUnlock((jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVaccineUnlock(@Nullable jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem VaccineUnlock) {
        this.mVaccineUnlock = VaccineUnlock;
        synchronized(this) {
            // 0x4 is in masks 0x14, 0x15 and 0x16, so a new item recomputes every item-derived
            // value and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vaccineUnlock);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x8; the view model is read only when the button is
            // clicked, so setting it changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the indexes given to updateLiveDataRegistration: 0 for stampImg and
        // 1 for unlockedFlg, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVaccineUnlockStampImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVaccineUnlockUnlockedFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVaccineUnlockStampImg(androidx.lifecycle.MutableLiveData<java.lang.String> VaccineUnlockStampImg, int fieldId) {
        // LiveData changes arrive with BR._all; setting 0x1 and returning true signals a rebind,
        // and 0x1 is tested only by the 0x15 stamp-image blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVaccineUnlockUnlockedFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VaccineUnlockUnlockedFlg, int fieldId) {
        // Bit 0x2 is tested only by the 0x16 blocks, so an unlocked-flag change recomputes only
        // stampImg visibility.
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
            // Copying and zeroing inside the lock means a change made during binding sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vaccineUnlockUnlockedFlgViewVisibleViewInvisible = 0;
        jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem vaccineUnlock = mVaccineUnlock;
        java.lang.String vaccineUnlockStampImg = null;
        float dimemessage1EGetDimensionCon0CaseMessage2GetDimensionCon0Case = 0;
        java.lang.Boolean vaccineUnlockUnlockedFlg = null;
        float dimemessage20 = 0;
        java.lang.String name = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vaccineUnlockUnlockedFlgLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> vaccineUnlockStampImgLiveData = null;
        // Stays 0 when vaccineUnlock is null, so a missing item falls into the deviceSizeFlg == 0
        // dimensions.
        int vaccineUnlockDeviceSizeFlg0 = 0;
        boolean vaccineUnlockDeviceSizeFlgEq0 = false;
        float dimemessage2GetResourcesGetDimensionCon0Case = 0;
        float dimemessage10 = 0;
        float stampCircleGetResourcesGetDimensionCon0Case = 0;
        float stampImgGetResourcesGetDimensionCon0Case = 0;

        if ((dirtyFlags & 0x15L) != 0) {



                if (vaccineUnlock != null) {
                    // read vaccineUnlock.stampImg
                    vaccineUnlockStampImgLiveData = vaccineUnlock.getStampImg();
                }
                // A null LiveData clears the registration at index 0, so an earlier item's stamp
                // image no longer triggers rebinds.
                updateLiveDataRegistration(0, vaccineUnlockStampImgLiveData);


                if (vaccineUnlockStampImgLiveData != null) {
                    // read vaccineUnlock.stampImg.getValue()
                    vaccineUnlockStampImg = vaccineUnlockStampImgLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {



                if (vaccineUnlock != null) {
                    // read vaccineUnlock.unlockedFlg
                    vaccineUnlockUnlockedFlgLiveData = vaccineUnlock.getUnlockedFlg();
                }
                // Same rule as index 0: registering here is what later routes unlockedFlg changes
                // to onFieldChange case 1.
                updateLiveDataRegistration(1, vaccineUnlockUnlockedFlgLiveData);


                if (vaccineUnlockUnlockedFlgLiveData != null) {
                    // read vaccineUnlock.unlockedFlg.getValue()
                    vaccineUnlockUnlockedFlg = vaccineUnlockUnlockedFlgLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vaccineUnlock.unlockedFlg.getValue())
                boolean vaccineUnlockUnlockedFlgUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vaccineUnlockUnlockedFlg);
            if((dirtyFlags & 0x16L) != 0) {
                // The extra bits only record which side was taken on the local copy of the flags.
                if(vaccineUnlockUnlockedFlgUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vaccineUnlock.unlockedFlg.getValue()) ? View.VISIBLE : View.INVISIBLE
                vaccineUnlockUnlockedFlgViewVisibleViewInvisible = vaccineUnlockUnlockedFlgUnboxed ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {

                if (vaccineUnlock != null) {
                    // read vaccineUnlock.name
                    name = vaccineUnlock.getName();
                    // read vaccineUnlock.deviceSizeFlg
                    vaccineUnlockDeviceSizeFlg0 = vaccineUnlock.getDeviceSizeFlg();
                }


                // read vaccineUnlock.deviceSizeFlg == 0
                vaccineUnlockDeviceSizeFlgEq0 = (vaccineUnlockDeviceSizeFlg0) == (0);
            // The branch bits chosen here drive the next block: 0x80 and 0x20000 are set only when
            // deviceSizeFlg is not 0.
            if((dirtyFlags & 0x14L) != 0) {
                if(vaccineUnlockDeviceSizeFlgEq0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read vaccineUnlock.deviceSizeFlg == 0 ? @dimen/vaccine_view_bottom_margin_0 : @dimen/vaccine_view_bottom_margin_1
                dimemessage1EGetDimensionCon0CaseMessage2GetDimensionCon0Case = (float) ((vaccineUnlockDeviceSizeFlgEq0) ? (message1.getResources().getDimension(R.dimen.vaccine_view_bottom_margin_0)) : (message1.getResources().getDimension(R.dimen.vaccine_view_bottom_margin_1)));
                // read vaccineUnlock.deviceSizeFlg == 0 ? @dimen/vaccine_view_top_margin_0 : @dimen/vaccine_view_top_margin_1
                dimemessage20 = (float) ((vaccineUnlockDeviceSizeFlgEq0) ? (message2.getResources().getDimension(R.dimen.vaccine_view_top_margin_0)) : (message2.getResources().getDimension(R.dimen.vaccine_view_top_margin_1)));
        }
        // Mask 0x20080 matches only after the non-zero side was chosen above, so these resources
        // are fetched only when used. For example, deviceSizeFlg 1 yields stamp_circle_size_1 and
        // stamp_image_size_1, while 2 or any other non-zero value yields the _2 sizes.
        if ((dirtyFlags & 0x20080L) != 0) {





                // read vaccineUnlock.deviceSizeFlg == 1
                boolean vaccineUnlockDeviceSizeFlgEq1 = (vaccineUnlockDeviceSizeFlg0) == (1);
            if((dirtyFlags & 0x20000L) != 0) {
                if(vaccineUnlockDeviceSizeFlgEq1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(vaccineUnlockDeviceSizeFlgEq1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read vaccineUnlock.deviceSizeFlg == 1 ? @dimen/stamp_circle_size_1 : @dimen/stamp_circle_size_2
                stampCircleGetResourcesGetDimensionCon0Case = (float) ((vaccineUnlockDeviceSizeFlgEq1) ? (stampCircle.getResources().getDimension(R.dimen.stamp_circle_size_1)) : (stampCircle.getResources().getDimension(R.dimen.stamp_circle_size_2)));
                // read vaccineUnlock.deviceSizeFlg == 1 ? @dimen/stamp_image_size_1 : @dimen/stamp_image_size_2
                stampImgGetResourcesGetDimensionCon0Case = (float) ((vaccineUnlockDeviceSizeFlgEq1) ? (stampImg.getResources().getDimension(R.dimen.stamp_image_size_1)) : (stampImg.getResources().getDimension(R.dimen.stamp_image_size_2)));
        }
        // For deviceSizeFlg 0 this takes stamp_circle_size_0 and stamp_image_size_0 and ignores
        // the still-zero values from the skipped block; for 2 it takes the _2 sizes computed
        // above. dimemessage2GetResourcesGetDimensionCon0Case holds the circle height and
        // dimemessage10 the image height.
        if ((dirtyFlags & 0x14L) != 0) {
                // read vaccineUnlock.deviceSizeFlg == 0 ? @dimen/stamp_circle_size_0 : the size chosen for deviceSizeFlg 1 or other
                dimemessage2GetResourcesGetDimensionCon0Case = (float) ((vaccineUnlockDeviceSizeFlgEq0) ? (stampCircle.getResources().getDimension(R.dimen.stamp_circle_size_0)) : (stampCircleGetResourcesGetDimensionCon0Case));
                // read vaccineUnlock.deviceSizeFlg == 0 ? @dimen/stamp_image_size_0 : the size chosen for deviceSizeFlg 1 or other
                dimemessage10 = (float) ((vaccineUnlockDeviceSizeFlgEq0) ? (stampImg.getResources().getDimension(R.dimen.stamp_image_size_0)) : (stampImgGetResourcesGetDimensionCon0Case));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs only for an item change or full invalidation, so LiveData-only changes leave
            // margins, name text and heights alone.
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindBottomMargin(this.message1, dimemessage1EGetDimensionCon0CaseMessage2GetDimensionCon0Case);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTopMargin(this.message2, dimemessage20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutHeight(this.stampCircle, dimemessage2GetResourcesGetDimensionCon0Case);
            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutHeight(this.stampImg, dimemessage10);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // INVISIBLE rather than GONE keeps the image's space in the layout while it is hidden.
            this.stampImg.setVisibility(vaccineUnlockUnlockedFlgViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives null when there is no item or no stamp-image value, since
            // vaccineUnlockStampImg keeps its initial null.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setStampImage(this.stampImg, vaccineUnlockStampImg);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Needed only once because mCallback17 never changes; later rebinds without 0x10 skip
            // this.
            this.unlockButton.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first so a concurrent setViewModel cannot change it
        // between the check and the call; with no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onUnlockButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
