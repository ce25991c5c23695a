/*
 * Gives each cell of the "other" grid its column width, read from otherAdapter's MenuItem2
 * entries; spacers span two columns, labelled cells one.
 */
package app.menu;

import androidx.recyclerview.widget.GridLayoutManager;

import app.blog.list.ZoomConfig;

public class SubSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
    final public MenuFragment owner;

    @Override
    public int getSpanSize(int position) {
        ZoomConfig config = owner.otherAdapter.getItem(position);

        // Any entry that is not a MenuItem2 takes a single column.
        if (config instanceof MenuItem2) {
            return ((MenuItem2)config).spanSize;
        } else
            return 1;
    }

    public SubSpanSizeLookup(MenuFragment owner)
    {
        this.owner=owner;
    }
}
