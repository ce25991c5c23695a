/*
 * Converts top-page API responses into TopInfo entries. Flag strings become booleans, and icon
 * kind, width and height are copied as returned. When a response's thumbnail has both a scheme and
 * a host, they become a prefix for each image whose own URL has no host. A null element is
 * replaced by a placeholder response built from empty strings, zeros and one null, so the output
 * holds one entry per input element.
 */
package app.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;

import strings.StringHelper;

/**
 * トップ  ViewModel
 */
public class TopListViewModel {

    /**
     * モデルの一覧
     */
    public List<TopInfo> topInfoArray;

    /**
     * トップデータ内容
     * @param topItems {@link EmtgTopResponse} 一覧
     */
    public TopListViewModel(List<EmtgTopResponse> topItems) {
        // Created first, so the field is an empty list, not null, for null or empty input.
        topInfoArray = new ArrayList<>();
        if (topItems == null || topItems.isEmpty()) {
            return;
        }
        for (EmtgTopResponse topItem : topItems) {
            // The placeholder keeps output positions aligned with the input, unlike the movie and
            // menu view models, which drop null elements.
            TopInfo topInfo = topItem != null ? toTopInfo(topItem) : toTopInfo(new EmtgTopResponse(
                    "", "", 0, "0", "", "", "", "", "",
                    "", "", "", "", "", "",
                    "", "", null, "", 0.0, 0.0)
            );
            topInfoArray.add(topInfo);
        }
    }

    /**
     * Reads only its argument, so it can also map a single response outside the constructor. res
     * must be non-null, since its getters are called at once.
     */
    public final TopInfo toTopInfo(EmtgTopResponse res) {
        String thumb = res.getThumbnail();
        // 相対パスの場合、ドメインを付加する
        ArrayList<EmtgTopResponse.Images> images = new ArrayList<>();
        // If the thumbnail is null or lacks a scheme or host, the response's own images pass
        // through unchanged.
        if (res.getImages() != null) {
            // Both branches end with a fresh ArrayList, so TopInfo.images is never null and never
            // the response's own list. The Images objects inside are shared.
            images.addAll(res.getImages());
        }
        if (thumb != null) {
            // Uri.parse does not validate. getHost and getScheme return null for parts it cannot
            // find, and TextUtils.isEmpty counts null as empty.
            Uri firstThumb = Uri.parse(thumb);
            boolean isFallen = TextUtils.isEmpty(firstThumb.getHost())
                    || TextUtils.isEmpty(firstThumb.getScheme());
            if (!isFallen) {
                List<EmtgTopResponse.Images> oldImages = res.getImages();
                String host = firstThumb.getScheme() + "://" + firstThumb.getHost();
                // Starts a new list, replacing the plain copy made above, because every image is
                // re-added below, either rewritten or unchanged.
                images = new ArrayList<>();
                if (oldImages != null) {
                    for (EmtgTopResponse.Images image : oldImages) {
                        Uri uri = Uri.parse(image.getImage());
                        // Only the image's host is tested, not its scheme.
                        boolean isFallen1 = TextUtils.isEmpty(uri.getHost());
                        if (isFallen1) {
                            // 相対パスの場合
                            images.add(new EmtgTopResponse.Images(host + image.getImage(), image.getTitle()));
                        } else {
                            // 絶対パスの場合
                            images.add(image);
                        }
                    }
                }
            }
        }
        // loggedIn, nextLiveExists and memberOnly go through StringHelper.isFlagOn. iconKindId,
        // width and height are passed as the response returns them.
        TopInfo topInfo = new TopInfo(
                StringHelper.normalize(res.getIndex()),
                StringHelper.normalize(res.getContentTypeId()),
                res.getIconKindId(),
                StringHelper.isFlagOn(res.getLoggedIn()),
                StringHelper.normalize(res.getCategoryName()),
                StringHelper.normalize(res.getTitle()),
                StringHelper.normalize(res.getSubTitle()),
                StringHelper.normalize(res.getBody()),
                StringHelper.normalize(res.getPlace()),
                StringHelper.normalize(res.getStartTime()),
                StringHelper.normalize(res.getEndTime()),
                StringHelper.normalize(res.getEventStartTime()),
                StringHelper.normalize(res.getEventEndTime()),
                StringHelper.normalize(res.getPlayerUrl()),
                StringHelper.normalize(res.getDetailUrl()),
                StringHelper.isFlagOn(res.getNextLiveExists()),
                images,
                StringHelper.isFlagOn(res.getMemberOnly()),
                res.getWidth(),
                res.getHeight()
        );
        // Stores the normalized thumbnail whether or not it served as the image prefix.
        topInfo.thumbnailUrl = StringHelper.normalize(res.getThumbnail());
        return topInfo;
    }

    @Override
    public String toString() {
        return "EmtgTopListViewModel"
                + "(" + "mTopInfoArray=" + topInfoArray + ")";
    }

    /**
     * images may mix rewritten Images objects with the response's originals.
     */
    public static class TopInfo extends ThumbnailInfo {

        /**
         * インデックス
         */
        public String index;

        /**
         * コンテンツタイプID
         */
        public String contentTypeId;

        /**
         * アイコン種別
         */
        public int iconKindId;

        /**
         * ログインフラグ
         */
        public boolean loggedIn;

        /**
         * カテゴリ名
         */
        public String categoryName;

        /**
         * タイトル
         */
        public String title;

        /**
         * サブタイトル
         */
        public String subTitle;

        /**
         * 本文
         */
        public String body;

        /**
         * 開催場所
         */
        public String place;

        /**
         * 開始日時
         */
        public String startTime;

        /**
         * 終了日時
         */
        public String endTime;

        /**
         * イベント開始日時
         */
        public String eventStartTime;

        /**
         * イベント終了日時
         */
        public String eventEndTime;

        /**
         * プレイヤーURL
         */
        public String playerUrl;

        /**
         * 詳細URL
         */
        public String detailUrl;

        /**
         * 次回ライブの有無
         */
        public boolean nextLiveExists;

        /**
         * 画像情報
         */
        public List<EmtgTopResponse.Images> images;

        /**
         * 閲覧制限
         */
        public boolean memberOnly;

        /**
         * 幅
         */
        public double width;

        /**
         * 高さ
         */
        public double height;

        /**
         * トップデータ内容
         * @param index インデックス
         * @param contentTypeId コンテンツタイプID
         * @param iconKindId アイコン種別
         * @param loggedIn ログインフラグ
         * @param categoryName カテゴリ名
         * @param title タイトル
         * @param subTitle サブタイトル
         * @param body 本文
         * @param place 開催場所
         * @param startTime 開始日時
         * @param endTime 終了日時
         * @param eventStartTime イベント開始日時
         * @param eventEndTime イベント終了日時
         * @param playerUrl プレイヤーURL
         * @param detailUrl 詳細URL
         * @param nextLiveExists 次回ライブの有無
         * @param images 画像情報
         * @param memberOnly 閲覧制限
         * @param width 幅
         * @param height 高さ
         */
        public TopInfo(String index, String contentTypeId, int iconKindId, boolean loggedIn, String categoryName, String title, String subTitle, String body, String place, String startTime, String endTime, String eventStartTime, String eventEndTime, String playerUrl, String detailUrl, boolean nextLiveExists, List<EmtgTopResponse.Images> images, boolean memberOnly, double width, double height) {
            this.index = index;
            this.contentTypeId = contentTypeId;
            this.iconKindId = iconKindId;
            this.loggedIn = loggedIn;
            this.categoryName = categoryName;
            this.title = title;
            this.subTitle = subTitle;
            this.body = body;
            this.place = place;
            this.startTime = startTime;
            this.endTime = endTime;
            this.eventStartTime = eventStartTime;
            this.eventEndTime = eventEndTime;
            this.playerUrl = playerUrl;
            this.detailUrl = detailUrl;
            this.nextLiveExists = nextLiveExists;
            this.images = images;
            this.memberOnly = memberOnly;
            this.width = width;
            this.height = height;
        }

        /**
         * Leaves images null, whereas toTopInfo always supplies a list.
         */
        public TopInfo() {
        }

        @Override
        public String toString() {
            // The inherited thumbnailUrl is omitted, and images prints through the list's own
            // toString.
            return "EmtgTopListViewModel.TopInfo"
                    + "(" + "mIndex=" + index + ", mContentTypeId=" + contentTypeId
                    + ", mIconKindId=" + iconKindId + ", mLoggedIn=" + loggedIn
                    + ", mCategoryName=" + categoryName + ", mTitle=" + title
                    + ", mSubTitle=" + subTitle + ", mBody=" + body
                    + ", mPlace=" + place + ", mStartTime=" + startTime
                    + ", mEndTime=" + endTime + ", mEventStartTime=" + eventStartTime
                    + ", mEventEndTime=" + eventEndTime + ", mPlayerUrl=" + playerUrl
                    + ", mDetailUrl=" + detailUrl
                    + ", mNextLiveExists=" + nextLiveExists
                    + ", mImages=" + images
                    + ", mMemberOnly=" + memberOnly
                    + ", mWidth=" + width + ", mHeight=" + height + ")";
        }
    }
}
