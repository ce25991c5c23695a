/*
 * Holds the decoded reply of the point-add call. Moshi maps its single "retcode" key into
 * mReturnCode, and the cache flag is inherited from EmtgBaseResponse.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * ポイント加算レスポンス
 */
public class EmtgAddPointResponse extends EmtgBaseResponse {
    @Json(name = "retcode")
    private String mReturnCode;

    // for Json
    @SuppressWarnings("unused")
    public EmtgAddPointResponse() {
        // Do nothing.
    }

    /**
     * Sets the code directly, bypassing JSON decoding.
     */
    public EmtgAddPointResponse(String returnCode) {
        mReturnCode = returnCode;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    /**
     * Prints only the return code; the inherited cache flag is left out.
     */
    @Override
    public String toString() {
        return new StringBuilder("EmtgAddPointResponse(")
                .append("mReturnCode=").append(getReturnCode())
                .append(")")
                .toString();
    }
}
