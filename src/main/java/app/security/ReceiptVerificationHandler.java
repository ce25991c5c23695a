package app.security;

import android.text.TextUtils;

import app.webview.WebViewCallbackImpl;
import io.reactivex.functions.Consumer;
import jp.co.jalmevel.emtgapp.api.entities.EmtgVerifyGooglePlayReceiptResponse;
import jp.daichimiura.R;

/**
 * 購入レシート確認の結果. kind 0 receives the server's answer, kind 1 the request's error.
 * verifyType 1 is a new purchase, 2 a restore; a failure is reported to the matching error.
 */
public class ReceiptVerificationHandler implements Consumer<Object> {
    public final BillingController controller;
    public final int verifyType;
    public final int kind;

    public ReceiptVerificationHandler(BillingController controller, int verifyType, int kind) {
        this.controller = controller;
        this.verifyType = verifyType;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        WebViewCallbackImpl callback = (WebViewCallbackImpl) controller.callback;
        if (kind == 0) {
            EmtgVerifyGooglePlayReceiptResponse response = (EmtgVerifyGooglePlayReceiptResponse) result;
            // status 1: the receipt was verified, the page after registration opens
            if (response.getStatus() == 1) {
                callback.onPurchaseSuccess(controller.pendingText);
                return;
            }
            if (!TextUtils.isEmpty(response.getErrorMessage())) {
                callback.onMessage(response.getErrorMessage());
                return;
            }
        }
        if (verifyType == 2) {
            callback.onRestoreError(R.string.pbl_error_common);
        } else {
            callback.onPurchaseError(R.string.pbl_error_common);
        }
    }
}
