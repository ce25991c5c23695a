package listeners;

import androidx.fragment.app.Fragment;

/**
 * Activity that closes or re-routes the in-app web pages.
 */
public interface WebActivityCallback {
    void onWebViewClose(String uid);

    void navigateInFragment(Fragment fragment, String url);
}
