/*
 * Holds one photo entry decoded by Moshi, with Lombok generating getters, toString and the
 * no-argument constructor; alongside the text fields it carries a list of Images, each pairing an
 * image string with its own title. Values stay raw Strings, logged_in included, so callers compare
 * them as text.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import com.squareup.moshi.Json;

@Getter
@ToString
@NoArgsConstructor
public class EmtgPhotoResponse extends EmtgBaseResponse {
    @Json(name = "id")
    private String mIndex;

    @Json(name = "category_name")
    private String mCategoryName;

    @Json(name = "title")
    private String mTitle;

    @Json(name = "sub_title")
    private String mSubTitle;

    @Json(name = "body")
    private String mBody;

    @Json(name = "start_time")
    private String mStartTime;

    @Json(name = "thumbnail")
    private String mThumbnail;

    @Json(name = "detail_url")
    private String mDetailUrl;

    /**
     * Decoded from a JSON array such as [{"image":"a.jpg","title":"t"}]; if the key is absent the
     * list stays null rather than empty, so check it before iterating.
     */
    @Json(name = "images")
    private List<Images> mImages;

    @Json(name = "logged_in")
    private String mLoggedIn;

    public EmtgPhotoResponse(String index,
                             String categoryName,
                             String title,
                             String subTitle,
                             String body,
                             String startTime,
                             String thumbnail,
                             String detailUrl,
                             List<Images> images,
                             String loggedIn) {
        mIndex = index;
        mCategoryName = categoryName;
        mTitle = title;
        mSubTitle = subTitle;
        mBody = body;
        mStartTime = startTime;
        mThumbnail = thumbnail;
        mDetailUrl = detailUrl;
        mImages = images;
        mLoggedIn = loggedIn;
    }


    /**
     * A separate class from EmtgTopResponse.Images despite the same shape, so values cannot be
     * passed between the two without copying.
     */
    @Getter
    @ToString
    @NoArgsConstructor
    public static class Images {
        @Json(name = "image")
        private String mImage;

        @Json(name = "title")
        private String mTitle;

        public Images(String image, String title) {
            mImage = image;
            mTitle = title;
        }
    }
}
