/*
 * Intercepts navigation and page-load events for a fragment's WebView and decides, per URL,
 * whether the app handles it or the WebView loads it. Both shouldOverrideUrlLoading overloads pass
 * into handleUrl. handleUrl checks, in order: a fragment rewrite hook, a close URL, login-resume
 * and menu URLs, subscribe and restore billing requests, custom schemes, tel, mailto, PDF and
 * external links. onPageStarted records the URL being loaded and resets loadSucceeded, and error
 * callbacks clear it only for that URL. onPageFinished then shows either the page or a placeholder
 * with an error dialog, sets the title and hides the overlay.
 */
package app.webview;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import scheme.CustomSchemeHandler;
import listeners.WebActivityCallback;
import app.quatedor.DialogManager;
import app.quatedor.IntentRouter;
import logging.Log2;
import app.security.BillingController;

import java.util.Locale;
import java.util.regex.Pattern;

import jp.daichimiura.R;

public class FragmentWebViewClient extends WebViewClient {
    public final ViewGroup container;
    public final BaseWebFragment fragment;

    /**
     * Set back to true by each onPageStarted and cleared by markLoadFailed; onPageFinished reads
     * it to choose between showing the page and the error placeholder.
     */
    public boolean loadSucceeded = true;
    /**
     * The URL of the main page currently loading, or null once onPageFinished has run; errors for
     * any other URL, such as subresources, are ignored.
     */
    public String loadingUrl = null;

    public FragmentWebViewClient(final BaseWebFragment fragment, final ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    /**
     * Only a failure whose URL string exactly equals loadingUrl marks the load as failed, so a
     * broken image or script does not replace the page with the error placeholder.
     */
    public final void markLoadFailed(final Uri url) {
        if( url.toString().equals( loadingUrl ) ) {
            Log2.logger.log( "load page failed : " + loadingUrl );
            loadSucceeded = false;
        }
    }

    /**
     * Always returns false, so a caller can log and decline handling in one return statement; a
     * null uri is logged as "(null)".
     */
    public final boolean logNavigation(final String tag, final Uri uri) {
        Log2.logger.log(
            tag + "=" + ( ( uri == null ) ? "(null)" : uri.toString() )
        );
        return false;
    }

    /**
     * Returns true when the app has handled the URL itself and the WebView must not load it, or
     * false to let the WebView load it normally.
     */
    public final boolean handleUrl(final WebView webView, final Uri uri) {

        // Handle overridden url
        final String override = fragment.rewriteUrl( uri.toString() );
        // Only the exact answers "no" and "yes" short-circuit; any other non-null value returned
        // by rewriteUrl is ignored and the checks below run as if it were null.
        if( override != null ) {
            if( override.equals( "no" ) ) {
                return false;
            } else if( override.equals( "yes" ) ) {
                return true;
            }
        }

        logNavigation( "shouldOverrideUrlLoading", uri );

        if( ( fragment.getActivity() instanceof WebActivityCallback ) && uri.toString().startsWith( "http://artistappwebviewclose/" ) ) {
            // Close WebView
            Log2.logger.log( "WebView Close url: " + uri );
            String uid ="";
            String url = uri.toString();
            if (!TextUtils.isEmpty(url) && url.indexOf("sns_uid=") >= 0) {

                String[] splitUrl = url.split("sns_uid=", 0);
                if (1 < splitUrl.length) {
                    //redirectに渡ったurlから、UIDを取得
                    uid = splitUrl[splitUrl.length - 1];
                }
            }

            ( ( WebActivityCallback ) fragment.getActivity() ).onWebViewClose(uid);
            return true;
        }

        // 会員ログインURL
        String url = uri.toString();
        boolean loginResumeFlag;
        if (TextUtils.isEmpty(url) || url.indexOf( "https://secure.fanclub.example/artist/1/login/" ) < 0) {
            loginResumeFlag = false;
        }else {
            //?url=を分割に分けてみて1以上だったらTrue
            loginResumeFlag = 1 < (url.split("\\?url=", 0)).length ? true : false;
        }


        if (loginResumeFlag) {

            // shouldResume is consumed once: the first matching login URL resumes in-app login,
            // and any later one closes the WebView instead.
            if (fragment.shouldResume) {

                if ((fragment.getActivity() instanceof WebActivityCallback)) {
                    //渡された直接URLからurlを取得して　加工して

                    fragment.shouldResume = false;

                    //直接URL
                    String wantuUrl = uri.toString();
                    String[] splitUrl = wantuUrl.split("https://secure.fanclub.example/artist/1/login/");
                    String redirectUrl ="";
                    if ( 1 < splitUrl.length && !TextUtils.isEmpty(splitUrl[1]) ) {
                        //リダイレクト先のURLを取得
                        redirectUrl = splitUrl[1];
                    }else {
                        redirectUrl = "";
                    }
                    ( ( WebActivityCallback ) fragment.getActivity() ).navigateInFragment( fragment, "myapp:///ticketsdk/ipass_login/artist" + redirectUrl );

                    return true;

                }
            } else {

                if ((fragment.getActivity() instanceof WebActivityCallback)) {
                    ( ( WebActivityCallback ) fragment.getActivity() ).onWebViewClose("");
                    return true;
                }
            }

        } else {
            // メニューURL
            boolean menuRedirectFlag;
            // Only the bare login URL with nothing after it matches here; URLs with a tail were
            // already taken by the login-resume branch above.
            if (TextUtils.isEmpty(url) || !url.equals( "https://secure.fanclub.example/artist/1/login/" )) {
                menuRedirectFlag = false;
            } else {

                //urlが一致するもの
                menuRedirectFlag = true;
            }

            if (menuRedirectFlag) {
                fragment.getActivity().getApplicationContext();
                final String initializeUrl = "https://portal.fanclub.example/menu/artist".replace( "https://portal.fanclub.example", "https://portal.fanclub.example");
                fragment.loadPage( initializeUrl );
                return true;
            }

            //レジストレーション後のURL
            boolean registedRedirectFlag;
            // A billing request needs a controller on the fragment and a non-empty product_id
            // query parameter; the subscribe check runs before the restore check, so a URL
            // carrying both flags is treated as a subscription.
            if (!TextUtils.isEmpty(uri.toString()) && fragment.billingController != null && !TextUtils.isEmpty(getProductId(uri))) {
                //クエリにsubscribe=1が入っているか調べる
                if (Pattern.compile(".*subscribe=1.*").matcher(uri.toString()).matches()) {
                    registedRedirectFlag = true;
                } else {
                    registedRedirectFlag = false;
                }
            } else {
                registedRedirectFlag = false;
            }

            if (registedRedirectFlag) {

                // The overlay stays up while billing runs; it is hidden by the next
                // onPageFinished.
                BaseWebFragment.showOverlay(fragment);
                String productId = getProductId(uri);
                //購入後リダイレクト先
                String url_after_registerd = "";
                try {
                    String queryParameter = uri.getQueryParameter("url_after_registerd");

                    if (queryParameter != null) {
                        url_after_registerd = queryParameter;
                    }
                } catch (Exception e) {
                    //エラーの場合
                }
                BillingController controller = fragment.billingController;


                // The product and the post-purchase redirect are stored on the shared controller
                // before the connection starts; a missing url_after_registerd leaves an empty
                // string.
                controller.productId = productId;
                controller.pendingText = url_after_registerd;

                // Subscription uses the product-details listener, while the restore branch below
                // starts the same connection with the purchases listener.
                controller.billingClient.startConnection( controller.productDetailsListener );

                return true;
            }

            //リストアのリクエストのあったURL
            boolean restoreRedirectFlag;
            //クエリにrestore=1が入っているか調べる
            if (!TextUtils.isEmpty(uri.toString()) && fragment.billingController != null && !TextUtils.isEmpty(getProductId(uri))) {
                if (Pattern.compile(".*restore=1.*").matcher(uri.toString()).matches()) {
                    restoreRedirectFlag = true;
                } else {
                    restoreRedirectFlag = false;
                }
            } else {
                restoreRedirectFlag = false;
            }

            if (restoreRedirectFlag) {

                BaseWebFragment.showOverlay(fragment);
                String product_id = getProductId(uri);
                //購入後リダイレクト先
                String url_after_registerd = "";
                try {
                    String queryParameter = uri.getQueryParameter("url_after_registerd");
                    if (queryParameter != null) {
                        url_after_registerd = queryParameter;
                    }
                } catch (Exception e) {
                    //エラーの場合
                }

                BillingController controller = fragment.billingController;
                controller.productId = product_id;
                controller.pendingText = url_after_registerd;

                // Same setup as the subscribe path, except the connection is started with the
                // purchases listener.
                controller.billingClient.startConnection(controller.purchasesListener);

                return true;
            }

        }

        if( ( fragment.getActivity() instanceof CustomSchemeHandler ) && ( ( CustomSchemeHandler ) fragment.getActivity() ).shouldOverrideUri( uri ) ) {
            Log2.logger.log( "Found custom scheme : " + uri );
            return true;
        }

        // Prepare to launch intent
        final String scheme = uri.getScheme();
        if( scheme.equals( "tel" ) ) {
            // Strips the four-character "tel:" prefix, e.g. "tel:0312345678" becomes "0312345678".
            final String phone = uri.toString().substring( 4 );
            if( ContextCompat.checkSelfPermission( fragment.getContext(), Manifest.permission.CALL_PHONE ) != PackageManager.PERMISSION_GRANTED ) {
                // Without CALL_PHONE the number is kept on the fragment and a permission request
                // with code 1 is made; the confirm dialog is shown directly only when permission
                // is already granted.
                fragment.pendingPhone = phone;
                fragment.requestPermissions( new String[] { Manifest.permission.CALL_PHONE }, 1 );
            }
            else {
                DialogManager.showConfirmDialog( fragment.getContext(), phone, new ConfirmDialogListener( this, phone ) );
            }
            return true;
        }
        if( scheme.equals( "mailto" ) ) {
            IntentRouter.startIntent( fragment.getContext(), new Intent( Intent.ACTION_SENDTO, uri ) );
            return true;
        }
        // Any failure to start the viewer, such as no app for PDFs, is swallowed, and the URL
        // still counts as handled so the WebView does not load it.
        if( uri.toString().endsWith( ".pdf" ) ) {
            final Intent intent = new Intent( Intent.ACTION_VIEW );
            intent.setDataAndType( uri, "application/pdf" );
            intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
            try {
                fragment.startActivity( intent );
            } catch( Exception e ) {
            }
            return true;
        }

        // When the helper launches the link outside the app, based on the fragment's white list
        // and transition mode, the WebView is told not to load it.
        if( BaseWebFragment.shouldLaunchExternal( fragment.getContext(), fragment.whiteList, uri, fragment.linkTransitionMode ) ) {
            return true;
        }

        final WebView.HitTestResult result = webView.getHitTestResult();
        if( result.getType() > 0 ) {
            // The hit-test type does not change the outcome
        }
        return false;
    }

    @Override
    public void onPageFinished( final WebView webView, final String url ) {
        logNavigation( "onPageFinished", Uri.parse( url ) );
        // isCompleted triggers a one-time history wipe after this load, so Back cannot return to
        // pages before it.
        if( fragment.isCompleted ) {
            fragment.isCompleted = false;
            fragment.webView.clearHistory();
        }
        fragment.updateNavButtons();

        final String title = webView.getTitle();
        if( !TextUtils.isEmpty( title ) ) {
            final TextView titleView = ( TextView ) container.findViewById( R.id.title );
            fragment.getActivity();
            // When the page title equals the menu URL string, "MY PAGE" is shown instead of that
            // URL.
            titleView.setText( title.equals( "https://portal.fanclub.example/menu/artist".replace( "https://portal.fanclub.example", "https://portal.fanclub.example" ) ) ? "MY PAGE" : title );
        }
        if( loadSucceeded ) {
            fragment.isInitialized = false;
            if( fragment.placeholderView != null ) {
                fragment.placeholderView.setVisibility( View.GONE );
            }
        }
        else {
            // On failure the placeholder is shown over the page and a network error dialog is
            // raised; isInitialized is set to true only in this case.
            fragment.isInitialized = true;
            if( fragment.placeholderView != null ) {
                fragment.placeholderView.setVisibility( View.VISIBLE );
            }
            fragment.showErrorDialog( R.string.dialog_network_error_title, R.string.dialog_network_error_msg, R.string.dialog_error_btn_close, CancelDialogListener.INSTANCE );
        }
        // Cleared so that late errors after the page has finished cannot mark a later load as
        // failed.
        loadingUrl = null;
        fragment.onPageLoaded( webView, url );
        BaseWebFragment.hideOverlay( fragment );
    }

    /**
     * Returns an empty string rather than null when product_id is absent or the URI cannot be
     * queried, so callers only need an emptiness check.
     */
    public final String getProductId( final Uri uri ) {
        try {
            //クエリのproduct_idを取得
            final String product_id_str = uri.getQueryParameter( "product_id" );
            if( product_id_str != null ) {
                return product_id_str;
            }
        } catch( final Exception e ) {
            //エラーの場合
        }
        return "";
    }
    @Override
    public void onPageStarted( final WebView webView, final String url, final Bitmap favicon ) {
        logNavigation( "onPageStarted", Uri.parse( url ) );
        fragment.updateNavButtons();
        // Each new main-frame load starts as successful; only an error for this exact URL can
        // change that before onPageFinished.
        loadSucceeded = true;
        loadingUrl = url;
        BaseWebFragment.showOverlay( fragment );
    }

    /**
     * Deprecated callback for older platform versions; it routes to the same failure marking as
     * the request-based overload.
     */
    @Deprecated
    @Override
    public void onReceivedError( WebView view, int errorCode, String description, String failingUrl ) {
        logNavigation( "onReceivedError", Uri.parse( failingUrl ) );
        markLoadFailed( Uri.parse( failingUrl ) );
    }

    @Override
    public void onReceivedError( final WebView view, final WebResourceRequest request, final WebResourceError error ) {
        logNavigation( "onReceivedError", request.getUrl() );
        markLoadFailed( request.getUrl() );
    }

    @Override
    public void onReceivedHttpAuthRequest( final WebView view, final HttpAuthHandler handler, final String host, final String realm ) {

        // HTTP authentication is answered with fixed credentials only for staging hosts and
        // cancelled for every other host.
        if (isStagingHost(host)) {

            handler.proceed( "USERNAME", "PASSWORD" );
        } else {
            handler.cancel();
        }
    }

    private static boolean isStagingHost( final String host ) {
        if( TextUtils.isEmpty( host ) ) {
            return false;
        }
        final String h = host.toLowerCase( Locale.ROOT );
        // The comparison is case-insensitive through Locale.ROOT and matches the staging host
        // itself or any subdomain of it.
        return h.equals( "stg-artist.fanclub.example" ) || h.endsWith( ".stg-artist.fanclub.example" );
    }

    /**
     * HTTP error statuses are only logged and do not mark the load as failed.
     */
    @Override
    public void onReceivedHttpError( final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse ) {
        logNavigation( "onReceivedHttpError", request.getUrl() );
    }

    @Override
    public void onReceivedLoginRequest( final WebView view, final String realm, final String account, final String args ) {
        logNavigation( "onReceivedLoginRequest:" + realm, null );
    }

    @Override
    public void onReceivedSslError( final WebView view, final SslErrorHandler handler, final SslError error ) {
        final String errorUrl = ( error != null ) ? error.getUrl() : null;
        // Certificate errors are let through only when the failing URL's host is a staging host; a
        // missing error or URL cancels the load.
        if (!TextUtils.isEmpty(errorUrl) && isStagingHost(Uri.parse(errorUrl).getHost())) {

            handler.proceed();
        } else {
            handler.cancel();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading( final WebView view, final WebResourceRequest request ) {
        return handleUrl( view, request.getUrl() );
    }

    @Override
    public boolean shouldOverrideUrlLoading( final WebView view, final String url ) {
        return handleUrl( view, Uri.parse( url ) );
    }

}
