/*
 * Binds the ticket-list layout to TicketListViewModel and drives two visibilities from its
 * LiveData flags: progressFlg shows or hides the progress bar, and emptyTicketFlg shows or hides
 * the ConstraintLayout in slot 1. Setting the view model, or a flag change, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings snapshots the bits, re-observes and reads
 * only the flags whose inputs changed, and applies just the affected visibility. A true value
 * shows its view; false, a null value or a missing view model hides it with View.GONE.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.ticket.list.TicketListViewModel;

public class FragmentTicketListBindingImpl extends FragmentTicketListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-bound views fill slots 3 to 6. Slots 0 to 2 (root, inner layout, progress bar) are
        // matched by their binding tags, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.ticket_list_recycler_view, 3);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.empty_ticket_image, 4);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.empty_ticket_text1, 5);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.empty_ticket_text2, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll at once narrows this to 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the inner layout, the progress bar and the four id-bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is progressFlg and 1 is emptyTicketFlg.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        // The root is tagged before the first full bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xe masks, so the next pass recomputes both
                // visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is known here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model re-reads and re-observes both flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyTicketFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressFlg, int fieldId) {
        // Only whole-value changes count. Bit 0x1 lies only in the 0xd mask, so the slot-1 layout
        // is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyTicketFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyTicketFlg, int fieldId) {
        // Bit 0x2 lies only in the 0xe mask, so this change does not touch the progress bar.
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
        // The bits are taken and cleared under the lock, so changes made during the bind queue up
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyTicketFlg = null;
        int viewModelProgressFlgViewVisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyTicketFlgGetValue = false;
        int viewModelEmptyTicketFlgViewVisible1 = 0;
        boolean viewModelProgressFlgGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressFlg = null;

        // 0xf covers all four input bits. 0xd is invalidation, view model or progressFlg; 0xe is
        // invalidation, view model or emptyTicketFlg.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressFlg
                    viewModelProgressFlg = viewModel.getProgressFlg();
                }
                // A null LiveData clears the slot-0 observer. A non-null one is observed, so its
                // later values arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelProgressFlg);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressFlg.getValue())
                viewModelProgressFlgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressFlg != null ? viewModelProgressFlg.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelProgressFlgGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressFlg.getValue()) ? View.VISIBLE : View.GONE
                viewModelProgressFlgViewVisible = viewModelProgressFlgGetValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyTicketFlg
                    viewModelEmptyTicketFlg = viewModel.getEmptyTicketFlg();
                }
                // Same pattern in slot 1: a null value or no view model unboxes to false and gives
                // View.GONE.
                updateLiveDataRegistration(1, viewModelEmptyTicketFlg);

                // read viewModel.emptyTicketFlg.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyTicketFlgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyTicketFlg != null ? viewModelEmptyTicketFlg.getValue() : null);

            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyTicketFlgGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyTicketFlg.getValue()) ? View.VISIBLE : View.GONE
                viewModelEmptyTicketFlgViewVisible1 = androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyTicketFlgGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Example: if only emptyTicketFlg changed, dirtyFlags is 0x2; 0x2 & 0xe is non-zero and
        // 0x2 & 0xd is zero, so only the slot-1 layout's visibility is reset.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(viewModelEmptyTicketFlgViewVisible1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // progressBar is the superclass field filled from slot 2.
            this.progressBar.setVisibility(viewModelProgressFlgViewVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progressFlg
        flag 1 (0x2L): viewModel.emptyTicketFlg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.progressFlg.getValue()) is false
        flag 5 (0x20L): safeUnbox(viewModel.progressFlg.getValue()) is true
        flag 6 (0x40L): safeUnbox(viewModel.emptyTicketFlg.getValue()) is false
        flag 7 (0x80L): safeUnbox(viewModel.emptyTicketFlg.getValue()) is true
    flag mapping end*/
}
