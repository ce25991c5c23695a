package jp.co.jalmevel.emtgapp.api.entities;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import t7.k_2;

@Getter
@ToString
@NoArgsConstructor
public class EmtgTopResponse extends EmtgBaseResponse {
    @k_2(name = "id")
    private String mIndex;

    @k_2(name = "contents_type_id")
    private String mContentTypeId;

    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from a real 0.
     */
    @k_2(name = "icon_kind_id")
    private int    mIconKindId;

    @k_2(name = "logged_in")
    private String mLoggedIn;

    @k_2(name = "category_name")
    private String mCategoryName;

    @k_2(name = "title")
    private String mTitle;

    @k_2(name = "sub_title")
    private String mSubTitle;

    @k_2(name = "body")
    private String mBody;

    @k_2(name = "place")
    private String mPlace;

    @k_2(name = "start_time")
    private String mStartTime;

    @k_2(name = "end_time")
    private String mEndTime;

    @k_2(name = "event_start_time")
    private String mEventStartTime;

    @k_2(name = "event_end_time")
    private String mEventEndTime;

    @k_2(name = "thumbnail")
    private String mThumbnail;

    @k_2(name = "player_url")
    private String mPlayerUrl;

    @k_2(name = "detail_url")
    private String mDetailUrl;

    /**
     * Kept as a String, not a boolean. Check its text rather than its truthiness.
     */
    @k_2(name = "next_live_exists")
    private String mNextLiveExists;

    @k_2(name = "images")
    private List<Images> mImages;

    /**
     * 1ならメンバーのみ、0なら全ユーザー
     */
    @k_2(name = "is_members_only")
    private String mMemberOnly;

    /**
     * Primitive doubles default to 0.0 when not set. Guard any ratio built from them: with width
     * 0.0 and height 0.0, width / height is NaN, and 16.0 / 0.0 is Infinity.
     */
    @k_2(name = "width")
    private double mWidth;

    @k_2(name = "height")
    private double mHeight;

    /**
     * Parameter order follows field order, with imagesList and memberOnly after nextLiveExists.
     * Many String parameters sit next to each other, so swapping two still compiles.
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

    /**
     * Nested type distinct from EmtgPhotoResponse.Images, even though the fields match.
     */
    @Getter
    @ToString
    @NoArgsConstructor
    public static class Images {
        @k_2(name = "image")
        private String mImage;

        @k_2(name = "title")
        private String mTitle;

        public Images(String image, String title) {
            mImage = image;
            mTitle = title;
        }
    }
}
