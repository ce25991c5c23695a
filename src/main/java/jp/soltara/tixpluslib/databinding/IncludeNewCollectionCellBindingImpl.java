/*
 * Implements the new collection cell binding. The constructor maps the single root slot, creates
 * one OnClickListener with source id 1 that calls back into this binding, and schedules a pass.
 * executeBindings attaches that listener to the root only when the full-rebind bit 0x4 is set. A
 * click reaches _internalCallbackOnClick, which reads viewModel and newCollectionCell at that
 * moment, so the setters store values and mark bits without requesting a rebind.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.generated.callback.OnClickListener;

/**
 * Forwards a click on the row to viewModel with newCollectionCell. Dirty bits: 0x1
 * newCollectionCell, 0x2 viewModel, 0x4 a full rebind.
 */
public class IncludeNewCollectionCellBindingImpl extends IncludeNewCollectionCellBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id slot, so only the root at slot 0 is mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor, before invalidateAll, so the first pass can attach it; the
     * same instance then handles each later click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeNewCollectionCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeNewCollectionCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x4, so the listener is attached on the first pass and
                // again only after another invalidateAll.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false; a value of the wrong type throws ClassCastException in the
        // cast.
        if (BR.newCollectionCell == variableId) {
            setNewCollectionCell((jp.soltara.tixpluslib.ticket.list.TicketListViewItem.NewCollectionCell) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.list.TicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewCollectionCell(@Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewItem.NewCollectionCell NewCollectionCell) {
        // Read only at click time, so no rebind is needed.
        this.mNewCollectionCell = NewCollectionCell;
        synchronized(this) {
            // executeBindings never tests 0x1, so this bit only keeps hasPendingBindings true
            // until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newCollectionCell);
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // As with 0x1, the click reads mViewModel directly, so this bit leads to no view
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // For example, invalidateAll followed by setViewModel leaves 0x6; 0x6 & 0x4 is 4, so
            // the listener is set, while 0x2 alone would give 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /**
     * A null viewModel ignores the click; a null newCollectionCell is passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.soltara.tixpluslib.ticket.list.TicketListViewModel viewModel = mViewModel;
        jp.soltara.tixpluslib.ticket.list.TicketListViewItem.NewCollectionCell newCollectionCell = mNewCollectionCell;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked, because mCallback1, with id 1, is the only listener this
        // binding creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The cell is passed as it is read now, so a cell set after the last executeBindings
            // is still the one used.
            viewModel.onNewCollectionCellClick(newCollectionCell);
        }
    }
    /* flag mapping
        flag 0 (0x1L): newCollectionCell
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
