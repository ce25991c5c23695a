package settings;

/**
 * ログ出力の切り替え (set from AppConfig.logMode at start).
 */
public final class LogConfig {
    public static boolean mode = false;

    private LogConfig() {
    }
}
