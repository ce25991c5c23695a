/*
 * Applies the results of a top-screen request to a HomeFragment, choosing the branch by kind. Kind
 * 0 reports null data for an empty list or a null first element. Otherwise it builds a
 * TopListViewModel and appends each entry to the fragment's contents, items and adapter, clearing
 * them first on a fresh load. Kind 1 logs and passes a default error to onHomeDataReceived. Other
 * kinds only take a Disposable, and run does nothing, so this consumer never drives a loading
 * indicator.
 */
package app.feed2;

import java.util.ArrayList;
import java.util.List;

import app.quatedor.ErrorFactory;
import app.quatedor.Logger;
import app.feed.HomeFragment;
import app.feed.HomeItem;
import app.view.HomeListener;
import app.viewmodel.TopListViewModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * トップ画面情報のConsumer
 */
public final class TopListConsumer implements Consumer<Object>, Action {
    /**
     * Chooses the branch in accept: 0 for the list, 1 for a Throwable, anything else for a
     * Disposable.
     */
    public final int kind;
    public final TopListPresenter presenter;

    public TopListConsumer(TopListPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                TopListPresenter presenter = this.presenter;
                List events = (List) value;
                // An empty list or a null first element is reported as null data, through the same call that
                // reports errors with a value.
                if (events.isEmpty() || events.get(0) == null) {
                    HomeListener fragment = presenter.view;
                    if (fragment != null) {
                        fragment.onHomeDataReceived(null);
                    }
                } else {
                    // Business logics
                    TopListViewModel top = new TopListViewModel(events);
                    // Update UI
                    HomeListener fragment = presenter.view;
                    if (fragment != null) {
                        // The listener must be a HomeFragment; its lists, adapter and binding are
                        // changed directly.
                        HomeFragment frg = (HomeFragment) fragment;
                        // A pageIndex of -1 marks a fresh load, so the held contents, items and
                        // adapter are cleared before anything is appended; any other index appends
                        // to what is shown.
                        if (frg.pageIndex == -1) {

                            frg.contents.clear();
                            frg.items.clear();
                            frg.adapter2.reset();
                        }
                        // Worked example: with 3 items already held and 2 new entries, the ids
                        // come out 4 and 5, because newItems grows by one on each turn while items
                        // is only extended after the loop.
                        List<HomeItem> newItems = new ArrayList<>();
                        for (int i = 0; i < top.topInfoArray.size(); i++) {
                            frg.contents.add(top.topInfoArray.get(i));
                            int indexStart = 0;
                            // Item ids continue after the items already shown, starting at 1
                            int indexId = indexStart + newItems.size() + frg.items.size() + 1;
                            final HomeItem item = new HomeItem(top.topInfoArray.get(i), indexId, 1);
                            newItems.add(item);
                        }
                        // The page advances with nextPage only when something was appended;
                        // onLoadFinished runs either way.
                        if (!newItems.isEmpty()) {
                            frg.items.addAll(newItems);
                            frg.adapter2.appendItems((ArrayList<HomeItem>) newItems);
                            frg.binding.recyclerView.invalidate();
                            frg.nextPage();
                        }
                        frg.onLoadFinished();
                    }
                }
            }
            break;
            case 1: {
                TopListPresenter presenter = this.presenter;
                Throwable throwable = (Throwable) value;
                // Log Error
                Logger.logError("fetchTopList failed. " + Logger.describeThrowable(throwable));

                HomeListener fragment = presenter.view;
                if (fragment != null) {
                    ErrorFactory.ErrorInfo error = ErrorFactory.createDefaultError();
                    // Errors and empty answers both arrive through onHomeDataReceived, errors with
                    // a default ErrorInfo and empty data with null.
                    fragment.onHomeDataReceived(error);

                }
            }
            break;
            // The subscription Disposable is received and ignored.
            default: {
                Disposable repairTaskListSubscription = (Disposable) value;
            }
            break;
        }
    }

    @Override
    public void run() {
        // Nothing to do on completion
    }
}
