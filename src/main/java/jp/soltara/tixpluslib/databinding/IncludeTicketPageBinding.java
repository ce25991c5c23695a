/*
 * Base binding for the include_ticket_page layout, holding final references to its ID'd views and
 * two bindable variables: a TicketPageViewItem and a TicketPageViewModel. Concrete subclasses
 * supply the abstract setters and the code that writes values into these views. The static inflate
 * and bind methods create instances either by inflating the layout or by wrapping a view already
 * inflated from it. In all cases the layout id is R.layout.include_ticket_page, and the result is
 * cast to this type.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.stamp.TicketPageStampView;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel;

/**
 * This class hold each ticket view.
 */
public abstract class IncludeTicketPageBinding extends ViewDataBinding {
  /**
   * Binding of a nested layout, so that layout's views and variables are reached through this
   * object rather than as direct fields.
   */
  public final ViewTicketPageBlurBinding blur;

  public final ConstraintLayout constraintLayout2;

  public final ConstraintLayout constraintLayout4;

  public final ConstraintLayout dateContainer;

  public final TextView day1;

  public final TextView day2;

  public final TextView dayOfWeek1;

  public final TextView dayOfWeek2;

  public final ConstraintLayout endDateContainer;

  public final ImageView facePic;

  public final TextView facePicMessage;

  public final FrameLayout facePicView;

  public final ImageView iconMap;

  public final TextView labelOpen;

  public final TextView labelStart;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View margin;

  public final TextView name;

  public final ConstraintLayout openContainer;

  public final TextView openTime;

  public final TextView seat;

  public final TextView seatName;

  public final ConstraintLayout seats;

  public final TextView separationLine;

  public final ImageView stampCircle;

  public final ImageView stampImg;

  /**
   * Held as the custom TicketPageStampView type, so its own methods can be called directly.
   */
  public final TicketPageStampView stampView;

  public final ConstraintLayout startContainer;

  public final ConstraintLayout startDateContainer;

  public final TextView startTime;

  public final TextView termMark;

  public final ImageView ticketImg;

  public final TextView tourTitle;

  public final ConstraintLayout upperContainer;

  /**
   * Also plain View, unlike vaccineButton, which is typed as an ImageButton.
   */
  public final View vaccine;

  public final ImageButton vaccineButton;

  public final TextView venue;

  public final View view2;

  public final TextView year1;

  public final TextView year2;

  /**
   * Public and not final; the subclass's setTicketPage stores the value here, and it stays null
   * until then.
   */
  public TicketPageViewItem mTicketPage;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  public TicketPageViewModel mViewModel;

  /**
   * Each argument is a view already found in the inflated tree by the subclass. _localFieldCount
   * tells the base class how many observable fields it will track.
   */
  public IncludeTicketPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTicketPageBlurBinding blur, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout4, ConstraintLayout dateContainer, TextView day1,
      TextView day2, TextView dayOfWeek1, TextView dayOfWeek2, ConstraintLayout endDateContainer,
      ImageView facePic, TextView facePicMessage, FrameLayout facePicView, ImageView iconMap,
      TextView labelOpen, TextView labelStart, View margin, TextView name,
      ConstraintLayout openContainer, TextView openTime, TextView seat, TextView seatName,
      ConstraintLayout seats, TextView separationLine, ImageView stampCircle, ImageView stampImg,
      TicketPageStampView stampView, ConstraintLayout startContainer,
      ConstraintLayout startDateContainer, TextView startTime, TextView termMark,
      ImageView ticketImg, TextView tourTitle, ConstraintLayout upperContainer, View vaccine,
      ImageButton vaccineButton, TextView venue, View view2, TextView year1, TextView year2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blur = blur;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.dateContainer = dateContainer;
    this.day1 = day1;
    this.day2 = day2;
    this.dayOfWeek1 = dayOfWeek1;
    this.dayOfWeek2 = dayOfWeek2;
    this.endDateContainer = endDateContainer;
    this.facePic = facePic;
    this.facePicMessage = facePicMessage;
    this.facePicView = facePicView;
    this.iconMap = iconMap;
    this.labelOpen = labelOpen;
    this.labelStart = labelStart;
    this.margin = margin;
    this.name = name;
    this.openContainer = openContainer;
    this.openTime = openTime;
    this.seat = seat;
    this.seatName = seatName;
    this.seats = seats;
    this.separationLine = separationLine;
    this.stampCircle = stampCircle;
    this.stampImg = stampImg;
    this.stampView = stampView;
    this.startContainer = startContainer;
    this.startDateContainer = startDateContainer;
    this.startTime = startTime;
    this.termMark = termMark;
    this.ticketImg = ticketImg;
    this.tourTitle = tourTitle;
    this.upperContainer = upperContainer;
    this.vaccine = vaccine;
    this.vaccineButton = vaccineButton;
    this.venue = venue;
    this.view2 = view2;
    this.year1 = year1;
    this.year2 = year2;
  }

  /**
   * Implemented by the concrete binding, which keeps the item in mTicketPage and schedules a
   * rebind.
   */
  public abstract void setTicketPage(TicketPageViewItem ticketPage);

  /**
   * Returns the last value passed to setTicketPage, not a value read back from the views.
   */
  public TicketPageViewItem getTicketPage() {
    return mTicketPage;
  }

  public abstract void setViewModel(TicketPageViewModel viewModel);

  public TicketPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated tree is added to
   * root, and root supplies the layout params in either case.
   */
  public static IncludeTicketPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, defaultComponent);
  }

  /**
   * The component is typed as Object and handed straight to inflateInternal.
   */
  @Deprecated
  public static IncludeTicketPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return (IncludeTicketPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_ticket_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's own layout params are not resolved against any
   * container.
   */
  public static IncludeTicketPageBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, defaultComponent);
  }

  /**
   * Same as above but with an explicit component; the null parent and false flag mean the view is
   * never attached.
   */
  @Deprecated
  public static IncludeTicketPageBinding inflate(LayoutInflater inflater,
      Object component) {
    return (IncludeTicketPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_ticket_page, null, false, component);
  }

  /**
   * For a view already inflated from include_ticket_page, for example through an include tag, this
   * wraps it in a binding without inflating again.
   */
  public static IncludeTicketPageBinding bind(View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, defaultComponent);
  }

  /**
   * The layout id passed here ties the lookup to include_ticket_page before the result is cast to
   * this type.
   */
  @Deprecated
  public static IncludeTicketPageBinding bind(View view,
      Object component) {
    return (IncludeTicketPageBinding) ViewDataBinding.bind(component, view, R.layout.include_ticket_page);
  }
}
