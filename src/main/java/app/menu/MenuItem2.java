/*
 * Holds one menu grid entry: the loaded MenuInfo for main and members-only entries, or a MenuLabel
 * for fixed entries, plus its itemId, layoutType, spanSize and height ratio. MenuAdapter reads
 * layoutType to pick the cell layout and the scale to size the cell; the span lookups read
 * spanSize.
 */
package app.menu;

import app.blog.list.ZoomConfig;

import app.viewmodel.MenuViewModel;

public class MenuItem2 extends ZoomConfig
{
    @Override
    public float getScale()
    {
        // Read by MenuAdapter as a multiplier of itemWidth to get the cell height.
        return heightRatio;
    }

    @Override
    public boolean isScaled()
    {
        // Exact float comparison: only a ratio of exactly 1.0 leaves the height equal to the row
        // width.
        return heightRatio != 1.0f;
    }

    @Override
    public int getMaxCount()
    {
        // Keeps the row width in MenuAdapter equal to one itemWidth.
        return 1;
    }

    public MenuViewModel.MenuInfo item;
    public MenuLabel label;
    public int itemId;
    public int layoutType;
    public float heightRatio;
    public int spanSize;

    public MenuItem2(MenuViewModel.MenuInfo item, MenuLabel label, int itemId, int layoutType, int spanSize, float heightRatio)
    {
        this.item = item;
        this.label = label;
        this.itemId = itemId;
        this.layoutType= layoutType;
        this.spanSize = spanSize;
        this.heightRatio = heightRatio;
    }

    public static class MenuLabel
    {
        final public String title;

        public MenuLabel(String title)
        {
            this.title = title;
        }
    }
}
