package jp.co.jalmevel.emtgapp.api.entities;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import t7.k_2;

@Getter
@ToString
@NoArgsConstructor
public class EmtgVerifyGooglePlayReceiptResponse extends EmtgBaseResponse {
    /**
     * Primitive int, so a status that was never set reads as 0.
     */
    @k_2(name = "status")
    private int mStatus;

    @k_2(name = "error_message")
    private String mErrorMessage;

    public EmtgVerifyGooglePlayReceiptResponse(int status, String errorMessage) {
        mStatus = status;
        mErrorMessage = errorMessage;
    }
}
