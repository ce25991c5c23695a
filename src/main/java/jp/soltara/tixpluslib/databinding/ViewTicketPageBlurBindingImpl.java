/*
 * Binds the blur panels of a ticket page (received, trading, traded, cancel, mirror,
 * mirror-received, sharing, waiting-send-back and enter-redisplay) and four buttons to a
 * TicketPageViewItem, a BlurViewItem and a TicketPageViewModel, using view fields held by
 * ViewTicketPageBlurBinding. The three setters and the ten LiveData observers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots those bits, recomputes only
 * the values whose masks match, and then writes them to the views. The ticket page decides text
 * sizes, margins and background shapes, each blur LiveData decides one panel's visibility or text,
 * and the view model styles two buttons. Four click callbacks send button taps back to the view
 * model, and each reads the current variables at tap time.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;

/**
 * Implementing OnClickListener.Listener lets the four callbacks built in the constructor call back
 * into _internalCallbackOnClick, passing the fixed source id each one was created with.
 */
public class ViewTicketPageBlurBindingImpl extends ViewTicketPageBlurBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that need a field but are not bound to any
     * expression; the static block fills slots 26 to 35 of the 36-entry array that mapBindings
     * builds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Root FrameLayout from slot 0; the shown code uses it only to clear its binding tag in the
     * constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each callback wraps this binding with a fixed source id: mCallback9 is 1, mCallback10 is 2,
     * mCallback11 is 3 and mCallback12 is 4. _internalCallbackOnClick switches on that id, so the
     * number in the field name is not the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    static {
        // These slot numbers must agree with the casts in the private constructor. For example,
        // slot 26 is cast to a TextView there and slot 29 to an ImageView, so changing a view's
        // type or slot here without changing the cast fails at construction.
        sViewsWithIds.put(R.id.cancel_message2, 26);
        sViewsWithIds.put(R.id.cancel_message3, 27);
        sViewsWithIds.put(R.id.cancel_message4, 28);
        sViewsWithIds.put(R.id.sharing_sending_mark, 29);
        sViewsWithIds.put(R.id.received_sending_mark, 30);
        sViewsWithIds.put(R.id.mirror_message2, 31);
        sViewsWithIds.put(R.id.mirror_received_sending_mark, 32);
        sViewsWithIds.put(R.id.trading_sending_mark, 33);
        sViewsWithIds.put(R.id.traded_sending_mark, 34);
        sViewsWithIds.put(R.id.waiting_send_back_mark, 35);
    }

    /**
     * Entry point after inflation: mapBindings walks the root view tree once and returns a 36-slot
     * array of views. It finds each view by its binding tag or through sViewsWithIds, and the
     * private constructor then casts the slots into typed fields.
     */
    public ViewTicketPageBlurBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array and hands most slots to the superclass as typed view fields, then
     * clears tags, creates the click callbacks and schedules the first full bind.
     */
    private ViewTicketPageBlurBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of locally observed fields, and it matches LiveData slots 0 to 9
        // used by updateLiveDataRegistration and onFieldChange. The argument order fixes which
        // array slot becomes which superclass field, so if a layout change moves a view, these
        // indices must move with it.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the layout tags that mapBindings used to find these views, so the tags stop
        // holding binding markers once each view is held in a field.
        this.cancelBlur.setTag(null);
        this.cancelButton.setTag(null);
        this.cancelExpiredAt.setTag(null);
        this.cancelMessage1.setTag(null);
        this.cancelSendingMark.setTag(null);
        this.contactButton.setTag(null);
        this.enterRedisplayBlur.setTag(null);
        this.enterRedisplayButton.setTag(null);
        this.enterRedisplayMessage1.setTag(null);
        this.enterRedisplayMessage2.setTag(null);
        // The root has no superclass field, so it is kept here and read from slot 0 before its tag
        // is cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mirrorBlur.setTag(null);
        this.mirrorButton.setTag(null);
        this.mirrorMessage1.setTag(null);
        this.mirrorReceivedBlur.setTag(null);
        this.mirrorReceivedMessage.setTag(null);
        this.receivedBlur.setTag(null);
        this.receivedMessage.setTag(null);
        this.sharingBlur.setTag(null);
        this.sharingMessage.setTag(null);
        this.tradedBlur.setTag(null);
        this.tradedMessage.setTag(null);
        this.tradingBlur.setTag(null);
        this.tradingMessage.setTag(null);
        this.waitingSendBackBlur.setTag(null);
        this.waitingSendBackMessage.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        // The callbacks are built once and never replaced. Because the handlers read mViewModel
        // and mTicketPage when a tap happens, setting new variables later needs no new listeners.
        mCallback11 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 3);
        mCallback12 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 4);
        mCallback10 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 2);
        // Marks all bindings dirty through the 0x2000 bit, so the first executeBindings fills
        // every view, including the click listeners that only a full pass installs.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Every mask tested in executeBindings contains 0x2000, so that
     * single bit makes every compute and apply block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier pending bits, which is harmless
                // because 0x2000 already covers all of them.
                mDirtyFlags = 0x2000L;
                // Cleared together with mDirtyFlags so that hasPendingBindings reflects only the
                // new full-invalidate request.
                mDirtyFlags_1 = 0x0L;
        }
        // Only schedules the rebind; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports work as pending when either flag word has any bit set. The lock keeps this read
     * consistent with setters, observers and executeBindings, which also lock this object while
     * they touch the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids for the three layout variables. Any other id returns false,
     * which tells the caller the variable is not part of this layout. A value of the wrong type
     * fails its cast with ClassCastException, while null passes through to the typed setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ticketPage == variableId) {
            setTicketPage((jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem) variable);
        }
        else if (BR.blur == variableId) {
            setBlur((jp.soltara.tixpluslib.ticket.BlurViewItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x400 so that the scheduled pass reads the new value. Bit
     * 0x400 is part of mask 0x2400, which recomputes every text size, margin and background
     * drawable in executeBindings. Passing null resets those to the deviceSizeFlg 0 and
     * no-full-screen-item choices.
     */
    @Override
    public void setTicketPage(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem TicketPage) {
        this.mTicketPage = TicketPage;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells anyone observing this binding's properties that ticketPage changed; the views
        // themselves update only through the rebind requested next.
        notifyPropertyChanged(BR.ticketPage);
        super.requestRebind();
    }

    /**
     * Bit 0x800 appears in all ten blur masks (0x2801 through 0x2a00). A new BlurViewItem, or
     * null, therefore makes every panel re-read its LiveData and moves all ten observer
     * registrations to the new objects.
     */
    @Override
    public void setBlur(@Nullable jp.soltara.tixpluslib.ticket.BlurViewItem Blur) {
        this.mBlur = Blur;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.blur);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 drives only the 0x3000 block, which restyles contactButton and
     * enterRedisplayButton. The click handlers pick up the new model without a rebind because they
     * read mViewModel at tap time.
     */
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The superclass calls this when a LiveData registered under localFieldId changes. The id is
     * the number passed to updateLiveDataRegistration in executeBindings; for example, id 4 is
     * blur.distributionExpiredAt. Returning true makes the superclass request a rebind, and
     * unknown ids return false. Each cast matches the LiveData type registered for that slot.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlurReceivedBlurFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBlurTradingBlurFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBlurTradedBlurFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBlurEnterRedisplayBlurFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBlurDistributionExpiredAt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBlurMirrorReceivedBlurFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBlurCancelBlurFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBlurMirrorBlurFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeBlurWaitingSendBackFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeBlurSharingBlurFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 1 shifted left by 0, which is 0x1, so only the 0x2801 block reruns and
     * refreshes receivedBlur's visibility. LiveData changes arrive with BR._all, so any other
     * fieldId is ignored and the method returns false.
     */
    private boolean onChangeBlurReceivedBlurFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlurReceivedBlurFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which executeBindings tests through mask 0x2802 to refresh
     * tradingBlur's visibility alone.
     */
    private boolean onChangeBlurTradingBlurFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlurTradingBlurFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which is tested through mask 0x2804 and drives tradedBlur's
     * visibility.
     */
    private boolean onChangeBlurTradedBlurFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlurTradedBlurFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which is tested through mask 0x2808 and drives enterRedisplayBlur's
     * visibility.
     */
    private boolean onChangeBlurEnterRedisplayBlurFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlurEnterRedisplayBlurFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10. Its 0x2810 block reads a String rather than a flag and sets it as
     * cancelExpiredAt's text, with no visibility change.
     */
    private boolean onChangeBlurDistributionExpiredAt(androidx.lifecycle.MutableLiveData<java.lang.String> BlurDistributionExpiredAt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which is tested through mask 0x2820 and drives mirrorReceivedBlur's
     * visibility.
     */
    private boolean onChangeBlurMirrorReceivedBlurFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlurMirrorReceivedBlurFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which is tested through mask 0x2840 and drives cancelBlur's
     * visibility.
     */
    private boolean onChangeBlurCancelBlurFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlurCancelBlurFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, which is tested through mask 0x2880 and drives mirrorBlur's
     * visibility.
     */
    private boolean onChangeBlurMirrorBlurFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlurMirrorBlurFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100, which is tested through mask 0x2900 and drives
     * waitingSendBackBlur's visibility.
     */
    private boolean onChangeBlurWaitingSendBackFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlurWaitingSendBackFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200, which is tested through mask 0x2a00 and drives sharingBlur's
     * visibility.
     */
    private boolean onChangeBlurSharingBlurFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlurSharingBlurFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled rebind in three phases: it snapshots the pending bits, computes values
     * for each block whose mask matches them, and applies those values under the same masks. For
     * example, a change to blur.tradingBlurFlg alone leaves dirtyFlags at 0x2. Then only the
     * 0x2bff and 0x2802 tests pass, and the only view written is tradingBlur, through
     * setVisibility.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. If a setter or observer fires while the
        // views are being written, it sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Locals start at neutral defaults (null, 0, 0f, false) and are overwritten only inside
        // blocks whose bits are set. Each apply step below tests the same mask as the block that
        // computed its value, so a view is written only in a pass that also recomputed that value.
        java.lang.String dataBlurDistributionExpiredAt = null;
        int viewModelSetButtonTextColor = 0;
        android.graphics.drawable.Drawable mirrorBlurAndroidDrawableAllRadius10BlackBlurMirrorBlurAndroidDrawableAllRadius5BlackBlur = null;
        androidx.lifecycle.LiveData<java.lang.String> blurDistributionExpiredAt = null;
        // The three variables are read once into locals, so the whole pass works from one set of
        // objects even if a setter replaces a field midway.
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem ticketPage = mTicketPage;
        jp.soltara.tixpluslib.ticket.BlurViewItem blur = mBlur;
        android.graphics.drawable.Drawable cancelBlurAndroidDrawableAllRadius10BlackBlurCancelBlurAndroidDrawableAllRadius5BlackBlur = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> blurEnterRedisplayBlurFlg = null;
        android.graphics.drawable.Drawable enterRedisplayBlurAndroidDrawableEnterMaskGradiationTopRadius10EnterRedisplayBlurAndroidDrawableEnterMaskGradiationTopRadius5 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> blurMirrorReceivedBlurFlg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> blurTradingBlurFlg = null;
        java.lang.Boolean dataBlurMirrorReceivedBlurFlg = null;
        android.graphics.drawable.Drawable contextGetDrawableTradedBlurAndroidDrawableAllRadius10BlackBlurContextGetDrawableTradedBlurAndroidDrawableAllRadius5BlackBlur = null;
        android.graphics.drawable.Drawable receivedBlurAndroidDrawableAllRadius10BlackBlurReceivedBlurAndroidDrawableAllRadius5BlackBlur = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> blurCancelBlurFlg = null;
        float mirrorReceivedMessageIsTabletFlag0R_dimenBlur_message1_text_size_0MirrorReceivedMessageR_dimenBlur_message1_text_size_1 = 0f;
        android.graphics.drawable.Drawable mirrorReceivedBlurAndroidDrawableAllRadius10BlackBlurMirrorReceivedBlurAndroidDrawableAllRadius5BlackBlur = null;
        float enterRedisplayMessageTopMarginEnterRedisplayMessage1 = 0f;
        float mirrorMessageIsTabletFlag0R_dimenBlur_message1_text_size_0MirrorMessageR_dimenBlur_message1_text_size_1 = 0f;
        android.graphics.drawable.Drawable contextGetDrawableWaitingSendBackBlurAndroidDrawableAllRadius10BlackBlurContextGetDrawableWaitingSendBackBlurAndroidDrawableAllRadius5BlackBlur = null;
        int boundviewViewVisibilityBindingAdaptersisVisibleBlurReceivedBlurFlg = 0;
        float waitingSendBackMessageContextGetResourcesGetDimensionIsTabletFlag0R_dimenBlur_message1_text_size_0WaitingSendBackMessageContextGetResourcesGetDimensionR_dimenBlur_message1_text_size_1 = 0f;
        int boundviewViewVisibilityBindingAdaptersisVisibleBlurTradingBlurFlg = 0;
        android.graphics.drawable.Drawable tradingBlurAndroidDrawableAllRadius10BlackBlurTradingBlurAndroidDrawableAllRadius5BlackBlur = null;
        float tradedMessageIsTabletFlag0R_dimenBlur_message1_text_size_0TradedMessageR_dimenBlur_message1_text_size_1 = 0f;
        int boundviewViewVisibilityBindingAdaptersisVisibleBlurTradedBlurFlg = 0;
        float sharingMessageIsTabletFlag0R_dimenBlur_message1_text_size_0SharingMessageR_dimenBlur_message1_text_size_1 = 0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> blurWaitingSendBackFlg = null;
        jp.soltara.tixpluslib.ticket.tickets.FullScreenViewItem ticketPageFullScreenItem = null;
        int ticketPageDeviceSizeFlg = 0;
        float receivedMessageIsTabletFlag0R_dimenBlur_message1_text_size_0ReceivedMessageR_dimenBlur_message1_text_size_1 = 0f;
        int boundviewViewVisibilityBindingAdaptersisVisibleBlurSharingBlurFlg = 0;
        boolean isTabletFlag0 = false;
        float enterRedisplayMessage2TextSize = 0f;
        float cancelBlurBottomMargin = 0f;
        boolean ticketPageIsFullScreenFlagInverse = false;
        java.lang.Boolean dataBlurEnterRedisplayBlurFlg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> blurReceivedBlurFlg = null;
        java.lang.Boolean dataBlurReceivedBlurFlg = null;
        android.graphics.drawable.Drawable sharingBlurAndroidDrawableAllRadius10BlackBlurSharingBlurAndroidDrawableAllRadius5BlackBlur = null;
        float tradingMessageIsTabletFlag0R_dimenBlur_message1_text_size_0TradingMessageR_dimenBlur_message1_text_size_1 = 0f;
        float cancelMessage1IsTabletFlag0R_dimenBlur_message1_text_size_0CancelMessage1R_dimenBlur_message1_text_size_1 = 0f;
        android.graphics.drawable.Drawable viewModelSetButtonBackground = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> blurSharingBlurFlg = null;
        java.lang.Boolean dataBlurSharingBlurFlg = null;
        java.lang.Boolean dataBlurTradingBlurFlg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> blurMirrorBlurFlg = null;
        java.lang.Boolean dataBlurMirrorBlurFlg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> blurTradedBlurFlg = null;
        java.lang.Boolean dataBlurTradedBlurFlg = null;
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
        int boundviewViewVisibilityBindingAdaptersisVisibleBlurCancelBlurFlg = 0;
        int boundviewViewVisibilityBindingAdaptersisVisibleBlurWaitingSendBackFlg = 0;
        java.lang.Boolean dataBlurWaitingSendBackFlg = null;
        int boundviewViewVisibilityBindingAdaptersisVisibleBlurEnterRedisplayBlurFlg = 0;
        int boundviewViewVisibilityBindingAdaptersisVisibleBlurMirrorReceivedBlurFlg = 0;
        int boundviewViewVisibilityBindingAdaptersisVisibleBlurMirrorBlurFlg = 0;
        java.lang.Boolean dataBlurCancelBlurFlg = null;

        // Mask 0x2400 is the ticketPage bit 0x400 plus the full-invalidate bit 0x2000. Everything
        // derived from the ticket page, namely text sizes, margins and panel backgrounds, is
        // recomputed inside this block.
        if ((dirtyFlags & 0x2400L) != 0) {



                // With a null ticketPage the defaults remain: deviceSizeFlg stays 0 and
                // fullScreenItem stays null. Both isTabletFlag0 and
                // ticketPageIsFullScreenFlagInverse then become true, which selects the _0
                // dimensions and the radius-10 drawables.
                if (ticketPage != null) {
                    // read ticketPage.deviceSizeFlg
                    ticketPageDeviceSizeFlg = ticketPage.getDeviceSizeFlg();
                    // read ticketPage.fullScreenItem
                    ticketPageFullScreenItem = ticketPage.getFullScreenItem();
                }


                // read (ticketPage.deviceSizeFlg == 0)
                isTabletFlag0 = (ticketPageDeviceSizeFlg) == (0);
                // read (ticketPage.fullScreenItem == null)
                ticketPageIsFullScreenFlagInverse = (ticketPageFullScreenItem) == (null);
            // Records which branch of deviceSizeFlg == 0 was taken by setting one bit from each
            // true/false pair in the flag mapping below. These bits exist only in the local copy
            // and are discarded when the method returns.
            if((dirtyFlags & 0x2400L) != 0) {
                if(isTabletFlag0) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            // The same bookkeeping applies to whether fullScreenItem is null, using its own pairs
            // of bits. The dimension reads that follow use getDimension, which returns the
            // resource scaled to pixels as a float. Every message text size shares
            // blur_message1_text_size_0 or _1, while cancelSendingMark and enterRedisplayMessage1
            // get their own margin resources.
            if((dirtyFlags & 0x2400L) != 0) {
                if(ticketPageIsFullScreenFlagInverse) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                }
            }
                // read ticketPage.deviceSizeFlg == 0 ? R.dimen.blur_message1_text_size_0 : R.dimen.blur_message1_text_size_1
                receivedMessageIsTabletFlag0R_dimenBlur_message1_text_size_0ReceivedMessageR_dimenBlur_message1_text_size_1 = isTabletFlag0 ? receivedMessage.getResources().getDimension(R.dimen.blur_message1_text_size_0) : receivedMessage.getResources().getDimension(R.dimen.blur_message1_text_size_1);
                // read ticketPage.deviceSizeFlg == 0 ? R.dimen.ticket_redisplay_blur_top_margin_0 : R.dimen.ticket_redisplay_blur_top_margin_1
                enterRedisplayMessageTopMarginEnterRedisplayMessage1 = isTabletFlag0 ? enterRedisplayMessage1.getResources().getDimension(R.dimen.ticket_redisplay_blur_top_margin_0) : enterRedisplayMessage1.getResources().getDimension(R.dimen.ticket_redisplay_blur_top_margin_1);
                // read ticketPage.deviceSizeFlg == 0 ? R.dimen.blur_message1_text_size_0 : R.dimen.blur_message1_text_size_1
                tradedMessageIsTabletFlag0R_dimenBlur_message1_text_size_0TradedMessageR_dimenBlur_message1_text_size_1 = isTabletFlag0 ? tradedMessage.getResources().getDimension(R.dimen.blur_message1_text_size_0) : tradedMessage.getResources().getDimension(R.dimen.blur_message1_text_size_1);
                // read ticketPage.deviceSizeFlg == 0 ? R.dimen.blur_message1_text_size_0 : R.dimen.blur_message1_text_size_1
                sharingMessageIsTabletFlag0R_dimenBlur_message1_text_size_0SharingMessageR_dimenBlur_message1_text_size_1 = isTabletFlag0 ? sharingMessage.getResources().getDimension(R.dimen.blur_message1_text_size_0) : sharingMessage.getResources().getDimension(R.dimen.blur_message1_text_size_1);
                // read ticketPage.deviceSizeFlg == 0 ? R.dimen.cancel_blur_bottom_margin_0 : R.dimen.cancel_blur_bottom_margin_1
                cancelBlurBottomMargin = isTabletFlag0 ? cancelSendingMark.getResources().getDimension(R.dimen.cancel_blur_bottom_margin_0) : cancelSendingMark.getResources().getDimension(R.dimen.cancel_blur_bottom_margin_1);
                // read ticketPage.deviceSizeFlg == 0 ? R.dimen.blur_message1_text_size_0 : R.dimen.blur_message1_text_size_1
                tradingMessageIsTabletFlag0R_dimenBlur_message1_text_size_0TradingMessageR_dimenBlur_message1_text_size_1 = isTabletFlag0 ? tradingMessage.getResources().getDimension(R.dimen.blur_message1_text_size_0) : tradingMessage.getResources().getDimension(R.dimen.blur_message1_text_size_1);
                // read ticketPage.deviceSizeFlg == 0 ? R.dimen.blur_message1_text_size_0 : R.dimen.blur_message1_text_size_1
                cancelMessage1IsTabletFlag0R_dimenBlur_message1_text_size_0CancelMessage1R_dimenBlur_message1_text_size_1 = isTabletFlag0 ? cancelMessage1.getResources().getDimension(R.dimen.blur_message1_text_size_0) : cancelMessage1.getResources().getDimension(R.dimen.blur_message1_text_size_1);
                // read ticketPage.deviceSizeFlg == 0 ? R.dimen.blur_message1_text_size_0 : R.dimen.blur_message1_text_size_1
                mirrorReceivedMessageIsTabletFlag0R_dimenBlur_message1_text_size_0MirrorReceivedMessageR_dimenBlur_message1_text_size_1 = isTabletFlag0 ? mirrorReceivedMessage.getResources().getDimension(R.dimen.blur_message1_text_size_0) : mirrorReceivedMessage.getResources().getDimension(R.dimen.blur_message1_text_size_1);
                // read ticketPage.deviceSizeFlg == 0 ? R.dimen.blur_message1_text_size_0 : R.dimen.blur_message1_text_size_1
                enterRedisplayMessage2TextSize = isTabletFlag0 ? enterRedisplayMessage2.getResources().getDimension(R.dimen.blur_message1_text_size_0) : enterRedisplayMessage2.getResources().getDimension(R.dimen.blur_message1_text_size_1);
                // read ticketPage.deviceSizeFlg == 0 ? R.dimen.blur_message1_text_size_0 : R.dimen.blur_message1_text_size_1
                mirrorMessageIsTabletFlag0R_dimenBlur_message1_text_size_0MirrorMessageR_dimenBlur_message1_text_size_1 = isTabletFlag0 ? mirrorMessage1.getResources().getDimension(R.dimen.blur_message1_text_size_0) : mirrorMessage1.getResources().getDimension(R.dimen.blur_message1_text_size_1);
                // read ticketPage.deviceSizeFlg == 0 ? R.dimen.blur_message1_text_size_0 : R.dimen.blur_message1_text_size_1
                waitingSendBackMessageContextGetResourcesGetDimensionIsTabletFlag0R_dimenBlur_message1_text_size_0WaitingSendBackMessageContextGetResourcesGetDimensionR_dimenBlur_message1_text_size_1 = isTabletFlag0 ? waitingSendBackMessage.getResources().getDimension(R.dimen.blur_message1_text_size_0) : waitingSendBackMessage.getResources().getDimension(R.dimen.blur_message1_text_size_1);
            // Each of the nine drawable blocks repeats the 0x2400 test and chooses between two
            // resources by whether fullScreenItem is null: a null item picks the radius-10 variant
            // and any item picks radius-5. AppCompatResources.getDrawable loads through each
            // view's own context, so every panel gets its own Drawable instance.
            if((dirtyFlags & 0x2400L) != 0) {
                if(ticketPageIsFullScreenFlagInverse) {
                        // read drawable R.drawable.all_radius_10_black_blur for mirrorBlur
                        mirrorBlurAndroidDrawableAllRadius10BlackBlurMirrorBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(mirrorBlur.getContext(), R.drawable.all_radius_10_black_blur);
                } else {
                        // read drawable R.drawable.all_radius_5_black_blur for mirrorBlur
                        mirrorBlurAndroidDrawableAllRadius10BlackBlurMirrorBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(mirrorBlur.getContext(), R.drawable.all_radius_5_black_blur);
                }
            }
            // The cancel panel follows the same rule: the radius-10 black blur when there is no
            // full-screen item, otherwise the radius-5 one.
            if((dirtyFlags & 0x2400L) != 0) {
                if(ticketPageIsFullScreenFlagInverse) {
                        // read drawable R.drawable.all_radius_10_black_blur for cancelBlur
                        cancelBlurAndroidDrawableAllRadius10BlackBlurCancelBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(cancelBlur.getContext(), R.drawable.all_radius_10_black_blur);
                } else {
                        // read drawable R.drawable.all_radius_5_black_blur for cancelBlur
                        cancelBlurAndroidDrawableAllRadius10BlackBlurCancelBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(cancelBlur.getContext(), R.drawable.all_radius_5_black_blur);
                }
            }
            // enterRedisplayBlur is the only panel whose background comes from the
            // enter_mask_gradiation_top pair instead of the black blur shapes. The choice between
            // radius 10 and radius 5 still follows fullScreenItem.
            if((dirtyFlags & 0x2400L) != 0) {
                if(ticketPageIsFullScreenFlagInverse) {
                        // read drawable R.drawable.enter_mask_gradiation_top_radius_10 for enterRedisplayBlur
                        enterRedisplayBlurAndroidDrawableEnterMaskGradiationTopRadius10EnterRedisplayBlurAndroidDrawableEnterMaskGradiationTopRadius5 = androidx.appcompat.content.res.AppCompatResources.getDrawable(enterRedisplayBlur.getContext(), R.drawable.enter_mask_gradiation_top_radius_10);
                } else {
                        // read drawable R.drawable.enter_mask_gradiation_top_radius_5 for enterRedisplayBlur
                        enterRedisplayBlurAndroidDrawableEnterMaskGradiationTopRadius10EnterRedisplayBlurAndroidDrawableEnterMaskGradiationTopRadius5 = androidx.appcompat.content.res.AppCompatResources.getDrawable(enterRedisplayBlur.getContext(), R.drawable.enter_mask_gradiation_top_radius_5);
                }
            }
            // mirrorReceivedBlur uses the same choice between radius-10 and radius-5 black blur as
            // the other panels.
            if((dirtyFlags & 0x2400L) != 0) {
                if(ticketPageIsFullScreenFlagInverse) {
                        // read drawable R.drawable.all_radius_10_black_blur for mirrorReceivedBlur
                        mirrorReceivedBlurAndroidDrawableAllRadius10BlackBlurMirrorReceivedBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(mirrorReceivedBlur.getContext(), R.drawable.all_radius_10_black_blur);
                } else {
                        // read drawable R.drawable.all_radius_5_black_blur for mirrorReceivedBlur
                        mirrorReceivedBlurAndroidDrawableAllRadius10BlackBlurMirrorReceivedBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(mirrorReceivedBlur.getContext(), R.drawable.all_radius_5_black_blur);
                }
            }
            // tradingBlur uses the same shape choice; its visibility is set separately under mask
            // 0x2802.
            if((dirtyFlags & 0x2400L) != 0) {
                if(ticketPageIsFullScreenFlagInverse) {
                        // read drawable R.drawable.all_radius_10_black_blur for tradingBlur
                        tradingBlurAndroidDrawableAllRadius10BlackBlurTradingBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(tradingBlur.getContext(), R.drawable.all_radius_10_black_blur);
                } else {
                        // read drawable R.drawable.all_radius_5_black_blur for tradingBlur
                        tradingBlurAndroidDrawableAllRadius10BlackBlurTradingBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(tradingBlur.getContext(), R.drawable.all_radius_5_black_blur);
                }
            }
            // receivedBlur uses the same shape choice; its visibility is set separately under mask
            // 0x2801.
            if((dirtyFlags & 0x2400L) != 0) {
                if(ticketPageIsFullScreenFlagInverse) {
                        // read drawable R.drawable.all_radius_10_black_blur for receivedBlur
                        receivedBlurAndroidDrawableAllRadius10BlackBlurReceivedBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(receivedBlur.getContext(), R.drawable.all_radius_10_black_blur);
                } else {
                        // read drawable R.drawable.all_radius_5_black_blur for receivedBlur
                        receivedBlurAndroidDrawableAllRadius10BlackBlurReceivedBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(receivedBlur.getContext(), R.drawable.all_radius_5_black_blur);
                }
            }
            // waitingSendBackBlur uses the same shape choice; its visibility is set separately
            // under mask 0x2900.
            if((dirtyFlags & 0x2400L) != 0) {
                if(ticketPageIsFullScreenFlagInverse) {
                        // read drawable R.drawable.all_radius_10_black_blur for waitingSendBackBlur
                        contextGetDrawableWaitingSendBackBlurAndroidDrawableAllRadius10BlackBlurContextGetDrawableWaitingSendBackBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(waitingSendBackBlur.getContext(), R.drawable.all_radius_10_black_blur);
                } else {
                        // read drawable R.drawable.all_radius_5_black_blur for waitingSendBackBlur
                        contextGetDrawableWaitingSendBackBlurAndroidDrawableAllRadius10BlackBlurContextGetDrawableWaitingSendBackBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(waitingSendBackBlur.getContext(), R.drawable.all_radius_5_black_blur);
                }
            }
            // tradedBlur uses the same shape choice; its visibility is set separately under mask
            // 0x2804.
            if((dirtyFlags & 0x2400L) != 0) {
                if(ticketPageIsFullScreenFlagInverse) {
                        // read drawable R.drawable.all_radius_10_black_blur for tradedBlur
                        contextGetDrawableTradedBlurAndroidDrawableAllRadius10BlackBlurContextGetDrawableTradedBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(tradedBlur.getContext(), R.drawable.all_radius_10_black_blur);
                } else {
                        // read drawable R.drawable.all_radius_5_black_blur for tradedBlur
                        contextGetDrawableTradedBlurAndroidDrawableAllRadius10BlackBlurContextGetDrawableTradedBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(tradedBlur.getContext(), R.drawable.all_radius_5_black_blur);
                }
            }
            // sharingBlur uses the same shape choice; its visibility is set separately under mask
            // 0x2a00.
            if((dirtyFlags & 0x2400L) != 0) {
                if(ticketPageIsFullScreenFlagInverse) {
                        // read drawable R.drawable.all_radius_10_black_blur for sharingBlur
                        sharingBlurAndroidDrawableAllRadius10BlackBlurSharingBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(sharingBlur.getContext(), R.drawable.all_radius_10_black_blur);
                } else {
                        // read drawable R.drawable.all_radius_5_black_blur for sharingBlur
                        sharingBlurAndroidDrawableAllRadius10BlackBlurSharingBlurAndroidDrawableAllRadius5BlackBlur = androidx.appcompat.content.res.AppCompatResources.getDrawable(sharingBlur.getContext(), R.drawable.all_radius_5_black_blur);
                }
            }
        }
        // Mask 0x2bff covers the ten LiveData bits 0x1 through 0x200, the blur bit 0x800 and the
        // full-invalidate bit 0x2000. Each nested block below tests its own narrower mask, so one
        // changed flag reads only its own LiveData.
        if ((dirtyFlags & 0x2bffL) != 0) {


                // 0x2801 passes on a full invalidate, on a new blur, or when receivedBlurFlg
                // reports a change.
                if ((dirtyFlags & 0x2801L) != 0) {
                    // A null blur leaves the LiveData null. Registering null in the next step
                    // drops any previous observer for slot 0, and the flag then unboxes to false,
                    // so the panel becomes GONE.
                    if (blur != null) {
                        // read blur.receivedBlurFlg
                        blurReceivedBlurFlg = blur.getReceivedBlurFlg();
                    }
                    // Registering under slot 0 routes later changes of this LiveData to
                    // onChangeBlurReceivedBlurFlg. Because registration runs on every pass through
                    // this block, a replaced BlurViewItem's old LiveData is swapped out and stops
                    // requesting rebinds.
                    updateLiveDataRegistration(0, blurReceivedBlurFlg);


                    // getValue can return null when nothing has been set yet. safeUnbox turns that
                    // null into false, so an unset flag hides the panel instead of throwing on
                    // unboxing.
                    if (blurReceivedBlurFlg != null) {
                        // read blur.receivedBlurFlg.getValue()
                        dataBlurReceivedBlurFlg = blurReceivedBlurFlg.getValue();
                    }


                    // read safeUnbox(blur.receivedBlurFlg.getValue())
                    boolean safeUnboxDataBlurReceivedBlurFlg = androidx.databinding.ViewDataBinding.safeUnbox(dataBlurReceivedBlurFlg);
                // Bookkeeping only: the true or false bit for receivedBlurFlg, kept in the local
                // copy like the branch bits above.
                if((dirtyFlags & 0x2801L) != 0) {
                    if(safeUnboxDataBlurReceivedBlurFlg) {
                            dirtyFlags |= 0x8000000000L;
                    } else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read safeUnbox(blur.receivedBlurFlg.getValue()) ? View.VISIBLE : View.GONE
                    boundviewViewVisibilityBindingAdaptersisVisibleBlurReceivedBlurFlg = safeUnboxDataBlurReceivedBlurFlg ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Slot 1 repeats the pattern for tradingBlurFlg: true gives View.VISIBLE, while
                // false, null or a missing blur gives View.GONE.
                if ((dirtyFlags & 0x2802L) != 0) {
                    if (blur != null) {
                        // read blur.tradingBlurFlg
                        blurTradingBlurFlg = blur.getTradingBlurFlg();
                    }
                    // Keeps slot 1 observing whichever tradingBlurFlg the current blur holds, or
                    // nothing when blur is null.
                    updateLiveDataRegistration(1, blurTradingBlurFlg);


                    if (blurTradingBlurFlg != null) {
                        // read blur.tradingBlurFlg.getValue()
                        dataBlurTradingBlurFlg = blurTradingBlurFlg.getValue();
                    }


                    // read safeUnbox(blur.tradingBlurFlg.getValue())
                    boolean safeUnboxDataBlurTradingBlurFlg = androidx.databinding.ViewDataBinding.safeUnbox(dataBlurTradingBlurFlg);
                if((dirtyFlags & 0x2802L) != 0) {
                    if(safeUnboxDataBlurTradingBlurFlg) {
                            dirtyFlags |= 0x8000000000000000L;
                    } else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }


                    // read safeUnbox(blur.tradingBlurFlg.getValue()) ? View.VISIBLE : View.GONE
                    boundviewViewVisibilityBindingAdaptersisVisibleBlurTradingBlurFlg = safeUnboxDataBlurTradingBlurFlg ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Slot 2 repeats the pattern for tradedBlurFlg and feeds only tradedBlur's
                // visibility.
                if ((dirtyFlags & 0x2804L) != 0) {
                    if (blur != null) {
                        // read blur.tradedBlurFlg
                        blurTradedBlurFlg = blur.getTradedBlurFlg();
                    }
                    updateLiveDataRegistration(2, blurTradedBlurFlg);


                    if (blurTradedBlurFlg != null) {
                        // read blur.tradedBlurFlg.getValue()
                        dataBlurTradedBlurFlg = blurTradedBlurFlg.getValue();
                    }


                    // read safeUnbox(blur.tradedBlurFlg.getValue())
                    boolean safeUnboxDataBlurTradedBlurFlg = androidx.databinding.ViewDataBinding.safeUnbox(dataBlurTradedBlurFlg);
                if((dirtyFlags & 0x2804L) != 0) {
                    if(safeUnboxDataBlurTradedBlurFlg) {
                            dirtyFlags |= 0x200000000L;
                    } else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read safeUnbox(blur.tradedBlurFlg.getValue()) ? View.VISIBLE : View.GONE
                    boundviewViewVisibilityBindingAdaptersisVisibleBlurTradedBlurFlg = safeUnboxDataBlurTradedBlurFlg ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Slot 3 repeats the pattern for enterRedisplayBlurFlg and feeds only
                // enterRedisplayBlur's visibility.
                if ((dirtyFlags & 0x2808L) != 0) {
                    if (blur != null) {
                        // read blur.enterRedisplayBlurFlg
                        blurEnterRedisplayBlurFlg = blur.getEnterRedisplayBlurFlg();
                    }
                    updateLiveDataRegistration(3, blurEnterRedisplayBlurFlg);


                    if (blurEnterRedisplayBlurFlg != null) {
                        // read blur.enterRedisplayBlurFlg.getValue()
                        dataBlurEnterRedisplayBlurFlg = blurEnterRedisplayBlurFlg.getValue();
                    }


                    // read safeUnbox(blur.enterRedisplayBlurFlg.getValue())
                    boolean safeUnboxDataBlurEnterRedisplayBlurFlg = androidx.databinding.ViewDataBinding.safeUnbox(dataBlurEnterRedisplayBlurFlg);
                if((dirtyFlags & 0x2808L) != 0) {
                    if(safeUnboxDataBlurEnterRedisplayBlurFlg) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read safeUnbox(blur.enterRedisplayBlurFlg.getValue()) ? View.VISIBLE : View.GONE
                    boundviewViewVisibilityBindingAdaptersisVisibleBlurEnterRedisplayBlurFlg = safeUnboxDataBlurEnterRedisplayBlurFlg ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Slot 4 holds a String, so there is no unboxing. A null blur or an unset value
                // leaves dataBlurDistributionExpiredAt null, and cancelExpiredAt's text is then
                // set to null.
                if ((dirtyFlags & 0x2810L) != 0) {
                    if (blur != null) {
                        // read blur.distributionExpiredAt
                        blurDistributionExpiredAt = blur.getDistributionExpiredAt();
                    }
                    updateLiveDataRegistration(4, blurDistributionExpiredAt);


                    if (blurDistributionExpiredAt != null) {
                        // read blur.distributionExpiredAt.getValue()
                        dataBlurDistributionExpiredAt = blurDistributionExpiredAt.getValue();
                    }
                }
                // Slot 5 repeats the flag pattern for mirrorReceivedBlurFlg and feeds only
                // mirrorReceivedBlur's visibility.
                if ((dirtyFlags & 0x2820L) != 0) {
                    if (blur != null) {
                        // read blur.mirrorReceivedBlurFlg
                        blurMirrorReceivedBlurFlg = blur.getMirrorReceivedBlurFlg();
                    }
                    updateLiveDataRegistration(5, blurMirrorReceivedBlurFlg);


                    if (blurMirrorReceivedBlurFlg != null) {
                        // read blur.mirrorReceivedBlurFlg.getValue()
                        dataBlurMirrorReceivedBlurFlg = blurMirrorReceivedBlurFlg.getValue();
                    }


                    // read safeUnbox(blur.mirrorReceivedBlurFlg.getValue())
                    boolean safeUnboxDataBlurMirrorReceivedBlurFlg = androidx.databinding.ViewDataBinding.safeUnbox(dataBlurMirrorReceivedBlurFlg);
                if((dirtyFlags & 0x2820L) != 0) {
                    if(safeUnboxDataBlurMirrorReceivedBlurFlg) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(blur.mirrorReceivedBlurFlg.getValue()) ? View.VISIBLE : View.GONE
                    boundviewViewVisibilityBindingAdaptersisVisibleBlurMirrorReceivedBlurFlg = safeUnboxDataBlurMirrorReceivedBlurFlg ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Slot 6 repeats the flag pattern for cancelBlurFlg and feeds only cancelBlur's
                // visibility.
                if ((dirtyFlags & 0x2840L) != 0) {
                    if (blur != null) {
                        // read blur.cancelBlurFlg
                        blurCancelBlurFlg = blur.getCancelBlurFlg();
                    }
                    updateLiveDataRegistration(6, blurCancelBlurFlg);


                    if (blurCancelBlurFlg != null) {
                        // read blur.cancelBlurFlg.getValue()
                        dataBlurCancelBlurFlg = blurCancelBlurFlg.getValue();
                    }


                    // read safeUnbox(blur.cancelBlurFlg.getValue())
                    boolean safeUnboxDataBlurCancelBlurFlg = androidx.databinding.ViewDataBinding.safeUnbox(dataBlurCancelBlurFlg);
                if((dirtyFlags & 0x2840L) != 0) {
                    if(safeUnboxDataBlurCancelBlurFlg) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read safeUnbox(blur.cancelBlurFlg.getValue()) ? View.VISIBLE : View.GONE
                    boundviewViewVisibilityBindingAdaptersisVisibleBlurCancelBlurFlg = safeUnboxDataBlurCancelBlurFlg ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Slot 7 repeats the flag pattern for mirrorBlurFlg and feeds only mirrorBlur's
                // visibility.
                if ((dirtyFlags & 0x2880L) != 0) {
                    if (blur != null) {
                        // read blur.mirrorBlurFlg
                        blurMirrorBlurFlg = blur.getMirrorBlurFlg();
                    }
                    updateLiveDataRegistration(7, blurMirrorBlurFlg);


                    if (blurMirrorBlurFlg != null) {
                        // read blur.mirrorBlurFlg.getValue()
                        dataBlurMirrorBlurFlg = blurMirrorBlurFlg.getValue();
                    }


                    // read safeUnbox(blur.mirrorBlurFlg.getValue())
                    boolean safeUnboxDataBlurMirrorBlurFlg = androidx.databinding.ViewDataBinding.safeUnbox(dataBlurMirrorBlurFlg);
                if((dirtyFlags & 0x2880L) != 0) {
                    if(safeUnboxDataBlurMirrorBlurFlg) {
                            dirtyFlags |= 0x200000000000L;
                    } else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read safeUnbox(blur.mirrorBlurFlg.getValue()) ? View.VISIBLE : View.GONE
                    boundviewViewVisibilityBindingAdaptersisVisibleBlurMirrorBlurFlg = safeUnboxDataBlurMirrorBlurFlg ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Slot 8 repeats the flag pattern for waitingSendBackFlg and feeds only
                // waitingSendBackBlur's visibility.
                if ((dirtyFlags & 0x2900L) != 0) {
                    if (blur != null) {
                        // read blur.waitingSendBackFlg
                        blurWaitingSendBackFlg = blur.getWaitingSendBackFlg();
                    }
                    updateLiveDataRegistration(8, blurWaitingSendBackFlg);


                    if (blurWaitingSendBackFlg != null) {
                        // read blur.waitingSendBackFlg.getValue()
                        dataBlurWaitingSendBackFlg = blurWaitingSendBackFlg.getValue();
                    }


                    // read safeUnbox(blur.waitingSendBackFlg.getValue())
                    boolean safeUnboxDataBlurWaitingSendBackFlg = androidx.databinding.ViewDataBinding.safeUnbox(dataBlurWaitingSendBackFlg);
                if((dirtyFlags & 0x2900L) != 0) {
                    if(safeUnboxDataBlurWaitingSendBackFlg) {
                            dirtyFlags |= 0x200000000000000L;
                    } else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }


                    // read safeUnbox(blur.waitingSendBackFlg.getValue()) ? View.VISIBLE : View.GONE
                    boundviewViewVisibilityBindingAdaptersisVisibleBlurWaitingSendBackFlg = safeUnboxDataBlurWaitingSendBackFlg ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Slot 9 unboxes inline and records no true/false bookkeeping bit, but its
                // visibility rule matches the other panels: only a stored true shows sharingBlur.
                if ((dirtyFlags & 0x2a00L) != 0) {
                    if (blur != null) {
                        // read blur.sharingBlurFlg
                        blurSharingBlurFlg = blur.getSharingBlurFlg();
                    }
                    updateLiveDataRegistration(9, blurSharingBlurFlg);


                    if (blurSharingBlurFlg != null) {
                        // read blur.sharingBlurFlg.getValue()
                        dataBlurSharingBlurFlg = blurSharingBlurFlg.getValue();
                    }


                    // read safeUnbox(blur.sharingBlurFlg.getValue()) ? View.VISIBLE : View.GONE
                    boundviewViewVisibilityBindingAdaptersisVisibleBlurSharingBlurFlg = androidx.databinding.ViewDataBinding.safeUnbox(dataBlurSharingBlurFlg) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Mask 0x3000 is the view model bit 0x1000 plus full invalidation. Both button styles come
        // from method calls on the view model, and those methods run again on every such pass.
        // With a null view model the colour stays 0 and the background stays null.
        if ((dirtyFlags & 0x3000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.setButtonTextColor()
                    viewModelSetButtonTextColor = viewModel.setButtonTextColor();
                    // read viewModel.setButtonBackground()
                    viewModelSetButtonBackground = viewModel.setButtonBackground();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2801L) != 0) {

            // A panel's visibility and its background are written in separate blocks. A flag
            // change therefore touches only visibility, and a ticket page change touches only
            // shape and size.
            this.receivedBlur.setVisibility(boundviewViewVisibilityBindingAdaptersisVisibleBlurReceivedBlurFlg);
        }
        // Applies everything computed under 0x2400. The text sizes and margins are pixel floats
        // from getDimension, passed to the BindingAdapters methods, and the backgrounds are the
        // drawables chosen above.
        if ((dirtyFlags & 0x2400L) != 0) {

            this.cancelBlur.setBackground(cancelBlurAndroidDrawableAllRadius10BlackBlurCancelBlurAndroidDrawableAllRadius5BlackBlur);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTextSize(this.cancelMessage1, cancelMessage1IsTabletFlag0R_dimenBlur_message1_text_size_0CancelMessage1R_dimenBlur_message1_text_size_1);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindBottomMargin(this.cancelSendingMark, cancelBlurBottomMargin);
            this.enterRedisplayBlur.setBackground(enterRedisplayBlurAndroidDrawableEnterMaskGradiationTopRadius10EnterRedisplayBlurAndroidDrawableEnterMaskGradiationTopRadius5);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTopMargin(this.enterRedisplayMessage1, enterRedisplayMessageTopMarginEnterRedisplayMessage1);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTextSize(this.enterRedisplayMessage2, enterRedisplayMessage2TextSize);
            this.mirrorBlur.setBackground(mirrorBlurAndroidDrawableAllRadius10BlackBlurMirrorBlurAndroidDrawableAllRadius5BlackBlur);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTextSize(this.mirrorMessage1, mirrorMessageIsTabletFlag0R_dimenBlur_message1_text_size_0MirrorMessageR_dimenBlur_message1_text_size_1);
            this.mirrorReceivedBlur.setBackground(mirrorReceivedBlurAndroidDrawableAllRadius10BlackBlurMirrorReceivedBlurAndroidDrawableAllRadius5BlackBlur);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTextSize(this.mirrorReceivedMessage, mirrorReceivedMessageIsTabletFlag0R_dimenBlur_message1_text_size_0MirrorReceivedMessageR_dimenBlur_message1_text_size_1);
            this.receivedBlur.setBackground(receivedBlurAndroidDrawableAllRadius10BlackBlurReceivedBlurAndroidDrawableAllRadius5BlackBlur);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTextSize(this.receivedMessage, receivedMessageIsTabletFlag0R_dimenBlur_message1_text_size_0ReceivedMessageR_dimenBlur_message1_text_size_1);
            this.sharingBlur.setBackground(sharingBlurAndroidDrawableAllRadius10BlackBlurSharingBlurAndroidDrawableAllRadius5BlackBlur);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTextSize(this.sharingMessage, sharingMessageIsTabletFlag0R_dimenBlur_message1_text_size_0SharingMessageR_dimenBlur_message1_text_size_1);
            this.tradedBlur.setBackground(contextGetDrawableTradedBlurAndroidDrawableAllRadius10BlackBlurContextGetDrawableTradedBlurAndroidDrawableAllRadius5BlackBlur);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTextSize(this.tradedMessage, tradedMessageIsTabletFlag0R_dimenBlur_message1_text_size_0TradedMessageR_dimenBlur_message1_text_size_1);
            this.tradingBlur.setBackground(tradingBlurAndroidDrawableAllRadius10BlackBlurTradingBlurAndroidDrawableAllRadius5BlackBlur);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTextSize(this.tradingMessage, tradingMessageIsTabletFlag0R_dimenBlur_message1_text_size_0TradingMessageR_dimenBlur_message1_text_size_1);
            this.waitingSendBackBlur.setBackground(contextGetDrawableWaitingSendBackBlurAndroidDrawableAllRadius10BlackBlurContextGetDrawableWaitingSendBackBlurAndroidDrawableAllRadius5BlackBlur);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTextSize(this.waitingSendBackMessage, waitingSendBackMessageContextGetResourcesGetDimensionIsTabletFlag0R_dimenBlur_message1_text_size_0WaitingSendBackMessageContextGetResourcesGetDimensionR_dimenBlur_message1_text_size_1);
        }
        // cancelBlur's visibility comes from cancelBlurFlg alone; the expiry text inside it is
        // updated under its own mask, 0x2810.
        if ((dirtyFlags & 0x2840L) != 0) {

            this.cancelBlur.setVisibility(boundviewViewVisibilityBindingAdaptersisVisibleBlurCancelBlurFlg);
        }
        // sharingBlur's visibility is written whenever the sharing flag, the blur variable or full
        // invalidation is dirty.
        if ((dirtyFlags & 0x2a00L) != 0) {

            this.sharingBlur.setVisibility(boundviewViewVisibilityBindingAdaptersisVisibleBlurSharingBlurFlg);
        }
        // TextViewBindingAdapter.setText returns early when the new text has the same contents as
        // the current one, so repeated passes with an unchanged expiry string leave the TextView
        // alone.
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelExpiredAt, dataBlurDistributionExpiredAt);
        }
        // enterRedisplayBlur's visibility comes from enterRedisplayBlurFlg; its button listener is
        // attached only in the 0x2000 block below.
        if ((dirtyFlags & 0x2808L) != 0) {

            this.enterRedisplayBlur.setVisibility(boundviewViewVisibilityBindingAdaptersisVisibleBlurEnterRedisplayBlurFlg);
        }
        // mirrorReceivedBlur's visibility comes from mirrorReceivedBlurFlg.
        if ((dirtyFlags & 0x2820L) != 0) {

            this.mirrorReceivedBlur.setVisibility(boundviewViewVisibilityBindingAdaptersisVisibleBlurMirrorReceivedBlurFlg);
        }
        // tradedBlur's visibility comes from tradedBlurFlg.
        if ((dirtyFlags & 0x2804L) != 0) {

            this.tradedBlur.setVisibility(boundviewViewVisibilityBindingAdaptersisVisibleBlurTradedBlurFlg);
        }
        // tradingBlur's visibility comes from tradingBlurFlg.
        if ((dirtyFlags & 0x2802L) != 0) {

            this.tradingBlur.setVisibility(boundviewViewVisibilityBindingAdaptersisVisibleBlurTradingBlurFlg);
        }
        // waitingSendBackBlur's visibility comes from waitingSendBackFlg.
        if ((dirtyFlags & 0x2900L) != 0) {

            this.waitingSendBackBlur.setVisibility(boundviewViewVisibilityBindingAdaptersisVisibleBlurWaitingSendBackFlg);
        }
        // mirrorBlur's visibility comes from mirrorBlurFlg.
        if ((dirtyFlags & 0x2880L) != 0) {

            this.mirrorBlur.setVisibility(boundviewViewVisibilityBindingAdaptersisVisibleBlurMirrorBlurFlg);
        }
        // Both buttons receive the same Drawable object from a single setButtonBackground call.
        // With a null view model, setBackground(null) removes the background, and setTextColor(0)
        // applies colour int 0, which is fully transparent.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.contactButton.setBackground(viewModelSetButtonBackground);
            this.contactButton.setTextColor(viewModelSetButtonTextColor);
            this.enterRedisplayButton.setBackground(viewModelSetButtonBackground);
            this.enterRedisplayButton.setTextColor(viewModelSetButtonTextColor);
        }
        // Listeners are attached only on a full invalidation (bit 0x2000), which the constructor
        // triggers. Later variable changes leave them in place because the callbacks are final and
        // read the current variables at click time.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.cancelButton.setOnClickListener(mCallback10);
            this.contactButton.setOnClickListener(mCallback11);
            this.enterRedisplayButton.setOnClickListener(mCallback9);
            this.mirrorButton.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Dispatches a tap by the source id fixed in each callback. The variables are read when
        // the tap happens, and a handler does nothing when an object it needs is null, so taps
        // that arrive before setViewModel or setTicketPage are dropped without error.
        switch(sourceId) {
            case 1: {
                // enterRedisplayButton
                jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
                // enterRedisplayButton needs only the view model; it passes no ticket id, so a
                // null ticketPage does not block it.
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onEnterRedisplayButton();
                }
                break;
            }
            case 2: {
                // cancelButton
                jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem ticketPage = mTicketPage;
                jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
                // Cancel also needs the ticket page, because it forwards ticketPage.getId() to
                // onDistributionCancelButton.
                if ((viewModel) != (null) && (ticketPage) != (null)) {
                    viewModel.onDistributionCancelButton(ticketPage.getId());
                }
                break;
            }
            case 3: {
                // contactButton
                jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem ticketPage = mTicketPage;
                jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
                // The contact button forwards the same ticket id to onContactCompanionButton under
                // the same two null checks.
                if ((viewModel) != (null) && (ticketPage) != (null)) {
                    viewModel.onContactCompanionButton(ticketPage.getId());
                }
                break;
            }
            case 4: {
                // mirrorButton
                jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem ticketPage = mTicketPage;
                jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
                // The mirror button forwards the ticket id to onMirrorButtonClick under the same
                // two null checks.
                if ((viewModel) != (null) && (ticketPage) != (null)) {
                    viewModel.onMirrorButtonClick(ticketPage.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * A second flag word that, like mDirtyFlags, starts with every bit set. invalidateAll and
     * executeBindings set it to zero, and hasPendingBindings checks it alongside mDirtyFlags. The
     * constructor's call to invalidateAll replaces both initial values before the first bind.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blur.receivedBlurFlg
        flag 1 (0x2L): blur.tradingBlurFlg
        flag 2 (0x4L): blur.tradedBlurFlg
        flag 3 (0x8L): blur.enterRedisplayBlurFlg
        flag 4 (0x10L): blur.distributionExpiredAt
        flag 5 (0x20L): blur.mirrorReceivedBlurFlg
        flag 6 (0x40L): blur.cancelBlurFlg
        flag 7 (0x80L): blur.mirrorBlurFlg
        flag 8 (0x100L): blur.waitingSendBackFlg
        flag 9 (0x200L): blur.sharingBlurFlg
        flag 10 (0x400L): ticketPage
        flag 11 (0x800L): blur
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): blur.mirrorReceivedBlurFlg false
        flag 15 (0x8000L): blur.mirrorReceivedBlurFlg true
        flag 16 (0x10000L): ticketPage.deviceSizeFlg == 0 false
        flag 17 (0x20000L): ticketPage.deviceSizeFlg == 0 true
        flag 18 (0x40000L): blur.cancelBlurFlg false
        flag 19 (0x80000L): blur.cancelBlurFlg true
        flag 20 (0x100000L): blur.enterRedisplayBlurFlg false
        flag 21 (0x200000L): blur.enterRedisplayBlurFlg true
        flag 22 (0x400000L): ticketPage.fullScreenItem == null false
        flag 23 (0x800000L): ticketPage.fullScreenItem == null true
        flag 24 (0x1000000L): ticketPage.deviceSizeFlg == 0 false
        flag 25 (0x2000000L): ticketPage.deviceSizeFlg == 0 true
        flag 26 (0x4000000L): ticketPage.deviceSizeFlg == 0 false
        flag 27 (0x8000000L): ticketPage.deviceSizeFlg == 0 true
        flag 28 (0x10000000L): ticketPage.deviceSizeFlg == 0 false
        flag 29 (0x20000000L): ticketPage.deviceSizeFlg == 0 true
        flag 30 (0x40000000L): ticketPage.fullScreenItem == null false
        flag 31 (0x80000000L): ticketPage.fullScreenItem == null true
        flag 32 (0x100000000L): blur.tradedBlurFlg false
        flag 33 (0x200000000L): blur.tradedBlurFlg true
        flag 34 (0x400000000L): ticketPage.fullScreenItem == null false
        flag 35 (0x800000000L): ticketPage.fullScreenItem == null true
        flag 36 (0x1000000000L): ticketPage.deviceSizeFlg == 0 false
        flag 37 (0x2000000000L): ticketPage.deviceSizeFlg == 0 true
        flag 38 (0x4000000000L): blur.receivedBlurFlg false
        flag 39 (0x8000000000L): blur.receivedBlurFlg true
        flag 40 (0x10000000000L): ticketPage.deviceSizeFlg == 0 false
        flag 41 (0x20000000000L): ticketPage.deviceSizeFlg == 0 true
        flag 42 (0x40000000000L): ticketPage.deviceSizeFlg == 0 false
        flag 43 (0x80000000000L): ticketPage.deviceSizeFlg == 0 true
        flag 44 (0x100000000000L): blur.mirrorBlurFlg false
        flag 45 (0x200000000000L): blur.mirrorBlurFlg true
        flag 46 (0x400000000000L): ticketPage.fullScreenItem == null false
        flag 47 (0x800000000000L): ticketPage.fullScreenItem == null true
        flag 48 (0x1000000000000L): ticketPage.fullScreenItem == null false
        flag 49 (0x2000000000000L): ticketPage.fullScreenItem == null true
        flag 50 (0x4000000000000L): ticketPage.deviceSizeFlg == 0 false
        flag 51 (0x8000000000000L): ticketPage.deviceSizeFlg == 0 true
        flag 52 (0x10000000000000L): ticketPage.fullScreenItem == null false
        flag 53 (0x20000000000000L): ticketPage.fullScreenItem == null true
        flag 54 (0x40000000000000L): ticketPage.deviceSizeFlg == 0 false
        flag 55 (0x80000000000000L): ticketPage.deviceSizeFlg == 0 true
        flag 56 (0x100000000000000L): blur.waitingSendBackFlg false
        flag 57 (0x200000000000000L): blur.waitingSendBackFlg true
        flag 58 (0x400000000000000L): ticketPage.fullScreenItem == null false
        flag 59 (0x800000000000000L): ticketPage.fullScreenItem == null true
        flag 60 (0x1000000000000000L): ticketPage.deviceSizeFlg == 0 false
        flag 61 (0x2000000000000000L): ticketPage.deviceSizeFlg == 0 true
        flag 62 (0x4000000000000000L): blur.tradingBlurFlg false
        flag 63 (0x8000000000000000L): blur.tradingBlurFlg true
    flag mapping end*/
}
