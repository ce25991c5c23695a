/*
 * Handles ticket SDK plugin results for RedirectWebFragment. A result whose URI path contains
 * "loginFinish" posts a login event and, when a context exists, clears the Glide image cache in a
 * task and stores a new image cache signature. It then asks a PageStateListener content fragment
 * to stop loading and reload. For a RedirectListener content fragment it sets pendingReload, so
 * RedirectPageLoadListener notifies it after the next page load.
 */
package app.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.callbacks.PageStateListener;
import app.callbacks.RedirectListener;
import app.quatedor.ClearGlideCacheTask;
import app.quatedor.IdentityManager;
import app.security.SecurePrefs;

import jp.co.jalmevel.emtgapp.utils.WrapGlide;
import jp.soltara.tixpluslib.helper.SoltaraHelperInterface;
import logging.Log2;

/**
 * ログイン時のリスナー
 *
 */
public class RedirectPluginListener implements SoltaraHelperInterface.PluginInterface {
    public final RedirectWebFragment owner;

    public RedirectPluginListener(final RedirectWebFragment owner) {
        this.owner = owner;
    }

    /**
     * webviewからの結果を受け取る。ログインイベント発生
     *
     */
    @Override
    public void onPluginResult(String path) {
        if (path == null) {
            return;
        }
        String type = Uri.parse(path).getPath();

        String message = "onPluginResult path : " + type;
        Log2 printer = Log2.logger;
        printer.log(message, new Object[0]);
        if (type != null && type.contains("loginFinish")) {
            printer.log("loginFinish!!!!");
            IdentityManager.postLoginEvent(true);
            // Without a context the cache and preference steps are skipped, but the content
            // fragment steps below still run.
            if (owner.getContext() != null) {
                Context context = owner.getContext();
                context = context.getApplicationContext();
                WrapGlide wrapGlide = new WrapGlide(context);
                new ClearGlideCacheTask(wrapGlide).execute();
                // 画像キャッシュのsignatureを更新する
                SecurePrefs securePrefs = new SecurePrefs(context);
                long signature = System.currentTimeMillis();
                SharedPreferences.Editor editor = securePrefs.prefs.edit();
                editor.putLong("image_cache_signature", signature);
                // commit writes synchronously before returning, unlike apply.
                editor.commit();
            }
            Fragment fragment = owner.contentFragment;
            if (fragment != null && fragment instanceof PageStateListener) {
                ((PageStateListener) fragment).setLoading(false);
                ((PageStateListener) owner.contentFragment).reload();
            }
            // Set after reload is requested, so the flag is ready when the reloaded page finishes
            // and the load listener checks it.
            if (owner.contentFragment != null && owner.contentFragment instanceof RedirectListener) {
                owner.pendingReload = true;
            }
        }
    }
}
