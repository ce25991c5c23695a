/*
 * Binds the vaccine unlock layout, a root ConstraintLayout with an included navigation bar and
 * view pager. It observes the view model's deviceSizeFlg LiveData, and from its value picks one of
 * two bottom-margin dimensions for the navigation bar's root view. Setters and change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings reads and clears the bits,
 * registers or refreshes the LiveData observer, applies the margin, and then runs both included
 * bindings. Observing the LiveData needs a lifecycle owner, which setLifecycleOwner also passes on
 * to the children.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;

public class FragmentVaccineUnlockBindingImpl extends FragmentVaccineUnlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slots 1 and 2 hold the included layouts, making three slots in
        // total. No other view has an id, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_navigation_bar_tix", "fragment_view_pager_tix"},
            new int[] {1, 2},
            new int[] {jp.soltara.tixpluslib.R.layout.include_navigation_bar_tix, jp.soltara.tixpluslib.R.layout.fragment_view_pager_tix});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVaccineUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array in slot order for the private constructor to
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVaccineUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed local fields: the two includes and the deviceSizeFlg LiveData.
        super(bindingComponent, root, 3
            , (jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) bindings[1]
            , (jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding) bindings[2]
            );
        setContainedBinding(this.includeNavigationBar);
        setContainedBinding(this.includeViewPager);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is kept in mboundView0 and its tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. It lies inside the 0x34 mask, so the margin is
                // recomputed on the next pass.
                mDirtyFlags = 0x20L;
        }
        includeNavigationBar.invalidateAll();
        includeViewPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in turn. The first true result ends the
        // check.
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

    @Override
    public void setVaccineUnlock(@Nullable jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem VaccineUnlock) {
        // Only stores the value. No dirty bit is set and executeBindings never reads it.
        this.mVaccineUnlock = VaccineUnlock;
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x10 brings the next executeBindings pass into the margin block, which
            // re-reads deviceSizeFlg from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNavigationBar.setLifecycleOwner(lifecycleOwner);
        includeViewPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNavigationBar((jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) object, fieldId);
            case 1 :
                return onChangeIncludeViewPager((jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding) object, fieldId);
            case 2 :
                // Local field 2 is the LiveData registered in executeBindings. Its changes arrive
                // here and set bit 0x4.
                return onChangeViewModelDeviceSizeFlg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNavigationBar(jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding IncludeNavigationBar, int fieldId) {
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
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        float vaccineFragmentBottomMargin = 0;
        jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDeviceSizeFlg = null;
        int viewModelDeviceSizeFlgGetValue = 0;
        boolean viewModelDeviceSizeFlgGetValueInt0 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDeviceSizeFlgGetValue1 = null;

        // The mask 0x34 joins deviceSizeFlg 0x4, viewModel 0x10 and invalidate-all 0x20. A change
        // that only touches a child (0x1 or 0x2) skips the margin work.
        if ((dirtyFlags & 0x34L) != 0) {


            if (viewModel != null) {
                // read viewModel.deviceSizeFlg
                viewModelDeviceSizeFlgGetValue1 = viewModel.getDeviceSizeFlg();
            }
            // Registers the LiveData as local field 2, replacing any earlier registration. Passing
            // null, when there is no view model, drops the observer.
            updateLiveDataRegistration(2, viewModelDeviceSizeFlgGetValue1);


            if (viewModelDeviceSizeFlgGetValue1 != null) {
                viewModelDeviceSizeFlg = viewModelDeviceSizeFlgGetValue1;
                // read viewModel.deviceSizeFlg.value
                viewModelDeviceSizeFlgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviceSizeFlg.getValue());
            }


            // read viewModel.deviceSizeFlg.value == 0
            viewModelDeviceSizeFlgGetValueInt0 = (viewModelDeviceSizeFlgGetValue) == (0);
            // The 0x80 and 0x40 bits record the chosen branch only in the local copy. Later checks
            // test 0x34 alone.
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelDeviceSizeFlgGetValueInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // viewModel.deviceSizeFlg.value == 0 ? @dimen/stamp_fragment_bottom_margin_0 : @dimen/stamp_fragment_bottom_margin_1
                vaccineFragmentBottomMargin = viewModelDeviceSizeFlgGetValueInt0 ? getRoot().getResources().getDimension(R.dimen.stamp_fragment_bottom_margin_0) : getRoot().getResources().getDimension(R.dimen.stamp_fragment_bottom_margin_1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The margin is applied to the navigation bar's root view, not to this layout's root.
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindBottomMargin(this.includeNavigationBar.getRoot(), vaccineFragmentBottomMargin);
        }
        // Children run after the margin is set, in the order navigation bar, view pager.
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
    flag mapping end*/
}
