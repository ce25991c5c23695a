/*
 * Row click handler for the video list: it passes the row's number from gravity to
 * displayMode.onItemPicked, and does nothing when no listener is set.
 */
package app.feed;

import android.view.View;

import app.callback.ItemActionListener;

public class ItemClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final HomeItem item;

    public ItemClickListener(VideoAdapter adapter, HomeItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ItemActionListener listener = this.adapter.displayMode;
        if (listener != null) {
            listener.onItemPicked(this.item.gravity);
        }
    }
}
