/*
 * Holds one movie item from the lists returned by getMovieContentList and
 * getPremiumMovieContentList, decoded by Moshi from eight JSON keys into private String fields.
 * Values are kept exactly as sent, with no parsing of the time or the logged-in marker, and a key
 * absent from the JSON leaves its field null. These fields have no setters, so after construction
 * only the inherited cache flag can change.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

public class EmtgMovieResponse extends EmtgBaseResponse {

    /**
     * The JSON "id" key is stored as mIndex and read through getIndex.
     */
    @Json(name = "id")
    private String mIndex;

    @Json(name = "category_name")
    private String mCategoryName;

    /**
     * A String, not a boolean, so callers compare its text and cannot test it directly.
     */
    @Json(name = "logged_in")
    private String mLoggedIn;

    @Json(name = "title")
    private String mTitle;

    @Json(name = "start_time")
    private String mStartTime;

    @Json(name = "thumbnail")
    private String mThumbnail;

    @Json(name = "player_url")
    private String mPlayerUrl;

    @Json(name = "detail_url")
    private String mDetailUrl;

    // for Json
    @SuppressWarnings("unused")
    public EmtgMovieResponse() {
        // Do nothing.
    }

    /**
     * Sets all eight fields directly in JSON key order, bypassing Moshi.
     */
    public EmtgMovieResponse(
            String index,
            String categoryName,
            String loggedIn,
            String title,
            String startTime,
            String thumbnail,
            String playerUrl,
            String detailUrl
    ) {
        mIndex = index;
        mCategoryName = categoryName;
        mLoggedIn = loggedIn;
        mTitle = title;
        mStartTime = startTime;
        mThumbnail = thumbnail;
        mPlayerUrl = playerUrl;
        mDetailUrl = detailUrl;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public String getDetailUrl() {
        return mDetailUrl;
    }

    public String getIndex() {
        return mIndex;
    }

    public String getLoggedIn() {
        return mLoggedIn;
    }

    public String getPlayerUrl() {
        return mPlayerUrl;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Prints every field of this class in declaration order; the inherited cache flag is not
     * included.
     */
    @Override
    public String toString() {
        return new StringBuilder("EmtgMovieResponse(")
                .append("mIndex=").append(getIndex())
                .append(", mCategoryName=").append(getCategoryName())
                .append(", mLoggedIn=").append(getLoggedIn())
                .append(", mTitle=").append(getTitle())
                .append(", mStartTime=").append(getStartTime())
                .append(", mThumbnail=").append(getThumbnail())
                .append(", mPlayerUrl=").append(getPlayerUrl())
                .append(", mDetailUrl=").append(getDetailUrl())
                .append(")")
                .toString();
    }

}
