/*
 * Converts movie API responses into MovieInfo entries. Every text field passes through
 * StringHelper.normalize, and the inherited thumbnailUrl is set after construction. The resulting
 * list keeps input order, drops null responses, and is empty for null or empty input.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgMovieResponse;

import strings.StringHelper;

/**
 * 動画一覧  ViewModel
 */
public class MovieListViewModel {

    /**
     * モデルの一覧
     */
    public List<MovieInfo> movieInfoArray;

    /**
     * 動画一覧データ内容
     * @param movieItems {@link EmtgMovieResponse} 一覧
     */
    public MovieListViewModel(List<EmtgMovieResponse> movieItems) {
        // Created before the checks, so the field is never null after construction.
        movieInfoArray = new ArrayList<>();
        if (movieItems == null || movieItems.isEmpty()) {
            return;
        }
        for (EmtgMovieResponse movieItem : movieItems) {
            // Null responses are skipped, so the output can be shorter than the input.
            if (movieItem == null) {
                continue;
            }
            // All seven arguments are Strings in the MovieInfo constructor order. Swapping two of
            // them would still compile, so keep the order in step with the parameters.
            MovieInfo movieInfo = new MovieInfo(
                    StringHelper.normalize(movieItem.getIndex()),
                    StringHelper.normalize(movieItem.getCategoryName()),
                    StringHelper.normalize(movieItem.getLoggedIn()),
                    StringHelper.normalize(movieItem.getTitle()),
                    StringHelper.normalize(movieItem.getStartTime()),
                    StringHelper.normalize(movieItem.getPlayerUrl()),
                    StringHelper.normalize(movieItem.getDetailUrl())
            );
            // thumbnailUrl belongs to ThumbnailInfo and is not a constructor parameter.
            movieInfo.thumbnailUrl = StringHelper.normalize(movieItem.getThumbnail());
            movieInfoArray.add(movieInfo);
        }
    }

    @Override
    public String toString() {
        return "EmtgMovieListViewModel"
                + "(" + "mMovieInfoArray=" + movieInfoArray + ")";
    }

    /**
     * Every field is normalized text. loggedIn stays a String here, while TopListViewModel turns
     * its login flag into a boolean.
     */
    public static class MovieInfo extends ThumbnailInfo {

        /**
         * インデックス
         */
        public String index;

        /**
         * カテゴリ名
         */
        public String categoryName;

        /**
         * ログインの種類
         */
        public String loggedIn;

        /**
         * タイトル
         */
        public String title;

        /**
         * 開始日時
         */
        public String startTime;

        /**
         * プレイヤーURL
         */
        public String playerUrl;

        /**
         * 詳細URL
         */
        public String detailUrl;

        /**
         * 動画データ内容
         * @param index インデックス
         * @param categoryName カテゴリ名
         * @param loggedIn ログインの種類
         * @param title タイトル
         * @param startTime 開始日時
         * @param playerUrl プレイヤーURL
         * @param detailUrl 詳細URL
         */
        public MovieInfo(String index, String categoryName, String loggedIn, String title, String startTime, String playerUrl, String detailUrl) {
            this.index = index;
            this.categoryName = categoryName;
            this.loggedIn = loggedIn;
            this.title = title;
            this.startTime = startTime;
            this.playerUrl = playerUrl;
            this.detailUrl = detailUrl;
        }

        /**
         * Leaves every field null.
         */
        public MovieInfo() {
        }

        @Override
        public String toString() {
            // The inherited thumbnailUrl is not included in the output.
            return "EmtgMovieListViewModel.MovieInfo"
                    + "(" + "mIndex=" + index + ", mCategoryName=" + categoryName
                    + ", mLoggedIn=" + loggedIn + ", mTitle=" + title
                    + ", mStartTime=" + startTime + ", mPlayerUrl=" + playerUrl
                    + ", mDetailUrl=" + detailUrl + ")";
        }
    }
}
