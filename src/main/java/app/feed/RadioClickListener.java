/*
 * Click handler that passes a fixed key, which RadioAdapter sets to the entry's gravity, to the
 * adapter's displayMode listener; a click does nothing while no listener is set.
 */
package app.feed;

import android.view.View;

import app.callback.ItemActionListener;

public class RadioClickListener implements View.OnClickListener {
    public final RadioAdapter adapter;
    public final int position;

    public RadioClickListener(RadioAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ItemActionListener listener = adapter.displayMode;
        if (listener != null) {
            listener.onItemPicked(position);
        }
    }
}
