package strings;

/**
 * Null-safe string clean-up for values read from the API.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /**
     * The value without surrounding white space; null stays null.
     */
    public static String normalize(String value) {
        return value == null ? null : value.trim();
    }

    /**
     * A "1" flag from the API is on; "0", anything else and null are off.
     */
    public static boolean isFlagOn(String value) {
        return "1".equals(normalize(value));
    }
}
