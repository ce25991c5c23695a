/*
 * Binds the QR check screen's layout and sizes its navigation bar from the QR check item. It maps
 * the root, two included layouts and three id'd views into slots. Setters and change reports from
 * the two included bindings OR bits into mDirtyFlags. executeBindings takes and clears that mask
 * under the lock, sets the height of the included navigation bar when the mask calls for it, then
 * runs both included bindings. The constructor ends in invalidateAll, so the first pass computes
 * the height.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.BindingAdapters;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewModel;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView;

public class FragmentQrCheckBindingImpl extends FragmentQrCheckBinding {

/**
 * Six binding slots: 0 is the root, 1 and 2 are the included layouts named below, and 3 to 5 are
 * the views listed in sViewsWithIds. The constructor's casts depend on these indices.
 */
private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
private static final SparseIntArray sViewsWithIds;

static {
    sIncludes.setIncludes(0, new String[]{"include_navigation_bar_tix", "fragment_view_pager_tix"}, new int[]{1, 2},
            new int[]{R.layout.include_navigation_bar_tix, R.layout.fragment_view_pager_tix});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.enter_message, 3);
    sViewsWithIds.put(R.id.vaccine_view_frame, 4);
    sViewsWithIds.put(R.id.vaccine_view, 5);
}

private final ConstraintLayout mboundView0;

public FragmentQrCheckBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated root and fills a six-element array by those slot indices,
    // which the private constructor then casts and hands to the base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}

private FragmentQrCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields, matching the two included bindings that
    // onFieldChange handles as ids 0 and 1.
    super(bindingComponent, root, 2, (TextView) bindings[3], (IncludeNavigationBarTixBinding) bindings[1],
            (FragmentViewPagerTixBinding) bindings[2], (VaccineCertificateView) bindings[5], (FrameLayout) bindings[4]);
    // Ties both included bindings to this one so their rebinds are run from its executeBindings.
    setContainedBinding(includeNavigationBar);
    setContainedBinding(includeViewPager);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones mask with 0x10 and requests the first rebind.
    invalidateAll();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the navigation bar and 1 the view pager; any other id sets nothing and returns
    // false.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeNavigationBar((IncludeNavigationBarTixBinding) object, fieldId);
        case 1 :
            return onChangeIncludeViewPager((FragmentViewPagerTixBinding) object, fieldId);
    }
    return false;
}
private boolean onChangeIncludeNavigationBar(IncludeNavigationBarTixBinding IncludeNavigationBar, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
    // leaves the mask as it is.
    if (fieldId == BR._all) {
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
private boolean onChangeIncludeViewPager(FragmentViewPagerTixBinding IncludeViewPager, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                // Bit 0x2 marks the view pager; neither 0x1 nor 0x2 falls inside the 0x14 mask, so
                // these changes alone skip the height step in executeBindings.
                this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}

@Override
public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the owner on to both included bindings so all three share one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeNavigationBar.setLifecycleOwner(lifecycleOwner);
    includeViewPager.setLifecycleOwner(lifecycleOwner);
}

@Override
public boolean setVariable(int variableId, Object variable)  {
    // Returns false for any variable id other than qrCheck and viewModel, leaving both fields
    // untouched.
    boolean variableSet = true;
    if (BR.qrCheck == variableId) {
        setQrCheck((QRCheckViewItem) variable);
    }
    else if (BR.viewModel == variableId) {
        setViewModel((QRCheckViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

@Override
public void setQrCheck(QRCheckViewItem QrCheck) {
    this.mQrCheck = QrCheck;
    synchronized(this) {
        // Bit 0x4 is one of the bits tested by 0x14 in executeBindings, so a new item recomputes
        // the navigation bar height.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.qrCheck);
    super.requestRebind();
}
@Override
public void setViewModel(QRCheckViewModel ViewModel) {
    // Only stores the model: no dirty bit is set and no rebind is requested, so this call alone
    // starts no binding pass.
    this.mViewModel = ViewModel;
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit left in this binding's own mask counts as pending before the included bindings
        // are asked.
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
public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: earlier bits are replaced by 0x10 alone, which still
        // matches the 0x14 mask.
        mDirtyFlags = 0x10L;
    }
    includeNavigationBar.invalidateAll();
    includeViewPager.invalidateAll();
    requestRebind();
}
@Override
public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshotting and clearing under the lock means bits that setters add during this pass
        // are kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    QRCheckViewItem qrCheck = mQrCheck;
    float qrCheckNavigationBarHeight = 0;
    int qrCheckDeviceSizeFlg = 0;
    boolean qrCheckDeviceSizeFlgInt0 = false;

    // 0x14 joins the qrCheck bit 0x4 with the invalidate bit 0x10. For example, after
    // invalidateAll the mask is 0x10, and 0x10 & 0x14 = 0x10, so the height is computed.
    if ((dirtyFlags & 0x14L) != 0) {

            // A null item leaves the flag at 0, which selects ticket_navigation_bar_height_0.
            if (qrCheck != null) {
                // read QrCheck.deviceSizeFlg
                qrCheckDeviceSizeFlg = qrCheck.getDeviceSizeFlg();
            }

            // read QrCheck.deviceSizeFlg == 0
            qrCheckDeviceSizeFlgInt0 = (qrCheckDeviceSizeFlg) == (0);
        if((dirtyFlags & 0x14L) != 0) {
            if(qrCheckDeviceSizeFlgInt0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read QrCheck.deviceSizeFlg == 0 ? @dimen/ticket_navigation_bar_height_0 : @dimen/ticket_navigation_bar_height_1
        qrCheckNavigationBarHeight = ((qrCheckDeviceSizeFlgInt0) ? (getRoot().getResources().getDimension(R.dimen.ticket_navigation_bar_height_0)) : (getRoot().getResources().getDimension(R.dimen.ticket_navigation_bar_height_1)));
    }
    // The height is applied only when the same mask matched, so a pass caused only by bit 0x1 or
    // 0x2 leaves the navigation bar's height as it was.
    if ((dirtyFlags & 0x14L) != 0) {

        BindingAdapters.setLayoutHeight(this.includeNavigationBar.getRoot(), qrCheckNavigationBarHeight);
    }
    // The included bindings run after the height is set, on every pass, whatever bits were dirty.
    executeBindingsOn(includeNavigationBar);
    executeBindingsOn(includeViewPager);
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
