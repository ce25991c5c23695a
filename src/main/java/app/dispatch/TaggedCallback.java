package app.dispatch;

import android.view.Display;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.regex.Pattern;

import app.security.SecurePrefs;
import app.viewmodel.VersionViewModel;
import codec.CodecInfo;
import codec.CodecLookup;
import app.feed2.ContentPresenter;
import app.view.ContentView;
import database.SqlDatabase;
import events.EventConsumer;
import events.ListenerRegistry;
import extractors.ExtractorFactory;
import functional.ValueFunction;
import loader.TaskLoader;
import logging.Log2;
import metadata.MetadataEntry;
import pages.WebPageFragment;
import io.reactivex.functions.Consumer;
import topview.TopViewFragment;
import seeking.BinarySeeker;
import seeking.SeekTable;
import selection.SelectionState;
import sessions.SessionEvents;
import streams.StreamSource;
import strings.StringHelper;
import util.TextBuilder;
import token.TokenRegistrar;
import video.FrameTimingHelper;
import video.VideoDimensions;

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

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

import playback.DeviceInfo;
import playback.FormatInfo;
import playback.MediaDetails;
import playback.Playback;
import playback.PlaybackController;

/**
 * Multiplexed callback adapter: {@code kind} selects which behaviour runs
 * against the captured {@code target}.
 */
public final class TaggedCallback implements ValueFunction,
        ListenerRegistry.Event,
        EventConsumer,
        BinarySeeker.TimestampConverter,
        CodecLookup.Scorer,
        StreamSource.Callback,
        ExtractorFactory.Provider,
        FrameTimingHelper.DisplayWatcher.Listener,
        CustomBottomNavigationViewBar.OnTabSelectedListener,
        Consumer<Object>,
        SwipeRefreshLayout.OnRefreshListener,
        TaskLoader.Callback,
        androidx.activity.result.ActivityResultCallback,
        okhttp3.EventListener.Factory, androidx.lifecycle.Observer {

    /**
     * The meaning of kind depends on which interface method is called. The same number selects
     * different behaviour in accept, invoke, onActivityResult and onChanged, so an instance only
     * works where its kind matches the target type.
     */
    public final int kind;
    public final Object target;

    public TaggedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Only kinds 8 and 15 are named here. Every other kind falls to the version branch, so a
        // mismatched target fails with a ClassCastException.
        switch (kind) {
            case 8:
                Exception error = (Exception) target;
                SessionEvents.Dispatcher dispatcher = (SessionEvents.Dispatcher) value;
                dispatcher.onSessionError(error);
                return;
            case 15:
                SecurePrefs prefs = (SecurePrefs) target;
                Throwable throwable = (Throwable) value;
                int registrarMode = TokenRegistrar.mode;
                String message = TextBuilder.of("updated fcm device token, onError,, err=")
                        .append(throwable.toString()).toString();
                Object[] messageArgs = new Object[0];
                Log2.logger.log(message, messageArgs);
                // A failed token update overwrites the stored token only after the error has been
                // logged.
                prefs.putEncryptedString("fcm_token", "");
                return;
            default:
                ContentPresenter presenter = (ContentPresenter) target;
                VersionResponse response = (VersionResponse) value;
                int revision = ContentPresenter.DEFAULT_INDEX;
                response.toString();
                String status = StringHelper.normalize(response.getAppVersion().getStatus());
                // Status "2" sets the first flag, "1" sets the second, and any other status sets
                // the third. There is never more than one flag set.
                VersionViewModel requirement = "2".equals(status) ? new VersionViewModel(true, false, false)
                        : "1".equals(status) ? new VersionViewModel(false, true, false)
                        : new VersionViewModel(false, false, true);
                // With no view attached, the computed requirement is dropped, not stored.
                ContentView view = presenter.view;
                if (view != null) {
                    ((TopViewFragment) view).updateRequirement = requirement;
                }
                return;
        }
    }

    @Override
    public void invoke(Object value) {
        switch (kind) {
            case 1:
                MediaDetails details = (MediaDetails) target;
                Playback.Listener detailsListener = (Playback.Listener) value;
                int detailsMarker = PlaybackController.marker;
                detailsListener.onMediaDetailsChanged(details);
                return;
            case 2:
                SelectionState selectionState = (SelectionState) target;
                Playback.Listener selectionListener = (Playback.Listener) value;
                int selectionMarker = PlaybackController.marker;
                selectionListener.onSelectionChanged(selectionState);
                return;
            case 3:
                DeviceInfo deviceInfo = (DeviceInfo) target;
                Playback.Listener deviceListener = (Playback.Listener) value;
                deviceListener.onDeviceInfoChanged(deviceInfo);
                return;
            case 4:
                PlaybackController.InternalListener internalListener = (PlaybackController.InternalListener) target;
                Playback.Listener controllerListener = (Playback.Listener) value;
                // Reads the controller's media details at call time, not when this callback was
                // created, so listeners get the latest value.
                controllerListener.onMediaDetailsChanged(internalListener.this$0.mediaDetails);
                return;
            case 5:
                MetadataEntry entry = (MetadataEntry) target;
                Playback.Listener metadataListener = (Playback.Listener) value;
                metadataListener.onMetadataEntry(entry);
                return;
            case 6:
                java.util.List items = (java.util.List) target;
                Playback.Listener itemsListener = (Playback.Listener) value;
                itemsListener.onItemsChanged(items);
                return;
            // Any kind other than 1 to 6 is treated as a video-dimensions change.
            default:
                VideoDimensions dimensions = (VideoDimensions) target;
                Playback.Listener videoListener = (Playback.Listener) value;
                videoListener.onVideoDimensionsChanged(dimensions);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        // Runs the captured statement against the database passed in. It always returns null.
        String sql = (String) target;
        SqlDatabase database = (SqlDatabase) value;
        database.executeSql(sql);
        return null;
    }

    @Override
    public void onRefresh() {
        WebPageFragment fragment = (WebPageFragment) target;
        // Always reloads the same fixed page on pull-to-refresh, whatever the web view currently
        // shows.
        fragment.binding.webView.loadUrl("https://artist.example/official");
    }

    @Override
    public int evaluate(Object value) {
        FormatInfo format = (FormatInfo) target;
        CodecInfo codecInfo = (CodecInfo) value;
        Pattern pattern = CodecLookup.NAME_PATTERN;
        try {
            // Returns 1 when the codec supports the format and 0 when it does not.
            return codecInfo.supportsFormat(format) ? 1 : 0;
        } catch (CodecLookup.QueryException ignored) {
            // A failed query scores -1, so it ranks below an unsupported codec instead of being
            // reported.
            return -1;
        }
    }

    @Override
    public void updateRefreshInterval(Display display) {
        {
            FrameTimingHelper componentView = (FrameTimingHelper) target;
            // Sentinel meaning no interval is known. The offset keeps it unless a display is
            // present.
            long offsetNs = -9223372036854775807L;
            if (display != null) {
                // For example, 60 Hz gives 1e9 / 60, truncated to 16,666,666 ns.
                componentView.frameIntervalNs = (long) (1.0E9d / display.getRefreshRate());
                // The offset is 80% of the interval, computed as multiply-then-divide so no
                // fraction is lost early. At 60 Hz it is 13,333,332 ns.
                offsetNs = (componentView.frameIntervalNs * 80) / 100;
            } else {
                // Without a display, both the interval and the offset carry the same sentinel.
                componentView.frameIntervalNs = -9223372036854775807L;
            }
            componentView.releaseOffsetNs = offsetNs;
        }
    }

    @Override
    public EventListener create(Call call) {
        return _UtilJvmKt.a((EventListener) target, call);
    }

    @Override
    public void onActivityResult(Object value) {
        switch (kind) {
            case 20:
                CustomLifecycleObserver2 smartTicketObserver = (CustomLifecycleObserver2) target;
                androidx.activity.result.ActivityResult smartTicketResult = (androidx.activity.result.ActivityResult) value;
                CustomLifecycleObserver2.onDistributionResult(smartTicketObserver, smartTicketResult);
                return;
            // Every kind other than 20 is routed to the ticket observer.
            default:
                CustomLifecycleObserver ticketObserver = (CustomLifecycleObserver) target;
                androidx.activity.result.ActivityResult ticketResult = (androidx.activity.result.ActivityResult) value;
                CustomLifecycleObserver.onDistributionResult(ticketObserver, ticketResult);
                return;
        }
    }

    @Override
    public long computeDelay(long value) {
        // Delegates the conversion entirely to the seek table.
        return ((SeekTable) target).toTargetTime(value);
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                SmartTicketFragment smartTicketFragment = (SmartTicketFragment) target;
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
            // Any kind other than 0 to 4 is treated as a vaccine-unlock list change.
            default:
                VaccineUnlockFragment vaccineUnlockFragment = (VaccineUnlockFragment) target;
                java.util.List unlocks = (java.util.List) value;
                VaccineUnlockFragment.onUnlocksChanged(vaccineUnlockFragment, unlocks);
                return;
        }
    }
}
