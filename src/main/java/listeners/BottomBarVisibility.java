package listeners;

/**
 * A page that decides whether the bottom navigation bar is shown over it.
 */
public interface BottomBarVisibility {
    boolean isBottomBarVisible();
}
