/*
 * Gives each cell of the main menu grid its column width, taken from the item's own spanSize.
 */
package app.menu;

import androidx.recyclerview.widget.GridLayoutManager;

import app.blog.list.ZoomConfig;

public class MainSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
    final public MenuFragment owner;

    /**
     * The adapter is read at layout time, so mainAdapter must already be set; any entry that is
     * not a MenuItem2 takes one column.
     */
    @Override
    public int getSpanSize(int position) {
        ZoomConfig config = owner.mainAdapter.getItem(position);

        if (config instanceof MenuItem2) {
            // Main menu items are built with spanSize 1, so two of them share a row of the
            // two-column grid.
            return ((MenuItem2)config).spanSize;
        } else
            return 1;
    }

    public MainSpanSizeLookup(MenuFragment owner)
    {
        this.owner=owner;
    }
}
