/*
 * A web fragment that inflates the fragment_web_view layout and passes its video, web, empty and
 * toolbar views to the inherited initViews. Its update button triggers WebToolbarClickListener's
 * reload action.
 */
package app.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.WebContentBaseBinding;

import java.util.ArrayList;

import jp.daichimiura.R;

/**
 * WebViewを表示するためのFragment。
 */
public class PlainWebFragment extends BaseWebFragment {
    public static final int DEFAULT_FLAG = 0;
    public WebContentBaseBinding binding;

    public static PlainWebFragment newInstance(String url, ArrayList list, boolean isModal, int transition, String phoneNumber) {
        final PlainWebFragment fragment = new PlainWebFragment();
        // A transition of 0 becomes 1, so newInstance(url, list, false, 0, null) stores transition
        // 1; the fourth createArguments argument is always false here.
        fragment.setArguments(BaseWebFragment.createArguments(url, list, isModal, false, transition == 0 ? 1 : transition, phoneNumber));
        return fragment;
    }

    @Override
    public boolean isInlineView() {
        return false;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false, null);
        // The loading overlay is assigned before initViews runs.
        overlayView = binding.nowLoading;
        initViews(savedInstanceState, binding.movieFullscreenView, binding.webView, binding.empty, binding.toolbar);
        // Action 4 matches none of WebToolbarClickListener's cases 0 to 3, so its default branch
        // reloads the page.
        binding.updateButton.setOnClickListener(new WebToolbarClickListener(this, 4));
        return binding.getRoot();
    }
}
