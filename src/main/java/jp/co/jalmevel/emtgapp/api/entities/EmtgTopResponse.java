/*
 * Holds one mixed-content entry decoded by Moshi: the same object carries news-like text and
 * times, a player URL, an image list, a members-only flag and numeric width and height, with
 * Lombok generating getters, toString and the no-argument constructor. contents_type_id and
 * icon_kind_id are only stored here; nothing in this class branches on them, so which fields
 * matter for a given type is decided by callers.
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
public class EmtgTopResponse extends EmtgBaseResponse {
    @Json(name = "id")
    private String mIndex;

    @Json(name = "contents_type_id")
    private String mContentTypeId;

    /**
     * The only int field; being primitive it cannot be null, unlike the String fields, and an
     * object made by the no-argument constructor starts it at 0.
     */
    @Json(name = "icon_kind_id")
    private int    mIconKindId;

    @Json(name = "logged_in")
    private String mLoggedIn;

    @Json(name = "category_name")
    private String mCategoryName;

    @Json(name = "title")
    private String mTitle;

    @Json(name = "sub_title")
    private String mSubTitle;

    @Json(name = "body")
    private String mBody;

    @Json(name = "place")
    private String mPlace;

    @Json(name = "start_time")
    private String mStartTime;

    @Json(name = "end_time")
    private String mEndTime;

    @Json(name = "event_start_time")
    private String mEventStartTime;

    @Json(name = "event_end_time")
    private String mEventEndTime;

    @Json(name = "thumbnail")
    private String mThumbnail;

    @Json(name = "player_url")
    private String mPlayerUrl;

    @Json(name = "detail_url")
    private String mDetailUrl;

    /**
     * Kept as a String rather than a boolean, so callers must compare its text.
     */
    @Json(name = "next_live_exists")
    private String mNextLiveExists;

    @Json(name = "images")
    private List<Images> mImages;

    /**
     * 1ならメンバーのみ、0なら全ユーザー
     */
    @Json(name = "is_members_only")
    private String mMemberOnly;

    /**
     * Width and height are doubles, so fractional values in the JSON survive; an object built by
     * the no-argument constructor starts both at 0.0.
     */
    @Json(name = "width")
    private double mWidth;

    @Json(name = "height")
    private double mHeight;

    /**
     * Assigns all twenty-one arguments in declaration order; imagesList is stored as the same list
     * reference, so later changes to the caller's list show through the getter.
     */
    public EmtgTopResponse(String index,
                           String contentTypeId,
                           int iconKindId,
                           String loggedIn,
                           String categoryName,
                           String title,
                           String subTitle,
                           String body,
                           String place,
                           String startTime,
                           String endTime,
                           String eventStartTime,
                           String eventEndTime,
                           String thumbnail,
                           String playerUrl,
                           String detailUrl,
                           String nextLiveExists,
                           List<Images> imagesList,
                           String memberOnly,
                           double width,
                           double height) {
        mIndex = index;
        mContentTypeId = contentTypeId;
        mIconKindId = iconKindId;
        mLoggedIn = loggedIn;
        mCategoryName = categoryName;
        mTitle = title;
        mSubTitle = subTitle;
        mBody = body;
        mPlace = place;
        mStartTime = startTime;
        mEndTime = endTime;
        mEventStartTime = eventStartTime;
        mEventEndTime= eventEndTime;
        mThumbnail = thumbnail;
        mPlayerUrl = playerUrl;
        mDetailUrl = detailUrl;
        mNextLiveExists = nextLiveExists;
        mImages = imagesList;
        mMemberOnly = memberOnly;
        mWidth = width;
        mHeight = height;
    }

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
