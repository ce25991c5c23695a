/*
 * Shows a paged, single-column list of videos with a row chosen for playback after each scroll.
 * tryBeginRequest derives an offset, a limit and a category id from the page index and title. It
 * builds a presenter whose view is this fragment, then either shows placeholders or starts the
 * list fetch, plus a one-off subcategory fetch. Results return through showVideoList, showError or
 * showEmpty, which keep items and adapter5 in step and advance the page. A reload-bus subscription
 * lives as long as the view does, and pending requests are cleared and the presenter is detached
 * in onDetach.
 */
package app.feed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.security.ApiConfig;
import app.blog.list.EpisodeAdapter;
import app.blog.list.RecyclerListFragment;
import app.blog.list.SchemeBaseFragment;
import app.blog.list.ZoomConfig;
import app.quatedor.ErrorFactory;
import app.quatedor.IntentRouter;
import app.feed2.VideoListConsumer;
import app.feed2.VideoListPresenter;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.MovieListViewModel;
import events.EventHub;
import events.ReloadEvent;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import app.view.VideoListView;
import state.PageState;
import subjects.EventSubject;
import util.TextBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class CategoryFragment extends RecyclerListFragment implements VideoListView {
    /**
     * Compared with pageIndex to detect the first page, and used as the starting value of the last
     * idle scroll position and offset.
     */
    public static final int INITIAL_PAGE = 0;
    /**
     * Replaced with a new presenter on every tryBeginRequest, so only the latest one is detached
     * in onDetach.
     */
    public VideoListPresenter loader;

    /**
     * Holds both fetches; onDetach calls clear, which disposes them but leaves the container
     * usable if the fragment is attached again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read from the "title_name" argument in onCreate; it picks the category id and is returned as
     * the base key.
     */
    public String title = "";
    public RecyclerView.LayoutManager layoutManager = null;
    /**
     * Built once and returned again by later createAdapter calls, so a recreated view keeps the
     * same adapter and rows.
     */
    public EpisodeAdapter adapter5 = null;
    /**
     * Mirrors the adapter's rows in the same order; onItemPicked searches it by gravity, and the
     * scroll logic counts it to find the last content row.
     */
    public ArrayList<? super ZoomConfig> items = new ArrayList<>();
    /**
     * Only subtracted from items.size() in the scroll logic and cleared on a first-page load.
     */
    public ArrayList<? super ZoomConfig> footers = new ArrayList<>();
    /**
     * The subcategory request is sent only while this list is empty.
     */
    public List<CategoryViewModel> sections = new ArrayList<>();
    /**
     * First visible position and top offset at the last idle scroll that led to a selection; the
     * next idle compares against them to find the scroll direction.
     */
    public int lastPosition = INITIAL_PAGE;
    public int lastOffset = INITIAL_PAGE;
    /**
     * Bus subscription tied to the view; it is replaced in onCreateView and disposed in
     * onDestroyView.
     */
    private Disposable reloadSubscription = null;

    public CategoryFragment() {
    }

    @Override
    public void setAutoPlayEnabled(boolean isAutoPlayEnable) {
        // Stores the flag, pushes it to the base adapter when one exists, then starts or pauses
        // playback right away rather than waiting for a lifecycle event.
        autoPlayEnabled = isAutoPlayEnable;
        if (adapter != null) {
            adapter.playbackEnabled = isAutoPlayEnable;
        }
        if (isAutoPlayEnable) {
            startAutoPlay();
        } else {
            pausePlayback();
        }
    }

    @Override
    public EpisodeAdapter createAdapter(LayoutInflater inflater) {
        // Returning the cached adapter keeps items and the adapter's list tied to each other
        // across view recreation.
        if (adapter5 != null) {
            return adapter5;
        }
        adapter5 = new MovieAdapter(getContext().getApplicationContext(), inflater);
        adapter5.columnCount = 1;
        adapter5.replaceItems((ArrayList<ZoomConfig>) items);
        adapter5.visibilityState = PageState.VISIBLE_FIRST_ANIME;
        return adapter5;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // One span per row; MovieItem's constructor sets maxCount to 1, so every MovieItem fills
        // the whole row, as do all other entries.
        layoutManager = new GridLayoutManager(getContext(), 1);
        GridLayoutManager gridLayoutManager = (GridLayoutManager) (layoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Entries that are not MovieItems take one span.
                ZoomConfig item = (ZoomConfig) adapter5.getItem(position);
                if (item instanceof MovieItem) {
                    MovieItem fItem = (MovieItem) item;
                    return fItem.maxCount;
                } else {
                    return 1;
                }
            }

            // Both overrides only delegate to the default lookup.
            @Override
            public int getSpanIndex(int position, int zoom) {
                return super.getSpanIndex(position, zoom);
            }

            @Override
            public int getSpanGroupIndex(int position, int count) {
                return super.getSpanGroupIndex(position, count);
            }
        });
        return layoutManager;
    }

    @Override
    public boolean tryBeginRequest() {
        // When the base class starts nothing, nothing is requested and false is returned. True
        // means a request was started or placeholders were shown.
        if (!super.tryBeginRequest()) return false;
        // Page text comes from the base class and the limit is fixed at "10"; on the first page
        // the offset is forced to "1", so pageIndex 0 sends offset "1", limit "10".
        String offset = getPageNumberText();
        String limit = "10";
        if (pageIndex == INITIAL_PAGE) {
            offset = "1";
        }
        // "VIDEO" maps to "12"; "PREMIUM MOVIE" and any unmatched title keep "1".
        String categoryId = "1";
        switch (title) {
            case "PREMIUM MOVIE":
                categoryId = "1";
                break;
            case "VIDEO":
                categoryId = "12";
                break;
        }
        Activity activity = getActivity();
        EMTGApplication application = (EMTGApplication) activity.getApplication();
        // The presenter is rebuilt from the application repository each time, and setting its view
        // routes results back to showVideoList, showError and showEmpty here.
        loader = new VideoListPresenter(application.getRepository());
        loader.view = this;
        // With launchMode 1, no network call is made and the first page is filled with
        // placeholders through showError.
        if (IntentRouter.launchMode == 1) {
            showError(ErrorFactory.createDefaultError());
        } else {
            disposables.add(loader.fetchVideoList(categoryId, offset, limit));
            // The presenter's subCategoryView is pointed at a ReloadConsumer for this fragment.
            // The request runs on the io scheduler and delivers on the main thread. Its headers
            // and common parameters come from the presenter's dataManager.
            if (sections.size() == 0) {
                VideoListPresenter presenter = loader;
                presenter.subCategoryView = new ReloadConsumer(this);
                ApiConfig client = presenter.dataManager;
                disposables.add(client.api.getMovieSubCategory("v3", client.getHeaders(), client.addCommonParams(null))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VideoListConsumer(presenter, 8), new VideoListConsumer(presenter, 9),
                                Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            }
        }
        // True is returned both for a started request and for the placeholder path.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only if auto play was enabled; onPause mirrors this.
        if (autoPlayEnabled) {
            startAutoPlay();
        }
    }

    public void refreshAutoPlay() {
        // Delegates to the base class's auto-play update.
        updateAutoPlayState();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (autoPlayEnabled) {
            pausePlayback();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the title here matters, because onCreateView sends the first request and that
        // request switches on the title.
        if (getArguments() != null) {
            title = getArguments().getString("title_name");
        }

    }

    @Override
    public void handleScheme(SchemeBaseFragment.SchemeType schemeType, String bundleId, String bundleType) {
    }

    @Override
    @SuppressLint("CheckResult")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The first page is requested as soon as the base view exists.
        tryBeginRequest();
        // Disposing any earlier subscription first stops a recreated view from getting two reload
        // handlers.
        if (reloadSubscription != null) {
            reloadSubscription.dispose();
        }
        reloadSubscription = ((EventSubject) EventHub.bus.subject)
                .ofType(ReloadEvent.class)
                .subscribe(new ReloadConsumer(this));

        return view;
    }

    @Override
    public void onUserVisibleChanged(boolean isVisibleToUser) {
        // Unlike onResume, this starts playback whenever the fragment becomes visible, whatever
        // autoPlayEnabled holds.
        if (isVisibleToUser) {
            startAutoPlay();
        } else {
            pausePlayback();
        }

    }

    @Override
    public void setAdapterAutoPlay(boolean mEnableAutoPlay) {
        // Unlike setAutoPlayEnabled, this leaves autoPlayEnabled unchanged and does not check
        // whether the base adapter exists.
        adapter.playbackEnabled = mEnableAutoPlay;
        if (mEnableAutoPlay) {
            startAutoPlay();
        } else {
            pausePlayback();
        }
    }

    @Override
    public String getBaseKey() {
        return title;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the field after disposing lets onCreateView tell that nothing is left to
        // dispose.
        if (reloadSubscription != null) {
            reloadSubscription.dispose();
            reloadSubscription = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing before detaching the presenter's view stops pending fetches, and the presenter
        // no longer holds this fragment.
        disposables.clear();
        if (loader != null) {
            loader.view = null;
        }
    }

    @Override
    public void showError(ErrorFactory.ErrorInfo error) {
        // Only a failed first page is replaced; failures on later pages keep the rows already
        // loaded and just end loading. Ten placeholders with null data, gravity 1 to 10 and view
        // type 3 are shown.
        if (pageIndex == INITIAL_PAGE) {
            items.clear();
            adapter5.reset();
            footers.clear();
            ArrayList<MovieItem> newItems = new ArrayList<>();
            for (int number = 0; number < 10; number++) {
                newItems.add(new MovieItem(null, number + 1, 3));
            }
            items.addAll(newItems);
            adapter5.appendItems(newItems);
            binding.recyclerView.invalidate();
        }
        finishLoading();
    }

    @Override
    public void showEmpty() {
        // An empty answer takes the error path, so an empty first page also shows the
        // placeholders.
        showError(null);
    }

    @Override
    public void showVideoList(MovieListViewModel response) {
        // A first-page response replaces every row and footer; later pages append.
        if (pageIndex == INITIAL_PAGE) {
            items.clear();
            adapter5.reset();
            footers.clear();
        }
        // More pages are expected only when a full page arrived: with pageSize 10, 10 entries give
        // true and 7 give false.
        hasMore = response.movieInfoArray.size() == pageSize;
        ArrayList<MovieItem> newItems = new ArrayList<>();
        for (int i = 0; i < response.movieInfoArray.size(); i++) {
            // Each gravity is derived by TextBuilder.nextId from the batch built so far and the
            // current item count.
            int gravity = TextBuilder.nextId(newItems, items.size(), 1);
            MovieItem item = new MovieItem(response.movieInfoArray.get(i), gravity, 1);
            newItems.add(item);
        }
        // The page advances only when rows were added, so an empty response leaves the page index
        // where it was.
        if (!newItems.isEmpty()) {
            items.addAll(newItems);
            adapter5.appendItems(newItems);
            binding.recyclerView.invalidate();
            nextPage();
        }
        finishLoading();
    }

    public void showSections(List<CategoryViewModel> sections) {
    }

    @Override
    public View createTopView() {
        return null;
    }

    @Override
    public View createBottomView() {
        return null;
    }

    @Override
    public void onItemPicked(int position) {
        MovieItem selected = null;
        // The position passed in is matched against each item's gravity, not used as a list index,
        // and every entry is cast to MovieItem.
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                MovieItem item = (MovieItem) items.get(i);
                if (item.gravity == position) {
                    selected = item;
                    break;
                }
            }
        }
        // Placeholders carry null data, so picking one does nothing.
        if (selected != null && selected.data != null) setTitleDefault(selected.data.detailUrl);
    }

    @Override
    public void onScrollStateChange(RecyclerView view, int state) {
        // Only an idle scroll is handled, and only with a grid layout that has at least one child
        // on screen.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView recycler = binding.recyclerView;
            RecyclerView.LayoutManager manager = recycler.getLayoutManager();
            boolean plus = false;
            if ((manager instanceof GridLayoutManager) && recycler.getChildCount() > 0) {
                View v = recycler.getChildAt(0);
                int toPos = ((GridLayoutManager) manager).findFirstVisibleItemPosition();
                int toOff = v.getTop();
                // Scroll direction compared with the last idle position
                if (lastPosition < toPos) {
                    plus = false;
                } else {
                    if (toPos < lastPosition) {
                        plus = true;
                    } else {
                        if (lastOffset < toOff) {
                            plus = true;
                        } else {
                            if (toOff < lastOffset) {
                                plus = false;
                            } else {
                                return;
                            }
                        }
                    }
                }
                int cellH = v.getMeasuredHeight();
                // Half a cell is the visibility threshold. Going back with cellH 400 and toOff
                // -150, the bottom sits at 250 > 200, so toPos is selected; with toOff -250 the
                // bottom is 150, so toPos + 1 is.
                int offset = cellH / 2;
                if (plus) {
                    if (offset < toOff + cellH) {
                        adapter5.selectAt(toPos);
                    } else {
                        adapter5.selectAt(toPos + 1);
                    }
                } else {
                    // last is the final content row. Going forward selects the row after the first
                    // visible one if that first row is over half visible, otherwise the row two
                    // after, never past last. With 10 items, no footers, toPos 8, toOff -300 and
                    // cellH 400, the bottom is 100, the target 10 exceeds last 9, so row 9 is
                    // selected.
                    int last = items.size() - footers.size() - 1;
                    if (last != toPos) {
                        if (offset < toOff + cellH) {
                            if (last >= toPos + 1) {
                                adapter5.selectAt(toPos + 1);
                            } else {
                                adapter5.selectAt(last);
                            }
                        } else {
                            if (last >= toPos + 2) {
                                adapter5.selectAt(toPos + 2);
                            } else {
                                adapter5.selectAt(last);
                            }
                        }
                    } else {
                        adapter5.selectAt(toPos);
                    }
                }
                // Saved only after a selection, for the next idle comparison.
                lastPosition = toPos;
                lastOffset = toOff;
            }
        }
    }

    @Override
    public void warnNotOverridden() {
        // Runs the same request path used on view creation.
        tryBeginRequest();
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public boolean hasBlogHeader() {
        // No blog header is used by this list.
        return false;
    }

    @Override
    public void onConnectionChanged(boolean connected) {
    }

    @Override
    public void showLoading(boolean isRefreshing) {
    }
}
