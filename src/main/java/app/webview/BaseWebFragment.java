/*
 * Abstract fragment that hosts a WebView with a back/forward/reload toolbar. createArguments
 * builds the Bundle that initViews reads. initViews wires the views, the JavaScript bridge, the
 * clients and the user agent. It then either restores WebView history from savedState or loads
 * loadUrl with identity headers through loadPage. Lifecycle callbacks pause, resume and save the
 * WebView, and onStop keeps its state in savedState so a later initViews on the same instance can
 * restore it. Back presses walk WebView history first, and finishWebView destroys the page and
 * closes it. shouldLaunchExternal decides from URL type, white list and mode flags whether a link
 * opens in an external browser.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ToolBarBaseBinding;

import app.blog.list.ChildRootFragment;
import app.blog.list.ContainerFragment;
import app.blog.list.MainTabFragment;
import app.blog.list.RecyclerListFragment;

import app.menu.LinkTransitionModes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;
import jp.daichimiura.R;
import jp.soltara.tixpluslib.helper.SoltaraHelper;

import app.security.ApiConfig;
import app.security.BillingController;
import app.security.WebEventListener;

import app.feed2.WhiteListPresenter;
import app.quatedor.DialogManager;
import app.quatedor.ErrorFactory;
import app.view.WhiteListView;
import app.quatedor.IdentityManager;
import app.quatedor.IntentRouter;

import app.callbacks.BackKeyHandler;
import app.callbacks.PageStateListener;
import listeners.HostCallbacks;
import listeners.PageCallbacks;

import mode.AutoPlayMode;

import logging.Log2;

import app.scheme.SchemeConstants;

public abstract class BaseWebFragment extends ChildRootFragment
        implements BackKeyHandler, PageStateListener, PageCallbacks, HostCallbacks, WhiteListView {
    /**
     * initViews uses this when the bundle has no link_transition_mode. createArguments also writes
     * 0 for a transitionMode of 1, so those two cases read the same.
     */
    public static final int NO_TRANSITION = 0;

    public ViewGroup containerLayout;
    public WebView webView;
    public View backButton, forwardButton, reloadButton;
    public View placeholderView;
    public View overlayView;
    public View customView;
    public SoltaraHelper soltaraHelper;

    public BillingController billingController;

    /**
     * Defaults to modal, which shows the toolbar and makes finishWebView close through the
     * activity's back press; the is_modal argument overrides it.
     */
    public boolean isModal = true;

    public String loadUrl = null;

    public String loadTitle = null;
    public List<String> whiteList = null;

    /**
     * initViews sets this from the bundle; it is then passed as the mode to AutoPlayMode.hasFlag,
     * where flag 3 changes how a saved state is restored.
     */
    public int linkTransitionMode = 1;
    public boolean isAutoPlay = false;

    /**
     * Gates webView.onResume in onResume; reloadPage and onPageVisible(true) set it back to true.
     */
    public boolean shouldResume = true;
    /**
     * True between onStart and onStop; onSaveInstanceState writes WebView state only while it
     * holds.
     */
    public boolean isStarted = false;
    /**
     * finishWebView sets this after destroying the WebView so onBackPressed2 stops walking its
     * history; onStart clears it again.
     */
    public boolean isFinishing = false;
    public boolean isLoading = false;
    public boolean isCompleted = false;
    /** True while the last load failed and the placeholder shows. */
    public boolean isInitialized = false;
    /**
     * Phone number waiting on a permission result; onPrimaryPermissionResult takes it and clears
     * it.
     */
    public String pendingPhone;
    /**
     * WebView state kept on the fragment across view recreation, filled by onStop or taken from
     * savedInstanceState, and read by initViews to restore history.
     */
    public Bundle savedState;

    /**
     * Created with this fragment as owner and handed to BillingController in onCreate, so billing
     * results become dialogs on this fragment's activity.
     */
    public final WebEventListener dialogCallback = new WebViewCallbackImpl(this);

    /**
     * Null-safe, like showOverlay: nothing happens when overlayView was never set.
     */
    public static void hideOverlay(BaseWebFragment fragment) {
        View view = fragment.overlayView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void showOverlay(BaseWebFragment fragment) {
        View view = fragment.overlayView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    // Builds the arguments read by initViews; transitionMode 0 means no mode was given.
    public static Bundle createArguments(String url, ArrayList<String> whiteList, boolean isModal, boolean isAutoPlay,
                                         int transitionMode, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("load_url", url);
        bundle.putBoolean("is_autoplay", isAutoPlay);
        bundle.putBoolean("is_modal", isModal);
        // The mode is stored one lower than given, e.g. transitionMode 3 is saved as 2, and
        // initViews matches that stored value against AutoPlayMode.fromCode of each
        // LinkTransitionModes value.
        if (transitionMode != 0) {
            bundle.putInt("link_transition_mode", transitionMode - 1);
        }
        // Always true here, so the knobs are hidden only for a bundle that sets is_show_knob to
        // false.
        bundle.putBoolean("is_show_knob", true);
        if (whiteList != null) {
            bundle.putStringArrayList("white_list", whiteList);
        }
        if (title != null) {
            bundle.putString("load_title", title);
        }
        return bundle;
    }

    @Override
    public void onHostRefresh() {
        // Assumes the host is a MainActivity and that every menu-tab fragment is a
        // ContainerFragment; each RecyclerListFragment child gets onDataEmpty before this page
        // backs out.
        MainActivity activity = (MainActivity) getActivity();
        MainTabFragment mainTab = activity.getMenuTab();
        if (mainTab != null) {
            for (int i = 0; i < mainTab.fragments.size(); i++) {
                ContainerFragment container = (ContainerFragment) mainTab.fragments.get(i);
                ChildRootFragment f = container.child;
                if (f != null && f instanceof RecyclerListFragment) {
                    RecyclerListFragment fragment = (RecyclerListFragment) f;
                    fragment.onDataEmpty();
                }
            }
        }

        handleBack();
    }

    @Override
    public boolean onBackPressed2() {
        // Returns true when the press was used to step back in WebView history. Otherwise it
        // returns false so the caller handles the press, after hiding a non-inline WebView. Once
        // finishWebView has set isFinishing, history is skipped.
        if (!isFinishing && webView.canGoBack()) {
            Log2.logger.log("onBackPressed goBack!");
            webView.goBack();
            return true;
        } else {
            Log2.logger.log("onBackPressed finishWebView!");
            if (!isInlineView()) {
                webView.setVisibility(View.INVISIBLE);
            }

            return false;
        }
    }

    public abstract boolean isInlineView();

    /**
     * Destroys the WebView and marks the fragment finishing. A modal page then closes through the
     * activity's back press and a non-modal one through handleBack. A destroyed WebView cannot be
     * loaded again.
     */
    public void finishWebView() {
        if (!isInlineView()) {
            webView.setVisibility(View.INVISIBLE);
        }
        webView.destroy();
        isFinishing = true;

        if (isModal) {
            getActivity().onBackPressed();
        } else {
            handleBack();
        }
    }


    /**
     * Stores the views and applies the arguments. For an empty URL it finishes at once; otherwise
     * it configures the WebView and restores or loads the page. The knob and close listeners are
     * attached in both cases.
     */
    public void initViews(Bundle savedInstanceState, ViewGroup layout, WebView webView, View placeholder,
                          WebViewToolBar toolBar) {


        ToolBarBaseBinding toolBar1 = toolBar.getViewWebFragmentToolBar();

        soltaraHelper = new SoltaraHelper(getContext());

        ViewGroup toolbarRoot = toolBar1.toolbarRoot;
        View topKnob = toolBar1.topKnob;
        ImageView back = toolBar1.backIcon;
        ImageView forward = toolBar1.forwardIcon;
        ImageView reload = toolBar1.reloadIcon;
        View bottomKnob = toolBar1.bottomKnob;


        containerLayout = layout;
        this.webView = webView;
        backButton = back;
        forwardButton = forward;
        reloadButton = reload;
        placeholderView = placeholder;

        // The IdentityManager tags are only the default; a white_list argument read below replaces
        // them.
        if (whiteList == null) {
            whiteList = IdentityManager.INSTANCE.tags;
        }

        // Needs webView and the back and forward buttons, which are assigned just above.
        updateNavButtons();

        if (getArguments() != null) {
            Bundle extras = getArguments();
            // A missing load_url reads as an empty string, which later sends the page to
            // finishWebView.
            loadUrl = extras.getString("load_url", "");
            isModal = extras.getBoolean("is_modal", true);

            isAutoPlay = extras.getBoolean("is_autoplay", false);

            // createArguments stores this one lower than the caller's mode. Example: a stored 2
            // picks the first LinkTransitionModes value whose AutoPlayMode.fromCode gives 2.
            int transition = extras.getInt("link_transition_mode", NO_TRANSITION);

            // The stored value is the ordinal; falls back to the first mode when none matches.
            int mode = 1;
            for (int value : LinkTransitionModes.values()) {
                if (AutoPlayMode.fromCode(value) == transition) {
                    mode = value;
                    break;
                }
            }
            linkTransitionMode = mode;

            if (!extras.getBoolean("is_show_knob", true)) {
                bottomKnob.setVisibility(View.GONE);
                topKnob.setVisibility(View.GONE);
            }
            if (extras.containsKey("white_list")) {
                whiteList = extras.getStringArrayList("white_list");
            }
            if (extras.containsKey("load_title")) {
                loadTitle = extras.getString("load_title");
            }
        }

        // Only modal pages show the toolbar.
        if (isModal) {
            toolbarRoot.setVisibility(View.VISIBLE);
        } else {
            toolbarRoot.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(loadTitle)) {
            TextView textView = toolbarRoot.findViewById(R.id.title);
            textView.setText(loadTitle);
        }


        // An empty URL ends the page without configuring the WebView or setting the back, forward
        // and reload listeners.
        if (TextUtils.isEmpty(loadUrl)) {

            Log2.logger.warn("EXTRA_LOAD_URL null --> finishWebView");
            finishWebView();
        } else {

            this.webView.setBackgroundColor(Color.TRANSPARENT);
            WebSettings webSettings = this.webView.getSettings();

            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);

            if (isAutoPlay) {
                webSettings.setMediaPlaybackRequiresUserGesture(false);
            }

            // Exposes this fragment to page scripts as android_side; only methods marked
            // @JavascriptInterface, such as showHTML, can be called from JavaScript.
            this.webView.addJavascriptInterface(this, "android_side");
            // Each call appends the header again, so this runs once per WebView setup.
            appendUserAgent(this.webView);
            // Each toolbar view gets its own code: 0 top knob, 1 close, 2 back, 3 forward, 4
            // reload.
            backButton.setOnClickListener(new WebToolbarClickListener(this, 2));
            forwardButton.setOnClickListener(new WebToolbarClickListener(this, 3));
            reloadButton.setOnClickListener(new WebToolbarClickListener(this, 4));
            this.webView.setWebChromeClient(new FullscreenChromeClient(this, webView));
            this.webView.setWebViewClient(new FragmentWebViewClient(this, toolbarRoot));


            // A savedInstanceState replaces the bundle that onStop kept; with neither, the page is
            // loaded fresh.
            if (savedInstanceState != null) {
                savedState = savedInstanceState;
            }

            boolean restored = (savedState != null);
            if (restored) {
                // restoreState returns null when the bundle holds no usable WebView state.
                WebBackForwardList list = this.webView.restoreState(savedState);


                if (list == null) {
                    Log2.logger.warn("onCreateView : restore failed!");
                    // Under transition flag 3, a failed restore also clears the cache before the
                    // fresh load.
                    if (AutoPlayMode.hasFlag(3, linkTransitionMode)) {
                        this.webView.clearCache(true);
                    }
                    restored = false;
                } else {
                    Log2.logger.warn("onCreateView : restore success, history.getSize() = " + list.getSize());

                    if (AutoPlayMode.hasFlag(3, linkTransitionMode)) {
                        // Under flag 3, a history of 1 reloads the single restored page, and 2 or
                        // more keep the history as restored.
                        switch (list.getSize()) {
                            case 0:
                                // Nothing to restore: load the page again from scratch.
                                this.webView.clearCache(true);
                                restored = false;
                                break;
                            case 1:
                                this.webView.reload();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            // Reached when there is no saved state, when the restore failed, or when flag 3 met an
            // empty history.
            if (!restored) {
                loadPage(loadUrl);
            }

        }

        topKnob.setOnClickListener(new WebToolbarClickListener(this, 0));
        toolBar1.closeButton.setOnClickListener(new WebToolbarClickListener(this, 1));
    }

    /**
     * Reads history only when it runs, so the enabled states stay as they are until it is called
     * again.
     */
    public final void updateNavButtons() {
        if (webView.canGoForward()) {
            forwardButton.setEnabled(true);
        } else {
            forwardButton.setEnabled(false);
        }
        if (webView.canGoBack()) {
            backButton.setEnabled(true);
        } else {
            backButton.setEnabled(false);
        }
    }


    public void onPageLoaded(WebView view, String url) {
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public String rewriteUrl(String url) {
        return null;
    }

    /**
     * Sends the AID and UID hash as headers on every load. The OEM user id and login session id
     * are added only when both are stored non-empty, so a half-stored login sends neither. Does
     * nothing while webView is null.
     */
    public void loadPage(String url) {

        if (webView != null) {
            HashMap<String, String> headers = new HashMap<>();

            headers.put("X_SMARTPHONE_AID", IdentityManager.getAid());
            headers.put("X_SMARTPHONE_UID", IdentityManager.INSTANCE.uidHash);

            SharedPreferences prefs = getContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE);

            String oemUserId = prefs.getString("emtg_oem_user_id", "");
            String loginSessionId = getContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                    .getString("emtg_login_session_id", "");
            if (!oemUserId.isEmpty() && !loginSessionId.isEmpty()) {
                headers.put("oemuserid", oemUserId);
                headers.put("loginsessionid", loginSessionId);
            }

            webView.getSettings().setAppCacheEnabled(true);
            if (url != "https://secure.plusmember.jp/artist/1/mypage/") {
                webView.loadUrl(url, headers);
            }
        }
    }

    @Override
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public void reload() {
        reloadPage();
    }

    /**
     * Builds a one-button confirm dialog from string resources; the listener runs when the
     * positive button is pressed.
     */
    public void showErrorDialog(int titleRes, int messageRes, int buttonRes, DialogInterface.OnClickListener listener) {
        DialogManager.ConfirmDialogBuilder builder = DialogManager.INSTANCE.new ConfirmDialogBuilder(getContext());
        builder.setTitle(titleRes).setMessage(messageRes);
        builder.setPositiveButton(buttonRes, listener);
        builder.createDialog().show();
    }

    /** The white list could not be fetched. */
    public void showError(ErrorFactory.ErrorInfo error) {
        // The error details are ignored; every failure shows the same network error dialog with a
        // close button.
        showErrorDialog(R.string.dialog_network_error_title, R.string.dialog_network_error_msg, R.string.dialog_error_btn_close, CancelDialogListener.INSTANCE);
    }

    public void reloadPage() {
        if (webView != null) {
            // Set before reloading so the next onResume resumes the WebView.
            shouldResume = true;
            webView.reload();
        }
    }

    @Override
    public void onPageVisible(boolean isVisible) {
        // Only becoming visible sets shouldResume; becoming hidden leaves it as it was.
        if (isVisible) {
            shouldResume = true;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity activity = getActivity();


        // Billing and the white-list fetch are set up only while the fragment has an activity.
        if (activity != null) {
            Context context = activity.getApplicationContext();

            // Casts the application to the app's own Application class; its repository config is
            // shared by the billing controller and the presenter.
            ApiConfig config = ((EMTGApplication) getActivity().getApplication()).getRepository();

            // Receives dialogCallback, so purchase and restore results come back through
            // WebViewCallbackImpl as dialogs.
            billingController = new BillingController(context, activity, dialogCallback, config);

            // The white list read by shouldLaunchExternal comes from the server (IdentityManager.tags).
            WhiteListPresenter whiteListPresenter = new WhiteListPresenter(config);
            whiteListPresenter.view = this;
            whiteListPresenter.fetchWhiteList();

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the billing client connection.
        billingController.billingClient.endConnection();
    }

    @Override
    public void onStart() {
        super.onStart();

        Log2.logger.log("onStart");
        isStarted = true;
        isFinishing = false;
    }

    @Override
    public void onStop() {
        super.onStop();

        Log2.logger.log("onStop");
        isStarted = false;
        // Created once and reused, so the WebView's latest state stays on the fragment after its
        // view goes away, and initViews restores from it when no savedInstanceState is given.
        if (savedState == null) {
            savedState = new Bundle();
        }
        webView.saveState(savedState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always happens, but onResume resumes the WebView only when shouldResume is set.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldResume) {
            webView.onResume();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Writes only while the fragment is started and a WebView exists.
        if (isStarted && webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    public void onPrimaryPermissionResult(boolean isGranted) {
        // The number is taken and cleared before any check, so each pending number is handled at
        // most once, whether the result is a grant, a denial or empty.
        String phone = pendingPhone;
        pendingPhone = null;
        if (TextUtils.isEmpty(phone)) {
            Log2.logger.warn("phone number empty?");
            return;
        }

        // When permission is granted, the number is shown in a confirm dialog and dialled only if
        // the user accepts; a denial drops it silently.
        if (isGranted) {
            DialogManager.showConfirmDialog(this.getContext(), phone, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IntentRouter.dial(getContext(), phone);
                }
            });

        }
    }

    /**
     * Callable from page JavaScript as android_side.showHTML; it only logs the HTML it receives.
     */
    @JavascriptInterface
    public void showHTML(String html) {
        Log2.logger.log("onCompleted html =" + html);
    }


    /**
     * Returns the user agent with the identity header appended and leaves the settings unchanged;
     * after appendUserAgent has run, the header appears twice in the result.
     */
    public static String getUserAgent(WebView webView) {
        return webView.getSettings().
                getUserAgentString() + IdentityManager.buildHeader();
    }

    /**
     * Changes the WebView's settings, and each call appends the header again.
     */
    public static void appendUserAgent(WebView webView) {
        String userAgent = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(userAgent + IdentityManager.buildHeader());
    }


    // Hands the URL to an external browser when the app should not show it; returns true if one was started.
    public static boolean shouldLaunchExternal(Context context, List<String> whiteList, Uri uri, int mode) {
        String urlString = uri.toString();

        // URL types 0, 1, 2, 4 and 5 stay in the app at this step; any other type goes through the
        // custom-scheme, parameter and white-list checks.
        int type = IntentRouter.classifyUrl(urlString);

        // 1 means open externally; the steps below only ever set it to 1 and never back to 0.
        int resultTab = 0;
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
                Log2.logger.log("ticket url or webview url. ignored" + urlString);
                break;
            default:
                int index = IntentRouter.indexOfScheme(urlString);
                // A URL that starts with a registered custom scheme skips the white-list check.
                if (index != -1 && urlString.startsWith(SchemeConstants.schemes.get(index))) {
                    Log2.logger.log("invalid csutom scheme. ignored" + urlString);
                    break;
                }

                // The _normalbrowse_=1 marker anywhere in the URL sends it to the browser without
                // consulting the white list.
                if (urlString.contains("_normalbrowse_=1")) {
                    Log2.logger.log("launch browser parameter found = " + urlString);
                    resultTab = 1;
                } else {
                    Log2.logger.log("other url" + uri.toString());
                    String host = uri.getHost();
                    boolean found = false;
                    for (String r : whiteList) {
                        Log2.logger.log("url = " + r);
                        Pattern p = Pattern.compile(r);
                        Matcher m = p.matcher(uri.toString());
                        boolean blnMatch = m.matches();
                        Log2.logger.log("blnMatch = " + String.valueOf(blnMatch));

                        if (blnMatch) {
                            found = true;
                            Log2.logger.log("match! found = true");
                            break;
                        } else {
                            if (!IdentityManager.INSTANCE.loggedOut) {
                                if (r.equals(host)) {
                                    found = true;

                                    break;
                                }
                            } else {
                                // Entries ending or starting with ".*" match by prefix or suffix.
                                boolean matched = false;
                                if (r.endsWith(".*")) {
                                    r = r.substring(0, r.length() - 2);
                                    matched = urlString.startsWith(r);
                                } else if (r.startsWith(".*")) {
                                    r = r.substring(2);
                                    matched = urlString.endsWith(r);
                                } else {
                                    matched = urlString.startsWith(r);
                                }

                                if (matched) {
                                    found = true;

                                    break;
                                }
                            }
                        }

                    }

                    // No entry matched, so the URL leaves the app.
                    if (!found) {
                        Log2.logger.log("not found in white list = " + urlString);
                        resultTab = 1;
                    }
                }
        }

        // Mode flags apply after the checks above and to every URL type, including 0 to 5: flag 3
        // sends every URL out, and flag 2 sends out plain http ones.
        if (mode != 0) {
            if (AutoPlayMode.hasFlag(3, mode)) {
                Log2.logger.log("force launch browser : " + uri);
                resultTab = 1;
            } else if (AutoPlayMode.hasFlag(2, mode) && uri.getScheme().equals("http")) {
                Log2.logger.log("found http, launch browser : " + uri);
                resultTab = 1;
            }
        }

        if (resultTab == 1) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            String basicAuth = null;

            if (!TextUtils.isEmpty(basicAuth)) {
                Bundle h = new Bundle();
                h.putString("Authorization", basicAuth);
                intent.putExtra("com.android.browser.headers", h);
            }

            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // Returns true only when IntentRouter.startIntent reports success; otherwise it
            // returns false, the same as when the URL stays in the app.
            if (IntentRouter.startIntent(context, intent)) {
                Log2.logger.log("launch browser : " + uri);
                return true;
            }
        }

        return false;
    }


}
