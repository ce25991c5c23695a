/*
 * Ticket-list variant of SoltaraWebFragment that always starts from the fixed myticket URL and
 * passes the SDK host as the base URL. Because that URL contains "myticket", openPage swaps in a
 * saved ticket URL when one exists. onHostChanged(true) opens the page again; the other page and
 * host callbacks do nothing.
 */
package app.webview;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.binding.WebViewToolBarBaseBinding;
import listeners.HostCallbacks;
import listeners.PageCallbacks;

/**
 * マイチケットのWebViewを表示するためのFragment。
 */
public class TicketWebFragment extends SoltaraWebFragment implements PageCallbacks, HostCallbacks {

    @Override
    public String getBaseUrl() {
        // Uses the stored SDK host or the default, instead of the parent's fixed base.
        return SoltaraWebFragment.getSdkHost(getActivity().getApplicationContext());
    }

    @Override
    public void hideToolbar(WebViewToolBarBaseBinding binding) {
        super.hideToolbar(binding);
    }

    @Override
    public void onPageVisible(boolean isVisible) {
    }

    @Override
    public void onHostChanged(boolean refresh) {
        if (refresh) {
            openPage();
        }
    }

    @Override
    public void onPageHidden(boolean isLoading) {
    }

    @Override
    public void onHostRefresh() {
    }

    @Override
    public Uri getInitialUri() {
        return Uri.parse("myapp:///ticketsdk/myticket/sampleartist");
    }

    @Override
    public void setupArguments(Context context) {
        Bundle arguments = new Bundle();
        // mUri is what the parent's getInitialUri reads, though this class returns the same URL
        // from its own override.
        arguments.putString("mUri", "myapp:///ticketsdk/myticket/sampleartist");
        setArguments(arguments);
    }
}
