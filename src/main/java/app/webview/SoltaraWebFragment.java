/*
 * Shows the ticket SDK web view in a fragment reached through URL routing. onViewCreated takes the
 * start URL from the "initial_url_string" argument on first creation, hides the toolbar and calls
 * openPage. openPage builds the SoltaraHelper once, with EmptyPageLoadListener and
 * LoginPluginListener, and hands it to MainActivity. It then picks the URL, where a URL containing
 * "myticket" is swapped for a saved ticket URL or a default. getSdkHost, getBaseUrl and
 * getInitialUri supply the host and fallback URL, and TicketWebFragment overrides the last two.
 */
package app.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.MyPageBaseBinding;
import app.binding.WebViewToolBarBaseBinding;
import app.blog.list.SchemeBaseFragment;
import app.blog.list.UrlRouteFragment;
import app.callbacks.BackKeyHandler;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.daichimiura.R;
import jp.soltara.tixpluslib.helper.SoltaraHelper;
import logging.Log2;

/**
 * チケットのWebViewを表示するためのFragment。
 */
public class SoltaraWebFragment extends UrlRouteFragment implements BackKeyHandler {
    public WebViewToolBarBaseBinding binding;
    public MyPageBaseBinding myPageBinding;
    /**
     * Layout openPage last drew into; both URL branches set it to the content layout.
     */
    public LinearLayout currentView;
    public SoltaraHelper helper2;
    public Uri initialUri;

    /**
     * 通常のWebViewPageを表示する。
     */
    public void openPage() {
        if (helper2 == null) {
            // Precondition: the host activity must be a MainActivity, or the cast below throws
            // ClassCastException.
            helper2 = new SoltaraHelper(getFragmentManager(), getContext());
            helper2.setOnLoadInterface(new EmptyPageLoadListener(this));
            helper2.setPluginInterface(new LoginPluginListener(this));
            ((MainActivity) getActivity()).soltaraHelper = helper2;
        }

        final SoltaraHelper helper2 = this.helper2;
        // initialUri takes priority; otherwise getInitialUri supplies the URL, which subclasses
        // override.
        String url = (initialUri != null ? initialUri : getInitialUri()).toString();
        // A myticket URL is replaced by the stored ticket URL and shown in the content layout. Any
        // other URL is also shown in the content layout.
        if (url.contains("myticket")) {
            // マイチケットの場合
            SharedPreferences prefs = getContext().getSharedPreferences("Ticket", Context.MODE_PRIVATE);
            String ticketString = prefs.getString("ticket_scheme_url", null);

            // 保存されたURLがなければデフォルトのURLを使う
            if (ticketString == null) {
                ticketString = "myapp:///ticketsdk/myticket/sampleartist";
            } else {
                // 以後nullにしておく
                SharedPreferences.Editor ed = prefs.edit();
                // A null value removes the key, so a saved URL is used once and the next myticket
                // open falls back to the default.
                ed.putString("ticket_scheme_url", null);
                ed.commit();
            }
            url = ticketString;

            currentView = binding.contentLayout;
        } else {
            currentView = binding.contentLayout;
        }

        // getBaseUrl is overridden in TicketWebFragment to pass the SDK host.
        helper2.openWebView(currentView, null, url, 1.0F, new Point(0, 0), getBaseUrl(), "ja", "1.0.1", "sampleartist");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_emtg_web_view, container, false, null);
        // Both layouts are inflated but only the first is returned. openPage draws into
        // binding's contentLayout.
        myPageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_page, container, false, null);
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read only on first creation with no URI yet. openPage uses initialUri when set;
        // otherwise getInitialUri reads the mUri argument.
        if (savedInstanceState == null && initialUri == null) {
            Bundle arguments = getArguments();

            if (arguments != null) {
                final String urlString = getArguments().getString("initial_url_string");
                if (!TextUtils.isEmpty(urlString)) {
                    Log2.logger.log("url = " + urlString, new Object[0]);
                    initialUri = Uri.parse(urlString);
                }
            }
        }
        // The toolbar is hidden before the page opens, through the overridable hideToolbar.
        hideToolbar(binding);
        openPage();
    }

    /** The ticket SDK page keeps no history here: back leaves the page. */
    @Override
    public boolean onBackPressed2() {
        return false;
    }

    @Override
    public boolean isTicketMode() {
        // True only for TicketWebFragment and its subclasses.
        return this instanceof TicketWebFragment;
    }

    public void hideToolbar(WebViewToolBarBaseBinding binding) {
        // Hides the toolbar's root view, so the whole bar disappears.
        binding.toolbar.getViewWebFragmentToolBar().getRoot().setVisibility(View.GONE);
    }

    /** チケットSDKのホスト: the library's SDK host setting ("emtg_KEY_SDK_HOST"), or the default host. */
    public static String getSdkHost(Context context) {
        String host = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).getString("emtg_KEY_SDK_HOST", "");
        // TextUtils.isEmpty covers both the missing-key default and a stored empty value.
        return TextUtils.isEmpty(host) ? "https://npf.example" : host;
    }

    /** Baseを取得 */
    public String getBaseUrl() {
        return "";
    }

    public Uri getInitialUri() {
        Bundle arguments = getArguments();

        // Missing arguments or a missing mUri key both give an empty URI.
        final String s = arguments != null && arguments.containsKey("mUri") ? arguments.getString("mUri") : "";
        return Uri.parse(s);
    }

    @Override
    public void setupArguments(Context context) {
        Bundle arguments = new Bundle();
        // Stored under the key onViewCreated reads, so this URL becomes initialUri on first
        // creation.
        arguments.putString("initial_url_string", "myapp://ticketsdk/cordova_js_android?oem=aaaaa&session_id=abc1243");
        setArguments(arguments);
    }

    @Override
    public void handleScheme(SchemeBaseFragment.SchemeType type, String nativeAppScheme, String url) {
    }
}
