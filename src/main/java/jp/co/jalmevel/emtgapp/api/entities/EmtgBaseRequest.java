/*
 * Base request body whose "app_id" key holds a fixed string by default.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * Emtgベースリクエスト
 */
public class EmtgBaseRequest {
    /**
     * Public and non-final, so callers can replace the default; the no-arg constructor keeps it.
     */
    @Json(name = "app_id")
    public String mAppId = "264";

    // for Json
    public EmtgBaseRequest() {
    }

    public String getAppId() {
        return mAppId;
    }

    @Override
    public String toString() {
        return new StringBuilder("EmtgBaseRequest(")
                .append("mAppId=").append(getAppId())
                .append(")")
                .toString();
    }
}
