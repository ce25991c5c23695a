package jp.co.jalmevel.emtgapp.api;

import io.reactivex.Observable;

import jp.co.jalmevel.emtgapp.api.entities.EmtgVerifyGooglePlayReceiptResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * API連携 Google Play支払い確認API
 */
public interface IEmtgLongTimeoutApi {

    /**
     * Google Play支払い確認
     *
     * @return 支払い確認ステータス
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("{service_code}/{site_id}/iap/verify_googleplay_receipt/")
    Observable<EmtgVerifyGooglePlayReceiptResponse> postVerifyGooglePlayReceiptResponse(
            @Header("v") String v,
            @Header("X_SMARTPHONE_AID") String aid,
            @Header("X_SMARTPHONE_UID") String uid,
            @Header("X-APP-ID") String xAppId,
            @Header("Authorization") String authorization,
            @Path("service_code") String serviceCode,
            @Path("site_id") String siteId,
            @Field("token") String token,
            @Field("product_id") String productId);

}
