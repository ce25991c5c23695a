package app.feed;

import androidx.recyclerview.widget.GridLayoutManager;

import app.blog.list.ZoomConfig;

public class PhotoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PhotoDetailFragment fragment;
    @Override
    public int c(int position) {
        // Reads the fragment's current adapter, so that adapter must be set whenever the grid lays
        // out.
        ZoomConfig item = fragment.adapter.getItem(position);
        return item instanceof PhotoGridItem ? ((PhotoGridItem)item).spanSize : 1;
    }

    public PhotoSpanSizeLookup(PhotoDetailFragment parent) {
        super();
        fragment = parent;
    }

    @Override
    public int a(int first, int second) {
        return super.a(first, second);
    }

    @Override
    public int b(int first, int second) {
        return super.b(first, second);
    }
}
