/*
 * Holds one item of the list returned by getFCTopContentList, decoded by Moshi from fourteen JSON
 * keys into private fields. Thirteen of them are raw Strings, and "images" becomes a list of the
 * nested Images objects, each holding an image and a title. No field is parsed or checked: IDs,
 * the logged-in marker and all times stay text, and any key absent from the JSON leaves its field
 * null. toString prints every field of this class and, through each Images' own toString, every
 * nested entry.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import java.util.List;

import com.squareup.moshi.Json;

public class EmtgFCTopResponse extends EmtgBaseResponse {

    /**
     * The JSON "id" key is stored as mIndex and read back through getIndex.
     */
    @Json(name = "id")
    private String mIndex;

    /**
     * Content type and icon kind arrive as String IDs, so compare them with equals, since == on
     * strings checks identity rather than value.
     */
    @Json(name = "contents_type_id")
    private String mContentTypeId;

    @Json(name = "icon_kind_id")
    private String mIconKindId;

    /**
     * Stored exactly as sent, as a String rather than a boolean; callers must compare its text
     * themselves, because nothing here turns it into true or false.
     */
    @Json(name = "logged_in")
    private String mLoggedIn;

    @Json(name = "category_name")
    private String mCategoryName;

    @Json(name = "title")
    private String mTitle;

    @Json(name = "place")
    private String mPlace;

    /**
     * start_time, event_start_time and event_end_time are three separate raw strings; nothing here
     * checks that the event start comes before its end.
     */
    @Json(name = "start_time")
    private String mStartTime;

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
     * Null when the JSON has no "images" key, while an empty JSON array gives an empty list, so
     * check for null before iterating.
     */
    @Json(name = "images")
    private List<Images> mImages;

    // for Json
    @SuppressWarnings("unused")
    public EmtgFCTopResponse() {
        // Do nothing.
    }

    /**
     * Sets all fourteen fields directly in JSON key order. The images list is stored as passed, so
     * later changes to that list show through getImages.
     */
    public EmtgFCTopResponse(
            String index,
            String contentTypeId,
            String iconKindId,
            String loggedIn,
            String categoryName,
            String title,
            String place,
            String startTime,
            String eventStartTime,
            String eventEndTime,
            String thumbnail,
            String playerUrl,
            String detailUrl,
            List<Images> images
    ) {
        mIndex = index;
        mContentTypeId = contentTypeId;
        mIconKindId = iconKindId;
        mLoggedIn = loggedIn;
        mCategoryName = categoryName;
        mTitle = title;
        mPlace = place;
        mStartTime = startTime;
        mEventStartTime = eventStartTime;
        mEventEndTime = eventEndTime;
        mThumbnail = thumbnail;
        mPlayerUrl = playerUrl;
        mDetailUrl = detailUrl;
        mImages = images;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public String getContentTypeId() {
        return mContentTypeId;
    }

    public String getDetailUrl() {
        return mDetailUrl;
    }

    public String getEventEndTime() {
        return mEventEndTime;
    }

    public String getEventStartTime() {
        return mEventStartTime;
    }

    public String getIconKindId() {
        return mIconKindId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * response.
     */
    public List<Images> getImages() {
        return mImages;
    }

    public String getIndex() {
        return mIndex;
    }

    public String getLoggedIn() {
        return mLoggedIn;
    }

    public String getPlace() {
        return mPlace;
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

    @Override
    public String toString() {
        return new StringBuilder("EmtgFCTopResponse(")
                .append("mIndex=").append(getIndex())
                .append(", mContentTypeId=").append(getContentTypeId())
                .append(", mIconKindId=").append(getIconKindId())
                .append(", mLoggedIn=").append(getLoggedIn())
                .append(", mCategoryName=").append(getCategoryName())
                .append(", mTitle=").append(getTitle())
                .append(", mPlace=").append(getPlace())
                .append(", mStartTime=").append(getStartTime())
                .append(", mEventStartTime=").append(getEventStartTime())
                .append(", mEventEndTime=").append(getEventEndTime())
                .append(", mThumbnail=").append(getThumbnail())
                .append(", mPlayerUrl=").append(getPlayerUrl())
                .append(", mDetailUrl=").append(getDetailUrl())
                .append(", mImages=").append(getImages())
                .append(")")
                .toString();
    }

    /**
     * Nested entry of the images array, decoded from the keys image and title. It is static so
     * Moshi can build it without an outer instance.
     */
    public static class Images {

        @Json(name = "image")
        private String mImage;

        @Json(name = "title")
        private String mTitle;

        // for Json
        @SuppressWarnings("unused")
        public Images() {
            // Do nothing.
        }

        public Images(
                String image,
                String title
        ) {
            mImage = image;
            mTitle = title;
        }

        public String getImage() {
            return mImage;
        }

        public String getTitle() {
            return mTitle;
        }

        @Override
        public String toString() {
            return new StringBuilder("EmtgFCTopResponse.Images(")
                    .append("mImage=").append(getImage())
                    .append(", mTitle=").append(getTitle())
                    .append(")")
                    .toString();
        }
    }

}
