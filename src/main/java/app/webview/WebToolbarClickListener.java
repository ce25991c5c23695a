/*
 * Click handler shared by the web fragments' toolbars, choosing its behavior from action. Actions
 * 0 and 1 log and call finishWebView. Actions 2 and 3 move back or forward in the WebView history.
 * Any other value, such as 4 from PlainWebFragment's update button, logs and reloads the page.
 */
package app.webview;

import android.view.View;

import java.util.Objects;
import logging.Log2;

public final class WebToolbarClickListener implements View.OnClickListener {
    // 0: 閉じる, 1: closeKnob, 2: 戻る, 3: 進む, その他: 更新
    public final int action;
    public final BaseWebFragment fragment;

    public WebToolbarClickListener(BaseWebFragment baseWebFragment, int action) {
        this.action = action;
        this.fragment = baseWebFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BaseWebFragment baseWebFragment = this.fragment;
                Objects.requireNonNull(baseWebFragment);
                Log2.logger.log("closeButton click!", new Object[0]);
                // Closing goes through the fragment's finishWebView, unlike the modal listener,
                // which finishes the activity directly.
                baseWebFragment.finishWebView();
                return;
            case 1:
                BaseWebFragment baseWebFragment2 = this.fragment;
                Objects.requireNonNull(baseWebFragment2);
                Log2.logger.log("closeKnob click!", new Object[0]);
                baseWebFragment2.finishWebView();
                return;
            case 2:
                BaseWebFragment baseWebFragment3 = this.fragment;
                Objects.requireNonNull(baseWebFragment3);
                Log2 printer = Log2.logger;
                printer.log("arrowUndo click!", new Object[0]);
                // With no back history the click is only logged and the page stays as it is.
                if (baseWebFragment3.webView.canGoBack()) {
                    printer.log("arrowUndo back!");
                    baseWebFragment3.webView.goBack();
                    return;
                }
                return;
            case 3:
                BaseWebFragment baseWebFragment4 = this.fragment;
                Objects.requireNonNull(baseWebFragment4);
                Log2 printer2 = Log2.logger;
                printer2.log("arrowRedo click!", new Object[0]);
                // With no forward history the click is only logged; nothing else happens.
                if (baseWebFragment4.webView.canGoForward()) {
                    printer2.log("arrowRedo forward!");
                    baseWebFragment4.webView.goForward();
                    return;
                }
                return;
            // Catches every action other than 0 to 3, so an unknown value reloads instead of being
            // ignored.
            default:
                BaseWebFragment baseWebFragment5 = this.fragment;
                Objects.requireNonNull(baseWebFragment5);
                Log2.logger.log("btnUpdate click!", new Object[0]);
                baseWebFragment5.reloadPage();
                return;
        }
    }
}
