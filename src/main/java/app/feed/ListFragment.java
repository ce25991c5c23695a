/*
 * Shows a paged, single-column news list whose category comes from the "title_name" argument.
 * tryBeginRequest maps the category to an id, builds a parameter map with page, limit and
 * category_id, and either fills placeholders or sends the request. The request goes either through
 * the presenter's fetchNewsList or straight to the blog endpoint, depending on the id. Responses
 * arrive in showNewsList, showError or showEmpty, which keep items and adapter6 in step and turn
 * each entry into a ListItem whose view type depends on the category. Unlike the video list, it
 * keeps no reload subscription and never starts or pauses playback itself.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.security.ApiConfig;
import app.blog.list.EpisodeAdapter;
import app.blog.list.RecyclerListFragment;
import app.blog.list.SchemeBaseFragment;
import app.blog.list.ZoomConfig;
import app.quatedor.ErrorFactory;
import app.quatedor.IntentRouter;
import app.feed2.NewsConsumer;
import app.feed2.NewsPresenter;
import app.viewmodel.NewsListViewModel;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import app.view.NewsListView;
import state.PageState;
import util.TextBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ListFragment extends RecyclerListFragment implements NewsListView {
    /**
     * Rebuilt on every tryBeginRequest; onDetach drops both of its view references.
     */
    public NewsPresenter loader;

    /**
     * Holds every request started here; onDetach clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created once and returned again by later createAdapter calls, so the rows survive view
     * recreation.
     */
    public EpisodeAdapter adapter6 = null;
    /**
     * Mirrors the adapter's rows; onItemPicked searches it by gravity.
     */
    public ArrayList<? super ZoomConfig> items = new ArrayList<>();
    /**
     * Set from the "title_name" argument; it picks the category id and each row's view type, and
     * is returned as the base key.
     */
    public String category = "";

    @Override
    public void setAutoPlayEnabled(boolean isAutoPlayEnable) {
        // Only stores the flag and passes it to the base adapter; playback is not started or
        // paused here.
        autoPlayEnabled = isAutoPlayEnable;
        if (adapter != null) {
            adapter.playbackEnabled = isAutoPlayEnable;
        }
    }

    @Override
    public EpisodeAdapter createAdapter(LayoutInflater inflater) {
        if (adapter6 != null) {
            return adapter6;
        }
        // The photo list adapter is seeded with the current items in a single column.
        adapter6 = new PhotoListAdapter(getContext().getApplicationContext(), inflater);
        adapter6.columnCount = 1;
        adapter6.replaceItems((ArrayList<ZoomConfig>) items);
        adapter6.visibilityState = PageState.VISIBLE_FIRST_ANIME;
        return adapter6;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // One column; a ListItem's span is its minCount, which the ListItem constructor does not
        // set, and every other entry takes one span.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                ZoomConfig item = (ZoomConfig) adapter6.getItem(position);
                if (item instanceof ListItem) {
                    ListItem fItem = (ListItem) item;
                    return fItem.minCount;
                } else {
                    return 1;
                }
            }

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
        // When the base class starts nothing, nothing is requested and false is returned.
        if (!super.tryBeginRequest()) return false;
        String categoryId;
        // "MEDIA" maps to "4", "VIDEO" to "12", and anything else to "1".
        switch (category) {
            case "MEDIA":
                categoryId = "4";
                break;
            case "VIDEO":
                categoryId = "12";
                break;
            default:
                categoryId = "1";
                break;
        }
        Activity activity = getActivity();
        EMTGApplication application = (EMTGApplication) activity.getApplication();
        loader = new NewsPresenter(application.getRepository());
        loader.view = this;
        // With launchMode 1 no request is sent, and the first page shows placeholders through
        // showError.
        if (IntentRouter.launchMode == 1) {
            showError(ErrorFactory.createDefaultError());
        } else {
            // The page is sent as the base class's page text, while the limit is put in as the
            // integer pageSize.
            String page = getPageNumberText();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            params.put("limit", pageSize);
            // For id "2" the blog endpoint is called directly, with four NewsConsumer callbacks
            // for next, error, complete and subscribe; every other id goes through fetchNewsList.
            if (categoryId.equals("2")) {
                params.put("category_id", "2");
                ApiConfig client = loader.dataManager;
                disposables.add(client.api.getAOPBlog("v1", client.getHeaders(), client.addCommonParams(params))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NewsConsumer(loader, 10), new NewsConsumer(loader, 11),
                                new NewsConsumer(loader, 12), new NewsConsumer(loader, 13)));
            } else {
                params.put("category_id", categoryId);
                disposables.add(loader.fetchNewsList("v1", params));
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Must be read before onCreateView, whose first request switches on the category.
            category = getArguments().getString("title_name");
        }
    }

    @Override
    public void handleScheme(SchemeBaseFragment.SchemeType schemeType, String bundleId, String bundleType) {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The first page is requested as soon as the base view exists.
        tryBeginRequest();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops pending requests, then drops both views so the presenter no longer holds this
        // fragment.
        disposables.clear();
        if (loader != null) {
            loader.view = null;
            loader.subCategoryView = null;
        }
    }

    @Override
    public void showError(ErrorFactory.ErrorInfo error) {
        // Only a failed first page is replaced: ten placeholders with null data, gravity 1 to 10
        // and view type 4. Later failures just end loading.
        if (pageIndex == 0) {
            items.clear();
            adapter6.reset();
            ArrayList<ListItem> newItems = new ArrayList<>();
            for (int number = 0; number < 10; number++) {
                newItems.add(new ListItem(null, number + 1, 4));
            }
            items.addAll(newItems);
            adapter6.appendItems(newItems);
            binding.recyclerView.invalidate();
        }
        finishLoading();
    }

    @Override
    public void showEmpty() {
        // An empty answer takes the error path, so an empty first page shows placeholders.
        showError(null);
    }

    @Override
    public void showNewsList(NewsListViewModel response) {
        if (pageIndex == 0) {
            items.clear();
            adapter6.reset();
        }
        // More pages are expected only when the response filled a page, such as 10 entries against
        // a pageSize of 10.
        hasMore = response.newsInfoArray.size() == pageSize;
        ArrayList<ListItem> newItems = new ArrayList<>();
        for (int i = 0; i < response.newsInfoArray.size(); i++) {
            ListItem item = null;
            // Each gravity is derived by TextBuilder.nextId from the batch built so far and the
            // current item count.
            int gravity = TextBuilder.nextId(newItems, items.size(), 1);
            // "VIDEO" rows get view type 3, which ListItem scales to 0.56; "MEDIA" rows get 2 and
            // others 1, both scaled to 0.25083333.
            if (category.equals("VIDEO")) {
                item = new ListItem(response.newsInfoArray.get(i), gravity, 3);
            } else if (category.equals("MEDIA")) {
                item = new ListItem(response.newsInfoArray.get(i), gravity, 2);
            } else {
                item = new ListItem(response.newsInfoArray.get(i), gravity, 1);
            }
            newItems.add(item);
        }
        // The page advances only when rows were added.
        if (!newItems.isEmpty()) {
            items.addAll(newItems);
            adapter6.appendItems(newItems);
            binding.recyclerView.invalidate();
            nextPage();
        }
        finishLoading();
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
        ListItem selected = null;
        // The position is matched against gravity rather than used as an index; placeholders have
        // null data and are ignored.
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                ListItem item = (ListItem) items.get(i);
                if (item.gravity == position) {
                    selected = item;
                    break;
                }
            }
        }
        if (selected != null && selected.data != null) setTitleDefault(selected.data.detailUrl);
    }

    @Override
    public String getBaseKey() {
        return category;
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public boolean hasBlogHeader() {
        return false;
    }

    @Override
    public void onConnectionChanged(boolean connected) {
    }

    @Override
    public void showLoading(boolean isRefreshing) {
    }
}
