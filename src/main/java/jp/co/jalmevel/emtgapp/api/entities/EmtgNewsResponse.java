package jp.co.jalmevel.emtgapp.api.entities;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import t7.k_2;

/**
 * News item in which every field, including id and the times, is a String. Any parsing or ordering
 * of the time values has to be done by the caller.
 */
@Getter
@ToString
@NoArgsConstructor
public class EmtgNewsResponse extends EmtgBaseResponse {
    @k_2(name = "id")
    private String mIndex;

    @k_2(name = "category_name")
    private String mCategoryName;

    @k_2(name = "title")
    private String mTitle;

    @k_2(name = "body")
    private String mBody;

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

    @k_2(name = "detail_url")
    private String mDetailUrl;
    
    @k_2(name = "place")
    private String mPlace;

    @k_2(name = "nickname")
    private String mNickname;

    /**
     * Arguments are stored as given, so null arguments stay null. The no-args constructor leaves
     * every field null.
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
