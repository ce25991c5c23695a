/*
 * Page-load callback for RedirectWebFragment. When pendingReload is set, it notifies the content
 * fragment, then clears the flag after every load.
 */
package app.webview;

import androidx.fragment.app.Fragment;

import app.callbacks.RedirectListener;

import jp.soltara.tixpluslib.helper.SoltaraHelperInterface;

/**
 * 再読み込み待ちのときにページロード完了を通知するリスナー
 *
 */
public class RedirectPageLoadListener implements SoltaraHelperInterface.OnLoadInterface {
    public final RedirectWebFragment owner;

    public RedirectPageLoadListener(final RedirectWebFragment owner) {
        this.owner = owner;
    }

    /**
     * ページロード完了時の処理
     *
     */
    @Override
    public void pageLoaded() {
        if (owner.pendingReload) {
            // RedirectPluginListener sets pendingReload only when contentFragment is a
            // RedirectListener, which this cast relies on.
            Fragment fragment = owner.contentFragment;
            ((RedirectListener) fragment).onReloaded();
        }
        owner.pendingReload = false;
    }
}
