package jp.co.jalmevel.emtgapp.api.entities;

/**
 * ダミー動画レスポンス: the answer of IDummyMovieApi. Nothing in the app reads a field of it, so
 * it holds only what every response holds.
 */
public class DummyMovieResponse extends EmtgBaseResponse {
}
