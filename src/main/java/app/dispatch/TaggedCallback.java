/*
 * Routes RxJava, Activity Result and LiveData callbacks to one of several screens, picking the
 * action from an integer kind and a captured target. Each interface method casts the target and
 * the incoming value to the types its branch expects. It then hands them to a static helper on the
 * target's class or, for a version response, stores a requirement on the presenter's view. Both
 * fields are final, so the kind and target pairing fixed at construction holds for every later
 * call.
 */
package app.dispatch;

import app.security.SecurePrefs;
import app.viewmodel.VersionViewModel;
import app.feed2.ContentPresenter;
import app.view.ContentView;
import logging.Log2;
import io.reactivex.functions.Consumer;
import topview.TopViewFragment;
import strings.StringHelper;
import util.TextBuilder;

import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;
import jp.soltara.tixpluslib.ticket.smartticket.CustomLifecycleObserver2;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketFragment;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassFragment;
import jp.soltara.tixpluslib.ticket.tickets.CustomLifecycleObserver;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageFragment;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckFragment;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckFragment;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockFragment;

/**
 * Multiplexed callback adapter: {@code kind} selects which behaviour runs
 * against the captured {@code target}.
 */
public final class TaggedCallback implements CustomBottomNavigationViewBar.OnTabSelectedListener,
        Consumer<Object>,
        androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>,
        androidx.lifecycle.Observer {

    /**
     * The meaning of kind depends on which interface method is called. The same number selects
     * different behaviour in accept, onActivityResult and onChanged, so an instance only
     * works where its kind matches the target type.
     */
    public final int kind;
    /**
     * Receiver for whichever branch kind selects; it is only cast when a callback arrives, so a
     * wrong type surfaces then rather than at construction.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a null target or an unmatched kind is accepted and only
     * fails on the first callback.
     */
    public TaggedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Only kind 15 is named here. Every other kind falls to the version branch, so a
        // mismatched target fails with a ClassCastException.
        switch (kind) {
            case 15:
                SecurePrefs prefs = (SecurePrefs) target;
                Throwable throwable = (Throwable) value;
                // Builds the log line from the error's toString, which includes the throwable's
                // class name and message.
                String message = TextBuilder.of("updated fcm device token, onError,, err=")
                        .append(throwable.toString()).toString();
                // The message is already fully built, so the logger gets no format arguments.
                Object[] messageArgs = new Object[0];
                Log2.logger.log(message, messageArgs);
                // Runs after logging and overwrites the encrypted fcm_token entry.
                prefs.putEncryptedString("fcm_token", "");
                return;
            default:
                ContentPresenter presenter = (ContentPresenter) target;
                VersionResponse response = (VersionResponse) value;
                // The status is normalized before comparison, so the string tests below see the
                // normalized form.
                String status = StringHelper.normalize(response.getAppVersion().getStatus());
                // Exactly one flag is set. For example, status "2" gives (true, false, false), "1"
                // gives (false, true, false), and anything else, including an unrecognised value,
                // gives (false, false, true).
                VersionViewModel requirement = "2".equals(status) ? new VersionViewModel(true, false, false)
                        : "1".equals(status) ? new VersionViewModel(false, true, false)
                        : new VersionViewModel(false, false, true);
                ContentView view = presenter.view;
                // With no attached view the requirement is computed and then dropped. The cast
                // assumes any attached view is a TopViewFragment.
                if (view != null) {
                    ((TopViewFragment) view).updateRequirement = requirement;
                }
                return;
        }
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult value) {
        // Only kind 20 selects the smart-ticket observer. Any other kind is treated as the ticket
        // observer.
        switch (kind) {
            case 20:
                CustomLifecycleObserver2 smartTicketObserver = (CustomLifecycleObserver2) target;
                androidx.activity.result.ActivityResult smartTicketResult = (androidx.activity.result.ActivityResult) value;
                // Both branches pass the observer and the result together to a static
                // onDistributionResult on the observer's own class.
                CustomLifecycleObserver2.onDistributionResult(smartTicketObserver, smartTicketResult);
                return;
            default:
                CustomLifecycleObserver ticketObserver = (CustomLifecycleObserver) target;
                androidx.activity.result.ActivityResult ticketResult = (androidx.activity.result.ActivityResult) value;
                CustomLifecycleObserver.onDistributionResult(ticketObserver, ticketResult);
                return;
        }
    }

    @Override
    public void onChanged(Object value) {
        // Kinds 0 to 4 each pick one fragment type, and every other kind, negative ones included,
        // reaches the vaccine unlock branch.
        switch (kind) {
            case 0:
                SmartTicketFragment smartTicketFragment = (SmartTicketFragment) target;
                // This is a raw, unchecked List cast, so element types are not verified here and a
                // wrong element type only fails inside the helper.
                java.util.List tickets = (java.util.List) value;
                SmartTicketFragment.onTicketListSubmitted(smartTicketFragment, tickets);
                return;
            case 1:
                GatePassFragment gatePassFragment = (GatePassFragment) target;
                java.util.List gatePasses = (java.util.List) value;
                GatePassFragment.onGatePassListChanged(gatePassFragment, gatePasses);
                return;
            case 2:
                TicketPageFragment ticketPageFragment = (TicketPageFragment) target;
                java.util.List pages = (java.util.List) value;
                TicketPageFragment.submitAdapterList(ticketPageFragment, pages);
                return;
            case 3:
                QRCheckFragment qrCheckFragment = (QRCheckFragment) target;
                java.util.List checks = (java.util.List) value;
                QRCheckFragment.updateAdapterList(qrCheckFragment, checks);
                return;
            case 4:
                StampCheckFragment stampCheckFragment = (StampCheckFragment) target;
                java.util.List stamps = (java.util.List) value;
                StampCheckFragment.submitTicketList(stampCheckFragment, stamps);
                return;
            // Because this branch has no case label, an unexpected kind on a non-vaccine target
            // fails with a ClassCastException.
            default:
                VaccineUnlockFragment vaccineUnlockFragment = (VaccineUnlockFragment) target;
                java.util.List unlocks = (java.util.List) value;
                VaccineUnlockFragment.onUnlocksChanged(vaccineUnlockFragment, unlocks);
                return;
        }
    }
}
