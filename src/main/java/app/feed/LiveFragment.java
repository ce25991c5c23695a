/*
 * Fragment that requests live content from the news API and shows it through LiveAdapter in a
 * one-column GridLayoutManager. onCreateView calls tryBeginRequest, which builds a NewsPresenter
 * with this fragment as its view and starts the live-list request, plus a subcategory request
 * while programs is empty. Replies arrive on the main thread through NewsConsumer objects, and the
 * fragment serves them as showNewsList, showError and showEmpty; a first-page failure or an empty
 * result fills the list with ten placeholder entries. items and adapter4 are filled with the same
 * LiveItem entries, and onItemPicked finds one by gravity and passes its detail URL to
 * setTitleDefault. onDetach cancels pending requests and unhooks the presenter.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.blog.list.EpisodeAdapter;
import app.blog.list.RecyclerListFragment;
import app.blog.list.SchemeBaseFragment;
import app.blog.list.ZoomConfig;
import app.dispatch.TaggedCallback;
import app.quatedor.ErrorFactory;
import app.quatedor.IntentRouter;
import app.feed2.NewsConsumer;
import app.feed2.NewsPresenter;
import app.security.ApiConfig;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.NewsListViewModel;
import util.TextBuilder;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import app.view.NewsListView;
import listeners.IVisibilityListener;
import state.PageState;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class LiveFragment extends RecyclerListFragment implements NewsListView, IVisibilityListener {

    public RecyclerView.LayoutManager layoutManager;

    /**
     * Built once by createAdapter and reused after that; the span lookup, showNewsList and
     * showError all dereference it, so they rely on createAdapter having run.
     */
    public EpisodeAdapter adapter4 = null;


    /**
     * Checked by tryBeginRequest: while the list is empty, the subcategory list is requested as
     * well.
     */
    public List<CategoryViewModel> programs = new ArrayList<>();
    public static final int DEFAULT_PAGE = 0;
    public NewsPresenter presenter;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Handed to adapter4 through replaceItems; showNewsList and showError clear it and append the
     * same new entries to both it and the adapter.
     */
    public ArrayList<? super ZoomConfig> items = new ArrayList<>();

    public LiveFragment() {
        layoutManager = null;
    }

    @Override
    public void handleScheme(SchemeBaseFragment.SchemeType scheme, String query, String args) {
        //nop
    }

    @Override
    public String getBaseKey() {
        return "LIVE";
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
    public void onItemPicked(int key) {

        ZoomConfig target = null;
        // Linear search by gravity, the value that LiveClickListener passes as key; the first
        // match wins, no match does nothing, and every entry is cast to LiveItem.
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                LiveItem config = (LiveItem) items.get(i);
                if (config.gravity == key) {
                    target = config;
                    break;
                }
            }
        }
        if (target != null) {
            LiveItem topicInfo = (LiveItem)target;
            NewsListViewModel.NewsInfo program = topicInfo.program;
            if (program != null) {
                setTitleDefault(program.detailUrl);
            }
        }
    }

    @Override
    public EpisodeAdapter createAdapter(LayoutInflater layoutInflater) {
        // Repeat calls return the same adapter, so the item list and settings below are applied
        // only on the first call.
        if (adapter4 != null) { return adapter4; }
        adapter4 = new LiveAdapter(getContext().getApplicationContext(), layoutInflater);
        // One column, matching the single-span grid made in createLayoutManager.
        adapter4.columnCount = 1;
        adapter4.replaceItems((ArrayList<ZoomConfig>) items);
        adapter4.visibilityState = PageState.VISIBLE_FIRST_ANIME;
        return adapter4;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        layoutManager = new GridLayoutManager(getContext(), 1);
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A LiveItem spans its maxCount columns and any other entry spans one.
                ZoomConfig item = adapter4.getItem(position);
                if (item instanceof LiveItem) {
                    return ((LiveItem)item).maxCount;
                } else {
                    return 1;
                }
            }

            @Override
            public int getSpanIndex(int childCount, int spanCount) {
                return super.getSpanIndex(childCount, spanCount);
            }

            @Override
            public int getSpanGroupIndex(int position, int spanCount) {
                return super.getSpanGroupIndex(position, spanCount);
            }
        });
        return layoutManager;
    }

    @Override
    public void setAutoPlayEnabled(boolean enabled) {
        // The flag is stored even when no adapter exists yet; it is pushed to the base class's
        // adapter field, not to adapter4.
        autoPlayEnabled = enabled;
        if (adapter != null) {
            adapter.playbackEnabled = autoPlayEnabled;
        }
    }

    @Override
    public boolean tryBeginRequest() {
        // When the base check starts nothing, nothing is requested and this returns false.
        if (!super.tryBeginRequest()) return false;


        // Each accepted request builds a new presenter on the application's repository and makes
        // this fragment its view.
        presenter = new NewsPresenter(((EMTGApplication)getActivity().getApplication()).getRepository());
        presenter.view = this;


        // Launch mode 1 skips the network and goes straight to the placeholder error page; any
        // other mode loads content, and both paths return true.
        if (IntentRouter.launchMode != 1) {
            loadLiveContents();
            if (programs.size() == 0) {
                NewsPresenter newsPresenter = presenter;
                // The subcategory reply goes to a TaggedCallback on this fragment, and its success
                // and error go to NewsConsumer instances on the same presenter.
                newsPresenter.subCategoryView = new TaggedCallback(this, 16);
                ApiConfig api = newsPresenter.dataManager;
                // The request runs on the io scheduler and delivers on the main thread; its
                // disposable joins disposables so onDetach can cancel it.
                disposables.add(api.api.getNewsSubCategory("v3", api.getHeaders(), api.addCommonParams(null))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NewsConsumer(newsPresenter, 8), new NewsConsumer(newsPresenter, 9),
                                Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            }
        } else {
            showError(ErrorFactory.createDefaultError());
        }
        return true;
    }

    @Override
    public void warnNotOverridden() {
        // Reloads through the current presenter, so tryBeginRequest must have set presenter first.
        loadLiveContents();
    }

    public final void loadLiveContents() {
        NewsPresenter newsPresenter = presenter;
        // With no selected sort key the category falls back to "6"; any other key also sends
        // sub_category_flg=1, so key "12" sends page, limit, category_id=12 and
        // sub_category_flg=1.
        String key = selectedSortKey != null ? selectedSortKey : "6";
        String page = getPageNumberText();
        int limit = pageSize;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        params.put("category_id", key);
        if (!"6".equals(key)) {
            params.put("sub_category_flg", "1");
        }
        ApiConfig api = newsPresenter.dataManager;
        // The four NewsConsumer instances take RxJava's onNext, onError, onComplete and
        // onSubscribe slots, in that order.
        disposables.add(api.api.getLiveContentList("v2", api.getHeaders(), api.addCommonParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsConsumer(newsPresenter, 4), new NewsConsumer(newsPresenter, 5),
                        new NewsConsumer(newsPresenter, 6), new NewsConsumer(newsPresenter, 7)));
    }


    @Override
    public void showNewsList(NewsListViewModel model) {

        // Each reply replaces the whole list, whatever the page, and hasMore is true only for a
        // full page, for example 20 records when pageSize is 20.
        items.clear();
        adapter4.reset();
        hasMore = model.newsInfoArray.size() == pageSize;

        ArrayList<LiveItem> newItems = new ArrayList<>();
        for (int i = 0; i < model.newsInfoArray.size(); i++) {
            // items was just cleared, so the count passed to nextId is 0 and numbering depends
            // only on the entries collected so far in this reply.
            int nextIndex = TextBuilder.nextId(newItems, items.size(), 1);
            LiveItem item = new LiveItem(model.newsInfoArray.get(i), nextIndex, 1);
            newItems.add(item);
        }
        // Only a non-empty reply advances the page and refreshes the list; an empty one leaves the
        // adapter reset and just ends loading.
        if (!newItems.isEmpty()) {
            items.addAll(newItems);
            adapter4.appendItems(newItems);
            binding.recyclerView.invalidate();
            nextPage();
        }
        finishLoading();

    }


    @Override
    public void showError(ErrorFactory.ErrorInfo error) {
        // Only the first page is replaced, with ten placeholders numbered 1 to 10, of kind 2 and
        // with no program, which the adapter shows as empty thumbnails; an error on a later page
        // keeps the rows already loaded.
        if (pageIndex == DEFAULT_PAGE) {
            items.clear();
            adapter4.reset();
            ArrayList<LiveItem> newItems = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                LiveItem item = new LiveItem(null, i + 1, 2);
                newItems.add(item);
            }
            items.addAll(newItems);
            adapter4.appendItems(newItems);
            binding.recyclerView.invalidate();
        }

        // The loading state ends on every error, whatever the page.
        finishLoading();

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pending requests are cancelled, and the presenter's view and subcategory callback are
        // cleared so it no longer holds this fragment.
        disposables.clear();
        if (presenter != null) {
            presenter.view = null;
            presenter.subCategoryView = null;
        }
    }

    @Override
    public void showEmpty() {
        // An empty result is treated as an error, so on the first page it also shows the
        // placeholder rows.
        showError(null);

    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void onConnectionChanged(boolean isConnectedWifi) {

    }

    @Override
    public void onVisibilityChanged(boolean isShown) {
    }

    @Override
    public void showLoading(boolean loading) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View superCreate = super.onCreateView(layoutInflater, viewGroup, bundle);
        // The first request starts as soon as the base view exists; the base tryBeginRequest check
        // decides whether it goes ahead.
        tryBeginRequest();
        return superCreate;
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
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

}
