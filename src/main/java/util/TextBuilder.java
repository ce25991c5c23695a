package util;

import java.util.List;

/**
 * String building and list numbering helpers shared by the screens.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    /**
     * A builder that starts with String.valueOf(first).
     */
    public static StringBuilder of(Object first) {
        return new StringBuilder(String.valueOf(first));
    }

    public static String buildMessage(String head, String value, String tail) {
        return head + value + tail;
    }

    /**
     * The number of the next entry added to list: it follows base entries already numbered and
     * the entries of list, counting from step.
     */
    public static int nextId(List<?> list, int base, int step) {
        return base + list.size() + step;
    }
}
