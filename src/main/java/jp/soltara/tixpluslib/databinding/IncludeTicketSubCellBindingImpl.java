/*
 * Fills one ticket list row from a TicketListViewItem.TicketSubCell and forwards taps on the row
 * to TicketListViewModel.onSubCellClick. Setting either variable ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits under the object lock and
 * updates only the views they cover. Bit 0x1 marks a new cell, 0x2 a new view model and 0x4 a full
 * refresh from invalidateAll. Every view update is gated by the mask 0x5 or by 0x4, so replacing
 * only the view model changes nothing on screen. The background choice sets further bits so that
 * only the drawable actually needed is loaded.
 */
package jp.soltara.tixpluslib.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.generated.callback.OnClickListener;

public class IncludeTicketSubCellBindingImpl extends IncludeTicketSubCellBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 14 to 17 of the bindings array are filled by view id for views that no expression
     * reads; the remaining slots are located through tags on the views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, as no included layouts are mapped in this one.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_layout, 14);
        sViewsWithIds.put(R.id.venue_layout, 15);
        sViewsWithIds.put(R.id.see_ticket, 16);
        sViewsWithIds.put(R.id.arrow_img, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A single listener object reused across binds; its id 1 is what arrives as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeTicketSubCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-entry array: slot 0 holds the root ConstraintLayout and slots 1
        // to 17 hold the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IncludeTicketSubCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is
        // also why onFieldChange returns false. Each array index below must match the slot
        // assigned to that view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to find these views, so the views carry no binding tags
        // afterwards.
        this.day1.setTag(null);
        this.day2.setTag(null);
        this.dayOfWeek1.setTag(null);
        this.dayOfWeek2.setTag(null);
        this.dottedLine.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smartTicketIcon.setTag(null);
        this.termMark.setTag(null);
        this.ticketCount.setTag(null);
        this.ticketIcon.setTag(null);
        this.ticketSubCellView.setTag(null);
        this.venue.setTag(null);
        this.year1.setTag(null);
        this.year2.setTag(null);
        // Tags the root with this binding so the library can look the binding up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first bind, which is also the pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which every view update treats as a change of all variables, so
                // any bits set earlier need not be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains from a setter or invalidateAll, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a value by its BR id and returns false for an id this layout does not use; a
     * value of the wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.list.TicketListViewModel) variable);
        }
        else if (BR.ticketSubCell == variableId) {
            setTicketSubCell((jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketSubCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 gates no view update, so this only stores the model for the click handler, notifies
     * property listeners and requests a rebind.
     */
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x1 falls under the 0x5 mask, so the next executeBindings redraws every text, icon and
     * background from the new cell.
     */
    public void setTicketSubCell(@Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketSubCell TicketSubCell) {
        this.mTicketSubCell = TicketSubCell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticketSubCell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter that runs during this
            // pass leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the cell is null: all texts null, both
        // flags false and bg 0. That shows the plain ticket icon, hides the smart ticket icon,
        // makes the dotted line invisible, keeps the term mark visible and picks
        // ticket_sub_cell_bg0.
        java.lang.String viewModelTicketSubCellDayOfWeek = null;
        int viewModelTicketSubCellBg = 0;
        boolean viewModelTicketSubCellDottedLine = false;
        java.lang.String viewModelTicketSubCellDay2 = null;
        java.lang.String viewModelTicketSubCellYear = null;
        java.lang.String viewModelCount = null;
        java.lang.String viewModelTicketSubCellDay = null;
        boolean viewModelTicketSubCellSmartTicketFlg = false;
        java.lang.String viewModelTicketSubCellVenue = null;
        // Read once into a local so the whole pass works on the same cell even if the setter
        // replaces it meanwhile.
        jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketSubCell viewModelTicketSubCell = mTicketSubCell;
        java.lang.String viewModelTicketSubCellYear2 = null;
        java.lang.String viewModelTicketSubCellDayOfWeek2 = null;
        int dynamicInt8 = 0;
        int dynamicInt9 = 0;
        int dynamicInt10 = 0;
        boolean viewModelTicketSubCellBgEqualsLiteralInt1int1int1 = false;
        boolean DayDayIsEmpty = false;
        int termMarkDayIsEmpty = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModelTicketSubCell != null) {
                    viewModelTicketSubCellDayOfWeek = viewModelTicketSubCell.getDayOfWeek();
                    viewModelCount = viewModelTicketSubCell.getCount();
                    viewModelTicketSubCellSmartTicketFlg = viewModelTicketSubCell.getSmartTicketFlg();
                    viewModelTicketSubCellDayOfWeek2 = viewModelTicketSubCell.getDayOfWeek2();
                    viewModelTicketSubCellDottedLine = viewModelTicketSubCell.getDottedLine();
                    viewModelTicketSubCellYear2 = viewModelTicketSubCell.getYear2();
                    viewModelTicketSubCellBg = viewModelTicketSubCell.getBg();
                    viewModelTicketSubCellVenue = viewModelTicketSubCell.getVenue();
                    viewModelTicketSubCellDay2 = viewModelTicketSubCell.getDay2();
                    viewModelTicketSubCellYear = viewModelTicketSubCell.getYear();
                    viewModelTicketSubCellDay = viewModelTicketSubCell.getDay();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelTicketSubCellSmartTicketFlg) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelTicketSubCellDottedLine) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // a smart ticket shows its own icon instead of the plain ticket icon
                if (viewModelTicketSubCellSmartTicketFlg) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the two icons shows.
                    dynamicInt8 = 8;
                    dynamicInt9 = 0;
                }
                else {
                    dynamicInt8 = 0;
                    dynamicInt9 = 8;
                }

                // Without a dotted line the view becomes INVISIBLE (4) rather than GONE, so it
                // still takes up its space.
                if (viewModelTicketSubCellDottedLine) {
                    dynamicInt10 = 0;
                }
                else {
                    dynamicInt10 = 4;
                }

                // A bg of 1 uses ticket_sub_cell_bg1 directly; any other value sets 0x8 so the
                // checks for 2 and 3 run further down.
                viewModelTicketSubCellBgEqualsLiteralInt1int1int1 = (viewModelTicketSubCellBg)==(1);
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelTicketSubCellBgEqualsLiteralInt1int1int1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // A null day2 counts as not empty, so only an empty string hides the term mark:
                // day2 = "" makes termMark INVISIBLE, while null leaves it visible.
                DayDayIsEmpty = (viewModelTicketSubCellDay2 != null) ? viewModelTicketSubCellDay2.isEmpty() : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(DayDayIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                if(DayDayIsEmpty) {
                    termMarkDayIsEmpty = 4;
                }
                else {
                    termMarkDayIsEmpty = 0;
                }
        }
        // bg 1, 2 and 3 select their own backgrounds; any other value uses ticket_sub_cell_bg0
        boolean viewModelTicketSubCellBgEqualsLiteralInt2 = false;

        // Runs only when bg was not 1; bg is read again from the cell, and a value other than 2
        // sets 0x200 to reach the check for 3.
        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModelTicketSubCell != null) {
                    viewModelTicketSubCellBg = viewModelTicketSubCell.getBg();
                }

                viewModelTicketSubCellBgEqualsLiteralInt2 = (viewModelTicketSubCellBg)==(2);
            if((dirtyFlags & 0x8L) != 0) {
                if(viewModelTicketSubCellBgEqualsLiteralInt2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        boolean viewModelTicketSubCellBgEqualsLiteralInt3 = false;
        Drawable viewModelTicketSubCellBgEqualsLiteralInt3Drawable = null;

        // Reached only for a bg other than 1 and 2; it resolves all_radius_10_white for 3 and
        // ticket_sub_cell_bg0 otherwise, using the row's own context.
        if ((dirtyFlags & 0x200L) != 0) {

                viewModelTicketSubCellBgEqualsLiteralInt3 = (viewModelTicketSubCellBg)==(3);
            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelTicketSubCellBgEqualsLiteralInt3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                viewModelTicketSubCellBgEqualsLiteralInt3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ticketSubCellView.getContext(), ((viewModelTicketSubCellBgEqualsLiteralInt3) ? (R.drawable.all_radius_10_white) : (R.drawable.ticket_sub_cell_bg0)));
        }
        Drawable viewModelTicketSubCellBgEqualsLiteralInt2Drawable = null;

        if ((dirtyFlags & 0x8L) != 0) {

                // Trace for bg = 3: 0x8 and 0x200 were set, the step above loaded
                // all_radius_10_white, and this step passes it on because bg is not 2.
                viewModelTicketSubCellBgEqualsLiteralInt2Drawable = ((viewModelTicketSubCellBgEqualsLiteralInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ticketSubCellView.getContext(), R.drawable.ticket_sub_cell_bg2)) : (viewModelTicketSubCellBgEqualsLiteralInt3Drawable));
        }
        Drawable viewModelTicketSubCellBgDrawable = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // The final drawable is ticket_sub_cell_bg1 for bg 1 and otherwise whatever the
                // 0x8 chain chose; for bg 1 that chain never ran, so no other drawable is loaded.
                viewModelTicketSubCellBgDrawable = ((viewModelTicketSubCellBgEqualsLiteralInt1int1int1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ticketSubCellView.getContext(), R.drawable.ticket_sub_cell_bg1)) : (viewModelTicketSubCellBgEqualsLiteralInt2Drawable));
        }
        // All cell-driven views are written together whenever the cell changed or a full refresh
        // was requested.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day1, viewModelTicketSubCellDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day2, viewModelTicketSubCellDay2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek1, viewModelTicketSubCellDayOfWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek2, viewModelTicketSubCellDayOfWeek2);
            this.dottedLine.setVisibility(dynamicInt10);
            this.smartTicketIcon.setVisibility(dynamicInt9);
            this.termMark.setVisibility(termMarkDayIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketCount, viewModelCount);
            this.ticketIcon.setVisibility(dynamicInt8);
            this.ticketSubCellView.setBackground(viewModelTicketSubCellBgDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venue, viewModelTicketSubCellVenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year1, viewModelTicketSubCellYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year2, viewModelTicketSubCellYear2);
        }
        // Only a full refresh attaches the listener; later cell or view model changes need no new
        // listener because the click handler reads both fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    /**
     * Called through mCallback1 for a tap on the root layout; sourceId is not checked because this
     * binding has only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.soltara.tixpluslib.ticket.list.TicketListViewModel viewModel = mViewModel;
        // The cell is passed on as it is and may be null; only the view model is checked.
        jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketSubCell viewModelTicketSubCell = mTicketSubCell;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap that arrives before any view model is set is ignored.
        if (viewModelJavaLangObjectNull) {

            viewModel.onSubCellClick(viewModelTicketSubCell);
        }
    }
}
