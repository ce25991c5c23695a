/*
 * Binds the gate pass header layout to one HeaderCell. The constructor maps the layout's twelve
 * slots into an array, hands them to the superclass by index, clears the bound views' tags and
 * schedules a first pass through invalidateAll. setHeaderCell, called directly or through
 * setVariable, stores the cell, sets bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the flags under the lock and, when 0x1 or 0x2 is set, copies five strings from the
 * cell into their text views. mDirtyFlags is the only state shared between the setters and
 * executeBindings, and each access to it sits inside synchronized(this).
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem;

/**
 * Fills the gate pass header from headerCell: order name, date, time, artist and concert (in the
 * venue view). Dirty bits: 0x1 headerCell, 0x2 a full rebind.
 */
public class IncludeGatepassHeaderBindingImpl extends IncludeGatepassHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (headerView), 1 to 5 are the bound texts and 6 to 11 the views with
        // ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_cell_area, 6);
        sViewsWithIds.put(R.id.ticket_logo, 7);
        sViewsWithIds.put(R.id.oval_left, 8);
        sViewsWithIds.put(R.id.oval_right, 9);
        // The constructor casts slot 10 to RecyclerView; these id slots only let the superclass
        // hold the views, and executeBindings writes to none of them.
        sViewsWithIds.put(R.id.gatepass_view, 10);
        sViewsWithIds.put(R.id.slide_bg_view, 11);
    }
    /**
     * The constructor's invalidateAll call overwrites this value, so the first pass sees only 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeGatepassHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one more than the highest index 11 used above; mapBindings fills
        // the array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeGatepassHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the view that mapBindings put in that slot and casts it to the type
        // the superclass expects at that position. The 0 is the count of observed fields, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // After this only the root keeps a tag, the one setRootTag writes to link the view to this
        // binding.
        this.artist.setTag(null);
        this.date.setTag(null);
        this.headerView.setTag(null);
        this.orderName.setTag(null);
        this.time.setTag(null);
        this.venue.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first executeBindings write the texts even if setHeaderCell is never
        // called, which leaves them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1, and nothing is lost because
                // executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller knows this layout has no such variable; a
        // value of the wrong type throws ClassCastException in the cast.
        if (BR.headerCell == variableId) {
            setHeaderCell((GatePassViewItem.HeaderCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderCell(@Nullable GatePassViewItem.HeaderCell HeaderCell) {
        this.mHeaderCell = HeaderCell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next frame end in one pass.
        notifyPropertyChanged(BR.headerCell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked block means a setter that runs during
            // this pass sets its bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GatePassViewItem.HeaderCell headerCell = mHeaderCell;
        java.lang.String headerCellName = null;
        java.lang.String headerCellDate = null;
        java.lang.String headerCellTime = null;
        java.lang.String headerCellArtist = null;
        java.lang.String headerCellConcert = null;

        // 0x3 joins headerCell (0x1) and full rebind (0x2); for example, right after construction
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the cell is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null cell all five strings stay null, so the setText calls below clear
                // the views.
                if (headerCell != null) {
                    // read headerCell.name
                    headerCellName = headerCell.getName();
                    // read headerCell.date
                    headerCellDate = headerCell.getDate();
                    // read headerCell.time
                    headerCellTime = headerCell.getTime();
                    // read headerCell.artist
                    headerCellArtist = headerCell.getArtist();
                    // read headerCell.concert
                    headerCellConcert = headerCell.getConcert();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, headerCellArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, headerCellDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderName, headerCellName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, headerCellTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venue, headerCellConcert);
        }
    }
    /* flag mapping
        flag 0 (0x1L): headerCell
        flag 1 (0x2L): null
    flag mapping end*/
}
