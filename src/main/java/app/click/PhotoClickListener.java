package app.click;

import android.view.View;

import app.blog.list.EpisodeAdapter;
import app.callback.ItemActionListener;

/**
 * Passes a row tap to the adapter's listener with the item's number (its gravity, not the adapter
 * position). kind tells the list it was made for: 1 movies, 2 news rows. The listener is read at
 * click time, and null is ignored.
 */
public class PhotoClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final int position;
    public final int kind;

    public PhotoClickListener(EpisodeAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ItemActionListener listener = adapter.displayMode;
        if (listener != null) {
            listener.onItemPicked(position);
        }
    }
}
