package app.config;

/**
 * アプリ設定
 */
public final class AppConfig {
    /** ログを出すかどうか */
    public static final boolean logMode = true;

    private AppConfig() {
    }
}
