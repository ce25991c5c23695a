/*
 * Turns the callbacks of VideoListPresenter.fetchVideoList, and of sub-category requests, into
 * view updates, choosing the branch by kind. Kinds 0 and 4 handle a fetched list from the premium
 * and the plain request, kinds 1 and 5 log an error and show a default error, and kinds 3 and 7
 * show loading on subscribe. Kind 8 maps sub-categories to CategoryViewModels for the
 * CategoryFragment held by subCategoryView. Any other kind in accept only logs a sub-category
 * failure, and run hides loading for every kind.
 */
package app.feed2;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.quatedor.ErrorFactory;
import app.quatedor.Logger;
import app.feed.CategoryFragment;
import app.view.LoadingView;
import app.view.VideoListView;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.MovieListViewModel;

import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsSubCategoryResponse;
import strings.StringHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class VideoListConsumer implements Consumer<Object>, Action {
    /**
     * fetchVideoList uses 0 to 3 for the premium request and 4 to 7 for the plain one, each group
     * in the order onNext, onError, onComplete, onSubscribe.
     */
    public final int kind;
    public final VideoListPresenter presenter;

    public VideoListConsumer(VideoListPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // The view is used without a null check here and in kind 7, so it must be set before
            // fetchVideoList subscribes.
            case 3: {
                VideoListPresenter presenter = this.presenter;
                Disposable repairTaskListSubscription = (Disposable) value;
                // Show loading progress
                presenter.view.showLoading(true);
            }
            break;
            case 0: {
                VideoListPresenter presenter = this.presenter;
                List events = (List) value;
                // An empty list or a null first element signals no content and shows the empty state instead of a
                // list.
                if (events.isEmpty() || events.get(0) == null) {
                    VideoListView fragment = presenter.view;
                    if (fragment != null) {
                        fragment.showEmpty();
                    }
                } else {
                    // Business logics
                    MovieListViewModel videoList = new MovieListViewModel(events);
                    // Update UI
                    VideoListView fragment = presenter.view;
                    if (fragment != null) {
                        fragment.showVideoList(videoList);
                    }
                }
            }
            break;
            // Loading is hidden here because a failed request does not reach the completion
            // Action.
            case 1: {
                VideoListPresenter presenter1 = this.presenter;
                Throwable throwable = (Throwable) value;
                // Log Error
                Logger.logError("fetchVideoList error " + Logger.describeThrowable(throwable));

                VideoListView fragment = presenter1.view;
                if (fragment != null) {
                    fragment.showError(ErrorFactory.createDefaultError());

                    // Hide loading progress
                    fragment.showLoading(false);
                }
            }
            break;
            // Same handling as kind 0 for the plain request. When both requests run, both call the
            // same view, and whichever answer is handled later is the one it receives last.
            case 4: {
                VideoListPresenter presenter = this.presenter;
                List events = (List) value;
                if (events.isEmpty() || events.get(0) == null) {
                    VideoListView fragment = presenter.view;
                    if (fragment != null) {
                        fragment.showEmpty();
                    }
                } else {
                    // Business logics
                    MovieListViewModel videoList = new MovieListViewModel(events);
                    // Update UI
                    VideoListView fragment = presenter.view;
                    if (fragment != null) {
                        fragment.showVideoList(videoList);
                    }
                }
            }
            break;
            // Same handling and log message as kind 1, for the plain request.
            case 5: {
                VideoListPresenter presenter = this.presenter;
                Throwable throwable = (Throwable) value;
                // Log Error
                Logger.logError("fetchVideoList error " + Logger.describeThrowable(throwable));

                VideoListView fragment = presenter.view;
                if (fragment != null) {
                    fragment.showError(ErrorFactory.createDefaultError());
                    // Hide loading progress
                    fragment.showLoading(false);
                }
            }
            break;
            case 7: {
                VideoListPresenter presenter = this.presenter;
                Disposable repairTaskListSubscription = (Disposable) value;
                // Show loading progress
                presenter.view.showLoading(true);
            }
            break;
            // The list is cast without a type check; an empty list leaves sections empty and the
            // fragment shows no sections.
            case 8: {
                VideoListPresenter presenter = this.presenter;
                List<EmtgNewsSubCategoryResponse.SubCate> events = (List<EmtgNewsSubCategoryResponse.SubCate>) value;

                // Business logics
                ArrayList<CategoryViewModel> sections = new ArrayList<>();
                // Each sub-category becomes a view model of its id and name, both passed through
                // StringHelper.normalize; an empty list shows no sections.
                for (EmtgNewsSubCategoryResponse.SubCate section : events) {
                    sections.add(new CategoryViewModel(
                            StringHelper.normalize(section.getId()),
                            StringHelper.normalize(section.getName()))
                    );
                }

                // Update UI
                final CategoryFragment liveView = presenter.subCategoryView.fragment;
                // The sections are stored on the fragment before showSections receives the same
                // list.
                liveView.sections = sections;
                liveView.showSections(sections);
            }
            break;
            // Catches every kind not listed, so its value must be a Throwable; only logs through
            // printLog at ERROR level and leaves the view as it is.
            default: {
                Throwable throwable = (Throwable) value;
                // Log Error
                Logger.printLog(Log.ERROR, "fetchSubCategory failed. ", Logger.describeThrowable(throwable));
            }
            break;
        }
    }

    /**
     * Kind 2 checks for a null view the same way the default does; both hide loading on
     * completion.
     */
    @Override
    public void run() {
        switch (kind) {
            case 2: {
                VideoListPresenter presenter = this.presenter;
                VideoListView fragment = presenter.view;
                if (fragment != null) {
                    // Hide loading progress
                    fragment.showLoading(false);
                }
            }
            break;
            default: {
                VideoListPresenter presenter = this.presenter;
                LoadingView fragment = presenter.view;
                if (fragment != null) {
                    // Hide loading progress
                    fragment.showLoading(false);
                }
            }
            break;
        }
    }
}
