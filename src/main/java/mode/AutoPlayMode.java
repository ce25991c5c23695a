package mode;

/**
 * Helpers for the app's int-coded kinds (auto-play setting, list row kinds): a kind is numbered
 * from 1 in its table's order, 0 meaning none, so its position in the table is kind - 1.
 * Auto-play settings: 1 always, 2 Wi-Fi only, 3 never.
 */
public final class AutoPlayMode {
    private AutoPlayMode() {
    }

    /** True when the two kinds are the same. */
    public static boolean matches(int kind, int other) {
        return kind == other;
    }

    /** The kind's position in its table: 1 gives 0, and 0 (none) gives -1. */
    public static int ordinal(int kind) {
        return kind - 1;
    }

    public static int resolve(int kind) {
        return ordinal(kind);
    }

    public static int fromCode(int kind) {
        return ordinal(kind);
    }

    public static int modeOf(int kind) {
        return ordinal(kind);
    }
}
