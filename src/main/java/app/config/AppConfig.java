package app.config;

import app.blog.list.BackStackFragment;

/**
 * アプリ設定
 */
public final class AppConfig {
    /** ログを出すかどうか */
    public static final boolean logMode = true;

    /** タブのコンテナが子ページの表示を通知する先 */
    public static final BackStackFragment.BackStackListener defaultListener = new BackStackFragment.BackStackListener() {
    };

    private AppConfig() {
    }
}
