/*
 * Shows a page's fullscreen video view inside the host fragment's container layout and restores
 * the normal page when it ends. onShowCustomView allows rotation, hides the WebView and, under
 * MainActivity, the bottom navigation, then adds the view. onHideCustomView undoes those steps and
 * locks portrait. Both callbacks share the host's customView and containerLayout fields, and
 * customView being non-null marks fullscreen as active.
 */
package app.webview;

import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Objects;

import jp.co.jalmevel.emtgapp.activities.MainActivity;

/**
 * 動画再生時のフルスクリーン表示を扱うクライアント
 *
 */
public class FullscreenChromeClient extends WebChromeClient {

    public final BaseWebFragment host;
    public final WebView webView;

    public FullscreenChromeClient(final BaseWebFragment host, final WebView webView) {
        this.host = host;
        this.webView = webView;
    }

    @Override public void onHideCustomView() {
        super.onHideCustomView();

        // Reverses onShowCustomView. Clearing customView lets a later fullscreen request through.
        host.containerLayout.removeView(host.customView);

        // Only a MainActivity host has the bottom navigation to show again; any other activity
        // skips this step.
        if (host.getActivity() instanceof MainActivity) {
            ((MainActivity) host.getActivity()).binding.bottomNavigation.setVisibility(View.VISIBLE);
        }

        host.customView = null;

        // The WebView hidden in onShowCustomView is shown again.
        webView.setVisibility(View.VISIBLE);

        // 横回転防止
        try {
            host.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {
            // 無視
        }
    }

    @Override public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (host.customView != null) {
            // A second request is turned away by telling its callback the view is already hidden,
            // so the first fullscreen view stays on screen.
            callback.onCustomViewHidden();
            return;
        }

        // 横回転可能
        try {
            host.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } catch (IllegalStateException e) {
            // 無視
        }

        // MATCH_PARENT both ways and centered, so the video fills the container whatever the
        // orientation.
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        host.customView = view;
        // The container is raised above its siblings before it is made visible and given the view.
        host.containerLayout.bringToFront();

        if (host.getActivity() instanceof MainActivity) {
            ((MainActivity) host.getActivity()).binding.bottomNavigation.setVisibility(View.GONE);
        }

        webView.setVisibility(View.GONE);
        host.containerLayout.setVisibility(View.VISIBLE);
        host.containerLayout.addView(view);
        Objects.requireNonNull(host);
    }
}
