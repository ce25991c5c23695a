package jp.co.jalmevel.emtgapp.api;

import io.reactivex.Observable;

import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * API連携 バージョンAPI
 */
public interface IVersionApi {
    /**
     * クライアントのバージョン状態取得
     *
     * @param xVersion   X-VERSIONヘッダー
     * @param headers    Authorizationヘッダー
     * @param appId      アプリID
     * @param appVersion クライアントのバージョン名
     * @param format     レスポンス形式
     * @return バージョン情報
     */
    @Headers({"Accept: application/json"})
    @GET("common/v1/client/version-status")
    Observable<VersionResponse> getVersion(
            @Header("X-VERSION") String xVersion,
            @Header("Authorization") String headers,
            @Query("app_id") String appId,
            @Query("client_version_name") String appVersion,
            @Query("format") String format);

}
