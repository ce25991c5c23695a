/*
 * Shows the URL from the "load_url" argument in the ticket SDK web view, with a modal or plain
 * toolbar chosen by the "is_modal" argument. onViewCreated builds the SoltaraHelper once with
 * RedirectPageLoadListener and RedirectPluginListener, opens the page, then sets up the toolbar.
 * pendingReload and contentFragment are shared with those listeners. The plugin listener sets
 * pendingReload after a login, and the load listener clears it after telling contentFragment.
 */
package app.webview;

import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.AbstractWebToolbarBinding;
import app.binding.ToolBarBaseBinding;
import app.blog.list.ChildRootFragment;
import app.callbacks.BackKeyHandler;

import jp.daichimiura.R;
import jp.soltara.tixpluslib.helper.SoltaraHelper;
import logging.Log2;

/**
 * 渡されたurlを自由に表示することができる
 *
 */
public class RedirectWebFragment extends ChildRootFragment implements BackKeyHandler {
    public static final int DEFAULT_FLAG = 0;
    public AbstractWebToolbarBinding binding;
    public SoltaraHelper helper4;
    public Uri initialUri;
    /**
     * True only between a login result and the next finished page load.
     */
    public boolean pendingReload = false;
    /**
     * RedirectPluginListener checks it before use. While it is not a RedirectListener,
     * pendingReload stays false.
     */
    public Fragment contentFragment = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redirect_web_view, container, false, null);
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean isModal = getArguments() != null && getArguments().getBoolean("is_modal", false);
        // is_modal is read on every creation, so after restore the toolbar keeps the
        // modal path.
        if (savedInstanceState == null && getArguments() != null) {
            // Only the first creation with arguments and no URI yet fills initialUri.
            if (initialUri == null) {
                final String urlString = getArguments().getString("load_url");
                if (!TextUtils.isEmpty(urlString)) {
                    Log2.logger.log("url = " + urlString, new Object[0]);
                    initialUri = Uri.parse(urlString);
                }
            }
        }

        // Built once per fragment instance, so a recreated view reuses the same helper.
        if (helper4 == null) {
            helper4 = new SoltaraHelper(getFragmentManager(), getContext());
            helper4.setOnLoadInterface(new RedirectPageLoadListener(this));
            helper4.setPluginInterface(new RedirectPluginListener(this));
        }
        final SoltaraHelper helper = helper4;
        final LinearLayout layout = binding.container;
        // The URL comes straight from the load_url argument; a missing key gives an empty URL.
        final String url = Uri.parse(getArguments() != null && getArguments().containsKey("load_url")
                ? getArguments().getString("load_url") : "").toString();
        final Point point = new Point(0, 0);
        final String baseUrl = SoltaraWebFragment.getSdkHost(getActivity().getApplicationContext());
        // Language "ja" and the version and artist strings are the same ones
        // ModalTicketWebFragment and SoltaraWebFragment pass.
        helper.openWebView(layout, null, url, 1.0F, point, baseUrl, "ja", "1.0.1", "sampleartist");

        // ツールバーの設定.
        ToolBarBaseBinding toolBarBaseBinding = binding.toolbar.getViewWebFragmentToolBar();
        if (isModal) {
            toolBarBaseBinding.modalCloseKnob.setVisibility(View.VISIBLE);
            toolBarBaseBinding.closeButton.setVisibility(View.VISIBLE);
            toolBarBaseBinding.navigationButtons.setVisibility(View.GONE);
            // Both close controls go to the activity's back handling through
            // RedirectBackClickListener.
            toolBarBaseBinding.closeButton.setOnClickListener(new RedirectBackClickListener(this, 0)); // 閉じる
            toolBarBaseBinding.modalCloseKnob.setOnClickListener(new RedirectBackClickListener(this, 1)); // closeKnob
        } else {
            // In non-modal mode the modal header is hidden and the close controls get no
            // listeners.
            toolBarBaseBinding.modalHeader.setVisibility(View.GONE);
        }
        // Installs a fresh RedirectPluginListener on every view creation, including when the
        // helper already existed.
        helper4.setPluginInterface(new RedirectPluginListener(this));
    }

    /** The ticket SDK page keeps no history here: back leaves the page. */
    @Override
    public boolean onBackPressed2() {
        return false;
    }

    @Override
    public boolean isTicketMode() {
        // Always false, unlike SoltaraWebFragment, which answers true for TicketWebFragment.
        return false;
    }
}
