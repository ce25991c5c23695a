/*
 * Declares a Retrofit endpoint that GETs the movie-player string as a DummyMovieResponse, sending
 * both smartphone ID headers and accepting JSON.
 */
package jp.co.jalmevel.emtgapp.api;

import io.reactivex.Observable;

import jp.co.jalmevel.emtgapp.api.entities.DummyMovieResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface IDummyMovieApi {
    @Headers({"Accept: application/json"})
    @GET("new-app/v0/movie-player/player-string")
    Observable<DummyMovieResponse> getDummyMovie(
            @Header("X_SMARTPHONE_AID") String aid, @Header("X_SMARTPHONE_UID") String uid);
}
