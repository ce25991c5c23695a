package app.scroll;

import app.feed.PhotoDetailFragment;

/**
 * Scrolls the photo grid so that the given position is shown (posted after a layout pass). kind
 * 1 is the return from the full-screen pager.
 */
public class ScrollRunnable implements Runnable {
    public final PhotoDetailFragment fragment;
    public final int position;
    public final int kind;

    public ScrollRunnable(PhotoDetailFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.layoutManager.scrollToPosition(position);
    }
}
