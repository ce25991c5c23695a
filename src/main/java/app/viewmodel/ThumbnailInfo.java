package app.viewmodel;

/**
 * 一覧アイテムの共通部分: the thumbnail URL, set after the item is built.
 */
public class ThumbnailInfo {
    /** サムネイルURL */
    public String thumbnailUrl;
}
