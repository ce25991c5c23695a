package state;

/**
 * 一覧ページの表示状態 (saved in the page's Bundle).
 */
public enum PageState {
    INVISIBLE,
    VISIBLE_FIRST_ANIME,
    VISIBLE_NO_ANIME
}
