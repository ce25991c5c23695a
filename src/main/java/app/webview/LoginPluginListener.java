/*
 * Handles ticket SDK plugin results for SoltaraWebFragment. The exact string "loginFinish" posts a
 * successful login event.
 */
package app.webview;

import android.net.Uri;

import app.quatedor.IdentityManager;

import jp.soltara.tixpluslib.helper.SoltaraHelperInterface;

/**
 * ログイン時のリスナー
 *
 */
public class LoginPluginListener implements SoltaraHelperInterface.PluginInterface {
    public final SoltaraWebFragment fragment;

    public LoginPluginListener(final SoltaraWebFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Tixplusからの結果を受け取る。
     *
     */
    @Override
    public void onPluginResult(String path) {
        // Compares the whole string, unlike the smsFinish check below, which looks only at the
        // parsed URI path.
        if (path != null && path.equals("loginFinish")) {
            IdentityManager.postLoginEvent(true);
        }

        if (path == null) {
            return;
        }
        String type = Uri.parse(path).getPath();
        if (type != null && type.contains("smsFinish")) {
            fragment.openPage();
        }
    }
}
