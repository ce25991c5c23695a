package app.scheme;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's custom URL schemes. The lists run in parallel with schemes: for the scheme at index i,
 * exactUrls[i] opens the ticket pages, prefixes[i] followed by a URL opens that URL in an in-app
 * page (the bare prefix opens the app's top), pushUrls[i] opens the mail registration and
 * loginUrls[i] the login (see IntentRouter.classifyUrl).
 */
public final class SchemeConstants {
    public static final List<String> schemes = Collections.unmodifiableList(Arrays.asList("myapp://"));
    public static final List<String> exactUrls = Collections.unmodifiableList(Arrays.asList("myapp:///ticketsdk"));
    public static final List<String> prefixes = Collections.unmodifiableList(Arrays.asList("myapp://web/"));
    public static final List<String> pushUrls = Collections.unmodifiableList(Arrays.asList("myapp://mailset"));
    public static final List<String> loginUrls = Collections.unmodifiableList(Arrays.asList("myapp://login"));

    private SchemeConstants() {
    }
}
