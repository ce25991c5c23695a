/*
 * Fills a ticket header view tree with text from a header cell and sends taps on the map icon and
 * on the venue label to the view model's onMapClick. A 64-bit dirty mask records what changed: 0x1
 * for a new header cell, 0x2 for a new view model and 0x4 for the one-time pass that attaches
 * click listeners. Each setter ORs in its bit and requests a rebind. executeBindings takes and
 * clears the mask under the lock, then writes only the views whose inputs changed. Nothing reads
 * the view model while binding; it is used only when a click arrives.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.generated.callback.OnClickListener;

public class IncludeSmartticketHeaderCellBindingImpl extends IncludeSmartticketHeaderCellBinding implements OnClickListener.Listener {

    /**
     * Null means this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound values take slots 18 to 22, after the bound views in slots 0
        // to 17, so the array passed to mapBindings has 23 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 18);
        sViewsWithIds.put(R.id.ticket_logo, 19);
        sViewsWithIds.put(R.id.separation_line, 20);
        sViewsWithIds.put(R.id.label_open, 21);
        sViewsWithIds.put(R.id.label_start, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback13 reports source id 1 (iconMap) and mCallback14 reports source id 2 (venue); both
     * land in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;

    public IncludeSmartticketHeaderCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 23-slot array, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private IncludeSmartticketHeaderCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched. The slot indexes are not
        // in order; they must follow the parent constructor's parameter list position by position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find each bound view, so they are not left on the
        // views.
        this.artist.setTag(null);
        this.artistImage.setTag(null);
        this.concert.setTag(null);
        this.day1.setTag(null);
        this.day2.setTag(null);
        this.dayOfWeek1.setTag(null);
        this.dayOfWeek2.setTag(null);
        this.iconMap.setTag(null);
        this.margin.setTag(null);
        // Slot 0 is the root layout itself, kept here only so its tag can be cleared as well.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openTime.setTag(null);
        this.orderUser.setTag(null);
        this.startTime.setTag(null);
        this.termMark.setTag(null);
        this.tour.setTag(null);
        this.venue.setTag(null);
        this.year1.setTag(null);
        this.year2.setTag(null);
        // Ties the root view to this binding so a later lookup on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        // Runs last, after both callbacks exist, so the first pass has listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4 alone. That is enough for a
                // full pass, because the text block tests 0x5 and the listener block tests 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction and after any setter, until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false and changes nothing. A value of the
        // wrong type fails at the cast.
        if (BR.headerCell == variableId) {
            setHeaderCell((jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.HeaderCell) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views do not change inside this call; they are rewritten on the next executeBindings pass,
     * which sees bit 0x1.
     */
    public void setHeaderCell(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.HeaderCell HeaderCell) {
        this.mHeaderCell = HeaderCell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerCell);
        super.requestRebind();
    }
    /**
     * No branch of executeBindings tests bit 0x2, so a new view model updates no view; it only
     * changes where clicks are sent.
     */
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so every change reports false.
        return false;
    }

    /**
     * Copies mViewModel once, so the null check and the call use the same object. If the view
     * model is null the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both sources, the map icon (1) and the venue label (2), lead to the same onMapClick.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMapClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMapClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the mask under the lock means a setter that runs during this pass
        // leaves its bit for the next pass rather than losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If headerCell is null, every string stays null and every flag false, so all text views
        // are cleared.
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.HeaderCell headerCell = mHeaderCell;
        java.lang.String headerCellArtist = null;
        java.lang.String headerCellOpen = null;
        java.lang.String headerCellYear1 = null;
        java.lang.String headerCellOrderUser = null;
        boolean headerCellTourImageIsEmpty = false;
        java.lang.String headerCellDay2 = null;
        java.lang.String headerCellVenue = null;
        boolean headerCellVenueIsEmpty = false;
        java.lang.String headerCellVenueIsEmptyHeaderCellConcertHeaderCellVenue = null;
        java.lang.String headerCellDay1 = null;
        java.lang.String headerCellTour = null;
        java.lang.String headerCellTourImage = null;
        boolean headerCellTourImageJavaLangObjectNull = false;
        boolean headerCellTourImageJavaLangObjectNullHeaderCellTourImageIsEmpty = false;
        int headerCellTourImageJavaLangObjectNullHeaderCellTourImageIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String headerCellStart = null;
        boolean headerCellDay2IsEmpty = false;
        int headerCellDay2StringIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String headerCellYear2 = null;
        java.lang.String headerCellDayOfWeek2 = null;
        java.lang.String headerCellDayOfWeek1 = null;
        int headerCellDay2StringIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String headerCellConcert = null;

        // 0x5 means either a new header cell (0x1) or the setup pass (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (headerCell != null) {
                    // read headerCell.artist
                    headerCellArtist = headerCell.getArtist();
                    // read headerCell.open
                    headerCellOpen = headerCell.getOpen();
                    // read headerCell.year1
                    headerCellYear1 = headerCell.getYear1();
                    // read headerCell.orderUser
                    headerCellOrderUser = headerCell.getOrderUser();
                    // read headerCell.venue
                    headerCellVenue = headerCell.getVenue();
                    // read headerCell.day1
                    headerCellDay1 = headerCell.getDay1();
                    // read headerCell.dayOfWeek2
                    headerCellDayOfWeek2 = headerCell.getDayOfWeek2();
                    // read headerCell.tourImage
                    headerCellTourImage = headerCell.getTourImage();
                    // read headerCell.tour
                    headerCellTour = headerCell.getTour();
                    // read headerCell.year2
                    headerCellYear2 = headerCell.getYear2();
                    // read headerCell.dayOfWeek1
                    headerCellDayOfWeek1 = headerCell.getDayOfWeek1();
                    // read headerCell.day2
                    headerCellDay2 = headerCell.getDay2();
                    // read headerCell.start
                    headerCellStart = headerCell.getStart();
                    // read headerCell.concert
                    headerCellConcert = headerCell.getConcert();
                }


                // A null venue leaves venueIsEmpty false, so the venue view gets null rather than
                // the concert text. An empty venue "" switches it to concert.
                if (headerCellVenue != null) {
                    // read headerCellVenue.isEmpty()
                    headerCellVenueIsEmpty = headerCellVenue.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(headerCellVenueIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read headerCell.tourImage == null
                headerCellTourImageJavaLangObjectNull = (headerCellTourImage) == (null);
            // Bit 0x8 is set only when tourImage is non-null, and it gates the isEmpty call below.
            if((dirtyFlags & 0x5L) != 0) {
                if(headerCellTourImageJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (headerCellDay2 != null) {
                    // read headerCellDay2.isEmpty()
                    headerCellDay2IsEmpty = headerCellDay2.isEmpty();
                }
            // Example: day2 "" makes margin VISIBLE and hides day2, dayOfWeek2 and termMark
            // (GONE). Day2 "15", or a null day2, does the reverse.
            if((dirtyFlags & 0x5L) != 0) {
                if(headerCellDay2IsEmpty) {
                        dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                }
            }
                // read headerCellDay2IsEmpty ? View.VISIBLE : View.GONE
                headerCellDay2StringIsEmptyViewVISIBLEViewGONE = headerCellDay2IsEmpty ? View.VISIBLE : View.GONE;
                // read headerCellDay2IsEmpty ? View.GONE : View.VISIBLE
                headerCellDay2StringIsEmptyViewGONEViewVISIBLE = headerCellDay2IsEmpty ? View.GONE : View.VISIBLE;
        }

        // Reached only in a pass where tourImage was non-null, so isEmpty is never called on null.
        if ((dirtyFlags & 0x8L) != 0) {
                if (headerCellTourImage != null) {
                    // read headerCellTourImage.isEmpty()
                    headerCellTourImageIsEmpty = headerCellTourImage.isEmpty();
                }
        }

        // Example: tourImage null or "" hides artistImage (GONE); "a.png" shows it.
        if ((dirtyFlags & 0x5L) != 0) {
                // read headerCellVenueIsEmpty ? headerCell.concert : headerCell.venue
                headerCellVenueIsEmptyHeaderCellConcertHeaderCellVenue = headerCellVenueIsEmpty ? headerCellConcert : headerCellVenue;
                // read headerCell.tourImage == null ? true : headerCellTourImage.isEmpty()
                headerCellTourImageJavaLangObjectNullHeaderCellTourImageIsEmpty = headerCellTourImageJavaLangObjectNull ? true : headerCellTourImageIsEmpty;
            if((dirtyFlags & 0x5L) != 0) {
                if(headerCellTourImageJavaLangObjectNullHeaderCellTourImageIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read (headerCell.tourImage == null ? true : headerCellTourImage.isEmpty()) ? View.GONE : View.VISIBLE
                headerCellTourImageJavaLangObjectNullHeaderCellTourImageIsEmptyViewGONEViewVISIBLE = headerCellTourImageJavaLangObjectNullHeaderCellTourImageIsEmpty ? View.GONE : View.VISIBLE;
        }
        // All text and visibility writes share the 0x5 condition, so a new header cell refreshes
        // every one of them together.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, headerCellArtist);
            this.artistImage.setVisibility(headerCellTourImageJavaLangObjectNullHeaderCellTourImageIsEmptyViewGONEViewVISIBLE);
            // setTourImage receives the string even when the visibility just set is GONE.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setTourImage(this.artistImage, headerCellTourImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.concert, headerCellConcert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day1, headerCellDay1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day2, headerCellDay2);
            this.day2.setVisibility(headerCellDay2StringIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek1, headerCellDayOfWeek1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek2, headerCellDayOfWeek2);
            this.dayOfWeek2.setVisibility(headerCellDay2StringIsEmptyViewGONEViewVISIBLE);
            this.margin.setVisibility(headerCellDay2StringIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openTime, headerCellOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderUser, headerCellOrderUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, headerCellStart);
            this.termMark.setVisibility(headerCellDay2StringIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tour, headerCellTour);
            // Shows venue, or concert when venue is the empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venue, headerCellVenueIsEmptyHeaderCellConcertHeaderCellVenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year1, headerCellYear1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year2, headerCellYear2);
        }
        // Listeners are attached only in passes started by invalidateAll, which is the only method
        // shown that sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconMap.setOnClickListener(mCallback13);
            this.venue.setOnClickListener(mCallback14);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerCell
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
