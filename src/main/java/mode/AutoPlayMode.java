package mode;

/**
 * Helpers for the int codes that stand for the app's enum constants (auto-play mode, list item
 * kinds, link transitions): a code is its constant's ordinal plus one, and 0 stands for none.
 */
public final class AutoPlayMode {
    private AutoPlayMode() {
    }

    /**
     * The codes of an enum with count constants: 1 to count.
     */
    public static int[] codes(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /**
     * The ordinal of the constant with this code (-1 for none).
     */
    public static int fromCode(int code) {
        return code - 1;
    }

    /**
     * Whether the two codes stand for the same constant.
     */
    public static boolean hasFlag(int code, int other) {
        return code == other;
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

    public static int modeOf(int kind) {
        return ordinal(kind);
    }
}
