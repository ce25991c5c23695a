/*
 * Takes a news fetch result as an error, an empty state or the list, plus loading.
 */
package app.view;

import app.quatedor.ErrorFactory;
import app.viewmodel.NewsListViewModel;

/**
 * ニュース一覧画面 (NewsPresenter's view).
 */
public interface NewsListView extends LoadingView {
    void showError(ErrorFactory.ErrorInfo error);

    void showEmpty();

    void showNewsList(NewsListViewModel newsList);
}
