/*
 * Holds one news item decoded from JSON by Moshi: each @Json annotation names the key that fills
 * the field below it, and Lombok generates the getters, toString and the no-argument constructor.
 * Every value, the id and times included, is kept as a raw String, so any parsing or formatting is
 * left to callers.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import com.squareup.moshi.Json;

@Getter
@ToString
@NoArgsConstructor
public class EmtgNewsResponse extends EmtgBaseResponse {
    /**
     * Filled from the key "id"; the annotation, not the field name, decides which JSON key is
     * read.
     */
    @Json(name = "id")
    private String mIndex;

    @Json(name = "category_name")
    private String mCategoryName;

    @Json(name = "title")
    private String mTitle;

    @Json(name = "body")
    private String mBody;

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

    @Json(name = "detail_url")
    private String mDetailUrl;
    
    @Json(name = "place")
    private String mPlace;

    @Json(name = "nickname")
    private String mNickname;

    /**
     * Stores all twelve arguments as given, nulls included, with no checks; since every parameter
     * is a String, the compiler cannot catch two of them passed in swapped order.
     */
    public EmtgNewsResponse(String index,
                            String categoryName,
                            String title,
                            String body,
                            String startTime,
                            String endTime,
                            String eventStartTime,
                            String eventEndTime,
                            String thumbnail,
                            String detailUrl,
                            String place,
                            String nickname) {

        mIndex = index;
        mCategoryName = categoryName;
        mTitle = title;
        mBody = body;
        mStartTime = startTime;
        mEndTime = endTime;
        mEventStartTime = eventStartTime;
        mEventEndTime = eventEndTime;
        mThumbnail = thumbnail;
        mDetailUrl = detailUrl;
        mPlace = place;
        mNickname = nickname;
    }
}
