/*
 * Shows the ticket SDK web view inside a modal screen. onViewCreated reads the start URL from the
 * "initial_url_string" argument and wires the toolbar's close button, close knob and update button
 * to ModalToolbarClickListener actions 0, 1 and 2. It then hides the navigation buttons and calls
 * loadWebView. loadWebView is also called again by the update button and by TicketPluginListener
 * after an SMS step finishes.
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

import app.binding.ToolBarBaseBinding;
import app.binding.WebViewToolbarBinding;
import app.blog.list.ChildRootFragment;
import app.config.AppConfig;

import jp.daichimiura.R;
import jp.soltara.tixpluslib.helper.SoltaraHelper;
import logging.Log2;

/**
 * モーダルでチケットのWebViewを表示するFragment。
 */
public class ModalTicketWebFragment extends ChildRootFragment {
    public static final int DEFAULT_FLAG = 0;
    public WebViewToolbarBinding binding;
    public SoltaraHelper helper3;
    public Uri initialUri;

    /**
     * 通常のWebViewPageを表示する。
     */
    public final void loadWebView() {
        // The helper is built once, so each reload reuses the same helper and its load and plugin
        // listeners.
        if (helper3 == null) {
            helper3 = new SoltaraHelper(getFragmentManager(), getContext());
            helper3.setOnLoadInterface(AppConfig.onLoadListener);
            helper3.setPluginInterface(new TicketPluginListener(this));
        }

        final SoltaraHelper helper = helper3;
        final LinearLayout layout = binding.webViewModal;
        // With no initialUri the URL is empty, since Uri.parse("").toString() gives "".
        final String url = (initialUri != null ? initialUri : Uri.parse("")).toString();
        final Point point = new Point(0, 0);
        // Base URL is the stored SDK host or the default host, as getSdkHost decides.
        final String baseUrl = SoltaraWebFragment.getSdkHost(getActivity().getApplicationContext());
        // Language and version are fixed here. SoltaraWebFragment takes its base URL from
        // getBaseUrl instead.
        helper.openWebView(layout, null, url, 1.0F, point, baseUrl, "ja", "1.0.1", "sampleartist");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the parent is discarded; the binding's root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_modal_ticket_web_view, container, false, null);
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipped when initialUri is already set; a restored fragment reads its argument again.
        if (initialUri == null) {
            Bundle arguments = getArguments();

            if (arguments != null) {
                final String urlString = getArguments().getString("initial_url_string");
                if (!TextUtils.isEmpty(urlString)) {
                    Log2.logger.log("url = " + urlString, new Object[0]);
                    initialUri = Uri.parse(urlString);
                }
            }
        }

        ToolBarBaseBinding toolBarBaseBinding = binding.toolbar.getViewWebFragmentToolBar();
        // The close button starts hidden in the layout, so it is made visible here.
        toolBarBaseBinding.closeButton.setVisibility(View.VISIBLE);
        toolBarBaseBinding.closeButton.setOnClickListener(new ModalToolbarClickListener(this, 0)); // 閉じる
        toolBarBaseBinding.closeKnob.setOnClickListener(new ModalToolbarClickListener(this, 1)); //closeKnob
        // Back and forward buttons are hidden, as the modal offers only close and reload.
        toolBarBaseBinding.navigationButtons.setVisibility(View.GONE);
        toolBarBaseBinding.updateButton.setOnClickListener(new ModalToolbarClickListener(this, 2)); // 更新することで再読み込みが可能

        // Runs after the argument is read, so the first load uses initialUri when the argument
        // gave one.
        loadWebView();
    }

}
