/*
 * Routes a URL to its destination. Empty and "#" URLs are dropped, and BaseWebFragment may open a
 * URL externally. Otherwise IntentRouter's classification decides between a ticket modal and a
 * PlainWebFragment overlay that slides in from the bottom. setupArguments gives each instance an
 * empty bundle, which ContainerFragment then merges its own arguments into.
 */
package app.blog.list;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.quatedor.IdentityManager;
import app.quatedor.IntentRouter;
import app.navigation.IChildRootFragment;
import app.scheme.SchemeConstants;
import app.webview.BaseWebFragment;
import app.webview.PlainWebFragment;
import logging.Log2;

public abstract class UrlRouteFragment extends SchemeBaseFragment implements IChildRootFragment {

    public void routeUrl(String url, String url_info) {

        if (TextUtils.isEmpty(url)) return;
        if (url.equals("#")) { return; }
        // A true result means the URL was handed off, so routing stops here.
        boolean b = BaseWebFragment.shouldLaunchExternal(getActivity(), IdentityManager.INSTANCE.tags, Uri.parse(url), 0);
        if (b) {
            return;
        }
        int type = IntentRouter.classifyUrl(url);
        int prefixIndex = IntentRouter.indexOfScheme(url);
        if (0 == type) {
            IntentRouter.showTicketModal(getContext(), url);
            return;
        }
        if (1 == type) {
            // Type 1 removes every occurrence of the matched prefix and replaces the current
            // overlay. The index from indexOfScheme must be valid for SchemeConstants.prefixes.
            openFragment(PlainWebFragment.newInstance(url.replace(SchemeConstants.prefixes.get(prefixIndex), ""), null, true, 0, null), 3, false);
            return;
        }
        if (3 == type) {
            // Type 3 keeps the full URL and url_info and pushes the page on top of the previous
            // one.
            openFragment(PlainWebFragment.newInstance(url, null, true, 0, url_info), 3, true);
            return;
        }
        // Any other type, such as 2, is only logged.
        Log2.logger.error("Url scheme only. result url:" + url, new Object[0]);

    }
    public void onAfterRoute() {

    }
    @Override
    public void setupArguments(Context context) {
        setArguments(new Bundle());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }



}
