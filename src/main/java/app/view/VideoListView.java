/*
 * Takes a video fetch result as an error, an empty state or the list, plus the loading indicator.
 */
package app.view;

import app.quatedor.ErrorFactory;
import app.viewmodel.MovieListViewModel;

/**
 * 動画一覧画面 (VideoListPresenter's view).
 */
public interface VideoListView extends LoadingView {
    void showError(ErrorFactory.ErrorInfo error);

    void showEmpty();

    void showVideoList(MovieListViewModel videoList);
}
