package listeners;

/**
 * Visibility changes of a page under an overlay or the drawer.
 */
public interface IVisibilityListener {
    default void onVisibilityChanged(boolean visible) {
    }

    default void onVisible(boolean fromDrawerOpen) {
    }

    default void onInvisible() {
    }
}
