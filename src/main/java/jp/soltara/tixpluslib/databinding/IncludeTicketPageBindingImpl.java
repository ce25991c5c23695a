/*
 * Binds one ticket page's data to a ticket layout and forwards taps on its map icon, venue text
 * and vaccine button to a view model. The page item and view model come in through setters or
 * setVariable; each setter, and each observed LiveData change, sets a bit in a shared dirty mask
 * under a lock and asks for a rebind. executeBindings then takes and clears that mask, reads only
 * the values whose bits are set, works out visibilities, sizes and margins, and writes them to the
 * views. The included blur layout has its own binding, which this class keeps in step for
 * lifecycle owner, view model, invalidation and pending work.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.BindingAdapters;

/**
 * Holds the mDirtyFlags bit layout: 0x1 stamp image LiveData, 0x2 blur binding, 0x4 touch stamp
 * flag, 0x8 vaccine status, 0x10 consumed flag, 0x20 ticket page variable, 0x40 view model
 * variable, and 0x80 for a full rebind. Higher bits are only set on a local copy inside
 * executeBindings.
 */
public class IncludeTicketPageBindingImpl extends IncludeTicketPageBinding  implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout, so mapBindings builds its nested binding and stores it
     * in slot 27 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding array slots for views that have an id but no bound expression, so
     * the parent constructor can still receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 40 slots: slot 0 is the root, and the highest slot used, 39, is the stamp
        // circle.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Index 0 means the blur layout is included directly under the root view (slot 0); its
        // binding goes into slot 27, and the layout resource tells mapBindings which binding class
        // to inflate.
        sIncludes.setIncludes(0, 
            new String[] {"view_ticket_page_blur"},
            new int[] {27},
            new int[] {jp.soltara.tixpluslib.R.layout.view_ticket_page_blur});
        // Slots 26 and 28 to 39 are filled through this id map rather than through binding tags,
        // which is why no setTag(null) call in the constructor touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.vaccine, 26);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.constraintLayout2, 28);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.upper_container, 29);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.date_container, 30);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.start_date_container, 31);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.separation_line, 32);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.open_container, 33);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.label_open, 34);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.start_container, 35);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.label_start, 36);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.constraintLayout4, 37);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.seats, 38);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.stamp_circle, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three click listeners are created once in the constructor and attached only on a full
     * rebind. Each carries a source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Walks the already inflated root once with mapBindings, collecting every tagged view,
     * id-mapped view and included binding into a 40-slot array, then hands that array to the
     * private constructor.
     */
    public IncludeTicketPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array and casts each entry to its view type. A slot that does not match the
     * layout fails at the cast, so these indices must agree with the tags and id map used by
     * mapBindings.
     */
    private IncludeTicketPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable field ids (0 to 4) this binding can register,
        // matching the cases in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (jp.soltara.tixpluslib.databinding.ViewTicketPageBlurBinding) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[25]
            , (jp.soltara.tixpluslib.ticket.stamp.TicketPageStampView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.view.View) bindings[26]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the blur binding as a child so its changes reach onFieldChange under local id
        // 1.
        setContainedBinding(this.blur);
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views after they have been resolved.
        this.day1.setTag(null);
        this.day2.setTag(null);
        this.dayOfWeek1.setTag(null);
        this.dayOfWeek2.setTag(null);
        this.endDateContainer.setTag(null);
        this.facePic.setTag(null);
        this.facePicMessage.setTag(null);
        this.facePicView.setTag(null);
        this.iconMap.setTag(null);
        this.margin.setTag(null);
        // The root ConstraintLayout is kept in its own field because executeBindings sets its top
        // margin and reads dimension resources through it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.openTime.setTag(null);
        this.seat.setTag(null);
        this.seatName.setTag(null);
        this.stampImg.setTag(null);
        this.stampView.setTag(null);
        this.startTime.setTag(null);
        this.termMark.setTag(null);
        this.ticketImg.setTag(null);
        this.tourTitle.setTag(null);
        this.vaccineButton.setTag(null);
        this.venue.setTag(null);
        this.view2.setTag(null);
        this.year1.setTag(null);
        this.year2.setTag(null);
        // Marks the root view so this binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback8 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 3);
        // Source id 1 goes to the map icon, 2 to the venue text and 3 to the vaccine button; the
        // mCallback6/7/8 names do not follow that order.
        mCallback7 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 2);
        mCallback6 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x80 bit, so the first pass reads every value and also attaches the click
        // listeners, which are bound only under 0x80.
        invalidateAll();
    }

    /**
     * Forces every branch of executeBindings to run on the next pass and cascades the full
     * invalidation to the blur binding before scheduling the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every mask that executeBindings
                // tests, so any bits already pending are covered by it.
                mDirtyFlags = 0x80L;
        }
        // The nested binding keeps its own dirty state, so it has to be invalidated separately for
        // its views to refresh as well.
        blur.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work as pending when this binding still has dirty bits or when the included blur
     * binding does. The flag check holds the lock so it sees writes made by setters on other
     * threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (blur.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point used when the variable is set by id. Only the ticketPage and viewModel
     * ids are accepted. Any other id leaves state untouched and returns false, and a value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ticketPage == variableId) {
            setTicketPage((jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the page item, then marks bit 0x20. That bit is part of every ticket-page mask (0xa0,
     * 0xa1, 0xa4, 0xa8, 0xb0), so all page-derived views are recomputed. Passing null is allowed
     * and yields the defaults described in executeBindings.
     */
    @Override
    public void setTicketPage(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem TicketPage) {
        this.mTicketPage = TicketPage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ticketPage);
        super.requestRebind();
    }
    /**
     * Marks 0x40, which is tested only by mask 0xc0, so a new view model only updates the blur
     * binding's view model. The click handlers read mViewModel at tap time instead, so they pick
     * up the new value without a rebind.
     */
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included blur binding as well, so its LiveData observers follow
     * the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        blur.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object registered under a local id changes. It maps that id to the
     * dirty bit for that source and returns whether a rebind is needed; an id outside 0 to 4
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTicketPageStampImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBlur((jp.soltara.tixpluslib.databinding.ViewTicketPageBlurBinding) object, fieldId);
            case 2 :
                return onChangeTicketPageTouchStampFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTicketPageVaccineStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeTicketPageConsumedFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which is how LiveData updates are reported) marks bit
     * 0x1. A change to any single property id is ignored and returns false.
     */
    private boolean onChangeTicketPageStampImg(androidx.lifecycle.MutableLiveData<java.lang.String> TicketPageStampImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, but executeBindings tests no mask containing it; the blur views are refreshed
     * through executeBindingsOn(blur) at the end of every pass instead.
     */
    private boolean onChangeBlur(jp.soltara.tixpluslib.databinding.ViewTicketPageBlurBinding Blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketPageTouchStampFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TicketPageTouchStampFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketPageVaccineStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> TicketPageVaccineStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketPageConsumedFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TicketPageConsumedFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the current page item and view model once, computes every bound value into locals, and
     * then writes to views only the groups whose mask bits are set. Several values go through
     * intermediate flags and resource lookups before reaching a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask inside one lock means a setter or LiveData change that
        // lands during this pass sets fresh bits, and those bits schedule another pass rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one consistent pair of objects even if a setter
        // replaces the fields meanwhile.
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem ticketPage = mTicketPage;
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
        LiveData<java.lang.String> ticketPageStampImg = null;
        java.lang.String ticketPageStampImgGetValue = null;
        java.lang.String ticketPageDayOfWeek = null;
        java.lang.String ticketPageDayOfWeek2 = null;
        java.lang.String ticketPageTicketImg = null;
        java.lang.String ticketPageVenue = null;
        java.lang.String ticketPageName = null;
        java.lang.String ticketPageDay2 = null;
        java.lang.String ticketPageYear = null;
        java.lang.String ticketPageStartTime = null;
        java.lang.String ticketPageSeat = null;
        java.lang.String ticketPageSeatName = null;
        java.lang.String ticketPageFacePicMessage = null;
        java.lang.String ticketPageOpenTime = null;
        java.lang.String ticketPageDay = null;
        java.lang.String ticketPageFacePic = null;
        java.lang.String ticketPageTourTitle = null;
        java.lang.String ticketPageYear2 = null;
        int ticketPageDeviceSizeFlg = 0;
        boolean ticketPageFacePicFlg = false;
        boolean ticketPageVaccineFlg = false;
        boolean ticketPageTourTitleVisible = false;
        boolean useSmallSize = false;
        boolean ticketPageDay2IsEmpty = false;
        boolean ticketPageFacePicMessageIsEmpty = false;
        boolean ticketPageDeviceSizeFlgIsOne = false;
        int endDateVisibility = 0;
        int marginVisibility = 0;
        int facePicViewVisibility = 0;
        int facePicMessageVisibility = 0;
        int vaccineButtonVisibility = 0;
        int tourTitleVisibility = 0;
        int stampViewVisibility = 0;
        float marginEndMargin = 0;
        float stampViewEndMargin = 0;
        float stampViewSize = 0;
        float facePicViewWidth = 0;
        float facePicViewHeight = 0;
        float seatNameTextSize = 0;
        float nameTextSize = 0;
        float stampImgAlpha = 0;
        float topMargin = 0;
        LiveData<java.lang.Boolean> ticketPageTouchStampFlg = null;
        java.lang.Boolean ticketPageTouchStampFlgGetValue = null;
        boolean touchStampFlg = false;
        LiveData<java.lang.Integer> ticketPageVaccineStatus = null;
        java.lang.Integer ticketPageVaccineStatusValue = null;
        int ticketPageVaccineStatusGetValue = 0;
        LiveData<java.lang.Boolean> ticketPageConsumedFlg = null;
        java.lang.Boolean ticketPageConsumedFlgValue = null;
        boolean ticketPageConsumedFlgGetValue = false;

        // 0xbd is 0x80|0x20|0x10|0x8|0x4|0x1, so this block runs for a full rebind, a new page
        // item, or a change in any of the four page LiveData values. It does not run for a view
        // model change alone (0x40) or a blur change (0x2).
        if ((dirtyFlags & 0xbdL) != 0) {


            // 0xa1 adds the stamp image bit to the full-rebind and page bits, so a new stamp image
            // value alone rereads just this value.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (ticketPage != null) {
                        // read ticketPage.stampImg
                        ticketPageStampImg = ticketPage.getStampImg();
                    }
                    // Moves the observer for local id 0 to the current LiveData, or drops it when
                    // that LiveData is null, so later value changes arrive through onFieldChange
                    // case 0.
                    updateLiveDataRegistration(0, ticketPageStampImg);


                    if (ticketPageStampImg != null) {
                        // read ticketPage.stampImg.getValue()
                        ticketPageStampImgGetValue = ticketPageStampImg.getValue();
                    }
            }
            // Static fields of the page item are reread only for a full rebind or a new page item,
            // never on a LiveData-only change.
            if ((dirtyFlags & 0xa0L) != 0) {

                    // With a null page item every String stays null, every boolean false and
                    // deviceSizeFlg 0. The result is the small size, hidden face picture, vaccine
                    // button and tour title, and the end date shown.
                    if (ticketPage != null) {
                        // read ticketPage.dayOfWeek
                        ticketPageDayOfWeek = ticketPage.getDayOfWeek();
                        // read ticketPage.dayOfWeek2
                        ticketPageDayOfWeek2 = ticketPage.getDayOfWeek2();
                        // read ticketPage.ticketImg
                        ticketPageTicketImg = ticketPage.getTicketImg();
                        // read ticketPage.venue
                        ticketPageVenue = ticketPage.getVenue();
                        // read ticketPage.name
                        ticketPageName = ticketPage.getName();
                        // read ticketPage.deviceSizeFlg
                        ticketPageDeviceSizeFlg = ticketPage.getDeviceSizeFlg();
                        // read ticketPage.day2
                        ticketPageDay2 = ticketPage.getDay2();
                        // read ticketPage.year
                        ticketPageYear = ticketPage.getYear();
                        // read ticketPage.startTime
                        ticketPageStartTime = ticketPage.getStartTime();
                        // read ticketPage.facePicFlg
                        ticketPageFacePicFlg = ticketPage.getFacePicFlg();
                        // read ticketPage.seat
                        ticketPageSeat = ticketPage.getSeat();
                        // read ticketPage.seatName
                        ticketPageSeatName = ticketPage.getSeatName();
                        // read ticketPage.facePicMessage
                        ticketPageFacePicMessage = ticketPage.getFacePicMessage();
                        // read ticketPage.openTime
                        ticketPageOpenTime = ticketPage.getOpenTime();
                        // read ticketPage.day
                        ticketPageDay = ticketPage.getDay();
                        // read ticketPage.facePic
                        ticketPageFacePic = ticketPage.getFacePic();
                        // read ticketPage.vaccineFlg
                        ticketPageVaccineFlg = ticketPage.getVaccineFlg();
                        // read ticketPage.isTourTitleVisible()
                        ticketPageTourTitleVisible = ticketPage.isTourTitleVisible();
                        // read ticketPage.tourTitle
                        ticketPageTourTitle = ticketPage.getTourTitle();
                        // read ticketPage.year2
                        ticketPageYear2 = ticketPage.getYear2();
                    }
                // These branch bits record which side of each condition was taken. Of all the bits
                // set above 0x80 in this method, only 0x4000000 (the large size case) is tested
                // afterward.
                if((dirtyFlags & 0xa0L) != 0) {
                    if(ticketPageFacePicFlg) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xa0L) != 0) {
                    if(ticketPageVaccineFlg) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0xa0L) != 0) {
                    if(ticketPageTourTitleVisible) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read ticketPage.deviceSizeFlg == 0
                    useSmallSize = (ticketPageDeviceSizeFlg) == (0);
                    // read ticketPage.facePicFlg ? VISIBLE : GONE
                    facePicViewVisibility = ticketPageFacePicFlg ? View.VISIBLE : View.GONE;
                    // read ticketPage.vaccineFlg ? VISIBLE : GONE
                    vaccineButtonVisibility = ticketPageVaccineFlg ? View.VISIBLE : View.GONE;
                    // Before this point useSmallSize is true only when deviceSizeFlg is 0, and
                    // each boolean flag maps to VISIBLE or GONE. The vaccine flag also selects the
                    // end margins of the date margin view and the stamp view, leaving room for the
                    // vaccine button when it is shown.
                    if(ticketPageVaccineFlg) {
                        marginEndMargin = margin.getResources().getDimension(R.dimen.ticket_date_end_margin_with_vaccine);
                    } else {
                        marginEndMargin = margin.getResources().getDimension(R.dimen.ticket_date_end_margin);
                    }
                    if(ticketPageVaccineFlg) {
                        stampViewEndMargin = stampView.getResources().getDimension(R.dimen.stamp_view_end_margin_vaccine);
                    } else {
                        stampViewEndMargin = stampView.getResources().getDimension(R.dimen.stamp_view_end_margin);
                    }
                    // read ticketPage.isTourTitleVisible() ? VISIBLE : GONE
                    tourTitleVisibility = ticketPageTourTitleVisible ? View.VISIBLE : View.GONE;
                // Bit 0x4000000 is set only on the large-size side, and it gates the top margin
                // choice below; for example, deviceSizeFlg 0 never sets it.
                if((dirtyFlags & 0xa0L) != 0) {
                    if(useSmallSize) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // A null end day counts as not empty, so it shows the end date views and hides the
                // margin spacer, just as a non-empty string does.
                if(ticketPageDay2 != null) {
                    // read ticketPage.day2.isEmpty()
                    ticketPageDay2IsEmpty = ticketPageDay2.isEmpty();
                }

                // Only an empty end day string hides the end date views.
                if((dirtyFlags & 0xa0L) != 0) {
                    if(ticketPageDay2IsEmpty) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // A null face picture message also counts as not empty, so the message view stays
                // VISIBLE; only "" makes it INVISIBLE, keeping its space in the layout.
                if(ticketPageFacePicMessage != null) {
                    // read ticketPage.facePicMessage.isEmpty()
                    ticketPageFacePicMessageIsEmpty = ticketPageFacePicMessage.isEmpty();
                }

                if((dirtyFlags & 0xa0L) != 0) {
                    if(ticketPageFacePicMessageIsEmpty) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    // Each size value is a resource dimension in pixels with a _0 variant for the
                    // small layout and a _1 variant otherwise. For example, deviceSizeFlg 1 and
                    // deviceSizeFlg 2 both pick the _1 variant.
                    if(useSmallSize) {
                        stampViewSize = stampView.getResources().getDimension(R.dimen.stamp_view_size_0);
                    } else {
                        stampViewSize = stampView.getResources().getDimension(R.dimen.stamp_view_size_1);
                    }
                    // Width and height are chosen separately, so the face picture box can have a
                    // different aspect ratio in each size.
                    facePicViewWidth = facePicView.getResources().getDimension(useSmallSize ? R.dimen.ticket_face_pic_width_0 : R.dimen.ticket_face_pic_width_1);
                    if(useSmallSize) {
                        seatNameTextSize = seatName.getResources().getDimension(R.dimen.ticket_seat_type_text_size_0);
                    } else {
                        seatNameTextSize = seatName.getResources().getDimension(R.dimen.ticket_seat_type_text_size_1);
                    }
                    facePicViewHeight = facePicView.getResources().getDimension(useSmallSize ? R.dimen.ticket_face_pic_height_0 : R.dimen.ticket_face_pic_height_1);
                    // The name and seat name text sizes follow the same small-or-not choice as the
                    // stamp and face picture sizes.
                    if(useSmallSize) {
                        nameTextSize = name.getResources().getDimension(R.dimen.ticket_name_text_size_0);
                    } else {
                        nameTextSize = name.getResources().getDimension(R.dimen.ticket_name_text_size_1);
                    }
                    // read ticketPage.day2.isEmpty() ? GONE : VISIBLE
                    endDateVisibility = ticketPageDay2IsEmpty ? View.GONE : View.VISIBLE;
                    // read ticketPage.day2.isEmpty() ? VISIBLE : GONE
                    marginVisibility = ticketPageDay2IsEmpty ? View.VISIBLE : View.GONE;
                    // read ticketPage.facePicMessage.isEmpty() ? INVISIBLE : VISIBLE
                    facePicMessageVisibility = ticketPageFacePicMessageIsEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            // 0xa4 adds the touch stamp bit, so a change to that LiveData recomputes only the
            // stamp alpha.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (ticketPage != null) {
                        // read ticketPage.touchStampFlg
                        ticketPageTouchStampFlg = ticketPage.getTouchStampFlg();
                    }
                    // Registers the touch stamp LiveData under local id 2, matching onFieldChange
                    // case 2.
                    updateLiveDataRegistration(2, ticketPageTouchStampFlg);


                    if (ticketPageTouchStampFlg != null) {
                        // read ticketPage.touchStampFlg.getValue()
                        ticketPageTouchStampFlgGetValue = ticketPageTouchStampFlg.getValue();
                    }
                    // safeUnbox turns a null LiveData or a null value into false, which gives full
                    // opacity (1f). A true value dims the stamp image to 0.25f.
                    touchStampFlg = ViewDataBinding.safeUnbox(ticketPageTouchStampFlgGetValue);

                if((dirtyFlags & 0xa4L) != 0) {
                    if(touchStampFlg) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ticketPage.touchStampFlg.getValue() ? 0.25f : 1f
                    stampImgAlpha = touchStampFlg ? 0.25f : 1f;
            }
            // Vaccine status is reread for a full rebind, a new page item, or a change in that
            // LiveData (bit 0x8).
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (ticketPage != null) {
                        // read ticketPage.vaccineStatus
                        ticketPageVaccineStatus = ticketPage.getVaccineStatus();
                    }
                    // Registers under local id 3, matching onFieldChange case 3.
                    updateLiveDataRegistration(3, ticketPageVaccineStatus);


                    if (ticketPageVaccineStatus != null) {
                        // read ticketPage.vaccineStatus.getValue()
                        ticketPageVaccineStatusValue = ticketPageVaccineStatus.getValue();
                    }
                    // A missing LiveData or a null value becomes 0 before it is passed to the
                    // vaccine image adapter.
                    ticketPageVaccineStatusGetValue = ViewDataBinding.safeUnbox(ticketPageVaccineStatusValue);
            }
            // 0xb0 covers the consumed flag LiveData (0x10) plus the full-rebind and page bits.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (ticketPage != null) {
                        // read ticketPage.consumedFlg
                        ticketPageConsumedFlg = ticketPage.getConsumedFlg();
                    }
                    updateLiveDataRegistration(4, ticketPageConsumedFlg);


                    if (ticketPageConsumedFlg != null) {
                        // read ticketPage.consumedFlg.getValue()
                        ticketPageConsumedFlgValue = ticketPageConsumedFlg.getValue();
                    }
                    // A null consumed flag unboxes to false, which makes the stamp view INVISIBLE
                    // rather than GONE, so it still takes up its space.
                    ticketPageConsumedFlgGetValue = ViewDataBinding.safeUnbox(ticketPageConsumedFlgValue);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(ticketPageConsumedFlgGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read ticketPage.consumedFlg.getValue() ? VISIBLE : INVISIBLE
                    stampViewVisibility = ticketPageConsumedFlgGetValue ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Runs only on the large-size side. deviceSizeFlg 1 picks ticket_top_margin_1, and any
        // other non-zero value, such as 2 or 5, picks ticket_top_margin_2.
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read ticketPage.deviceSizeFlg == 1
                ticketPageDeviceSizeFlgIsOne = (ticketPageDeviceSizeFlg) == (1);
                if((dirtyFlags & 0x4000000L) != 0) {
                    if(ticketPageDeviceSizeFlgIsOne) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The dimension is read through the root view's resources because the root is the
                // view whose top margin is set.
                topMargin = mboundView0.getResources().getDimension(ticketPageDeviceSizeFlgIsOne ? R.dimen.ticket_top_margin_1 : R.dimen.ticket_top_margin_2);
        }
        // For the small size (deviceSizeFlg 0) this replaces the value with ticket_top_margin_0.
        // When 0xa0 is clear, topMargin is reset to 0f, but in that case the margin is not written
        // at all.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (useSmallSize) {
                    // read mboundView0.getResources().getDimension(R.dimen.ticket_top_margin_0)
                    topMargin = mboundView0.getResources().getDimension(R.dimen.ticket_top_margin_0);
                }
        }
        else {
                topMargin = 0f;
        }
        // The view model is forwarded to the blur binding on a full rebind or a view model change;
        // it is the only use of the view model during binding.
        if ((dirtyFlags & 0xc0L) != 0) {
                    blur.setViewModel(viewModel);
        }
        // Every static field of the page item is written in one group under 0xa0. Six views share
        // endDateVisibility, so the end day, end weekday, end year, term mark, container and
        // divider appear or disappear together.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day1, ticketPageDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day2, ticketPageDay2);
            this.day2.setVisibility(endDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek1, ticketPageDayOfWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek2, ticketPageDayOfWeek2);
            this.dayOfWeek2.setVisibility(endDateVisibility);
            this.endDateContainer.setVisibility(endDateVisibility);
            // The face picture and ticket image are handed to the project's BindingAdapters as
            // strings; how they are loaded depends on those adapters.
            BindingAdapters.setFacePicture(this.facePic, ticketPageFacePic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facePicMessage, ticketPageFacePicMessage);
            this.facePicMessage.setVisibility(facePicMessageVisibility);
            this.facePicView.setVisibility(facePicViewVisibility);
            // The face picture size is applied as explicit layout height and width from the
            // dimensions chosen above.
            BindingAdapters.setLayoutHeight(this.facePicView, facePicViewHeight);
            BindingAdapters.setLayoutWidth(this.facePicView, facePicViewWidth);
            BindingAdapters.bindEndMargin(this.margin, marginEndMargin);
            this.margin.setVisibility(marginVisibility);
            // The root's top margin depends on deviceSizeFlg: _0 for 0, _1 for 1, _2 for anything
            // else.
            BindingAdapters.bindTopMargin(this.mboundView0, topMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, ticketPageName);
            BindingAdapters.bindTextSize(this.name, nameTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openTime, ticketPageOpenTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seat, ticketPageSeat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatName, ticketPageSeatName);
            BindingAdapters.bindTextSize(this.seatName, seatNameTextSize);
            // The stamp view is kept square, using one size value for both its width and height,
            // and its end margin follows the vaccine flag.
            BindingAdapters.bindEndMargin(this.stampView, stampViewEndMargin);
            BindingAdapters.setLayoutWidth(this.stampView, stampViewSize);
            BindingAdapters.setLayoutHeight(this.stampView, stampViewSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, ticketPageStartTime);
            this.termMark.setVisibility(endDateVisibility);
            BindingAdapters.setTicketImage(this.ticketImg, ticketPageTicketImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourTitle, ticketPageTourTitle);
            this.tourTitle.setVisibility(tourTitleVisibility);
            this.vaccineButton.setVisibility(vaccineButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venue, ticketPageVenue);
            this.view2.setVisibility(endDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year1, ticketPageYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year2, ticketPageYear2);
            this.year2.setVisibility(endDateVisibility);
        }
        // Listeners are attached only on a full rebind. Setting a new page item or view model does
        // not reattach them, and it does not need to, because the handlers read the current fields
        // when tapped.
        if ((dirtyFlags & 0x80L) != 0) {
            this.iconMap.setOnClickListener(mCallback6);
            this.vaccineButton.setOnClickListener(mCallback8);
            this.venue.setOnClickListener(mCallback7);
        }
        // setAlpha needs API 11 or later, so on older builds the touch state has no visible
        // effect.
        if ((dirtyFlags & 0xa4L) != 0) {
            if (getBuildSdkInt() >= 11) {

                this.stampImg.setAlpha(stampImgAlpha);
            }
        }
        // The stamp image URL or name comes from the LiveData value read above and may be null
        // when the LiveData or its value is missing.
        if ((dirtyFlags & 0xa1L) != 0) {
            BindingAdapters.setStampImage(this.stampImg, ticketPageStampImgGetValue);
        }
        // Only the consumed flag controls whether the stamp area is shown.
        if ((dirtyFlags & 0xb0L) != 0) {
            this.stampView.setVisibility(stampViewVisibility);
        }
        // The unboxed vaccine status, 0 when absent, picks the image on the vaccine button through
        // the project adapter.
        if ((dirtyFlags & 0xa8L) != 0) {
            BindingAdapters.setVaccineImage(this.vaccineButton, ticketPageVaccineStatusGetValue);
        }
        // Runs any pending bindings of the included blur layout on every pass, whichever bits were
        // set here.
        executeBindingsOn(blur);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a tap by source id. Each case reads the current fields when tapped and does
        // nothing while no view model is set; an unknown id is ignored.
        switch(sourceId) {
            // Vaccine button tap: passes the current page item, which may be null, to the view
            // model.
            case 3: {
                // localize variables for thread safety
                // viewModel
                jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
                // ticketPage
                jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem ticketPage = mTicketPage;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Without a view model the tap is dropped silently instead of failing with a null
                // reference.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onVaccineButtonClick(ticketPage);
                }
                break;
            }
            // Map icon tap: calls the same handler as a venue text tap, so both open the same map
            // action and neither passes the page item.
            case 1: {
                // localize variables for thread safety
                // viewModel
                jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMapClick();
                }
                break;
            }
            // Venue text tap: behaves the same as source id 1.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMapClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
