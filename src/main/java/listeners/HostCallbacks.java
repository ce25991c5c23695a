package listeners;

/**
 * Shown / hidden calls that the activity makes on the page of the current tab.
 */
public interface HostCallbacks {
    default void onPageVisible(boolean fromDragScroll) {
    }

    default void onPageHidden(boolean fromDragScroll) {
    }
}
