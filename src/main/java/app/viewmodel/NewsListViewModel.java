/*
 * Converts news API responses into NewsInfo entries in input order. Each of the eleven text
 * fields, plus the thumbnail, passes through StringHelper.normalize. The list field is created
 * first, so it is an empty list for null or empty input rather than null.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;

import strings.StringHelper;

/**
 * お知らせ  ViewModel
 */
public class NewsListViewModel {

    /**
     * モデルの一覧
     */
    public List<NewsInfo> newsInfoArray;

    /**
     * お知らせデータ内容
     * @param newsItems {@link EmtgNewsResponse} 一覧
     */
    public NewsListViewModel(List<EmtgNewsResponse> newsItems) {
        // Built before the checks, so callers can iterate the field without a null test.
        newsInfoArray = new ArrayList<>();
        if (newsItems == null || newsItems.isEmpty()) {
            return;
        }
        // Elements are not checked for null here, unlike the movie and menu view models. Every
        // entry in newsItems must be non-null, or the first getter call throws
        // NullPointerException.
        for (EmtgNewsResponse newsItem : newsItems) {
            // Eleven String arguments in the NewsInfo constructor order. The start/end and
            // eventStart/eventEnd pairs sit next to each other and could be swapped without any
            // compiler error.
            NewsInfo newsInfo = new NewsInfo(
                    StringHelper.normalize(newsItem.getIndex()),
                    StringHelper.normalize(newsItem.getCategoryName()),
                    StringHelper.normalize(newsItem.getTitle()),
                    StringHelper.normalize(newsItem.getBody()),
                    StringHelper.normalize(newsItem.getStartTime()),
                    StringHelper.normalize(newsItem.getEndTime()),
                    StringHelper.normalize(newsItem.getEventStartTime()),
                    StringHelper.normalize(newsItem.getEventEndTime()),
                    StringHelper.normalize(newsItem.getPlace()),
                    StringHelper.normalize(newsItem.getDetailUrl()),
                    StringHelper.normalize(newsItem.getNickname())
            );
            // thumbnailUrl is inherited from ThumbnailInfo, so it is set after the constructor
            // runs.
            newsInfo.thumbnailUrl = StringHelper.normalize(newsItem.getThumbnail());
            newsInfoArray.add(newsInfo);
        }
    }

    @Override
    public String toString() {
        return "EmtgNewsListViewModel"
                + "(" + "mNewsInfoArray=" + newsInfoArray + ")";
    }

    /**
     * startTime/endTime and eventStartTime/eventEndTime are two separate pairs of times. All of
     * them are held as text and never parsed into dates here.
     */
    public static class NewsInfo extends ThumbnailInfo {

        /**
         * インデックス
         */
        public String index;

        /**
         * カテゴリ名
         */
        public String categoryName;

        /**
         * タイトル
         */
        public String title;

        /**
         * 本文
         */
        public String body;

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
         * 開催場所
         */
        public String place;

        /**
         * お知らせ詳細URL
         */
        public String detailUrl;

        /**
         * ニックネーム
         */
        public String nickname;

        /**
         * お知らせデータ内容
         * @param index インデックス
         * @param categoryName カテゴリ名
         * @param title タイトル
         * @param body 本文
         * @param startTime 開始日時
         * @param endTime 終了日時
         * @param eventStartTime イベント開始日時
         * @param eventEndTime イベント終了日時
         * @param place 開催場所
         * @param detailUrl お知らせ詳細URL
         * @param nickname ニックネーム
         */
        public NewsInfo(String index, String categoryName, String title, String body, String startTime, String endTime, String eventStartTime, String eventEndTime, String place, String detailUrl, String nickname) {
            this.index = index;
            this.categoryName = categoryName;
            this.title = title;
            this.body = body;
            this.startTime = startTime;
            this.endTime = endTime;
            this.eventStartTime = eventStartTime;
            this.eventEndTime = eventEndTime;
            this.place = place;
            this.detailUrl = detailUrl;
            this.nickname = nickname;
        }

        /**
         * Leaves every field null.
         */
        public NewsInfo() {
        }

        @Override
        public String toString() {
            // The inherited thumbnailUrl is left out of the output.
            return "EmtgNewsListViewModel.NewsInfo"
                    + "(" + "mIndex=" + index + ", mCategoryName=" + categoryName
                    + ", mTitle=" + title + ", mBody=" + body
                    + ", mStartTime=" + startTime + ", mEndTime=" + endTime
                    + ", mEventStartTime=" + eventStartTime + ", mEventEndTime=" + eventEndTime
                    + ", mPlace=" + place + ", mDetailUrl=" + detailUrl
                    + ", mNickname=" + nickname + ")";
        }
    }
}
