/*
 * Binds a stamp-check footer layout to a BaseViewModel by observing three LiveData values on it.
 * The device-size value sets the root layout's height from one of three dimension resources, and
 * two boolean values set the visibility of the two child views. A click on passCodeEnter calls the
 * view model's onConsumeButton. Setters and LiveData callbacks only set bits in mDirtyFlags under
 * a lock and request a rebind; executeBindings later reads those bits, re-reads only the affected
 * values and pushes them to the views.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.generated.callback.OnClickListener;
import jp.soltara.tixpluslib.ticket.BaseViewModel;
import jp.soltara.tixpluslib.ticket.BindingAdapters;

/**
 * Implementing OnClickListener.Listener lets the generated click callback forward clicks back into
 * _internalCallbackOnClick.
 */
public class IncludeStampCheckFooterBindingImpl extends IncludeStampCheckFooterBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings looks for no included layouts and no ID-only views, only the
     * three tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback27;

    /**
     * mapBindings returns an array with three slots that hold the views found under root.
     */
    public IncludeStampCheckFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observed LiveData slots, matching cases 0 to 2 in
     * onFieldChange; bindings[0] is the root and bindings[1] and [2] go to the base class.
     */
    private IncludeStampCheckFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageButton) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags were needed only so mapBindings could locate these views, so they are cleared
        // once the references are held.
        this.mboundView0.setTag(null);
        this.passCodeEnter.setTag(null);
        this.specialEventEnter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // Runs last so that the first executeBindings pass applies every value and attaches the
        // click listener.
        invalidateAll();
    }

    /**
     * This sets only flag 4 (0x10) and overwrites any other bits. Every mask in executeBindings
     * includes 0x10, so the next pass recomputes everything, and it is the only pass that sets the
     * click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change has been recorded but not yet applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller can tell that this layout
     * lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 3 (0x8) is in all three read masks, so a new view model re-reads all three LiveData
     * values and moves the observers to its instances.
     */
    @Override
    public void setViewModel(BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is device size, 1 special
     * event and 2 consume button. Returning true tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceSizeFlg((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSpecialEventFlg((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelConsumeButtonFlg((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change to the LiveData's value, marks the flag. Other field ids return
     * false.
     */
    private boolean onChangeViewModelDeviceSizeFlg(MutableLiveData<Integer> ViewModelDeviceSizeFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialEventFlg(LiveData<Boolean> ViewModelSpecialEventFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsumeButtonFlg(LiveData<Boolean> ViewModelConsumeButtonFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is ignored because mCallback27 (id 1) is the only callback. With no view model set,
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        BaseViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onConsumeButton();
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelDeviceSizeFlg = null;
        LiveData<Boolean> viewModelSpecialEventFlg = null;
        LiveData<Boolean> viewModelConsumeButtonFlg = null;
        int deviceSize = 0;
        boolean isDeviceSizeZero = false;
        int specialEventVisibility = 0;
        int consumeButtonVisibility = 0;
        float sizedFooterHeight = 0f;
        float footerHeight = 0f;

        // 0x1f covers flags 0 to 4. Each inner mask combines one LiveData bit with the view-model
        // bit (0x8) and the invalidate-all bit (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {
                    if ((dirtyFlags & 0x19L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.deviceSizeFlg
                            viewModelDeviceSizeFlg = viewModel.getDeviceSizeFlg();
                        }
                        // With a null view model, passing null drops the observer on any earlier
                        // LiveData in slot 0.
                        updateLiveDataRegistration(0, viewModelDeviceSizeFlg);

                        // read safeUnbox(viewModel.deviceSizeFlg.getValue())
                        deviceSize = ViewDataBinding.safeUnbox(viewModelDeviceSizeFlg != null ? viewModelDeviceSizeFlg.getValue() : null);
                        isDeviceSizeZero = deviceSize == 0;
                        // Bits from 0x20 upward only record which branch a value took. Of these,
                        // only 0x800 (a non-zero size) is tested below.
                        dirtyFlags |= isDeviceSizeZero ? 0x1000L : 0x800L;
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if(viewModel != null) {
                            // read viewModel.specialEventFlg
                            viewModelSpecialEventFlg = viewModel.getSpecialEventFlg();
                        }
                        updateLiveDataRegistration(1, viewModelSpecialEventFlg);

                        // read safeUnbox(viewModel.specialEventFlg.getValue())
                        boolean specialEvent = ViewDataBinding.safeUnbox(viewModelSpecialEventFlg != null ? viewModelSpecialEventFlg.getValue() : null);
                        dirtyFlags |= specialEvent ? 0x40L : 0x20L;
                        // read viewModel.specialEventFlg.getValue() ? View.VISIBLE : View.INVISIBLE
                        specialEventVisibility = specialEvent ? View.VISIBLE : View.INVISIBLE;
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if(viewModel != null) {
                            // read viewModel.consumeButtonFlg
                            viewModelConsumeButtonFlg = viewModel.getConsumeButtonFlg();
                        }
                        updateLiveDataRegistration(2, viewModelConsumeButtonFlg);

                        // read safeUnbox(viewModel.consumeButtonFlg.getValue())
                        boolean consumeButton = ViewDataBinding.safeUnbox(viewModelConsumeButtonFlg != null ? viewModelConsumeButtonFlg.getValue() : null);
                        dirtyFlags |= consumeButton ? 0x400L : 0x200L;
                        // read viewModel.consumeButtonFlg.getValue() ? View.VISIBLE : View.INVISIBLE
                        consumeButtonVisibility = consumeButton ? View.VISIBLE : View.INVISIBLE;
                    }
        }
        // For example, size 1 sets 0x800 and reads height_1, and size 5 reads height_2. For size 0
        // this block is skipped and sizedFooterHeight stays at an unused 0f.
        if ((dirtyFlags & 0x800L) != 0) {
            // device size other than 0: height_1 for size 1, height_2 otherwise
            boolean isDeviceSizeOne = deviceSize == 1;
            dirtyFlags |= isDeviceSizeOne ? 0x100L : 0x80L;
            sizedFooterHeight = mboundView0.getResources().getDimension(isDeviceSizeOne ? R.dimen.stamp_footer_height_1 : R.dimen.stamp_footer_height_2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // getDimension returns the resource value converted to pixels, which is then applied
            // as the root's height.
            footerHeight = isDeviceSizeZero ? mboundView0.getResources().getDimension(R.dimen.stamp_footer_height_0) : sizedFooterHeight;
            BindingAdapters.setLayoutHeight(this.mboundView0, footerHeight);
        }
        // Only an invalidate-all pass attaches the listener, so it is set once rather than on each
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.passCodeEnter.setOnClickListener(mCallback27);
        }
        // Uses the same mask as the block that computed the value, so visibility is pushed only
        // when it was recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.passCodeEnter.setVisibility(consumeButtonVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.specialEventEnter.setVisibility(specialEventVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceSizeFlg
        flag 1 (0x2L): viewModel.specialEventFlg
        flag 2 (0x4L): viewModel.consumeButtonFlg
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
