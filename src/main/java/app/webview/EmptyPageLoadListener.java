/*
 * A page-load callback that ignores both its fragment argument and every load completion;
 * SoltaraWebFragment installs it on its helper.
 */
package app.webview;

import jp.soltara.tixpluslib.helper.SoltaraHelperInterface;

/**
 * 何もしないリスナー
 *
 */
public class EmptyPageLoadListener implements SoltaraHelperInterface.OnLoadInterface {

    public EmptyPageLoadListener(final SoltaraWebFragment fragment) {
    }

    /**
     * ページロード完了時の処理
     *
     */
    @Override
    public void pageLoaded() {
    }
}
