/*
 * Holds one menu entry from the list returned by getMenuList, decoded by Moshi from ten JSON keys
 * into private String fields. Flags and orders are kept as unparsed text, and a key absent from
 * the JSON leaves its field null. These fields have no setters; only the inherited cache flag can
 * change after construction.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

public class EmtgMenuResponse extends EmtgBaseResponse {

    @Json(name = "name")
    private String mName;

    @Json(name = "thumbnail")
    private String mThumbnail;

    /**
     * The JSON "_flg" keys (new, home, menu, thumbnail) are stored in fields spelled "Flag", so
     * mNewFlag holds new_flg.
     */
    @Json(name = "new_flg")
    private String mNewFlag;

    /**
     * Read through getIsMembersOnly; as a String, it must be compared by its text and cannot be
     * tested as a boolean.
     */
    @Json(name = "is_members_only")
    private String mIsMembersOnly;

    @Json(name = "home_flg")
    private String mHomeFlag;

    /**
     * home_order and menu_order are Strings, so sorting them directly is lexical and puts "10"
     * before "9"; parse them to numbers before ordering items.
     */
    @Json(name = "home_order")
    private String mHomeOrder;

    @Json(name = "menu_flg")
    private String mMenuFlag;

    @Json(name = "menu_order")
    private String mMenuOrder;

    @Json(name = "thumbnail_flg")
    private String mThumbnailFlag;

    /**
     * Kept as received; nothing here checks that it is a valid URL.
     */
    @Json(name = "url")
    private String mUrl;

    // for Json
    @SuppressWarnings("unused")
    public EmtgMenuResponse() {
        // Do nothing.
    }

    /**
     * Sets all ten fields directly in JSON key order, bypassing Moshi.
     */
    public EmtgMenuResponse(
            String name,
            String thumbnail,
            String newFlag,
            String isMembersOnly,
            String homeFlag,
            String homeOrder,
            String menuFlag,
            String menuOrder,
            String thumbnailFlag,
            String url
    ) {
        mName = name;
        mThumbnail = thumbnail;
        mNewFlag = newFlag;
        mIsMembersOnly = isMembersOnly;
        mHomeFlag = homeFlag;
        mHomeOrder = homeOrder;
        mMenuFlag = menuFlag;
        mMenuOrder = menuOrder;
        mThumbnailFlag = thumbnailFlag;
        mUrl = url;
    }

    public String getHomeFlag() {
        return mHomeFlag;
    }

    public String getHomeOrder() {
        return mHomeOrder;
    }

    public String getIsMembersOnly() {
        return mIsMembersOnly;
    }

    public String getMenuFlag() {
        return mMenuFlag;
    }

    public String getMenuOrder() {
        return mMenuOrder;
    }

    public String getName() {
        return mName;
    }

    public String getNewFlag() {
        return mNewFlag;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String getThumbnailFlag() {
        return mThumbnailFlag;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public String toString() {
        return new StringBuilder("EmtgMenuResponse(")
                .append("mName=").append(getName())
                .append(", mThumbnail=").append(getThumbnail())
                .append(", mNewFlag=").append(getNewFlag())
                .append(", mIsMembersOnly=").append(getIsMembersOnly())
                .append(", mHomeFlag=").append(getHomeFlag())
                .append(", mHomeOrder=").append(getHomeOrder())
                .append(", mMenuFlag=").append(getMenuFlag())
                .append(", mMenuOrder=").append(getMenuOrder())
                .append(", mThumbnailFlag=").append(getThumbnailFlag())
                .append(", mUrl=").append(getUrl())
                .append(")")
                .toString();
    }

}
