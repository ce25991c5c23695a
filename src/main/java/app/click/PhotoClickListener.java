package app.click;

import android.view.View;

import app.blog.list.EpisodeAdapter;
import app.callback.ItemActionListener;

/**
 * Forwards a tap on a list cell to the adapter's ItemActionListener: kinds 1 (movies) and 2
 * (photo lists) pick the item with the given index, kind 3 (menu) selects the other-menu entry
 * with the given ID. Without a listener the tap is ignored.
 */
public final class PhotoClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final int id;
    public final int kind;

    public PhotoClickListener(EpisodeAdapter adapter, int id, int kind) {
        this.adapter = adapter;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ItemActionListener listener = adapter.displayMode;
        if (listener == null) {
            return;
        }
        if (kind == 3) {
            listener.onOtherItemSelected(id);
        } else {
            listener.onItemPicked(id);
        }
    }
}
