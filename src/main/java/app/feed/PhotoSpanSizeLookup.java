/*
 * Tells the photo grid's GridLayoutManager how many of its 3 spans each cell takes, reading the
 * item from the fragment's current adapter.
 */
package app.feed;

import androidx.recyclerview.widget.GridLayoutManager;

import app.blog.list.ZoomConfig;

public class PhotoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PhotoDetailFragment fragment;
    @Override
    public int getSpanSize(int position) {
        // PhotoGridItem cells use their spanSize; any other entry takes a single span.
        ZoomConfig item = fragment.adapter.getItem(position);
        return item instanceof PhotoGridItem ? ((PhotoGridItem)item).spanSize : 1;
    }

    public PhotoSpanSizeLookup(PhotoDetailFragment parent) {
        super();
        fragment = parent;
    }

    /**
     * Both overrides defer to the default computation, which sums getSpanSize results again on
     * each call unless span index caching is turned on.
     */
    @Override
    public int getSpanIndex(int first, int second) {
        return super.getSpanIndex(first, second);
    }

    @Override
    public int getSpanGroupIndex(int first, int second) {
        return super.getSpanGroupIndex(first, second);
    }
}
