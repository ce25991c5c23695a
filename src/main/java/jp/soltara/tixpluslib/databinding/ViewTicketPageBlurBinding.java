/*
 * Holds the views and variables for the ticket page blur layout. Nine ConstraintLayout overlay
 * containers come with their own messages, marks and buttons, thirty-five view references in all,
 * each fixed once at construction. The bound variables are a blur item, a ticket page item and a
 * ticket page view model. A concrete subclass stores these through the abstract setters, and the
 * getters only read the public fields back. Every static inflate and bind path ends in a
 * deprecated overload taking a component, which passes the view_ticket_page_blur layout id to the
 * base class and casts the result.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTicketPageBlurBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cancelBlur;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView cancelExpiredAt;
    @NonNull
    public final android.widget.TextView cancelMessage1;
    @NonNull
    public final android.widget.TextView cancelMessage2;
    @NonNull
    public final android.widget.TextView cancelMessage3;
    @NonNull
    public final android.widget.TextView cancelMessage4;
    @NonNull
    public final android.widget.ImageView cancelSendingMark;
    @NonNull
    public final android.widget.TextView contactButton;
    /**
     * The enter-redisplay group has a container, a TextView button and two message texts.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout enterRedisplayBlur;
    @NonNull
    public final android.widget.TextView enterRedisplayButton;
    @NonNull
    public final android.widget.TextView enterRedisplayMessage1;
    @NonNull
    public final android.widget.TextView enterRedisplayMessage2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mirrorBlur;
    /**
     * The only ImageButton here; cancelButton, contactButton and enterRedisplayButton are
     * TextViews, so click handling code must not assume one widget type.
     */
    @NonNull
    public final android.widget.ImageButton mirrorButton;
    @NonNull
    public final android.widget.TextView mirrorMessage1;
    @NonNull
    public final android.widget.TextView mirrorMessage2;
    /**
     * The received, sharing, traded, trading and mirror-received groups share one shape: a
     * container, one message text and one sending-mark image.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mirrorReceivedBlur;
    @NonNull
    public final android.widget.TextView mirrorReceivedMessage;
    @NonNull
    public final android.widget.ImageView mirrorReceivedSendingMark;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout receivedBlur;
    @NonNull
    public final android.widget.TextView receivedMessage;
    @NonNull
    public final android.widget.ImageView receivedSendingMark;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sharingBlur;
    @NonNull
    public final android.widget.TextView sharingMessage;
    @NonNull
    public final android.widget.ImageView sharingSendingMark;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tradedBlur;
    @NonNull
    public final android.widget.TextView tradedMessage;
    @NonNull
    public final android.widget.ImageView tradedSendingMark;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tradingBlur;
    @NonNull
    public final android.widget.TextView tradingMessage;
    @NonNull
    public final android.widget.ImageView tradingSendingMark;
    /**
     * The waiting-send-back group has the same three parts, but its mark field is named
     * waitingSendBackMark rather than ending in SendingMark.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout waitingSendBackBlur;
    @NonNull
    public final android.widget.ImageView waitingSendBackMark;
    @NonNull
    public final android.widget.TextView waitingSendBackMessage;
    // variables
    public jp.soltara.tixpluslib.ticket.BlurViewItem mBlur;
    public jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem mTicketPage;
    public jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel mViewModel;

    /**
     * The thirty-five views come in alphabetical order by name. Long runs share a type, for
     * example cancelMessage1 to cancelMessage4 are four TextViews in a row, so a swapped argument
     * compiles and quietly binds the wrong view.
     */
    public ViewTicketPageBlurBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cancelBlur, android.widget.TextView cancelButton
        , android.widget.TextView cancelExpiredAt, android.widget.TextView cancelMessage1
        , android.widget.TextView cancelMessage2, android.widget.TextView cancelMessage3
        , android.widget.TextView cancelMessage4, android.widget.ImageView cancelSendingMark
        , android.widget.TextView contactButton, androidx.constraintlayout.widget.ConstraintLayout enterRedisplayBlur
        , android.widget.TextView enterRedisplayButton, android.widget.TextView enterRedisplayMessage1
        , android.widget.TextView enterRedisplayMessage2, androidx.constraintlayout.widget.ConstraintLayout mirrorBlur
        , android.widget.ImageButton mirrorButton, android.widget.TextView mirrorMessage1
        , android.widget.TextView mirrorMessage2, androidx.constraintlayout.widget.ConstraintLayout mirrorReceivedBlur
        , android.widget.TextView mirrorReceivedMessage, android.widget.ImageView mirrorReceivedSendingMark
        , androidx.constraintlayout.widget.ConstraintLayout receivedBlur, android.widget.TextView receivedMessage
        , android.widget.ImageView receivedSendingMark, androidx.constraintlayout.widget.ConstraintLayout sharingBlur
        , android.widget.TextView sharingMessage, android.widget.ImageView sharingSendingMark
        , androidx.constraintlayout.widget.ConstraintLayout tradedBlur, android.widget.TextView tradedMessage
        , android.widget.ImageView tradedSendingMark, androidx.constraintlayout.widget.ConstraintLayout tradingBlur
        , android.widget.TextView tradingMessage, android.widget.ImageView tradingSendingMark
        , androidx.constraintlayout.widget.ConstraintLayout waitingSendBackBlur, android.widget.ImageView waitingSendBackMark
        , android.widget.TextView waitingSendBackMessage
    ) {
        // The base class receives the local field count unchanged before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBlur = cancelBlur;
        this.cancelButton = cancelButton;
        this.cancelExpiredAt = cancelExpiredAt;
        this.cancelMessage1 = cancelMessage1;
        this.cancelMessage2 = cancelMessage2;
        this.cancelMessage3 = cancelMessage3;
        this.cancelMessage4 = cancelMessage4;
        this.cancelSendingMark = cancelSendingMark;
        this.contactButton = contactButton;
        this.enterRedisplayBlur = enterRedisplayBlur;
        this.enterRedisplayButton = enterRedisplayButton;
        this.enterRedisplayMessage1 = enterRedisplayMessage1;
        this.enterRedisplayMessage2 = enterRedisplayMessage2;
        this.mirrorBlur = mirrorBlur;
        this.mirrorButton = mirrorButton;
        this.mirrorMessage1 = mirrorMessage1;
        this.mirrorMessage2 = mirrorMessage2;
        this.mirrorReceivedBlur = mirrorReceivedBlur;
        this.mirrorReceivedMessage = mirrorReceivedMessage;
        this.mirrorReceivedSendingMark = mirrorReceivedSendingMark;
        this.receivedBlur = receivedBlur;
        this.receivedMessage = receivedMessage;
        this.receivedSendingMark = receivedSendingMark;
        this.sharingBlur = sharingBlur;
        this.sharingMessage = sharingMessage;
        this.sharingSendingMark = sharingSendingMark;
        this.tradedBlur = tradedBlur;
        this.tradedMessage = tradedMessage;
        this.tradedSendingMark = tradedSendingMark;
        this.tradingBlur = tradingBlur;
        this.tradingMessage = tradingMessage;
        this.tradingSendingMark = tradingSendingMark;
        this.waitingSendBackBlur = waitingSendBackBlur;
        this.waitingSendBackMark = waitingSendBackMark;
        this.waitingSendBackMessage = waitingSendBackMessage;
    }
    /**
     * The three abstract setters are the subclass's contract for storing variables. The getters in
     * this class only read fields and never schedule binding.
     */
    public abstract void setBlur(@Nullable jp.soltara.tixpluslib.ticket.BlurViewItem Blur);
    @Nullable
    public jp.soltara.tixpluslib.ticket.BlurViewItem getBlur() {
        return mBlur;
    }
    public abstract void setTicketPage(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem TicketPage);
    @Nullable
    public jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem getTicketPage() {
        return mTicketPage;
    }
    public abstract void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel ViewModel);
    @Nullable
    public jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewTicketPageBlurBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ViewTicketPageBlurBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Builds the binding with no parent and no attach, through the two-argument deprecated
        // overload.
        return inflate(inflater, null);
    }
    @NonNull
    public static ViewTicketPageBlurBinding bind(@NonNull android.view.View view) {
        // Forwards with a null component to the deprecated bind overload.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ViewTicketPageBlurBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Both inflate overloads that take a component name view_ticket_page_blur, as does bind
        // below. Renaming the layout means changing all three references.
        return (ViewTicketPageBlurBinding)inflateInternal(inflater, jp.soltara.tixpluslib.R.layout.view_ticket_page_blur, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewTicketPageBlurBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent and false for attach, so the returned root is not added to any view
        // group.
        return (ViewTicketPageBlurBinding)inflateInternal(inflater, jp.soltara.tixpluslib.R.layout.view_ticket_page_blur, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ViewTicketPageBlurBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must already come from view_ticket_page_blur for the cast to
        // ViewTicketPageBlurBinding to hold.
        return (ViewTicketPageBlurBinding)bind(component, view, jp.soltara.tixpluslib.R.layout.view_ticket_page_blur);
    }

}
