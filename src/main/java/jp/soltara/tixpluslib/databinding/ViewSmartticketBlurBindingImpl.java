/*
 * Binds a smart-ticket blur overlay layout. Five Boolean LiveData flags on the bound blur item
 * each show or hide one overlay container. One text view forwards clicks to the view model's
 * distribution-cancel handler, passing the bound main cell. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the instance lock and updates only the views whose bits are set. LiveData
 * registration slots 0 to 4 match bits 0x1 to 0x10; blur, viewModel and maincell use 0x20, 0x40
 * and 0x80; 0x100 forces a full pass.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.generated.callback.OnClickListener;

/**
 * Also acts as the click listener for mCallback1, so clicks on the cancel text come back through
 * _internalCallbackOnClick.
 */
public class ViewSmartticketBlurBindingImpl extends ViewSmartticketBlurBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings for this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids to fixed slots 7 to 16 of the bindings array. Slots 0 to 6 are filled
        // by mapBindings from the layout itself, and those are the seven views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sending_mark, 7);
        sViewsWithIds.put(R.id.sending_text, 8);
        sViewsWithIds.put(R.id.sending_mark3, 9);
        sViewsWithIds.put(R.id.sharing_text, 10);
        sViewsWithIds.put(R.id.sending_mark2, 11);
        sViewsWithIds.put(R.id.sent_text, 12);
        sViewsWithIds.put(R.id.trade_sending_mark, 13);
        sViewsWithIds.put(R.id.trading_text, 14);
        sViewsWithIds.put(R.id.waiting_send_back_mark, 15);
        sViewsWithIds.put(R.id.waiting_send_back_text, 16);
    }
    // variables
        private final android.view.View.OnClickListener mCallback1;

    public ViewSmartticketBlurBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array, indices 0 to 16, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewSmartticketBlurBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one per LiveData slot 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. Observing another flag means raising this
        // number as well.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.cancelBlur.setTag(null);
        this.cancelSendText.setTag(null);
        this.mainCellBlur.setTag(null);
        this.receivedBlur.setTag(null);
        this.sharingBlur.setTag(null);
        this.tradingBlur.setTag(null);
        this.waitingSendBackBlur.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so that every field, including mCallback1, is assigned before the first rebind
        // is queued. Its 0x100 bit makes the first executeBindings attach the click listener and
        // compute all five overlays.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is in every mask tested in
                // executeBindings and so already forces every branch. For example, 0x100 & 0x121
                // is nonzero, so receivedBlur is recomputed.
                mDirtyFlags = 0x100L;
        }
        // Only queues the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x100 full-rebind bit; there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was not applied. A value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
            if (BR.blur == variableId) {
                setBlur((jp.soltara.tixpluslib.ticket.BlurViewItem) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel) variable);
            }
            else if (BR.maincell == variableId) {
                setMaincell((jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBlur(@Nullable jp.soltara.tixpluslib.ticket.BlurViewItem Blur) {
        // The field is written before the bit is set, so the next executeBindings, which reads
        // mBlur after taking the bits, sees the new item. Bit 0x20 is in every LiveData mask
        // (0x121 to 0x130), so a new blur item re-fetches and re-registers all five flags.
        this.mBlur = Blur;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.blur);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel ViewModel) {
        // Bit 0x40 is in no mask checked by executeBindings, so this setter changes no view. The
        // new view model is used the next time the cancel text is clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setMaincell(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell Maincell) {
        // As with setViewModel, bit 0x80 drives no view update. The stored main cell is read at
        // click time and handed to the view model.
        this.mMaincell = Maincell;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.maincell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so 0 to 4 follow
        // the order received, waitingSendBack, cancel, sharing, trading. Any other slot is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBlurReceivedBlurFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBlurWaitingSendBackFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBlurCancelBlurFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBlurSharingBlurFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBlurTradingBlurFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlurReceivedBlurFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlurReceivedBlurFlg, int fieldId) {
        // Only the whole-object change id marks anything. Of the per-view masks, only 0x121
        // contains bit 0x1, so just the receivedBlur branch and view update run.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlurWaitingSendBackFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlurWaitingSendBackFlg, int fieldId) {
        // Bit 0x2 is picked up only by mask 0x122, which recomputes waitingSendBackBlur alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlurCancelBlurFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlurCancelBlurFlg, int fieldId) {
        // Bit 0x4 is picked up only by mask 0x124, which recomputes cancelBlur alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlurSharingBlurFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlurSharingBlurFlg, int fieldId) {
        // Bit 0x8 is picked up only by mask 0x128, which recomputes sharingBlur alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlurTradingBlurFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlurTradingBlurFlg, int fieldId) {
        // Bit 0x10 is picked up only by mask 0x130, which recomputes tradingBlur alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // These defaults are never applied to a view, because each setVisibility below is guarded
        // by the same mask as the branch that computes its value.
        long dirtyFlags = 0;
        int blurReceivedVisibility = 0;
        int blurWaitingSendBackVisibility = 0;
        int blurCancelVisibility = 0;
        int blurSharingVisibility = 0;
        int blurTradingVisibility = 0;
        java.lang.Boolean blurCancelBlurFlgGet = null;
        LiveData<java.lang.Boolean> blurWaitingSendBackFlg = null;
        java.lang.Boolean blurWaitingSendBackFlgGet = null;
        LiveData<java.lang.Boolean> blurTradingBlurFlg = null;
        LiveData<java.lang.Boolean> blurReceivedBlurFlg = null;
        boolean blurTradingBlurFlgGetBoolean = false;
        java.lang.Boolean blurSharingBlurFlgGet = null;
        boolean blurReceivedBlurFlgGetBoolean = false;
        LiveData<java.lang.Boolean> blurCancelBlurFlg = null;
        boolean blurCancelBlurFlgGetBoolean = false;
        LiveData<java.lang.Boolean> blurSharingBlurFlg = null;
        boolean blurWaitingSendBackFlgGetBoolean = false;
        java.lang.Boolean blurTradingBlurFlgGet = null;
        boolean blurSharingBlurFlgGetBoolean = false;
        java.lang.Boolean blurReceivedBlurFlgGet = null;

        // Snapshot and clear under the lock. A setter or LiveData change that lands while this
        // pass runs sets fresh bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after taking the bits, so the whole pass works from one blur item.
        jp.soltara.tixpluslib.ticket.BlurViewItem blur = mBlur;

        // 0x13f is the union of the five LiveData masks (0x100, 0x20 and bits 0x1 to 0x10). A
        // change to only viewModel or maincell (0x40 or 0x80) skips all of this work.
        if ((dirtyFlags & 0x13fL) != 0) {

            if ((dirtyFlags & 0x121L) != 0) {
                // With no blur item the LiveData stays null, slot 0 is pointed at null, and the
                // value below unboxes to false.
                if (blur != null) {
                    blurReceivedBlurFlg = blur.getReceivedBlurFlg();
                }
                // Re-pointing slot 0 at the current LiveData moves the observation when a
                // different blur item is bound, so onFieldChange slot 0 keeps tracking this item's
                // flag.
                updateLiveDataRegistration(0, blurReceivedBlurFlg);
                if (blurReceivedBlurFlg != null) {
                    blurReceivedBlurFlgGet = blurReceivedBlurFlg.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset LiveData value hides the
                // overlay instead of throwing.
                blurReceivedBlurFlgGetBoolean = ViewDataBinding.safeUnbox(blurReceivedBlurFlgGet);
                if ((dirtyFlags & 0x121L) != 0) {
                    if (blurReceivedBlurFlgGetBoolean) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // For example, true gives VISIBLE, while false, null or a missing blur item gives
                // GONE, which also takes the overlay out of layout.
                blurReceivedVisibility = blurReceivedBlurFlgGetBoolean ? View.VISIBLE : View.GONE;
            }

            // Same steps as the received branch, using slot 1 and mask 0x122.
            if ((dirtyFlags & 0x122L) != 0) {
                if (blur != null) {
                    blurWaitingSendBackFlg = blur.getWaitingSendBackFlg();
                }
                updateLiveDataRegistration(1, blurWaitingSendBackFlg);
                if (blurWaitingSendBackFlg != null) {
                    blurWaitingSendBackFlgGet = blurWaitingSendBackFlg.getValue();
                }
                blurWaitingSendBackFlgGetBoolean = ViewDataBinding.safeUnbox(blurWaitingSendBackFlgGet);
                if ((dirtyFlags & 0x122L) != 0) {
                    if (blurWaitingSendBackFlgGetBoolean) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                blurWaitingSendBackVisibility = blurWaitingSendBackFlgGetBoolean ? View.VISIBLE : View.GONE;
            }

            // Same steps, using slot 2 and mask 0x124.
            if ((dirtyFlags & 0x124L) != 0) {
                if (blur != null) {
                    blurCancelBlurFlg = blur.getCancelBlurFlg();
                }
                updateLiveDataRegistration(2, blurCancelBlurFlg);
                if (blurCancelBlurFlg != null) {
                    blurCancelBlurFlgGet = blurCancelBlurFlg.getValue();
                }
                blurCancelBlurFlgGetBoolean = ViewDataBinding.safeUnbox(blurCancelBlurFlgGet);
                if ((dirtyFlags & 0x124L) != 0) {
                    if (blurCancelBlurFlgGetBoolean) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                blurCancelVisibility = blurCancelBlurFlgGetBoolean ? View.VISIBLE : View.GONE;
            }

            // Same steps, using slot 3 and mask 0x128.
            if ((dirtyFlags & 0x128L) != 0) {
                if (blur != null) {
                    blurSharingBlurFlg = blur.getSharingBlurFlg();
                }
                updateLiveDataRegistration(3, blurSharingBlurFlg);
                if (blurSharingBlurFlg != null) {
                    blurSharingBlurFlgGet = blurSharingBlurFlg.getValue();
                }
                blurSharingBlurFlgGetBoolean = ViewDataBinding.safeUnbox(blurSharingBlurFlgGet);
                if ((dirtyFlags & 0x128L) != 0) {
                    if (blurSharingBlurFlgGetBoolean) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                blurSharingVisibility = blurSharingBlurFlgGetBoolean ? View.VISIBLE : View.GONE;
            }

            // Same steps, using slot 4 and mask 0x130.
            if ((dirtyFlags & 0x130L) != 0) {
                if (blur != null) {
                    blurTradingBlurFlg = blur.getTradingBlurFlg();
                }
                updateLiveDataRegistration(4, blurTradingBlurFlg);
                if (blurTradingBlurFlg != null) {
                    blurTradingBlurFlgGet = blurTradingBlurFlg.getValue();
                }
                blurTradingBlurFlgGetBoolean = ViewDataBinding.safeUnbox(blurTradingBlurFlgGet);
                if ((dirtyFlags & 0x130L) != 0) {
                    if (blurTradingBlurFlgGetBoolean) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                blurTradingVisibility = blurTradingBlurFlgGetBoolean ? View.VISIBLE : View.GONE;
            }
        }
        // Each view is written only when its own mask hits. A cancelBlurFlg change (0x4) touches
        // only cancelBlur, because among these masks 0x4 appears only in 0x124.
        if ((dirtyFlags & 0x124L) != 0) {
                this.cancelBlur.setVisibility(blurCancelVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full rebind (0x100). It needs no reattaching when the view model
            // or main cell changes, because the click path reads both fields at click time.
            this.cancelSendText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x121L) != 0) {
                this.receivedBlur.setVisibility(blurReceivedVisibility);
        }
        if ((dirtyFlags & 0x128L) != 0) {
                this.sharingBlur.setVisibility(blurSharingVisibility);
        }
        if ((dirtyFlags & 0x130L) != 0) {
                this.tradingBlur.setVisibility(blurTradingVisibility);
        }
        if ((dirtyFlags & 0x122L) != 0) {
                this.waitingSendBackBlur.setVisibility(blurWaitingSendBackVisibility);
        }
    }
    /**
     * sourceId is not checked; mCallback1, created with id 1, is the only callback built in this
     * class.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel viewModel = mViewModel;
        // maincell
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell maincell = mMaincell;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is dropped. maincell is not checked and may be passed
        // through as null.
        if (viewModelJavaLangObjectNull) {


            viewModel.onDistributionCancelButton(maincell);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blur.receivedBlurFlg
        flag 1 (0x2L): blur.waitingSendBackFlg
        flag 2 (0x4L): blur.cancelBlurFlg
        flag 3 (0x8L): blur.sharingBlurFlg
        flag 4 (0x10L): blur.tradingBlurFlg
        flag 5 (0x20L): blur
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): maincell
        flag 8 (0x100L): full rebind (invalidateAll)
    flag mapping end*/
}
