/*
 * Holds one entry of the list returned by getWpBlogContentList, decoded by Moshi from the keys id,
 * title, start_time, thumbnail, detail_url and nickname. Each value stays a raw String with no
 * parsing, and a key absent from the JSON leaves its field null.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

public class EmtgBlogResponse extends EmtgBaseResponse {

    /**
     * The JSON "id" key is stored as mIndex and exposed through getIndex.
     */
    @Json(name = "id")
    private String mIndex;

    @Json(name = "title")
    private String mTitle;

    /**
     * Kept as the server's text; nothing here parses it into a date or time, so comparing two
     * values compares strings.
     */
    @Json(name = "start_time")
    private String mStartTime;

    @Json(name = "thumbnail")
    private String mThumbnail;

    @Json(name = "detail_url")
    private String mDetailUrl;

    @Json(name = "nickname")
    private String mNickname;

    // for Json
    @SuppressWarnings("unused")
    public EmtgBlogResponse() {
        // Do nothing.
    }

    /**
     * Sets all six fields directly in JSON key order, bypassing Moshi.
     */
    public EmtgBlogResponse(
            String index,
            String title,
            String startTime,
            String thumbnail,
            String detailUrl,
            String nickname
    ) {
        mIndex = index;
        mTitle = title;
        mStartTime = startTime;
        mThumbnail = thumbnail;
        mDetailUrl = detailUrl;
        mNickname = nickname;
    }

    public String getDetailUrl() {
        return mDetailUrl;
    }

    public String getIndex() {
        return mIndex;
    }

    public String getNickname() {
        return mNickname;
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

    @Override
    public String toString() {
        return new StringBuilder("EmtgBlogResponse(")
                .append("mIndex=").append(getIndex())
                .append(", mTitle=").append(getTitle())
                .append(", mStartTime=").append(getStartTime())
                .append(", mThumbnail=").append(getThumbnail())
                .append(", mDetailUrl=").append(getDetailUrl())
                .append(", mNickname=").append(getNickname())
                .append(")")
                .toString();
    }
}
