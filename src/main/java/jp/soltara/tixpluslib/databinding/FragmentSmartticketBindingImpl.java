/*
 * Binds the smart ticket layout and passes the view model down to the footer binding. It maps the
 * root, the two included layouts (navigation bar and footer) and three id'd views into six slots.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the mask under the lock, pushes the view model into the footer when bit 0x8 or
 * 0x10 is set, then runs both included bindings. Changes reported by the included bindings set
 * bits 0x1 and 0x2, which only lead to their own bindings rerunning.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketFragment;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView;

public class FragmentSmartticketBindingImpl extends FragmentSmartticketBinding {

/**
 * Slot 0 is the root ConstraintLayout, 1 and 2 are the included layouts, and 3 to 5 are the
 * recycler view and the vaccine views.
 */
private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
private static final SparseIntArray sViewsWithIds;

static {
    sIncludes.setIncludes(0, new String[]{"include_navigation_bar_tix", "include_ticket_page_footer"}, new int[]{1, 2},
            new int[]{R.layout.include_navigation_bar_tix, R.layout.include_ticket_page_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smart_ticket_recycler_view, 3);
    sViewsWithIds.put(R.id.vaccine_view_frame, 4);
    sViewsWithIds.put(R.id.vaccine_view, 5);
}

public FragmentSmartticketBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}

private FragmentSmartticketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the root itself (slot 0) becomes smartTicketMainLayout, so the tag cleared below is the
    // root's own tag.
    super(bindingComponent, root, 2, (IncludeNavigationBarTixBinding) bindings[1], (IncludeTicketPageFooterBinding) bindings[2],
            (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (VaccineCertificateView) bindings[5], (FrameLayout) bindings[4]);
    setContainedBinding(includeSmartTicketNavigationBar);
    setContainedBinding(includeSmartticketFooter);
    // Clearing the layout's tag before setRootTag leaves the root tagged with this binding.
    this.smartTicketMainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 match the two observed fields declared to the base constructor; the default
    // branch returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeSmartTicketNavigationBar((IncludeNavigationBarTixBinding) object, fieldId);
        case 1 :
            return onChangeIncludeSmartticketFooter((IncludeTicketPageFooterBinding) object, fieldId);
        default:
            return false;
    }
}
private boolean onChangeIncludeSmartTicketNavigationBar(IncludeNavigationBarTixBinding IncludeSmartTicketNavigationBar, int fieldId) {
    // Only BR._all marks bit 0x1. Since 0x1 is outside the 0x18 mask, it only leads to the
    // navigation bar's own bindings rerunning.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
private boolean onChangeIncludeSmartticketFooter(IncludeTicketPageFooterBinding IncludeSmartticketFooter, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}

@Override
public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeSmartTicketNavigationBar.setLifecycleOwner(lifecycleOwner);
    includeSmartticketFooter.setLifecycleOwner(lifecycleOwner);
}

@Override
public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.smartTicketList == variableId) {
        setSmartTicketList((SmartTicketFragment) variable);
    }
    else if (BR.viewModel == variableId) {
        setViewModel((SmartTicketViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

@Override
public void setSmartTicketList(SmartTicketFragment SmartTicketList) {
    // Stores the fragment only: executeBindings does not read it, and no dirty bit is set.
    this.mSmartTicketList = SmartTicketList;
}
@Override
public void setViewModel(SmartTicketViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 falls in the 0x18 mask, so the next pass hands this model to the footer.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeSmartTicketNavigationBar.hasPendingBindings()) {
        return true;
    }
    if (includeSmartticketFooter.hasPendingBindings()) {
        return true;
    }
    return false;
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask with 0x10, which also matches 0x18. After construction, the footer
        // therefore receives the current view model, or null if none has been set.
        mDirtyFlags = 0x10L;
    }
    includeSmartTicketNavigationBar.invalidateAll();
    includeSmartticketFooter.invalidateAll();
    requestRebind();
}
@Override
public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the mask under the lock means bits set while binding wait for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SmartTicketViewModel viewModel = mViewModel;
        // 0x18 is bit 0x8 (viewModel) or bit 0x10 (invalidateAll). For example, a mask of 0x2
        // alone gives 0x2 & 0x18 = 0, so the footer keeps its current model.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeSmartticketFooter.setViewModel(viewModel);
        }
        // Both included bindings are executed on every pass, after the footer has its model.
        executeBindingsOn(includeSmartTicketNavigationBar);
        executeBindingsOn(includeSmartticketFooter);
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
