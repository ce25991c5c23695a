/*
 * Keeps the ticket-page footer in step with a FooterViewItem and a BaseViewModel: six button and
 * icon visibilities come from the footer's Boolean LiveData flags, the root height comes from the
 * view model's deviceSizeFlg, and six click listeners forward taps to view-model handlers. Setters
 * and LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, re-reads only the affected sources, re-registers
 * observers and writes the views. Bit 9, set by invalidateAll, is in every mask, so a full
 * invalidation refreshes everything, and methods touch mDirtyFlags only inside synchronized(this).
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.BaseViewModel;
import jp.soltara.tixpluslib.ticket.FooterViewItem;

public class IncludeTicketPageFooterBindingImpl extends IncludeTicketPageFooterBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    /**
     * No nested bindings come from include tags here, so there is no table of included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only top_left_area is located by its id, into slot 8; it has no expression, while the
        // views in slots 0 to 7 carry expressions and are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_left_area, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener holds a source id for _internalCallbackOnClick; the digits in the field names
     * differ from those ids, so mCallback21 has id 1 and mCallback26 has id 6.
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings fills a nine-slot array: the root at 0 and the eight footer views at 1 to 8.
     */
    public IncludeTicketPageFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeTicketPageFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of LiveData slots, 0 to 6, shared by onFieldChange and
        // updateLiveDataRegistration. Array slots passed on: 7 consume, 4 detail, 5 privilege, 2
        // return, 1 send, 6 special event, 8 top-left area, 3 trade.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            );
        // Clears the tags mapBindings used to find these views once they are held in fields.
        this.consumeButton.setTag(null);
        this.detailButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privilege.setTag(null);
        this.returnTicketTap.setTag(null);
        this.sendTicketTap.setTag(null);
        this.specialEvent.setTag(null);
        this.tradeTicketTap.setTag(null);
        // Marks the root with this binding, which lets a later lookup on the same root view return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback23 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 6 select send, return, trade, concert details, privilege and consume in
        // _internalCallbackOnClick.
        mCallback24 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 4);
        mCallback25 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 5);
        mCallback21 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        mCallback26 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 6);
        mCallback22 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners are built, because the first executeBindings, which this
        // schedules, attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; bit 9 alone is
                // enough because every mask in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it, so several changes made before the
        // next pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one set by a change that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets callers that hold only a variable id set a value; an id other than footer or
        // viewModel returns false and changes nothing, and a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.footer == variableId) {
            setFooter((FooterViewItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooter(@Nullable FooterViewItem Footer) {
        // The field is written before the bit, so a pass that sees bit 0x80 also sees this footer.
        this.mFooter = Footer;
        synchronized(this) {
            // 0x80 is part of every footer mask, 0x281 through 0x2c0, so all six footer flags are
            // re-read and their observers moved to the new footer's LiveData.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's own footer property about the change; the view update
        // comes from the rebind requested next.
        notifyPropertyChanged(BR.footer);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is only in mask 0x310, so a new view model reruns the height section alone;
            // taps need no rebind since the click handler reads mViewModel when the tap happens.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 4 is the view model's
        // Integer size flag, the others are footer Boolean flags; an unknown slot returns false
        // and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                // The casts rely on executeBindings registering each slot with the LiveData of the
                // matching value type.
                return onChangeFooterConsumeButtonFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFooterReturnButtonFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFooterTradeButtonFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFooterSendButtonFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceSizeFlg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeFooterSpecialEventFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFooterPrivilegeButtonFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: a change to the whole value sets bit 0x1, which reruns only the consume-button
     * steps; any other fieldId returns false and leaves the view as it is.
     */
    private boolean onChangeFooterConsumeButtonFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FooterConsumeButtonFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: reruns only the return-button steps under mask 0x282.
     */
    private boolean onChangeFooterReturnButtonFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FooterReturnButtonFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: trade-button steps under mask 0x284.
     */
    private boolean onChangeFooterTradeButtonFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FooterTradeButtonFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: send-button steps under mask 0x288.
     */
    private boolean onChangeFooterSendButtonFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FooterSendButtonFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: lies outside the footer union 0x2ef and inside 0x310, so only the root
     * height is recomputed.
     */
    private boolean onChangeViewModelDeviceSizeFlg(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeviceSizeFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: special-event icon steps under mask 0x2a0.
     */
    private boolean onChangeFooterSpecialEventFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FooterSpecialEventFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: privilege-button steps under mask 0x2c0.
     */
    private boolean onChangeFooterPrivilegeButtonFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FooterPrivilegeButtonFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a change that lands while this method runs sets fresh
        // bits and requests another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once, so every section works from the same footer and view model
        // even if a setter runs meanwhile.
        jp.soltara.tixpluslib.ticket.FooterViewItem footer = mFooter;
        int footer2GoneUnbox1 = 0;
        java.lang.Integer viewModel2DeviceSizeFlg1Int = null;
        java.lang.Boolean footerConsumeButtonFlg1 = null;
        java.lang.Boolean footerReturnButtonFlg1 = null;
        int viewModelDeviceSizeFlg1 = 0;
        // Receives the chosen height in pixels; each pass through the 0x310 block overwrites the
        // 0f start before it is used.
        float viewModelDeviceSizeFlg1ZooReturn0Viewmod = 0f;
        jp.soltara.tixpluslib.ticket.BaseViewModel viewModel2 = mViewModel;
        java.lang.Boolean footerTradeButtonFlg1 = null;
        java.lang.Boolean footerSendButtonFlg1 = null;
        boolean footerSendButtonFlgGet5 = false;
        boolean footerTradeButtonFlg11 = false;
        boolean viewModelDeviceSizeFlgInt0 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModel2DeviceSizeFlg = null;
        java.lang.Boolean footerSpecialEventFlg1 = null;
        java.lang.Boolean footerPrivilegeButtonFlg1 = null;
        int returnButtonFlg5 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> footerSpecialEventFlg = null;
        boolean footerReturnButtonFlg1Vi = false;
        boolean footerPrivilegeButtonFlg11 = false;
        int tradeButtonFlg5 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> footerSendButtonFlg = null;
        boolean footerSpecialEventFlg1Vi = false;
        int specialEventFlg5 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> footerPrivilegeButtonFlg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> footerTradeButtonFlg = null;
        int sendButtonFlg5 = 0;
        boolean consumeButtonFlgGet4 = false;
        int footerConsumeButtonFlg1Vis = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> footerReturnButtonFlg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> footerConsumeButtonFlg = null;

        // 0x2ef is bits 0 to 3, 5 to 7 and 9, the union of the six footer masks; a change to only
        // the view model or its size flag skips this whole block.
        if ((dirtyFlags & 0x2efL) != 0) {


            // 0x281 means full rebind (0x200), new footer (0x80) or a consumeButtonFlg change
            // (0x1); with dirty 0x1 alone, only this section and the consume button's
            // setVisibility run.
            if ((dirtyFlags & 0x281L) != 0) {

                if (footer != null) {
                    // read Footer.consumeButtonFlg
                    footerConsumeButtonFlg = footer.getConsumeButtonFlg();
                }
                // Moves observer slot 0 to the current LiveData; with no footer it receives null,
                // which drops the observer on the previous footer's flag.
                updateLiveDataRegistration(0, footerConsumeButtonFlg);

                // safeUnbox turns null into false, so no footer, no LiveData or no value all give
                // INVISIBLE; only true gives VISIBLE.
                if (footerConsumeButtonFlg != null) {
                    // read Footer.consumeButtonFlg.getValue()
                    footerConsumeButtonFlg1 = footerConsumeButtonFlg.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Footer.consumeButtonFlg.getValue())
                    consumeButtonFlgGet4 = androidx.databinding.ViewDataBinding.safeUnbox(footerConsumeButtonFlg1);
                if((dirtyFlags & 0x281L) != 0) {
                    if(consumeButtonFlgGet4) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Footer.consumeButtonFlg.getValue()) ? View.VISIBLE : View.INVISIBLE
                    footerConsumeButtonFlg1Vis = (consumeButtonFlgGet4) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // Same steps for returnButtonFlg with slot 1 and bit 0x2; the trade, send,
            // special-event and privilege sections repeat them with slots 2, 3, 5 and 6.
            if ((dirtyFlags & 0x282L) != 0) {

                if (footer != null) {
                    // read Footer.returnButtonFlg
                    footerReturnButtonFlg = footer.getReturnButtonFlg();
                }
                updateLiveDataRegistration(1, footerReturnButtonFlg);

                if (footerReturnButtonFlg != null) {
                    // read Footer.returnButtonFlg.getValue()
                    footerReturnButtonFlg1 = footerReturnButtonFlg.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Footer.returnButtonFlg.getValue())
                    footerReturnButtonFlg1Vi = androidx.databinding.ViewDataBinding.safeUnbox(footerReturnButtonFlg1);
                if((dirtyFlags & 0x282L) != 0) {
                    if(footerReturnButtonFlg1Vi) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Footer.returnButtonFlg.getValue()) ? View.VISIBLE : View.INVISIBLE
                    returnButtonFlg5 = (footerReturnButtonFlg1Vi) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x284L) != 0) {

                if (footer != null) {
                    // read Footer.tradeButtonFlg
                    footerTradeButtonFlg = footer.getTradeButtonFlg();
                }
                updateLiveDataRegistration(2, footerTradeButtonFlg);

                if (footerTradeButtonFlg != null) {
                    // read Footer.tradeButtonFlg.getValue()
                    footerTradeButtonFlg1 = footerTradeButtonFlg.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Footer.tradeButtonFlg.getValue())
                    footerTradeButtonFlg11 = androidx.databinding.ViewDataBinding.safeUnbox(footerTradeButtonFlg1);
                if((dirtyFlags & 0x284L) != 0) {
                    if(footerTradeButtonFlg11) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Footer.tradeButtonFlg.getValue()) ? View.VISIBLE : View.INVISIBLE
                    tradeButtonFlg5 = (footerTradeButtonFlg11) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x288L) != 0) {

                if (footer != null) {
                    // read Footer.sendButtonFlg
                    footerSendButtonFlg = footer.getSendButtonFlg();
                }
                updateLiveDataRegistration(3, footerSendButtonFlg);

                if (footerSendButtonFlg != null) {
                    // read Footer.sendButtonFlg.getValue()
                    footerSendButtonFlg1 = footerSendButtonFlg.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Footer.sendButtonFlg.getValue())
                    footerSendButtonFlgGet5 = androidx.databinding.ViewDataBinding.safeUnbox(footerSendButtonFlg1);
                if((dirtyFlags & 0x288L) != 0) {
                    if(footerSendButtonFlgGet5) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Footer.sendButtonFlg.getValue()) ? View.VISIBLE : View.INVISIBLE
                    sendButtonFlg5 = (footerSendButtonFlgGet5) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                if (footer != null) {
                    // read Footer.specialEventFlg
                    footerSpecialEventFlg = footer.getSpecialEventFlg();
                }
                updateLiveDataRegistration(5, footerSpecialEventFlg);

                if (footerSpecialEventFlg != null) {
                    // read Footer.specialEventFlg.getValue()
                    footerSpecialEventFlg1 = footerSpecialEventFlg.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Footer.specialEventFlg.getValue())
                    footerSpecialEventFlg1Vi = androidx.databinding.ViewDataBinding.safeUnbox(footerSpecialEventFlg1);
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(footerSpecialEventFlg1Vi) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Footer.specialEventFlg.getValue()) ? View.VISIBLE : View.INVISIBLE
                    specialEventFlg5 = (footerSpecialEventFlg1Vi) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // Unlike the other flags, false here yields GONE, so a hidden privilege button frees
            // its space in the layout rather than leaving a blank one.
            if ((dirtyFlags & 0x2c0L) != 0) {

                if (footer != null) {
                    // read Footer.privilegeButtonFlg
                    footerPrivilegeButtonFlg = footer.getPrivilegeButtonFlg();
                }
                updateLiveDataRegistration(6, footerPrivilegeButtonFlg);

                if (footerPrivilegeButtonFlg != null) {
                    // read Footer.privilegeButtonFlg.getValue()
                    footerPrivilegeButtonFlg1 = footerPrivilegeButtonFlg.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Footer.privilegeButtonFlg.getValue())
                    footerPrivilegeButtonFlg11 = androidx.databinding.ViewDataBinding.safeUnbox(footerPrivilegeButtonFlg1);
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(footerPrivilegeButtonFlg11) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Footer.privilegeButtonFlg.getValue()) ? View.VISIBLE : View.GONE
                    footer2GoneUnbox1 = (footerPrivilegeButtonFlg11) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }


        // 0x310 means full rebind, new view model or a deviceSizeFlg change; the root height
        // depends on nothing else.
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel2 != null) {
                    // read ViewModel.deviceSizeFlg
                    viewModel2DeviceSizeFlg = viewModel2.getDeviceSizeFlg();
                }
            // Slot 4; a null view model passes null and detaches any earlier size LiveData.
            updateLiveDataRegistration(4, viewModel2DeviceSizeFlg);


                // A null LiveData or null value unboxes to 0. E.g. null or 0 selects
                // ticket_footer_height_0, while 1, 2 or -1 select ticket_footer_height_1.
                if (viewModel2DeviceSizeFlg != null) {
                    // read ViewModel.deviceSizeFlg.getValue()
                    viewModel2DeviceSizeFlg1Int = viewModel2DeviceSizeFlg.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.deviceSizeFlg.getValue())
                viewModelDeviceSizeFlg1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModel2DeviceSizeFlg1Int);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.deviceSizeFlg.getValue()) == 0
                viewModelDeviceSizeFlgInt0 = (viewModelDeviceSizeFlg1) == (0);
            if((dirtyFlags & 0x310L) != 0) {
                if(viewModelDeviceSizeFlgInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // getDimension returns the value already converted to pixels for the current
                // display, as a float.
                if (viewModelDeviceSizeFlgInt0) {
                    // read @dimen/ticket_footer_height_0
                    viewModelDeviceSizeFlg1ZooReturn0Viewmod = mboundView0.getResources().getDimension(R.dimen.ticket_footer_height_0);
                } else {
                    // read @dimen/ticket_footer_height_1
                    viewModelDeviceSizeFlg1ZooReturn0Viewmod = mboundView0.getResources().getDimension(R.dimen.ticket_footer_height_1);
                }
        }
        // Only a full rebind sets the listeners; partial passes leave them in place because
        // nothing else replaces them.
        if ((dirtyFlags & 0x200L) != 0) {

            // Ids wired here: consume 6, detail 4, privilege 5, return 2, send 1, trade 3, each
            // matching its handler case.
            this.consumeButton.setOnClickListener(mCallback26);
            this.detailButton.setOnClickListener(mCallback24);
            this.privilege.setOnClickListener(mCallback25);
            this.returnTicketTap.setOnClickListener(mCallback22);
            this.sendTicketTap.setOnClickListener(mCallback21);
            this.tradeTicketTap.setOnClickListener(mCallback23);
        }
        // Each view write uses the same mask as the block that computed its value, so the value
        // written is never a leftover default.
        if ((dirtyFlags & 0x281L) != 0) {

            this.consumeButton.setVisibility(footerConsumeButtonFlg1Vis);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Hands the pixel height to BindingAdapters.setLayoutHeight for the root
            // ConstraintLayout.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutHeight(this.mboundView0, viewModelDeviceSizeFlg1ZooReturn0Viewmod);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.privilege.setVisibility(footer2GoneUnbox1);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.returnTicketTap.setVisibility(returnButtonFlg5);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            this.sendTicketTap.setVisibility(sendButtonFlg5);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.specialEvent.setVisibility(specialEventFlg5);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            this.tradeTicketTap.setVisibility(tradeButtonFlg5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.soltara.tixpluslib.ticket.BaseViewModel viewModel = mViewModel;



        // sourceId is the id each listener was built with; every case ignores the tap while
        // mViewModel is null, and ids outside 1 to 6 match no case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The view model comes from a local copied on entry, so a concurrent setViewModel
                // cannot swap it between the null check and the call.
                if (viewModelJavaLangObjectNull) {

                        // callback
                        viewModel.onSendButton();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        // callback
                        viewModel.onReturnButton();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        // callback
                        viewModel.onTradeButton();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        // callback
                        viewModel.onConcertDetailsButton();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        // callback
                        viewModel.onPrivilegeButton();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        // callback
                        viewModel.onConsumeButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footer.consumeButtonFlg
        flag 1 (0x2L): footer.returnButtonFlg
        flag 2 (0x4L): footer.tradeButtonFlg
        flag 3 (0x8L): footer.sendButtonFlg
        flag 4 (0x10L): viewModel.deviceSizeFlg
        flag 5 (0x20L): footer.specialEventFlg
        flag 6 (0x40L): footer.privilegeButtonFlg
        flag 7 (0x80L): footer
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): footer.tradeButtonFlg ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): footer.tradeButtonFlg ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): footer.sendButtonFlg ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): footer.sendButtonFlg ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): @dimen/ticket_footer_height_1
        flag 15 (0x8000L): @dimen/ticket_footer_height_0
        flag 16 (0x10000L): footer.consumeButtonFlg ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): footer.consumeButtonFlg ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): footer.specialEventFlg ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000L): footer.specialEventFlg ? View.VISIBLE : View.INVISIBLE
        flag 20 (0x100000L): footer.returnButtonFlg ? View.VISIBLE : View.INVISIBLE
        flag 21 (0x200000L): footer.returnButtonFlg ? View.VISIBLE : View.INVISIBLE
        flag 22 (0x400000L): footer.privilegeButtonFlg ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): footer.privilegeButtonFlg ? View.VISIBLE : View.GONE
    flag mapping end*/
}
