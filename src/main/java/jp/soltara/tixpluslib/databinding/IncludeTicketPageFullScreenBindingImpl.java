/*
 * Keeps the views of a full-screen ticket page layout in sync with three bound variables. A
 * FullScreenViewItem supplies label texts, visibility switches, a full ticket image and color
 * strings. A TicketPageViewItem supplies ticket text, the face picture, a device size flag and
 * four LiveData values. A TicketPageViewModel turns color strings into ints and handles the
 * vaccine button click. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later snapshots those bits and rewrites only the views whose inputs
 * changed, then rebinds the included blur binding, which shares the lifecycle owner and view
 * model.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.generated.callback.OnClickListener;
import jp.soltara.tixpluslib.ticket.BindingAdapters;
import jp.soltara.tixpluslib.ticket.tickets.FullScreenViewItem;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel;

public class IncludeTicketPageFullScreenBindingImpl extends IncludeTicketPageFullScreenBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 0, the root ConstraintLayout, contains
     * view_ticket_page_blur, whose binding is placed in slot 24 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped from id to slot so mapBindings still
     * puts them in the array: slot 23 becomes the vaccine View, 25 to 29 the consumed-at row and
     * the stamp circle.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 is the size of the bindings array, slots 0 to 29, and matches the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"view_ticket_page_blur"},
            new int[] {24},
            new int[] {R.layout.view_ticket_page_blur});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vaccine, 23);
        sViewsWithIds.put(R.id.consumed_at_layout, 25);
        sViewsWithIds.put(R.id.consumed_at_year, 26);
        sViewsWithIds.put(R.id.consumed_at_month_day, 27);
        sViewsWithIds.put(R.id.consumed_at_time, 28);
        sViewsWithIds.put(R.id.stamp_circle, 29);
    }
    /**
     * Bit set of pending work. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 match the five observed sources
     * (local field ids 0 to 4), 0x20/0x40/0x80 the fullscreen, ticketPage and viewModel variables,
     * and 0x100 a full invalidation. Higher bits are only set on the local copy inside
     * executeBindings, to record which branch of a condition was taken. The all-ones start value
     * is replaced by 0x100 when the constructor calls invalidateAll. It is read and written only
     * under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the vaccine button; source id 1 is handed back to
     * _internalCallbackOnClick, which does not check it.
     */
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root's hierarchy and fills the 30-slot array (tagged views, the blur
     * include at 24, id-only views), which the private constructor then unpacks.
     */
    public IncludeTicketPageFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private IncludeTicketPageFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, the ids 0 to 4 handled in onFieldChange; the
        // other arguments hand the array slots to the base class, each cast to its view type.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (jp.soltara.tixpluslib.databinding.ViewTicketPageBlurBinding) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[22]
            , (jp.soltara.tixpluslib.ticket.stamp.BaseStampView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[23]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each bound view's tag removes the layout marker mapBindings used to find it.
        this.artist.setTag(null);
        // Makes blur a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.blur);
        this.date.setTag(null);
        this.facePic.setTag(null);
        this.facePicMessage.setTag(null);
        this.facePicView.setTag(null);
        this.guidance.setTag(null);
        this.labelArtist.setTag(null);
        this.labelDate.setTag(null);
        this.labelName.setTag(null);
        this.labelOpen.setTag(null);
        this.labelSeat.setTag(null);
        this.labelStart.setTag(null);
        this.labelVenue.setTag(null);
        // The root is not a base-class field, so it is kept here; it receives the margins and the
        // full ticket image.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.openTime.setTag(null);
        this.seat.setTag(null);
        this.stampImg.setTag(null);
        this.stampView.setTag(null);
        this.startTime.setTag(null);
        this.tourTitle.setTag(null);
        this.vaccineButton.setTag(null);
        this.venue.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Starts fully dirty so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x100, so
                // this single bit already forces a full pass. The branch bits are recomputed there
                // anyway.
                mDirtyFlags = 0x100L;
        }
        // The included binding must be invalidated too, since executeBindingsOn(blur) only applies
        // what blur itself has marked dirty.
        blur.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has any dirty bit, or if blur has pending
            // bindings of its own; only the own check needs the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (blur.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id to the matching typed setter. An id outside the three
        // returns false so the caller knows it was not used; a value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.fullscreen == variableId) {
            setFullscreen((jp.soltara.tixpluslib.ticket.tickets.FullScreenViewItem) variable);
        }
        else if (BR.ticketPage == variableId) {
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

    @Override
    public void setFullscreen(jp.soltara.tixpluslib.ticket.tickets.FullScreenViewItem Fullscreen) {
        // Stores the item, marks 0x20, notifies observers of this binding and schedules a rebind.
        // Only label texts, field visibilities, the full ticket image and text colors depend on
        // this bit.
        this.mFullscreen = Fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fullscreen);
        super.requestRebind();
    }
    @Override
    public void setTicketPage(jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem TicketPage) {
        // Marks 0x40. Every ticket-page mask (0x141, 0x140, 0x144, 0x148, 0x150) includes 0x40, so
        // a new item re-reads all its plain values and moves the observers onto its four LiveData
        // values in the next executeBindings.
        this.mTicketPage = TicketPage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ticketPage);
        super.requestRebind();
    }
    @Override
    public void setViewModel(jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel ViewModel) {
        // Marks 0x80, which recomputes the four colors through the new view model and passes it to
        // the blur binding; the click handler reads mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to blur so LiveData in both bindings is observed under the same
        // lifecycle.
        blur.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change by local field id. Ids 0, 2, 3 and 4 are the ticket page's LiveData
        // registered in executeBindings, and id 1 is blur. An unknown id returns false, meaning no
        // rebind is needed.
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
    private boolean onChangeTicketPageStampImg(androidx.lifecycle.MutableLiveData<java.lang.String> TicketPageStampImg, int fieldId) {
        // Only a whole-object change (BR._all) counts. It marks 0x1, and among the masks only
        // 0x15d and 0x141 include 0x1, so just the stamp image is re-read and setStampImage rerun.
        // Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlur(jp.soltara.tixpluslib.databinding.ViewTicketPageBlurBinding Blur, int fieldId) {
        // A whole-object change of the included blur binding marks 0x2; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketPageTouchStampFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TicketPageTouchStampFlg, int fieldId) {
        // Marks 0x4, which reruns the touch-stamp read and the stamp image alpha.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketPageVaccineStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> TicketPageVaccineStatus, int fieldId) {
        // Marks 0x8, which re-reads the vaccine status and reapplies the vaccine image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketPageConsumedFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TicketPageConsumedFlg, int fieldId) {
        // Marks 0x10, which re-reads the consumed flag and resets the stamp view's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works in three phases: compute values per dirty group, derive the size-dependent
        // dimensions, then write to views. Each value is computed and written under the same mask,
        // so a default (null, 0, false) never reaches a view whose input did not change.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while views are being
            // written sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so a setter running during this pass cannot mix an old and
        // a new object in one update.
        FullScreenViewItem fullscreen = mFullscreen;
        TicketPageViewItem ticketPage = mTicketPage;
        TicketPageViewModel viewModel = mViewModel;

        java.lang.String fullscreenNameLabel = null;
        java.lang.String fullscreenArtistLabel = null;
        java.lang.String fullscreenFullTicketImage = null;
        java.lang.String fullscreenOpenTimeLabel = null;
        java.lang.String fullscreenVenueLabel = null;
        java.lang.String fullscreenDateLabel = null;
        java.lang.String fullscreenSeatLabel = null;
        java.lang.String fullscreenStartTimeLabel = null;
        int fullscreenConcertTimeVisibleVisibleInvisible = 0;
        int fullscreenUserNameVisibleVisibleInvisible = 0;
        int fullscreenConcertDateVisibleVisibleInvisible = 0;
        int fullscreenSeatVisibleVisibleInvisible = 0;
        int viewModelSetColorFullscreenLabelColorConcert = 0;
        int viewModelSetColorFullscreenLabelColorTicket = 0;
        int viewModelSetColorFullscreenTextColorConcert = 0;
        int viewModelSetColorFullscreenTextColorTicket = 0;

        java.lang.String ticketPageStampImgValue = null;
        java.lang.String ticketPageVenue = null;
        java.lang.String ticketPageName = null;
        java.lang.String ticketPageArtist = null;
        java.lang.String ticketPageStartTime = null;
        java.lang.String ticketPageSeat = null;
        java.lang.String ticketPageFacePicMessage = null;
        java.lang.String ticketPageOpenTime = null;
        java.lang.String ticketPageDay = null;
        java.lang.String ticketPageFacePic = null;
        java.lang.String ticketPageTourTitle = null;
        java.lang.String ticketPageGuidance = null;
        // Beyond the 0 case, flag 1 selects the "_1" stamp size and top margin and any other value
        // the "_2" ones, while face picture size and side margin use "_1" for every nonzero flag.
        // Example: flag 5 gives ticket_side_margin_1, ticket_face_pic_width_1, ticket_top_margin_2
        // and stamp_view_size_2.
        int ticketPageDeviceSizeFlg = 0;
        boolean ticketPageDeviceSizeFlgInt0 = false;
        int ticketPageTourTitleVisibleVisibleInvisible = 0;
        int ticketPageArtistVisibleVisibleInvisible = 0;
        int ticketPageFacePicFlgVisibleGone = 0;
        int ticketPageVaccineFlgVisibleInvisible = 0;
        int ticketPageFacePicMessageEmptyInvisibleVisible = 0;
        float facePicViewWidth = 0.0F;
        float facePicViewHeight = 0.0F;
        float mboundView0SideMargin = 0.0F;
        float ticketPageTouchStampFlgAlpha = 0.0F;
        int ticketPageVaccineStatusUnbox = 0;
        int ticketPageConsumedFlgVisibleInvisible = 0;

        // Runs when fullscreen, the view model or everything is dirty (0x20, 0x80, 0x100); colors
        // depend on both variables, so either change recomputes them.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Labels and visibilities depend on fullscreen alone (0x20 or 0x100), so a change of
            // only the view model skips them.
            if ((dirtyFlags & 0x120L) != 0) {
                boolean fullscreenConcertTimeVisible = false;
                boolean fullscreenUserNameVisible = false;
                boolean fullscreenConcertDateVisible = false;
                boolean fullscreenSeatVisible = false;

                // With a null fullscreen item all labels stay null and all four flags false, so
                // those views become INVISIBLE with no text.
                if (fullscreen != null) {
                    fullscreenNameLabel = fullscreen.getNameLabel();
                    fullscreenConcertTimeVisible = fullscreen.isConcertTimeVisible();
                    fullscreenArtistLabel = fullscreen.getArtistLabel();
                    fullscreenUserNameVisible = fullscreen.isUserNameVisible();
                    fullscreenFullTicketImage = fullscreen.getFullTicketImage();
                    fullscreenOpenTimeLabel = fullscreen.getOpenTimeLabel();
                    fullscreenVenueLabel = fullscreen.getVenueLabel();
                    fullscreenDateLabel = fullscreen.getDateLabel();
                    fullscreenSeatLabel = fullscreen.getSeatLabel();
                    fullscreenConcertDateVisible = fullscreen.isConcertDateVisible();
                    fullscreenSeatVisible = fullscreen.isSeatVisible();
                    fullscreenStartTimeLabel = fullscreen.getStartTimeLabel();
                }
                // Each flag records its chosen branch in a high bit of the local dirtyFlags copy
                // only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x120L) != 0) {
                    if(fullscreenConcertTimeVisible) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x120L) != 0) {
                    if(fullscreenUserNameVisible) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x120L) != 0) {
                    if(fullscreenConcertDateVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x120L) != 0) {
                    if(fullscreenSeatVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // INVISIBLE, unlike GONE, keeps the hidden view's space, so the layout does not
                // shift. Opening and start time both follow isConcertTimeVisible.
                fullscreenConcertTimeVisibleVisibleInvisible = fullscreenConcertTimeVisible ? View.VISIBLE : View.INVISIBLE;
                fullscreenUserNameVisibleVisibleInvisible = fullscreenUserNameVisible ? View.VISIBLE : View.INVISIBLE;
                fullscreenConcertDateVisibleVisibleInvisible = fullscreenConcertDateVisible ? View.VISIBLE : View.INVISIBLE;
                fullscreenSeatVisibleVisibleInvisible = fullscreenSeatVisible ? View.VISIBLE : View.INVISIBLE;
            }
            // Color strings are read outside the 0x120 check because a change of only the view
            // model must still recompute the color ints.
            java.lang.String fullscreenLabelColorConcert = null;
            java.lang.String fullscreenLabelColorTicket = null;
            java.lang.String fullscreenTextColorConcert = null;
            java.lang.String fullscreenTextColorTicket = null;
            if (fullscreen != null) {
                fullscreenLabelColorConcert = fullscreen.getLabelColorConcert();
                fullscreenLabelColorTicket = fullscreen.getLabelColorTicket();
                fullscreenTextColorConcert = fullscreen.getTextColorConcert();
                fullscreenTextColorTicket = fullscreen.getTextColorTicket();
            }
            // Each string becomes a color int through the view model; with no view model all four
            // stay 0, and that 0 is what setTextColor receives.
            if (viewModel != null) {
                viewModelSetColorFullscreenLabelColorConcert = viewModel.setColor(fullscreenLabelColorConcert);
                viewModelSetColorFullscreenLabelColorTicket = viewModel.setColor(fullscreenLabelColorTicket);
                viewModelSetColorFullscreenTextColorConcert = viewModel.setColor(fullscreenTextColorConcert);
                viewModelSetColorFullscreenTextColorTicket = viewModel.setColor(fullscreenTextColorTicket);
            }
        }
        // Any ticket-page input enters here: its variable, full invalidation, or one of the four
        // LiveData bits. Each inner block then checks its own narrower mask.
        if ((dirtyFlags & 0x15dL) != 0) {
            // Stamp image is re-read when the item changes, on full invalidation, or when its
            // stampImg LiveData fires (0x1).
            if ((dirtyFlags & 0x141L) != 0) {
                LiveData<java.lang.String> ticketPageStampImg = null;
                if (ticketPage != null) {
                    ticketPageStampImg = ticketPage.getStampImg();
                }
                // Moves the observer for local field 0 onto the current LiveData, or drops it when
                // null, so a replaced ticket page stops driving this binding.
                updateLiveDataRegistration(0, ticketPageStampImg);
                // A null LiveData or null value leaves the image string null, which is still
                // passed to setStampImage.
                if (ticketPageStampImg != null) {
                    ticketPageStampImgValue = ticketPageStampImg.getValue();
                }
            }
            // Plain ticket-page fields are not observable, so they are read only when the item is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x140L) != 0) {
                boolean ticketPageTourTitleVisible = false;
                boolean ticketPageArtistVisible = false;
                boolean ticketPageFacePicFlg = false;
                boolean ticketPageVaccineFlg = false;

                // A null ticket page leaves every text null, every flag false and the device size
                // flag 0, so the "_0" dimensions apply.
                if (ticketPage != null) {
                    ticketPageTourTitleVisible = ticketPage.isTourTitleVisible();
                    ticketPageVenue = ticketPage.getVenue();
                    ticketPageArtistVisible = ticketPage.isArtistVisible();
                    ticketPageName = ticketPage.getName();
                    ticketPageDeviceSizeFlg = ticketPage.getDeviceSizeFlg();
                    ticketPageArtist = ticketPage.getArtist();
                    ticketPageStartTime = ticketPage.getStartTime();
                    ticketPageFacePicFlg = ticketPage.getFacePicFlg();
                    ticketPageSeat = ticketPage.getSeat();
                    ticketPageFacePicMessage = ticketPage.getFacePicMessage();
                    ticketPageOpenTime = ticketPage.getOpenTime();
                    ticketPageDay = ticketPage.getDay();
                    ticketPageFacePic = ticketPage.getFacePic();
                    ticketPageVaccineFlg = ticketPage.getVaccineFlg();
                    ticketPageTourTitle = ticketPage.getTourTitle();
                    ticketPageGuidance = ticketPage.getGuidance();
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(ticketPageTourTitleVisible) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(ticketPageArtistVisible) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(ticketPageFacePicFlg) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(ticketPageVaccineFlg) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                ticketPageTourTitleVisibleVisibleInvisible = ticketPageTourTitleVisible ? View.VISIBLE : View.INVISIBLE;
                ticketPageArtistVisibleVisibleInvisible = ticketPageArtistVisible ? View.VISIBLE : View.INVISIBLE;
                // device size flag 0 selects the "_0" dimensions
                ticketPageDeviceSizeFlgInt0 = ticketPageDeviceSizeFlg == 0;
                // GONE removes the face picture frame's space entirely, unlike the INVISIBLE used
                // for the other fields.
                ticketPageFacePicFlgVisibleGone = ticketPageFacePicFlg ? View.VISIBLE : View.GONE;
                ticketPageVaccineFlgVisibleInvisible = ticketPageVaccineFlg ? View.VISIBLE : View.INVISIBLE;
                // Of these branch bits, 0x20000 and 0x80000000 from the nonzero branch open the
                // stamp size and top margin block below.
                if((dirtyFlags & 0x140L) != 0) {
                    if(ticketPageDeviceSizeFlgInt0) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // A null message counts as not empty. Example: "" gives INVISIBLE, while "abc" or
                // null gives VISIBLE (null with no text).
                boolean ticketPageFacePicMessageEmpty = false;
                if(ticketPageFacePicMessage != null) {
                    ticketPageFacePicMessageEmpty = ticketPageFacePicMessage.isEmpty();
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(ticketPageFacePicMessageEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // Face picture size and side margin need only the zero/nonzero split. getDimension
                // returns pixels for the current screen density.
                facePicViewWidth = ticketPageDeviceSizeFlgInt0 ? facePicView.getResources().getDimension(R.dimen.ticket_face_pic_width_0) : facePicView.getResources().getDimension(R.dimen.ticket_face_pic_width_1);
                // The same side margin is later applied at both start and end of the root.
                mboundView0SideMargin = mboundView0.getResources().getDimension(ticketPageDeviceSizeFlgInt0 ? R.dimen.ticket_side_margin_0 : R.dimen.ticket_side_margin_1);
                facePicViewHeight = ticketPageDeviceSizeFlgInt0 ? facePicView.getResources().getDimension(R.dimen.ticket_face_pic_height_0) : facePicView.getResources().getDimension(R.dimen.ticket_face_pic_height_1);
                ticketPageFacePicMessageEmptyInvisibleVisible = ticketPageFacePicMessageEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            // Touch stamp: a null LiveData or null value unboxes to false through safeUnbox.
            if ((dirtyFlags & 0x144L) != 0) {
                LiveData<java.lang.Boolean> ticketPageTouchStampFlg = null;
                if (ticketPage != null) {
                    ticketPageTouchStampFlg = ticketPage.getTouchStampFlg();
                }
                // Keeps the observer for local field 2 on the current LiveData, so a new value
                // fires onChangeTicketPageTouchStampFlg.
                updateLiveDataRegistration(2, ticketPageTouchStampFlg);
                boolean ticketPageTouchStampFlgUnbox = ViewDataBinding.safeUnbox(ticketPageTouchStampFlg != null ? ticketPageTouchStampFlg.getValue() : null);
                if((dirtyFlags & 0x144L) != 0) {
                    if(ticketPageTouchStampFlgUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: true gives alpha 0.25, drawing the stamp image at a quarter opacity;
                // false or null gives 1.0.
                ticketPageTouchStampFlgAlpha = ticketPageTouchStampFlgUnbox ? 0.25F : 1.0F;
            }
            if ((dirtyFlags & 0x148L) != 0) {
                LiveData<java.lang.Integer> ticketPageVaccineStatus = null;
                if (ticketPage != null) {
                    ticketPageVaccineStatus = ticketPage.getVaccineStatus();
                }
                // Registers local field 3 on the current vaccine status LiveData.
                updateLiveDataRegistration(3, ticketPageVaccineStatus);
                // A missing status unboxes to 0, which is still passed to setVaccineImage.
                ticketPageVaccineStatusUnbox = ViewDataBinding.safeUnbox(ticketPageVaccineStatus != null ? ticketPageVaccineStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                LiveData<java.lang.Boolean> ticketPageConsumedFlg = null;
                if (ticketPage != null) {
                    ticketPageConsumedFlg = ticketPage.getConsumedFlg();
                }
                // Registers local field 4 on the current consumed flag LiveData.
                updateLiveDataRegistration(4, ticketPageConsumedFlg);
                // A consumed flag of true shows the stamp view; false or null makes it INVISIBLE.
                boolean ticketPageConsumedFlgUnbox = ViewDataBinding.safeUnbox(ticketPageConsumedFlg != null ? ticketPageConsumedFlg.getValue() : null);
                if((dirtyFlags & 0x150L) != 0) {
                    if(ticketPageConsumedFlgUnbox) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                ticketPageConsumedFlgVisibleInvisible = ticketPageConsumedFlgUnbox ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Stamp size and top margin need a three-way split on the device size flag, so they are
        // finished after the ticket-page block, using its branch bits.
        float mboundView0TopMarginNotSmall = 0.0F;
        float stampViewSize = 0.0F;
        // Runs only when the ticket-page block took the nonzero-flag branch. Flag 1 picks the "_1"
        // resources, any other nonzero flag the "_2" ones. Example: flag 2 gives
        // ticket_top_margin_2 and stamp_view_size_2.
        if ((dirtyFlags & 0x80020000L) != 0) {
            boolean ticketPageDeviceSizeFlgInt1 = ticketPageDeviceSizeFlg == 1;
            if((dirtyFlags & 0x80000000L) != 0) {
                if(ticketPageDeviceSizeFlgInt1) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(ticketPageDeviceSizeFlgInt1) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x80000000L) != 0) {
                mboundView0TopMarginNotSmall = mboundView0.getResources().getDimension(ticketPageDeviceSizeFlgInt1 ? R.dimen.ticket_top_margin_1 : R.dimen.ticket_top_margin_2);
            }
            if((dirtyFlags & 0x20000L) != 0) {
                stampViewSize = ticketPageDeviceSizeFlgInt1 ? stampView.getResources().getDimension(R.dimen.stamp_view_size_1) : stampView.getResources().getDimension(R.dimen.stamp_view_size_2);
            }
        }
        float mboundView0TopMargin = 0.0F;
        // Completes the split: flag 0 overrides both values with the "_0" resources, otherwise the
        // values from the block above are kept.
        if ((dirtyFlags & 0x140L) != 0) {
            if (ticketPageDeviceSizeFlgInt0) {
                stampViewSize = stampView.getResources().getDimension(R.dimen.stamp_view_size_0);
            }
            mboundView0TopMargin = ticketPageDeviceSizeFlgInt0 ? mboundView0.getResources().getDimension(R.dimen.ticket_top_margin_0) : mboundView0TopMarginNotSmall;
        }
        else {
            // Without a ticket-page change the size is reset, but it is only written under the
            // same 0x140 mask, so the reset never reaches the view.
            stampViewSize = 0.0F;
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {
            // All ticket-page text, visibility and size writes happen together under 0x140,
            // because they were computed together.
            TextViewBindingAdapter.setText(this.artist, ticketPageArtist);
            this.artist.setVisibility(ticketPageArtistVisibleVisibleInvisible);
            TextViewBindingAdapter.setText(this.date, ticketPageDay);
            BindingAdapters.setFacePicture(this.facePic, ticketPageFacePic);
            TextViewBindingAdapter.setText(this.facePicMessage, ticketPageFacePicMessage);
            this.facePicMessage.setVisibility(ticketPageFacePicMessageEmptyInvisibleVisible);
            this.facePicView.setVisibility(ticketPageFacePicFlgVisibleGone);
            BindingAdapters.setLayoutHeight(this.facePicView, facePicViewHeight);
            BindingAdapters.setLayoutWidth(this.facePicView, facePicViewWidth);
            TextViewBindingAdapter.setText(this.guidance, ticketPageGuidance);
            // Margins go on the root ConstraintLayout: the same side margin at start and end, plus
            // the size-dependent top margin.
            BindingAdapters.bindStartMargin(this.mboundView0, mboundView0SideMargin);
            BindingAdapters.bindTopMargin(this.mboundView0, mboundView0TopMargin);
            BindingAdapters.bindEndMargin(this.mboundView0, mboundView0SideMargin);
            TextViewBindingAdapter.setText(this.name, ticketPageName);
            TextViewBindingAdapter.setText(this.openTime, ticketPageOpenTime);
            TextViewBindingAdapter.setText(this.seat, ticketPageSeat);
            // The stamp view is kept square, with width and height both set to stampViewSize.
            BindingAdapters.setLayoutWidth(this.stampView, stampViewSize);
            BindingAdapters.setLayoutHeight(this.stampView, stampViewSize);
            TextViewBindingAdapter.setText(this.startTime, ticketPageStartTime);
            TextViewBindingAdapter.setText(this.tourTitle, ticketPageTourTitle);
            this.tourTitle.setVisibility(ticketPageTourTitleVisibleVisibleInvisible);
            this.vaccineButton.setVisibility(ticketPageVaccineFlgVisibleInvisible);
            TextViewBindingAdapter.setText(this.venue, ticketPageVenue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The "Concert" colors go to the event details (artist, date, open and start time,
            // venue) and their labels; the "Ticket" colors go to name and seat.
            this.artist.setTextColor(viewModelSetColorFullscreenTextColorConcert);
            this.date.setTextColor(viewModelSetColorFullscreenTextColorConcert);
            this.labelArtist.setTextColor(viewModelSetColorFullscreenLabelColorConcert);
            this.labelDate.setTextColor(viewModelSetColorFullscreenLabelColorConcert);
            this.labelName.setTextColor(viewModelSetColorFullscreenLabelColorTicket);
            this.labelOpen.setTextColor(viewModelSetColorFullscreenLabelColorConcert);
            this.labelSeat.setTextColor(viewModelSetColorFullscreenLabelColorTicket);
            this.labelStart.setTextColor(viewModelSetColorFullscreenLabelColorConcert);
            this.labelVenue.setTextColor(viewModelSetColorFullscreenLabelColorConcert);
            this.name.setTextColor(viewModelSetColorFullscreenTextColorTicket);
            this.openTime.setTextColor(viewModelSetColorFullscreenTextColorConcert);
            this.seat.setTextColor(viewModelSetColorFullscreenTextColorTicket);
            this.startTime.setTextColor(viewModelSetColorFullscreenTextColorConcert);
            this.venue.setTextColor(viewModelSetColorFullscreenTextColorConcert);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The blur binding receives the view model whenever it changes or on full
            // invalidation.
            this.blur.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Labels and visibilities from fullscreen; openTime and startTime share one visibility
            // value.
            this.date.setVisibility(fullscreenConcertDateVisibleVisibleInvisible);
            TextViewBindingAdapter.setText(this.labelArtist, fullscreenArtistLabel);
            TextViewBindingAdapter.setText(this.labelDate, fullscreenDateLabel);
            TextViewBindingAdapter.setText(this.labelName, fullscreenNameLabel);
            TextViewBindingAdapter.setText(this.labelOpen, fullscreenOpenTimeLabel);
            TextViewBindingAdapter.setText(this.labelSeat, fullscreenSeatLabel);
            TextViewBindingAdapter.setText(this.labelStart, fullscreenStartTimeLabel);
            TextViewBindingAdapter.setText(this.labelVenue, fullscreenVenueLabel);
            // The full ticket image is applied to the root layout, not to an image view.
            BindingAdapters.setFullTicketImage(this.mboundView0, fullscreenFullTicketImage);
            this.name.setVisibility(fullscreenUserNameVisibleVisibleInvisible);
            this.openTime.setVisibility(fullscreenConcertTimeVisibleVisibleInvisible);
            this.seat.setVisibility(fullscreenSeatVisibleVisibleInvisible);
            this.startTime.setVisibility(fullscreenConcertTimeVisibleVisibleInvisible);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {
                // The alpha depends only on the touch-stamp flag and the ticket page (mask 0x144).
                this.stampImg.setAlpha(ticketPageTouchStampFlgAlpha);
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Runs for a new stampImg value, a new ticket page or full invalidation.
            BindingAdapters.setStampImage(this.stampImg, ticketPageStampImgValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // Stamp view visibility follows the consumed flag; a false flag keeps its space
            // through INVISIBLE.
            this.stampView.setVisibility(ticketPageConsumedFlgVisibleInvisible);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on full invalidation: the listener reads the current view model and
            // ticket page at click time, so later variable changes need no reattachment.
            this.vaccineButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // The vaccine image follows the status value, and the button's visibility is set
            // separately from the vaccine flag.
            BindingAdapters.setVaccineImage(this.vaccineButton, ticketPageVaccineStatusUnbox);
        }
        // Rebinds the included blur layout after this binding's own views are written, so it
        // applies the view model just passed to it.
        executeBindingsOn(blur);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ticketPage
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem ticketPage = mTicketPage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;



        // Uses the variables as they are at click time; with no view model the click does nothing,
        // while ticketPage is passed on even when null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onVaccineButtonClick(ticketPage);
        }
    }
}
