/*
 * Holds one blog category item decoded by Moshi. The JSON keys uid, nickname, title and image_url
 * fill the four private fields, which have no setters and are only read through getters. Any key
 * missing from the JSON leaves its field null.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * ブログカテゴリレスポンス
 */
public class EmtgBlogCategoryResponse extends EmtgBaseResponse {

    @Json(name = "uid")
    private String mUid;

    /**
     * The JSON "nickname" key lands in mName, so getName returns the nickname.
     */
    @Json(name = "nickname")
    private String mName;

    @Json(name = "title")
    private String mTitle;

    @Json(name = "image_url")
    private String mImageUrl;

    // for Json
    @SuppressWarnings("unused")
    public EmtgBlogCategoryResponse() {
        // Do nothing.
    }

    /**
     * Fills all four fields directly, bypassing Moshi, in JSON key order with uid first.
     */
    public EmtgBlogCategoryResponse(
            String uid,
            String name,
            String title,
            String imageUrl
    ) {
        mUid = uid;
        mName = name;
        mTitle = title;
        mImageUrl = imageUrl;
    }


    public String getImageUrl() {
        return mImageUrl;
    }

    public String getName() {
        return mName;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUid() {
        return mUid;
    }

    @Override
    public String toString() {
        return new StringBuilder("EmtgBlogCategoryResponse(")
                .append("mUid=").append(getUid())
                .append(", mName=").append(getName())
                .append(", mTitle=").append(getTitle())
                .append(", mImageUrl=").append(getImageUrl())
                .append(")")
                .toString();
    }
}
