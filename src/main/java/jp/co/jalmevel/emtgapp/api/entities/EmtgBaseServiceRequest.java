/*
 * Extends the base request with a "service_id" value that defaults to a fixed string, so a
 * serialized instance carries both app_id and service_id.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * サービスID付きベースリクエスト
 */
public class EmtgBaseServiceRequest extends EmtgBaseRequest {
    @Json(name = "service_id")
    public String mServiceId = "393";

    // for Json
    @SuppressWarnings("unused")
    public EmtgBaseServiceRequest() {
        // Do nothing.
    }

    public String getServiceId() {
        return mServiceId;
    }

    /**
     * Prints only the service ID; the inherited app ID is not included.
     */
    @Override
    public String toString() {
        return new StringBuilder("EmtgBaseServiceRequest(")
                .append("mServiceId=").append(getServiceId())
                .append(")")
                .toString();
    }
}
