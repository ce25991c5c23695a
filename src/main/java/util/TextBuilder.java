package util;

import java.util.List;

import app.blog.list.EpisodeAdapter;
import jp.daichimiura.R;

/**
 * String building and list numbering helpers shared by the screens.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    /**
     * A builder that starts with String.valueOf(first).
     */
    public static StringBuilder of(Object first) {
        return new StringBuilder(String.valueOf(first));
    }

    public static String buildMessage(String head, String value, String tail) {
        return head + value + tail;
    }

    /**
     * The number of the next entry added to list: it follows base entries already numbered and
     * the entries of list, counting from step.
     */
    public static int nextId(List<?> list, int base, int step) {
        return base + list.size() + step;
    }
    /*
     * Row tables of the feed adapters. A row kind is numbered from 1 in its table's order; its
     * view type is the kind itself and the table gives the layout it inflates.
     */
    private static final int[] HOME_ROWS = {R.layout.home_content_layout, R.layout.dummy_content_layout};
    private static final int[] LIVE_ROWS = {R.layout.shows_content_layout, R.layout.shows_content_layout};
    private static final int[] RADIO_ROWS = {R.layout.radio_content_layout, R.layout.radio_content_layout};
    private static final int[] MOVIE_ROWS = {R.layout.videos_content_layout, R.layout.videos_content_layout,
            R.layout.videos_content_layout};
    private static final int[] LIST_ROWS = {R.layout.news_content_layout, R.layout.media_content_layout,
            R.layout.video_content_layout, R.layout.dummy_content_layout};
    private static final int[] PHOTO_ROWS = {R.layout.photo_detail_normal_content_layout,
            R.layout.photo_detail_vertical_content_layout, R.layout.photo_detail_vertical_content_layout,
            R.layout.photo_detail_normal_content_layout};

    private static int[] kinds(int[] rows) {
        int[] kinds = new int[rows.length];
        for (int i = 0; i < rows.length; i++) {
            kinds[i] = i + 1;
        }
        return kinds;
    }

    /** The kind of a holder's layout, which is its view type; -1 for rows of no kind. */
    private static int kindOfLayout(EpisodeAdapter.ItemLayout layout) {
        return layout.widthRatio;
    }

    public static int[] videoKinds() { return kinds(HOME_ROWS); }
    public static int videoViewType(int kind) { return kind; }
    public static int videoLayoutOf(int kind) { return HOME_ROWS[kind - 1]; }

    public static int[] getLiveKinds() { return kinds(LIVE_ROWS); }
    public static int liveViewType(int kind) { return kind; }
    public static int liveLayoutId(int kind) { return LIVE_ROWS[kind - 1]; }
    public static int kindOfLiveLayout(EpisodeAdapter.ItemLayout layout) { return kindOfLayout(layout); }

    public static int[] getRadioKinds() { return kinds(RADIO_ROWS); }
    public static int radioViewType(int kind) { return kind; }
    public static int radioLayoutId(int kind) { return RADIO_ROWS[kind - 1]; }
    public static int kindOfRadioLayout(EpisodeAdapter.ItemLayout layout) { return kindOfLayout(layout); }

    public static int[] layoutCodes() { return kinds(MOVIE_ROWS); }
    public static int viewTypeOf(int kind) { return kind; }
    public static int layoutResOf(int kind) { return MOVIE_ROWS[kind - 1]; }

    public static int[] listKinds() { return kinds(LIST_ROWS); }
    public static int listViewType(int kind) { return kind; }
    public static int listLayout(int kind) { return LIST_ROWS[kind - 1]; }
    public static int kindOf(EpisodeAdapter.ItemLayout layout) { return kindOfLayout(layout); }

    public static int[] photoKinds() { return kinds(PHOTO_ROWS); }
    public static int photoViewType(int kind) { return kind; }
    public static int photoLayoutOf(int kind) { return PHOTO_ROWS[kind - 1]; }
    public static int photoKindOf(EpisodeAdapter.ItemLayout layout) { return kindOfLayout(layout); }
}
