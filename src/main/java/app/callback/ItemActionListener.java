package app.callback;

import android.view.View;

/**
 * Taps on the items of a list or grid, reported to the page that shows it. A page overrides the
 * calls its adapter makes.
 */
public interface ItemActionListener {
    default void onItemPicked(int position) {
    }

    default void onItemStateChanged(int position, boolean isLoading) {
    }

    default void onItemClick(View view, int position) {
    }

    default void onItemTouched(View view, int position) {
    }

    default void onMenuItemSelected(int itemId, boolean membersOnly) {
    }

    default void onOtherItemSelected(int itemId) {
    }
}
