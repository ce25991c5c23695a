/*
 * Turns the callbacks of news, live and sub-category requests into updates of the NewsPresenter's
 * views, choosing the branch by kind. The list kinds 0, 4 and 10 show the empty state for an empty
 * list or a null first element, and otherwise wrap the list in a NewsListViewModel. The error
 * kinds 1, 5 and 11 log, show a default error and hide loading. Kinds 3 and 7, and any kind accept
 * does not list, take a Disposable and show loading. Kind 8 maps a sub-category answer to
 * CategoryViewModels for a LiveFragment, kind 9 only logs its failure, and run hides loading for
 * every kind.
 */
package app.feed2;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.TaggedCallback;
import app.quatedor.ErrorFactory;
import app.quatedor.Logger;
import app.feed.LiveFragment;
import app.view.LoadingView;
import app.view.NewsListView;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.NewsListViewModel;

import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsSubCategoryResponse;
import strings.StringHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * ニュース情報のConsumer
 */
public final class NewsConsumer implements Consumer<Object>, Action {
    /**
     * Fixed at construction; fetchNewsList uses 0 to 3 as onNext, onError, onComplete and
     * onSubscribe, and the remaining values select the other branches below.
     */
    public final int kind;
    public final NewsPresenter presenter;

    public NewsConsumer(NewsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // The view is used without a null check here and in the other loading branches, so
            // presenter.view must be set before subscribing.
            case 3: {
                NewsPresenter presenter = this.presenter;
                Disposable repairTaskListSubscription = (Disposable) value;
                // Show loading progress
                presenter.view.showLoading(true);
            }
            break;
            // Loading is hidden here because a failed request never reaches the completion Action
            // that would otherwise hide it.
            case 1: {
                NewsPresenter presenter = this.presenter;
                Throwable throwable = (Throwable) value;
                // Log Error
                Logger.logError("fetchNewsList failed. " + Logger.describeThrowable(throwable));

                NewsListView fragment = presenter.view;
                if (fragment != null) {
                    fragment.showError(ErrorFactory.createDefaultError());
                    // Hide loading progress
                    fragment.showLoading(false);
                }
            }
            break;
            // Handles a list exactly as kind 0 does; only the kind value differs.
            case 4: {
                NewsPresenter presenter = this.presenter;
                List events = (List) value;
                // An empty list or a null first element leads to showEmpty; for example an answer
                // holding a single null shows the empty state, not a one-item list.
                if (events.isEmpty() || events.get(0) == null) {
                    NewsListView fragment = presenter.view;
                    if (fragment != null) {
                        fragment.showEmpty();
                    }
                } else {
                    // Business logics
                    NewsListViewModel newsList = new NewsListViewModel(events);
                    // Update UI
                    NewsListView fragment = presenter.view;
                    if (fragment != null) {
                        fragment.showNewsList(newsList);
                    }
                }
            }
            break;
            case 0: {
                NewsPresenter presenter = this.presenter;
                List events = (List) value;
                // An empty list or a null first element means no news; the empty state replaces the list.
                if (events.isEmpty() || events.get(0) == null) {
                    NewsListView fragment = presenter.view;
                    if (fragment != null) {
                        fragment.showEmpty();
                    }
                } else {
                    // Business logics
                    NewsListViewModel newsList = new NewsListViewModel(events);
                    // Update UI
                    NewsListView fragment = presenter.view;
                    if (fragment != null) {
                        fragment.showNewsList(newsList);
                    }
                }
            }
            break;
            // Only logs through printLog at ERROR level; no view is touched, so no error is shown
            // and loading stays as it was.
            case 9: {
                Throwable throwable = (Throwable) value;
                // Log Error
                Logger.printLog(Log.ERROR, "fetchSubCategory failed. ", Logger.describeThrowable(throwable));
            }
            break;
            // Same as kind 3: the Disposable is ignored and only loading is turned on.
            case 7: {
                NewsPresenter presenter = this.presenter;
                Disposable repairTaskListSubscription = (Disposable) value;
                // Show loading progress
                presenter.view.showLoading(true);
            }
            break;
            // Same handling as kind 1, but logged through printLog with the live-list message.
            case 5: {
                NewsPresenter presenter = this.presenter;
                Throwable throwable = (Throwable) value;
                // Log Error
                Logger.printLog(Log.ERROR, "fetchLiveList failed. ", Logger.describeThrowable(throwable));

                NewsListView fragment = presenter.view;
                if (fragment != null) {
                    fragment.showError(ErrorFactory.createDefaultError());
                    // Hide loading progress
                    fragment.showLoading(false);
                }
            }
            break;
            // Expects an EmtgNewsSubCategoryResponse; getForLive supplies the programs that reach
            // the fragment.
            case 8: {
                NewsPresenter presenter = this.presenter;
                EmtgNewsSubCategoryResponse events = (EmtgNewsSubCategoryResponse) value;

                // The callback must be set on the presenter before this answer arrives, and its
                // target must be a LiveFragment, or the cast below throws.
                final TaggedCallback liveView = presenter.subCategoryView;
                // Business logics
                List<EmtgNewsSubCategoryResponse.SubCate> programs = events.getForLive();
                List<EmtgNewsSubCategoryResponse.SubCate> sections = events.getForMedia();
                ArrayList<CategoryViewModel> programsViewModel = new ArrayList<>();
                ArrayList<CategoryViewModel> sectionsViewModel = new ArrayList<>();
                // Each entry becomes a view model of its id and name, both passed through
                // StringHelper.normalize.
                for (EmtgNewsSubCategoryResponse.SubCate program : programs) {
                    programsViewModel.add(new CategoryViewModel(
                            StringHelper.normalize(program.getId()),
                            StringHelper.normalize(program.getName()))
                    );
                }
                for (EmtgNewsSubCategoryResponse.SubCate section : sections) {
                    sectionsViewModel.add(new CategoryViewModel(
                            StringHelper.normalize(section.getId()),
                            StringHelper.normalize(section.getName()))
                    );
                }
                // Update UI
                final LiveFragment liveView1 = (LiveFragment) liveView.target;
                // The programs are stored on the fragment before setSortCategories receives the
                // same list.
                liveView1.programs = programsViewModel;
                liveView1.setSortCategories(programsViewModel);
            }
            break;
            // Same list handling as kinds 0 and 4.
            case 10: {
                NewsPresenter presenter = this.presenter;
                List events = (List) value;
                if (events.isEmpty() || events.get(0) == null) {
                    NewsListView fragment = presenter.view;
                    if (fragment != null) {
                        fragment.showEmpty();
                    }
                } else {
                    // Business logics
                    NewsListViewModel newsList = new NewsListViewModel(events);
                    // Update UI
                    NewsListView fragment = presenter.view;
                    if (fragment != null) {
                        fragment.showNewsList(newsList);
                    }
                }
            }
            break;
            // Same handling and log message as kind 1.
            case 11: {
                NewsPresenter presenter = this.presenter;
                Throwable throwable = (Throwable) value;
                // Log Error
                Logger.logError("fetchNewsList failed. " + Logger.describeThrowable(throwable));

                NewsListView fragment = presenter.view;
                if (fragment != null) {
                    fragment.showError(ErrorFactory.createDefaultError());
                    // Hide loading progress
                    fragment.showLoading(false);
                }
            }
            break;
            // Reached by any kind not listed above, and the value must be a Disposable; like kinds
            // 3 and 7 it only turns loading on.
            default: {
                NewsPresenter presenter = this.presenter;
                Disposable repairTaskListSubscription = (Disposable) value;
                // Show loading progress
                presenter.view.showLoading(true);
            }
            break;
        }
    }

    /**
     * Every branch hides loading when a view is attached, so the kind only matters for which
     * instance was passed as the Action.
     */
    @Override
    public void run() {
        switch (kind) {
            case 2: {
                NewsPresenter presenter = this.presenter;
                // Hide loading progress
                LoadingView fragment = presenter.view;
                if (fragment != null) {
                    fragment.showLoading(false);
                }
            }
            break;
            case 6: {
                NewsPresenter presenter = this.presenter;
                // Hide loading progress
                LoadingView fragment = presenter.view;
                if (fragment != null) {
                    fragment.showLoading(false);
                }
            }
            break;
            default: {
                NewsPresenter presenter = this.presenter;
                // Hide loading progress
                LoadingView fragment = presenter.view;
                if (fragment != null) {
                    fragment.showLoading(false);
                }
            }
            break;
        }
    }
}
