/*
 * Binds the stamp-check layout to a StampCheckViewItem holding one ticket's data and to a
 * StampCheckViewModel. It fills fourteen mapped views and an included footer binding with the
 * name, seats, ticket count, face picture, stamp image, vaccine button, sizes and margins. Setters
 * and LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, reads values only for the groups whose bits are set, and writes them to
 * the views. Device size flag 0 selects the *_0 dimensions and any other value the *_1 ones, while
 * footer and color-bar heights split again on value 1. A click on the vaccine button comes back
 * through _internalCallbackOnClick to the view model.
 */
package jp.soltara.tixpluslib.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.BindingAdapters;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewItem;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewModel;

/**
 * Implementing the click Listener lets mCallback18 forward vaccine-button clicks to
 * _internalCallbackOnClick, tagged with source id 1.
 */
public class IncludeStampCheckBindingImpl extends IncludeStampCheckBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has fifteen slots, matching the count given to mapBindings. setIncludes says
        // the view at index 1 (constraintLayout3) contains the footer layout, whose binding lands
        // in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_stamp_check_footer"},
            new int[] {14},
            new int[] {R.layout.include_stamp_check_footer});
        // No views are looked up by id alone, so every slot is filled from the tagged views and
        // the include.
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Bits stored here: 0x1 stamp image LiveData, 0x2 vaccine status LiveData, 0x4 footer, 0x8
     * consumed flag LiveData, 0x10 item replaced, 0x20 view model replaced, 0x40 full refresh. It
     * starts at all ones until the constructor's invalidateAll narrows it to 0x40. The higher bits
     * seen in executeBindings are set only on its local copy, never here.
     */
    private long mDirtyFlags = -1L;

    public IncludeStampCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the fifteen-slot array that the private
        // constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeStampCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, ids 0 to 3, which are the cases handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (jp.soltara.tixpluslib.databinding.IncludeStampCheckFooterBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (jp.soltara.tixpluslib.ticket.stamp.StampCheckStampView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            );
        // The tags were needed only to locate the views during mapping, so they are cleared here.
        this.concertColor.setTag(null);
        this.constraintLayout3.setTag(null);
        this.facePicFrame.setTag(null);
        // Registering the footer as a contained binding ties its change notifications to this
        // binding, which reach onFieldChange as local id 2.
        setContainedBinding(this.includeEnterFooter);
        this.includeStampCheckMain.setTag(null);
        this.nameAndSeats.setTag(null);
        this.stampCheckName.setTag(null);
        this.stampCheckSeats.setTag(null);
        this.stampCircle.setTag(null);
        this.stampFacePic.setTag(null);
        this.stampFacePicMessage.setTag(null);
        this.stampImg.setTag(null);
        this.stampView.setTag(null);
        this.ticketCount.setTag(null);
        this.vaccineButtonEnter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        // Schedules the first complete bind, without which no view would receive data or the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than ORing it is enough, because every mask tested in
                // executeBindings includes 0x40, so the next pass recomputes everything.
                mDirtyFlags = 0x40L;
        }
        includeEnterFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings count as pending while any local bit is set or while the footer still has its
        // own work queued.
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
        boolean variableSet = true;
        // Unknown variable ids return false without touching state. A value of the wrong type
        // makes the cast throw.
        if (BR.stampCheck == variableId) {
            setStampCheck((StampCheckViewItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StampCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStampCheck(@Nullable StampCheckViewItem StampCheck) {
        // Bit 0x10 is part of every mask that reads the item (0x50, 0x51, 0x52, 0x58, 0x70), so a
        // new item refreshes all item-driven views.
        this.mStampCheck = StampCheck;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.stampCheck);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StampCheckViewModel ViewModel) {
        // Bit 0x20 falls only in masks 0x70 and 0x60, so a new view model recomputes the concert
        // color and is handed to the footer, and nothing else.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer also observes LiveData, so it needs the same lifecycle owner to start and
        // stop with this screen.
        includeEnterFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 3 match the updateLiveDataRegistration calls in executeBindings, and id 2
        // is the footer. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStampCheckStampImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStampCheckVaccineStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeIncludeEnterFooter((jp.soltara.tixpluslib.databinding.IncludeStampCheckFooterBinding) object, fieldId);
            case 3 :
                return onChangeStampCheckConsumedFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStampCheckStampImg(androidx.lifecycle.MutableLiveData<java.lang.String> StampCheckStampImg, int fieldId) {
        // Only a whole-object change (BR._all) is recorded; any other property id returns false
        // and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStampCheckVaccineStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> StampCheckVaccineStatus, int fieldId) {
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
                    // Bit 0x4 is in none of the masks tested in executeBindings, so a footer
                    // change only keeps hasPendingBindings true until the next pass clears the
                    // bits.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStampCheckConsumedFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StampCheckConsumedFlg, int fieldId) {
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
            // Taking the bits and zeroing them under the lock means a change that arrives while
            // views are being written sets fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a setter running during this pass cannot mix values
        // from two items.
        StampCheckViewItem stampCheck = mStampCheck;
        StampCheckViewModel viewModel = mViewModel;
        float stampCheckNameTextSize = 0;
        java.lang.String stampCheckFacePicImg = null;
        float stampCircleSize = 0;
        float concertColorBottomMargin = 0;
        int stampImgVisibility = 0;
        java.lang.String stampCheckSeats = null;
        float nameAndSeatsTopMargin = 0;
        java.lang.String stampCheckStampImg = null;
        int stampCheckVaccineStatus = 0;
        java.lang.String stampCheckFacePicMessage = null;
        float stampImgSize = 0;
        float facePicFrameWidth = 0;
        int vaccineButtonEnterVisibility = 0;
        java.lang.String stampCheckConcertColor = null;
        int stampCheckDeviceSizeFlg = 0;
        java.lang.String stampCheckTicketsCount = null;
        int stampFacePicMessageVisibility = 0;
        float ticketCountTextSize = 0;
        float facePicFrameHeight = 0;
        int facePicFrameVisibility = 0;
        float stampViewTopMargin = 0;
        java.lang.String stampCheckNameText = null;
        boolean stampCheckIsDeviceSizeZero = false;

        // Mask 0x7b covers every group that reads from the item: the three LiveData bits, item,
        // view model and full refresh. A view model change alone enters because the 0x70 group
        // reads concertColor.
        if ((dirtyFlags & 0x7bL) != 0) {

            // Mask 0x50 (item replaced or full refresh) covers the item's plain getters, which are
            // not observed and change only when the item itself is set.
            if ((dirtyFlags & 0x50L) != 0) {
                boolean stampCheckVaccineFlg = false;
                boolean stampCheckFacePicFlg = false;
                boolean stampCheckFacePicMessageEmpty = false;

                    // With a null item every value keeps its default: texts null, flags false and
                    // deviceSizeFlg 0. A missing item is therefore laid out with the size-0
                    // dimensions and hidden face picture and vaccine button.
                    if (stampCheck != null) {
                        // read stampCheck.facePicImg
                        stampCheckFacePicImg = stampCheck.getFacePicImg();
                        // read stampCheck.vaccineFlg
                        stampCheckVaccineFlg = stampCheck.getVaccineFlg();
                        // read stampCheck.deviceSizeFlg
                        stampCheckDeviceSizeFlg = stampCheck.getDeviceSizeFlg();
                        // read stampCheck.facePicFlg
                        stampCheckFacePicFlg = stampCheck.getFacePicFlg();
                        // read stampCheck.facePicMessage
                        stampCheckFacePicMessage = stampCheck.getFacePicMessage();
                        // read stampCheck.name
                        stampCheckNameText = stampCheck.getName();
                        // read stampCheck.ticketsCount
                        stampCheckTicketsCount = stampCheck.getTicketsCount();
                        // read stampCheck.seats
                        stampCheckSeats = stampCheck.getSeats();
                    }

                // The branch bits ORed into the local copy record which side of each condition was
                // taken. Of all these, later code tests only 0x80 and 0x80000000.
                if((dirtyFlags & 0x50L) != 0) {
                    if(stampCheckVaccineFlg) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(stampCheckFacePicFlg) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read stampCheck.vaccineFlg ? View.VISIBLE : View.INVISIBLE
                vaccineButtonEnterVisibility = ((stampCheckVaccineFlg) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (stampCheck.deviceSizeFlg == 0)
                stampCheckIsDeviceSizeZero = ((stampCheckDeviceSizeFlg) == (0));
                // read stampCheck.facePicFlg ? View.VISIBLE : View.INVISIBLE
                facePicFrameVisibility = ((stampCheckFacePicFlg) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // Only the non-zero branch sets 0x80 and 0x80000000, which later gate the size-1
                // versus size-2 heights. For example, deviceSizeFlg 2 gives isDeviceSizeZero
                // false, sets 0x80, and later picks concert_color_height_2.
                if((dirtyFlags & 0x50L) != 0) {
                    if(stampCheckIsDeviceSizeZero) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                // A null message leaves the empty flag false, so the message view stays VISIBLE
                // with null text. Only an empty string hides it.
                if (stampCheckFacePicMessage != null) {
                    // read stampCheck.facePicMessage.isEmpty()
                    stampCheckFacePicMessageEmpty = stampCheckFacePicMessage.isEmpty();
                }

                if((dirtyFlags & 0x50L) != 0) {
                    if(stampCheckFacePicMessageEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // device size 0 uses the *_0 dimensions, any other size the *_1 dimensions
                stampImgSize = (stampCheckIsDeviceSizeZero ? (this.stampImg.getResources().getDimension(R.dimen.stamp_image_size_0)) : (this.stampImg.getResources().getDimension(R.dimen.stamp_image_size_1)));
                // getDimension returns the resource already converted to pixels for the current
                // display, as a float that the BindingAdapters methods apply.
                facePicFrameHeight = (stampCheckIsDeviceSizeZero ? (facePicFrame.getResources().getDimension(R.dimen.face_pic_height_0)) : (facePicFrame.getResources().getDimension(R.dimen.face_pic_height_1)));
                stampViewTopMargin = stampView.getResources().getDimension((stampCheckIsDeviceSizeZero?R.dimen.stamp_view_top_margin_0:R.dimen.stamp_view_top_margin_1));
                concertColorBottomMargin = (stampCheckIsDeviceSizeZero ? (concertColor.getResources().getDimension(R.dimen.concert_color_bottom_margin_0)) : (concertColor.getResources().getDimension(R.dimen.concert_color_bottom_margin_1)));
                stampCircleSize = (stampCheckIsDeviceSizeZero ? (stampCircle.getResources().getDimension(R.dimen.stamp_circle_size_0)) : (stampCircle.getResources().getDimension(R.dimen.stamp_circle_size_1)));
                ticketCountTextSize = ticketCount.getResources().getDimension((stampCheckIsDeviceSizeZero?R.dimen.stamp_ticket_count_size_0:R.dimen.stamp_ticket_count_size_1));
                stampCheckNameTextSize = (stampCheckIsDeviceSizeZero ? (stampCheckName.getResources().getDimension(R.dimen.stamp_text_size_0)) : (stampCheckName.getResources().getDimension(R.dimen.stamp_text_size_1)));
                facePicFrameWidth = facePicFrame.getResources().getDimension((stampCheckIsDeviceSizeZero?R.dimen.face_pic_width_0:R.dimen.face_pic_width_1));
                nameAndSeatsTopMargin = (stampCheckIsDeviceSizeZero ? (nameAndSeats.getResources().getDimension(R.dimen.stamp_name_top_margin_0)) : (nameAndSeats.getResources().getDimension(R.dimen.stamp_name_top_margin_1)));

                // read stampCheck.facePicMessage.isEmpty() ? View.INVISIBLE : View.VISIBLE
                stampFacePicMessageVisibility = ((stampCheckFacePicMessageEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Mask 0x51 adds the stamp image LiveData bit, so a new image value redoes only this
            // read, not the whole item.
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData stampImgLiveData = null;
                    if (stampCheck != null) {
                        // read stampCheck.stampImg
                        stampImgLiveData = stampCheck.getStampImg();
                    }
                    // Points observation slot 0 at the current item's LiveData, or at nothing when
                    // there is none, so later value changes arrive as onFieldChange case 0.
                    updateLiveDataRegistration(0, stampImgLiveData);

                // getValue can still be null when the LiveData has no value yet, and setStampImage
                // then receives null.
                if (stampImgLiveData != null) {
                    // read stampCheck.stampImg.getValue()
                    stampCheckStampImg = (java.lang.String) stampImgLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData vaccineStatusLiveData = null;
                    if (stampCheck != null) {
                        // read stampCheck.vaccineStatus
                        vaccineStatusLiveData = stampCheck.getVaccineStatus();
                    }
                    // safeUnbox turns a missing LiveData or a null value into status 0.
                    updateLiveDataRegistration(1, vaccineStatusLiveData);

                    // read safeUnbox(stampCheck.vaccineStatus.getValue())
                    stampCheckVaccineStatus = safeUnbox(vaccineStatusLiveData != null ? (java.lang.Integer) vaccineStatusLiveData.getValue() : null);
            }
            // The concert color string is read both for a new item and for a new view model, since
            // both feed the color conversion below.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (stampCheck != null) {
                        // read stampCheck.concertColor
                        stampCheckConcertColor = stampCheck.getConcertColor();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData consumedFlgLiveData = null;
                    if (stampCheck != null) {
                        // read stampCheck.consumedFlg
                        consumedFlgLiveData = stampCheck.getConsumedFlg();
                    }
                    // Slot 3 is re-pointed the same way, so the stamp image visibility follows the
                    // consumed flag live.
                    updateLiveDataRegistration(3, consumedFlgLiveData);

                // A missing LiveData or a null value unboxes to false, so the stamp image is
                // INVISIBLE until the ticket is marked consumed.
                boolean stampCheckConsumedFlg = safeUnbox(consumedFlgLiveData != null ? (java.lang.Boolean) consumedFlgLiveData.getValue() : null);
                if((dirtyFlags & 0x58L) != 0) {
                    if(stampCheckConsumedFlg) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read stampCheck.consumedFlg ? View.VISIBLE : View.INVISIBLE
                stampImgVisibility = ((stampCheckConsumedFlg) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // With no view model the color stays 0, and ColorDrawable(0) is fully transparent.
        int concertColorValue = 0;
        if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.setConcertColor(stampCheck.concertColor)
                    concertColorValue = viewModel.setConcertColor(stampCheckConcertColor);
                }
        }

        float footerHeightDevice = 0;
        float concertColorHeight = 0;
        // Both tested bits are set only by the non-zero device size branch above, so this block
        // runs only for device sizes other than 0.
        if ((dirtyFlags & 0x80000080L) != 0) {
                // read (stampCheck.deviceSizeFlg == 1)
                boolean stampCheckIsDeviceSizeOne = stampCheckDeviceSizeFlg == 1;
            if((dirtyFlags & 0x80000000L) != 0) {
                if(stampCheckIsDeviceSizeOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(stampCheckIsDeviceSizeOne) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

            // Value 1 picks stamp_footer_height_1 and any other non-zero value picks _2. For
            // example, deviceSizeFlg 3 gives stamp_footer_height_2.
            if ((dirtyFlags & 0x80000000L) != 0) {
                // read (stampCheck.deviceSizeFlg == 1) ? R.dimen.stamp_footer_height_1 : R.dimen.stamp_footer_height_2
                footerHeightDevice = getRoot().getResources().getDimension(stampCheckIsDeviceSizeOne ? R.dimen.stamp_footer_height_1 : R.dimen.stamp_footer_height_2);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // read (stampCheck.deviceSizeFlg == 1) ? R.dimen.concert_color_height_1 : R.dimen.concert_color_height_2
                concertColorHeight = concertColor.getResources().getDimension(stampCheckIsDeviceSizeOne ? R.dimen.concert_color_height_1 : R.dimen.concert_color_height_2);
            }
        }

        float includeEnterFooterHeight = 0;
        // For device size 0 this overrides both heights with the _0 resources. Otherwise it keeps
        // the values chosen above, so the footer height comes from footerHeightDevice.
        if ((dirtyFlags & 0x50L) != 0) {
                if (stampCheckIsDeviceSizeZero) {
                    // read R.dimen.concert_color_height_0
                    concertColorHeight = concertColor.getResources().getDimension(R.dimen.concert_color_height_0);
                }
                // read (stampCheck.deviceSizeFlg == 0) ? R.dimen.stamp_footer_height_0 : footerHeightDevice
                includeEnterFooterHeight = (stampCheckIsDeviceSizeZero ? getRoot().getResources().getDimension(R.dimen.stamp_footer_height_0) : footerHeightDevice);
        }
        else {
                // This reset is never applied, because writing the height to the view is also
                // gated on 0x50.
                concertColorHeight = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // All the layout sizes, margins, texts and visibilities from the item are written
            // together only when the item was replaced or fully refreshed.
            BindingAdapters.bindBottomMargin(this.concertColor, concertColorBottomMargin);
            BindingAdapters.setLayoutHeight(this.concertColor, concertColorHeight);
            this.facePicFrame.setVisibility(facePicFrameVisibility);
            BindingAdapters.setLayoutHeight(this.facePicFrame, facePicFrameHeight);
            BindingAdapters.setLayoutWidth(this.facePicFrame, facePicFrameWidth);
            // The footer's height is set on its root view from here, so the footer layout's own
            // height is replaced on every item bind.
            BindingAdapters.setLayoutHeight(this.includeEnterFooter.getRoot(), includeEnterFooterHeight);
            BindingAdapters.bindTopMargin(this.nameAndSeats, nameAndSeatsTopMargin);
            TextViewBindingAdapter.setText(this.stampCheckName, stampCheckNameText);
            BindingAdapters.bindTextSize(this.stampCheckName, stampCheckNameTextSize);
            TextViewBindingAdapter.setText(this.stampCheckSeats, stampCheckSeats);
            BindingAdapters.setLayoutHeight(this.stampCircle, stampCircleSize);
            BindingAdapters.setFacePicture(this.stampFacePic, stampCheckFacePicImg);
            TextViewBindingAdapter.setText(this.stampFacePicMessage, stampCheckFacePicMessage);
            this.stampFacePicMessage.setVisibility(stampFacePicMessageVisibility);
            BindingAdapters.setLayoutHeight(this.stampImg, stampImgSize);
            BindingAdapters.bindTopMargin(this.stampView, stampViewTopMargin);
            TextViewBindingAdapter.setText(this.ticketCount, stampCheckTicketsCount);
            BindingAdapters.bindTextSize(this.ticketCount, ticketCountTextSize);
            this.vaccineButtonEnter.setVisibility(vaccineButtonEnterVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A new ColorDrawable is created on each concert color pass rather than recoloring the
            // existing background.
            this.concertColor.setBackground(new ColorDrawable(concertColorValue));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The footer receives the same view model instance, accepted through its
            // BaseViewModel-typed setter.
            this.includeEnterFooter.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.stampImg.setVisibility(stampImgVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            BindingAdapters.setStampImage(this.stampImg, stampCheckStampImg);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is set only on a full refresh. The constructor's invalidateAll
            // guarantees this happens at least once.
            this.vaccineButtonEnter.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The button image follows the vaccine status integer and is redone whenever that
            // LiveData changes.
            BindingAdapters.setVaccineImageEnter(this.vaccineButtonEnter, stampCheckVaccineStatus);
        }
        // Runs the footer's own pending bindings after this binding's views are written, including
        // the view model just passed to it.
        executeBindingsOn(includeEnterFooter);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewModel viewModel = mViewModel;
        // StampCheck
        jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewItem stampCheck = mStampCheck;



        // Fields are read at click time, so the current item and view model are used. sourceId is
        // not checked, since only one callback exists. With no view model the click does nothing,
        // and a null item is passed through unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onVaccineButtonClick(stampCheck);
        }
    }
}
