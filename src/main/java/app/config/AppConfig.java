/*
 * Holds app-wide constants: the log switch, a back-stack listener that overrides none of its
 * methods, and a ticket-page load listener whose pageLoaded is empty. The private constructor
 * prevents instances.
 */
package app.config;

import app.blog.list.BackStackFragment;
import jp.soltara.tixpluslib.helper.SoltaraHelperInterface;

/**
 * アプリ設定
 */
public final class AppConfig {
    /** ログを出すかどうか */
    public static final boolean logMode = true;

    /** タブのコンテナが子ページの表示を通知する先 */
    public static final BackStackFragment.BackStackListener defaultListener = new BackStackFragment.BackStackListener() {
    };

    /** チケットSDKのページ読み込み完了の通知先 (モーダルでは何もしない) */
    public static final SoltaraHelperInterface.OnLoadInterface onLoadListener = new SoltaraHelperInterface.OnLoadInterface() {
        @Override
        public void pageLoaded() {
        }
    };

    private AppConfig() {
    }
}
