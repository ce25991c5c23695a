/*
 * Binds the stamp-check layout. It wires two included layouts (navigation bar and view pager), a
 * message text, a frame and a vaccine certificate view, and keeps the view pager's bottom margin
 * in step with the view model's deviceSizeFlg LiveData. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * snapshots and clears those bits, recomputes the margin when the view model, its flag or a full
 * invalidation is dirty, and then runs the included bindings. The includes share this binding's
 * invalidation, pending state and lifecycle owner.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewItem;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewModel;

public class FragmentStampCheckBindingImpl extends FragmentStampCheckBinding {

    /**
     * Six binding slots in all; slot 0, the root, hosts the two includes, which fill slots 1 and 2
     * with their own layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_navigation_bar_tix", "fragment_view_pager_tix"},
            new int[] {1, 2},
            new int[] {jp.soltara.tixpluslib.R.layout.include_navigation_bar_tix,
                jp.soltara.tixpluslib.R.layout.fragment_view_pager_tix});
        // Views found by id fill slots 3 to 5, which the constructor casts to TextView,
        // FrameLayout and VaccineCertificateView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.enter_message, 3);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.vaccine_view_frame, 4);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.vaccine_view, 5);
    }

    public FragmentStampCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six views and bindings into an array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStampCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is the navigation bar, 1 is the view
        // pager and 2 is deviceSizeFlg, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) bindings[1]
            , (jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Registering the includes as contained bindings lets their changes reach onFieldChange as
        // local fields 0 and 1.
        setContainedBinding(this.includeNavigationBar);
        setContainedBinding(this.includeViewPager);
        // The tag on the bound root layout is cleared and the root is tagged before invalidateAll
        // schedules the first full bind.
        this.stampCheckMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-invalidation bit 0x20, which the 0x34 mask in executeBindings
                // catches. Both includes are then invalidated so the whole tree is rebound
                // together.
                mDirtyFlags = 0x20L;
        }
        includeNavigationBar.invalidateAll();
        includeViewPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or either include still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNavigationBar.hasPendingBindings()) {
            return true;
        }
        if (includeViewPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves state untouched and returns false. A value of the wrong
        // type for a known id fails the cast.
        boolean variableSet = true;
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
        // Only stores the item; unlike setViewModel, it sets no dirty bit and requests no rebind.
        this.mStampCheck = StampCheck;
    }

    @Override
    public void setViewModel(@Nullable StampCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next executeBindings re-read deviceSizeFlg from the new view
            // model and re-register its observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id; ids without a case report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNavigationBar((jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) object, fieldId);
            case 1 :
                return onChangeIncludeViewPager((jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceSizeFlg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNavigationBar(jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding IncludeNavigationBar, int fieldId) {
        // Only a whole-object change (BR._all) sets a dirty bit. Other field ids return false and
        // trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeViewPager(jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding IncludeViewPager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceSizeFlg(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeviceSizeFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies inside the 0x34 mask, so a new deviceSizeFlg value recomputes
                    // the margin.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the includes lets their LiveData observers follow the same
        // lifecycle as this binding's.
        includeNavigationBar.setLifecycleOwner(lifecycleOwner);
        includeViewPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so changes that arrive during the bind set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.soltara.tixpluslib.ticket.BaseViewModel viewModel = mViewModel;
        float viewModelDeviceSizeFlgIsZeroViewPagerBottomMargin00 = 0.0f;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDeviceSizeFlg = null;
        int viewModelDeviceSizeFlgInt = 0;
        java.lang.Integer viewModelDeviceSizeFlgGetValue = null;
        boolean viewModelDeviceSizeFlgIsZero = false;
        float viewModelDeviceSizeFlgIsZeroViewPagerBottomMargin0 = 0.0f;
        float viewPagerBottomMargin = 0.0f;

        // 0x34 covers full invalidation (0x20), the view model (0x10) and deviceSizeFlg (0x4).
        // Changes in the includes alone (0x1, 0x2) skip the margin work.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceSizeFlg
                    viewModelDeviceSizeFlg = viewModel.getDeviceSizeFlg();
                }
                // Passing null when there is no view model drops any earlier observer in slot 2. A
                // non-null LiveData is observed, so its changes arrive as local field 2.
                updateLiveDataRegistration(2, viewModelDeviceSizeFlg);

                if (viewModelDeviceSizeFlg != null) {
                    // read viewModel.deviceSizeFlg.getValue()
                    viewModelDeviceSizeFlgGetValue = viewModelDeviceSizeFlg.getValue();
                }

                // A null LiveData or a null value unboxes to 0. Example: with no view model, the
                // value 0 takes the zero branch and stamp_fragment_bottom_margin_0, while a value
                // of 2 takes stamp_fragment_bottom_margin_1.
                viewModelDeviceSizeFlgInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviceSizeFlgGetValue);

                // read viewModel.deviceSizeFlg.getValue() == 0
                viewModelDeviceSizeFlgIsZero = (viewModelDeviceSizeFlgInt) == (0);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelDeviceSizeFlgIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if(viewModelDeviceSizeFlgIsZero) {
                    // getDimension returns the dimension resource converted to pixels, so the
                    // margin passed on is already in pixels.
                    viewModelDeviceSizeFlgIsZeroViewPagerBottomMargin0 = getRoot().getResources().getDimension(R.dimen.stamp_fragment_bottom_margin_0);
                    viewPagerBottomMargin = viewModelDeviceSizeFlgIsZeroViewPagerBottomMargin0;
                } else {
                    viewModelDeviceSizeFlgIsZeroViewPagerBottomMargin00 = getRoot().getResources().getDimension(R.dimen.stamp_fragment_bottom_margin_1);
                    viewPagerBottomMargin = viewModelDeviceSizeFlgIsZeroViewPagerBottomMargin00;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Runs under the same mask as the computation, so the margin is applied exactly when
            // it was recomputed.
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindBottomMargin(this.includeViewPager.getRoot(), viewPagerBottomMargin);
        }
        // The included bindings run after the parent, so their own pending changes are flushed in
        // the same pass.
        executeBindingsOn(includeNavigationBar);
        executeBindingsOn(includeViewPager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNavigationBar
        flag 1 (0x2L): includeViewPager
        flag 2 (0x4L): viewModel.deviceSizeFlg
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.deviceSizeFlg.getValue() != 0
        flag 7 (0x80L): viewModel.deviceSizeFlg.getValue() == 0
    flag mapping end*/
}
