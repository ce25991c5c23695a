/*
 * Binds one ticket list row to a TicketCell. The constructor maps six slots, passes five views to
 * the superclass, clears their tags and schedules a pass through invalidateAll. setTicketCell
 * stores the cell, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock. When 0x1 or 0x4 is set, it reads six values from the cell and writes them out
 * through the text adapter, the two BindingAdapters calls and setVisibility. viewModel is only
 * stored, and no bit or pass depends on it.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.ticket.BindingAdapters;

/**
 * Fills a ticket list cell from ticketCell: artist and tour texts, the thumbnail at the cell
 * height, the today label and the wavy line. Dirty bits: 0x1 ticketCell, 0x2 viewModel, 0x4 a full
 * rebind.
 */
public class ViewTicketListCellBindingImpl extends ViewTicketListCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The constructor's invalidateAll call overwrites this value, so the first pass sees only 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewTicketListCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five bound views at 1 to 5; no ids are mapped because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTicketListCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position. The 0
        // observed fields leave onFieldChange nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.artist.setTag(null);
        // The root is not a superclass field, so it is held here to clear its tag before
        // setRootTag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        this.todayText.setTag(null);
        this.tourTitle.setTag(null);
        this.wavyLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes the first pass run even when no cell has been set; with a null cell,
                // that pass clears the texts and hides the today label and the wavy line.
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
        if (BR.ticketCell == variableId) {
            setTicketCell((jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketCell) variable);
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
    public void setTicketCell(@Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketCell TicketCell) {
        this.mTicketCell = TicketCell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticketCell);
        // requestRebind only schedules the pass, so if setTicketCell is called several times
        // before the next frame, only the last cell is bound.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewModel ViewModel) {
        // Nothing in executeBindings reads viewModel, so no dirty bit is set.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a cell set during this pass marks
            // 0x1 again and is bound in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketCell ticketCell = mTicketCell;
        java.lang.String ticketCellArtist = null;
        java.lang.String ticketCellTourTitle = null;
        java.lang.String ticketCellThumbnail = null;
        int ticketCellTodayFlg = 0;
        boolean ticketCellFutureFlg = false;
        int ticketCellCellHeight = 0;
        int ticketCellTodayFlgInt1ViewVISIBLEViewGONE = 0;
        int ticketCellFutureFlgViewVISIBLEViewGONE = 0;

        // 0x5 joins ticketCell (0x1) and full rebind (0x4); viewModel's 0x2 is left out because
        // nothing below reads it, for example 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null cell keeps the defaults: null texts, todayFlg 0, futureFlg false and
                // height 0. Only a todayFlg of exactly 1 shows the today label: 1 gives VISIBLE,
                // while 0 or 2 give GONE. A futureFlg of true shows the wavy line.
                if (ticketCell != null) {
                    // read ticketCell.artist
                    ticketCellArtist = ticketCell.getArtist();
                    // read ticketCell.tourTitle
                    ticketCellTourTitle = ticketCell.getTourTitle();
                    // read ticketCell.thumbnail
                    ticketCellThumbnail = ticketCell.getThumbnail();
                    // read ticketCell.todayFlg
                    ticketCellTodayFlg = ticketCell.getTodayFlg();
                    // read ticketCell.futureFlg
                    ticketCellFutureFlg = ticketCell.getFutureFlg();
                    // read ticketCell.cellHeight
                    ticketCellCellHeight = ticketCell.getCellHeight();
                }
                // read ticketCell.todayFlg == 1 ? View.VISIBLE : View.GONE
                ticketCellTodayFlgInt1ViewVISIBLEViewGONE = ((ticketCellTodayFlg) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read ticketCell.futureFlg ? View.VISIBLE : View.GONE
                ticketCellFutureFlgViewVISIBLEViewGONE = (ticketCellFutureFlg) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, ticketCellArtist);
            // No previous values are kept for comparison, so each qualifying pass calls both
            // thumbnail adapters and every setter below again, with the height set before the
            // image.
            BindingAdapters.setThumbnailHeight(this.thumbnail, ticketCellCellHeight);
            BindingAdapters.setThumbnailImage(this.thumbnail, ticketCellThumbnail);
            this.todayText.setVisibility(ticketCellTodayFlgInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourTitle, ticketCellTourTitle);
            this.wavyLine.setVisibility(ticketCellFutureFlgViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ticketCell
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
