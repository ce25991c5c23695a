/*
 * Starts the news request and keeps the two targets NewsConsumer updates: view, for the list,
 * empty, error and loading states, and subCategoryView, whose target receives sub-category
 * results.
 */
package app.feed2;

import java.util.Map;

import app.dispatch.TaggedCallback;
import app.security.ApiConfig;
import app.view.NewsListView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * ニュースPresenter
 */
public class NewsPresenter {

    /* Model */
    public final ApiConfig dataManager;

    /* View */
    public NewsListView view;
    /**
     * Read by NewsConsumer kind 8, which casts its target to LiveFragment.
     */
    public TaggedCallback subCategoryView;

    public NewsPresenter(ApiConfig dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Fetch the news list
     */
    public final Disposable fetchNewsList(final String category, Map<String, Object> vParams) {
        // The category is passed to getNews and vParams is merged with the common params. Consumer
        // kinds 0 to 3 fill the onNext, onError, onComplete and onSubscribe slots, and the
        // returned Disposable lets the caller cancel the request.
        return dataManager.api.getNews(category, dataManager.getHeaders(), dataManager.addCommonParams(vParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new NewsConsumer(this, 0),
                        new NewsConsumer(this, 1),
                        new NewsConsumer(this, 2),
                        new NewsConsumer(this, 3)
                );
    }

}
