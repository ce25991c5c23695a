/*
 * Holds the reply to a Google Play receipt check as an int status and an error message string;
 * this class attaches no meaning to any status value.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import com.squareup.moshi.Json;

@Getter
@ToString
@NoArgsConstructor
public class EmtgVerifyGooglePlayReceiptResponse extends EmtgBaseResponse {
    @Json(name = "status")
    private int mStatus;

    @Json(name = "error_message")
    private String mErrorMessage;

    public EmtgVerifyGooglePlayReceiptResponse(int status, String errorMessage) {
        mStatus = status;
        mErrorMessage = errorMessage;
    }
}
