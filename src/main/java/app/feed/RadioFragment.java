/*
 * Fragment that requests a paged video list through VideoListPresenter and shows it as RadioItem
 * rows in a one-column grid. onCreateView calls tryBeginRequest, which builds the presenter with
 * this fragment as its view and asks for the current page; the fragment serves the replies as
 * showVideoList, showError and showEmpty. Page 0 replaces the list and later pages append to it,
 * while errors and empty results put ten placeholders on page 0. onItemPicked finds an entry by
 * gravity and passes its detail URL to setTitleDefault, and onDetach cancels requests and unhooks
 * the presenter.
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

import app.blog.list.EpisodeAdapter;
import app.blog.list.RecyclerListFragment;
import app.blog.list.SchemeBaseFragment;
import app.blog.list.ZoomConfig;
import app.quatedor.ErrorFactory;
import app.quatedor.IntentRouter;
import app.feed2.VideoListPresenter;
import io.reactivex.disposables.CompositeDisposable;
import app.viewmodel.MovieListViewModel;
import util.TextBuilder;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import app.view.VideoListView;
import listeners.IVisibilityListener;
import state.PageState;

public class RadioFragment extends RecyclerListFragment implements VideoListView, IVisibilityListener {

    public RecyclerView.LayoutManager layoutManager;

    /**
     * Replaced on every createAdapter call; the span lookup, showVideoList and showError all
     * dereference it.
     */
    public EpisodeAdapter adapter3 = null;

    public VideoListPresenter presenter;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Handed to each new adapter through replaceItems and extended in step with adapter3 whenever
     * a page arrives.
     */
    public ArrayList<? super ZoomConfig> items = new ArrayList<>();

    public RadioFragment() {
        layoutManager = null;
    }

    @Override
    public void handleScheme(SchemeBaseFragment.SchemeType scheme, String query, String args) {
        //nop
    }

    @Override
    public String getBaseKey() {
        return "RADIO";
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
        // Linear search by gravity, the key that RadioClickListener passes; the first match wins,
        // no match does nothing, and every entry is cast to RadioItem.
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                RadioItem config = (RadioItem) items.get(i);
                if (config.gravity == key) {
                    target = config;
                    break;
                }
            }
        }
        if (target != null) {
            RadioItem info = (RadioItem)target;
            MovieListViewModel.MovieInfo program = info.program;
            if (program != null) {
                setTitleDefault(program.detailUrl);
            }
        }
    }

    @Override
    public EpisodeAdapter createAdapter(LayoutInflater layoutInflater) {
        // Unlike the live feed, a new adapter is built on each call, each one receiving the
        // current items.
        adapter3 = new RadioAdapter(getContext().getApplicationContext(), layoutInflater);
        adapter3.columnCount = 1;
        adapter3.replaceItems((ArrayList<ZoomConfig>) items);
        // Shown from the start as the other feeds are: a page that the menu pager jumps to is
        // selected before its fragment exists, so the selection never reaches its adapter.
        adapter3.visibilityState = PageState.VISIBLE_FIRST_ANIME;
        return adapter3;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        layoutManager = new GridLayoutManager(getContext(), 1);
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                ZoomConfig item = adapter3.getItem(position);
                if (item instanceof RadioItem) {
                    // A RadioItem spans its maxCount columns and any other entry spans one.
                    return ((RadioItem)item).maxCount;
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
        presenter = new VideoListPresenter(((EMTGApplication)getActivity().getApplication()).getRepository());
        presenter.view = this;


        // Launch mode 1 goes straight to the placeholder error page; any other mode fetches
        // content, and both paths return true.
        if (IntentRouter.launchMode != 1) {
            // Requests list "3" for the current page with 10 per page, and keeps the returned
            // disposable for onDetach.
            disposables.add(presenter.fetchVideoList("3", getPageNumberText(), "10"));
        } else {
            showError(ErrorFactory.createDefaultError());
        }
        return true;
    }

    @Override
    public void showVideoList(MovieListViewModel model) {
        // Only page 0 clears the list, so later pages append and numbering is given the count of
        // entries already shown.
        if (pageIndex == 0) {
            items.clear();
            adapter3.reset();
        }

        ArrayList<RadioItem> newItems = new ArrayList<>();
        for (int i = 0; i < model.movieInfoArray.size(); i++) {
            int nextIndex = TextBuilder.nextId(newItems, items.size(), 1);
            RadioItem item = new RadioItem(model.movieInfoArray.get(i), nextIndex, 1);
            newItems.add(item);
        }
        // The page advances only after a non-empty reply, so an empty page leaves pageIndex where
        // it was.
        if (!newItems.isEmpty()) {
            items.addAll(newItems);
            adapter3.appendItems(newItems);
            binding.recyclerView.invalidate();
            nextPage();
        }
        finishLoading();
    }

    @Override
    public void showError(ErrorFactory.ErrorInfo error) {
        // Page 0 is replaced with ten kind-2 placeholders numbered 1 to 10; an error on a later
        // page keeps the loaded rows.
        if (pageIndex == 0) {
            items.clear();
            adapter3.reset();
            ArrayList<RadioItem> newItems = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                RadioItem item = new RadioItem(null, i + 1, 2);
                newItems.add(item);
            }
            items.addAll(newItems);
            adapter3.appendItems(newItems);
            binding.recyclerView.invalidate();
        }

        finishLoading();

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pending requests are cancelled and the presenter's view is cleared so it no longer holds
        // this fragment.
        disposables.clear();
        if (presenter != null) {
            presenter.view = null;
        }
    }

    @Override
    public void showEmpty() {
        // An empty result is treated as an error, which shows placeholders when it happens on page
        // 0.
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
        // The first request starts right after the base view is created; the base tryBeginRequest
        // check decides whether it goes ahead.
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
