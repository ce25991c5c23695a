package listeners;

/**
 * Page lifecycle that the host (activity, tab container, pager) reports to the page it shows. A
 * page overrides the calls it needs.
 */
public interface PageCallbacks {
    /** The host was shown again; refresh tells whether the page should reload. */
    default void onHostChanged(boolean refresh) {
    }

    default void onHostRefresh() {
    }

    /** The page came to the top of its back stack. */
    default void onPageShown() {
    }

    default void setActive(boolean active) {
    }

    default void onPageSelected() {
    }

    default void onViewReady() {
    }

    default void onUserVisibleChanged(boolean isVisibleToUser) {
    }

    default void onPermissionResult(boolean granted) {
    }
}
