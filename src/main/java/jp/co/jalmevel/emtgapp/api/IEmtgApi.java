package jp.co.jalmevel.emtgapp.api;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import jp.co.jalmevel.emtgapp.api.entities.EmtgAddPointResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgBlogCategoryResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgBlogResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgFCTopResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMenuResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMovieResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsSubCategoryResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgPhotoResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgWhiteListResponse;
import jp.co.jalmevel.emtgapp.api.entities.RegistrationResponse;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * API連携 iEMTG用API群
 */
public interface IEmtgApi {

    /**
     * プッシュ通知登録
     *
     * @param headers ヘッダー情報
     * @param params  クエリパラメータ
     * @return 登録結果
     */
    @Headers({"Accept: application/json"})
    @GET("common/v1/push/regist")
    Observable<RegistrationResponse> getRegistrationResponse(
            @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * ホワイトリスト取得
     *
     * @param headers ヘッダー情報
     * @param params  クエリパラメータ
     * @return ホワイトリスト
     */
    @Headers({"Accept: application/json"})
    @GET("common/v1/whitelist/list")
    Observable<EmtgWhiteListResponse> getWhiteListResponse(
            @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * メニュー一覧取得
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/menu/index")
    Observable<List<EmtgMenuResponse>> getMenuList(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 動画サブカテゴリ一覧取得
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/movie/category")
    Observable<List<EmtgNewsSubCategoryResponse.SubCate>> getMovieSubCategory(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * ニュースサブカテゴリ取得
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/news/sub-category")
    Observable<EmtgNewsSubCategoryResponse> getNewsSubCategory(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);


    /**
     * ライブ・イベント系取得
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/live/list")
    Observable<List<EmtgNewsResponse>> getLiveContentList(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);


    /**
     * aopブログ取得
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @GET("new-app/{api_version}/aop-blog/list")
    Observable<List<EmtgNewsResponse>> getAOPBlog(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);


    /**
     * Q&A一覧取得
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/qa/list")
    Observable<List<EmtgNewsResponse>> getQA(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);


    /**
     * ニュース一覧取得
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/news/list")
    Observable<List<EmtgNewsResponse>> getNews(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * FCトップ一覧取得
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/fc-top/list")
    Observable<List<EmtgFCTopResponse>> getFCTopContentList(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);


    /**
     * ブログ一覧取得
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/blog/list")
    Observable<List<EmtgNewsResponse>> getBlogContentList(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * wpブログ一覧取得
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/wpblog/list")
    Observable<List<EmtgBlogResponse>> getWpBlogContentList(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * ブログカテゴリ一覧取得
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/blog/category")
    Observable<List<EmtgBlogCategoryResponse>> getBlogCategoryList(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 動画一覧取得
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/movie/list")
    Observable<List<EmtgMovieResponse>> getMovieContentList(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * トップ一覧取得
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/top/list")
    Observable<List<EmtgTopResponse>> getTopContentList(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * プレミアム動画一覧取得
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/contents/list")
    Observable<List<EmtgMovieResponse>> getPremiumMovieContentList(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);


    /**
     * フォト一覧取得（ニュース形式）
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/photo/list")
    Observable<List<EmtgNewsResponse>> getPhotoList(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * フォト一覧取得
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/photo/list")
    Observable<List<EmtgPhotoResponse>> getPhotoContentList(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);


    /**
     * ポイント加算
     *
     * @param headers    ヘッダー情報
     * @param apiVersion APIバージョン
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/point/add")
    Observable<EmtgAddPointResponse> getAddPointResponse(
            @Path("api_version") String apiVersion, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

}
