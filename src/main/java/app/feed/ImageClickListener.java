/*
 * Click handler for one photo cell: it passes the cell's image view and position to the adapter's
 * displayMode listener, and does nothing when no listener is set.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;

import app.callback.ItemActionListener;

public class ImageClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final ImageView imageView;
    public final int position;

    public ImageClickListener(PhotoAdapter adapter, ImageView imageView, int position) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still receives clicks.
        ItemActionListener listener = adapter.displayMode;
        if (listener != null) {
            listener.onItemClick(imageView, position);
        }
    }
}
