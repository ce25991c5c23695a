package app.feed;

import java.util.ArrayList;

import app.blog.list.ZoomConfig;

/**
 * One cell of the photo album grid: a photo, or (kind 2) a cell of photos stacked in children.
 * position is the photo's grid position, also kept as gravity; spanSize is the cell's width and
 * maxCount its height in grid columns. Cells are square per column (scale 1).
 */
public class PhotoGridItem extends ZoomConfig {
    public final String url;
    public final int position;
    public final int spanSize;
    public final int kind;
    public final ArrayList<PhotoGridItem> children;

    public PhotoGridItem(String url, int position, int spanSize, int maxCount, int kind) {
        this(url, position, spanSize, maxCount, kind, new ArrayList<>());
    }

    public PhotoGridItem(String url, int position, int spanSize, int maxCount, int kind,
            ArrayList<PhotoGridItem> children) {
        this.url = url;
        this.position = position;
        this.gravity = position;
        this.spanSize = spanSize;
        this.maxCount = maxCount;
        this.kind = kind;
        this.children = children;
        this.scale = 1f;
    }
}
