package app.navigation;

import android.content.Context;

/**
 * The root page of a tab container; the container hands it its arguments once it is created.
 */
public interface IChildRootFragment {
    void setupArguments(Context context);
}
