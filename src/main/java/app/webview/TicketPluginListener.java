/*
 * Handles ticket SDK plugin results for ModalTicketWebFragment. The exact string "loginFinish"
 * posts a login event. A parsed URI path containing "smsFinish" calls loadWebView, which reuses
 * the existing helper.
 */
package app.webview;

import android.net.Uri;

import app.quatedor.IdentityManager;

import jp.soltara.tixpluslib.helper.SoltaraHelperInterface;

public class TicketPluginListener implements SoltaraHelperInterface.PluginInterface {
    public final ModalTicketWebFragment owner;

    public TicketPluginListener(final ModalTicketWebFragment owner) {
        this.owner = owner;
    }

    /**
     * webviewからの結果を受け取る。ログインイベント発生
     *
     */
    @Override
    public void onPluginResult(String path) {
        if (path != null && path.equals("loginFinish")) {
            IdentityManager.postLoginEvent(true);
        }

        if (path == null) {
            return;
        }
        String type = Uri.parse(path).getPath();

        if (type != null && type.contains("smsFinish")) {
            // webviewをもう一度開く
            owner.loadWebView();
        }
    }
}
