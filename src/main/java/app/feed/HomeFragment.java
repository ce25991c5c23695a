/*
 * Runs a one-column home feed list: it gives the base list fragment a VideoAdapter and a
 * single-span GridLayoutManager, asks for the top content list through a presenter, and picks
 * which visible row plays video once scrolling stops. tryBeginRequest makes a new TopListPresenter
 * for each request, subscribes on the io scheduler and delivers results on the main thread; the
 * subscription stays in disposables until onDetach clears it and unbinds the presenter. A page
 * index of -1 stands for the first page: that request sends no page parameter, and
 * onHomeDataReceived then replaces the list with ten placeholder rows. The scroll, request and
 * placeholder paths all share items and adapter2, and they rely on createAdapter having run first.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.security.ApiConfig;
import app.quatedor.ErrorFactory;
import app.quatedor.IntentRouter;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;
import jp.daichimiura.R;
import app.blog.list.EpisodeAdapter;
import app.blog.list.RecyclerListFragment;
import app.blog.list.SchemeBaseFragment;
import app.blog.list.ZoomConfig;
import mode.AutoPlayMode;
import app.feed2.TopListConsumer;
import app.feed2.TopListPresenter;
import app.view.HomeListener;
import state.PageState;
import app.viewmodel.TopListViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import logging.Log2;

public class HomeFragment extends RecyclerListFragment implements HomeListener {

    /**
     * Replaced on every request that tryBeginRequest starts; onDetach unlinks the current one from
     * this view.
     */
    public TopListPresenter presenter;

    /**
     * Holds the list-request subscriptions so onDetach can stop their callbacks in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void handleScheme(SchemeBaseFragment.SchemeType type, String scheme, String host) {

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
    public String getBaseKey() {
        return "HOME";
    }

    @Override
    public int getStartPage() {
        // -1 marks the first page: tryBeginRequest sends no page parameter for it, and
        // onHomeDataReceived rebuilds placeholders only while the index is still -1.
        return -1;
    }

    /**
     * The first page (-1) is the server's first page, so the page after it is index 1 ("2").
     */
    @Override
    public void nextPage() {
        // Any other index just adds one, so successive pages run -1, 1, 2, 3.
        pageIndex = pageIndex == -1 ? 1 : pageIndex + 1;
    }

    @Override
    public void onDataEmpty() {
        resetPaging();
        tryBeginRequest();
    }

    @Override
    public void setAutoPlayEnabled(boolean enable) {
        // The flag is stored even when no adapter exists yet, so onResume and onPause still follow
        // it.
        autoPlayEnabled = enable;
        // The adapter is read once into a local, so the null check and the write use the same
        // reference.
        final EpisodeAdapter adp = adapter;
        if (adp != null) {
            adp.playbackEnabled = enable;
        }
        if (enable) {
            startAutoPlay();
        } else {
            pausePlayback();
        }
    }

    /**
     * Kept from createLayoutManager; scroll handling reads the manager from the RecyclerView
     * instead.
     */
    public RecyclerView.LayoutManager layoutManager = null;
    public EpisodeAdapter adapter2 = null;

    @Override
    public EpisodeAdapter createAdapter(LayoutInflater inflater) {
        // Reuses the first adapter it built, so a recreated view keeps the same adapter and the
        // rows already in it.
        if (adapter2 != null) {
            return adapter2;
        }
        VideoAdapter videoAdapter = new VideoAdapter(getContext().getApplicationContext(), inflater);
        videoAdapter.columnCount = 1;
        // items is declared with a lower-bounded wildcard, so it is cast to a ZoomConfig list to
        // seed the adapter with the rows already held.
        videoAdapter.replaceItems((ArrayList<ZoomConfig>) items);
        adapter2 = videoAdapter;
        adapter2.visibilityState = PageState.VISIBLE_FIRST_ANIME;
        return adapter2;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // One span, with every span size 1 below, gives exactly one item per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        layoutManager = manager;
        // Every position takes one span; the index methods keep the default behaviour.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanIndex(int position, int spanCount) {
                return super.getSpanIndex(position, spanCount);
            }

            @Override
            public int getSpanGroupIndex(int position, int spanCount) {
                return super.getSpanGroupIndex(position, spanCount);
            }

            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        return layoutManager;
    }

    // 前回部分更新した時に使った変数
    public int lastFirstVisible = 0;   // 前回初期表示位置
    public int lastTopOffset = 0;      // 前回初期表示位置のTopオフセット

    @Override
    public void onScrollStateChange(RecyclerView recyclerView, int newState) {
        // The choice is made only when scrolling comes to rest, never while the list is moving.
        if (RecyclerView.SCROLL_STATE_IDLE == newState) {
            if(!items.isEmpty()) {
                RecyclerView rcl = binding.recyclerView;
                RecyclerView.LayoutManager lm = rcl.getLayoutManager();
                // Child 0's top offset is read below, so a non-grid manager or an empty view ends
                // here.
                if (!(lm instanceof GridLayoutManager) || rcl.getChildCount() <= 0) {
                    return;
                }
                int firstVisible = ((GridLayoutManager) lm).findFirstVisibleItemPosition();
                int lastVisible = ((GridLayoutManager) lm).findLastVisibleItemPosition();
                // Stops if the last visible position lies past the end of items, so items.get
                // never goes out of range.
                if(items.size() <= lastVisible) { return; }
                ArrayList<Integer> includeList = new ArrayList<>();
                // Collects visible positions whose itemKind has flag 1 and whose content has a
                // non-empty playerUrl; each entry in that range is cast to HomeItem.
                for (int index = firstVisible; index <= lastVisible; index++) {
                    HomeItem item = (HomeItem) items.get(index);
                    if (!AutoPlayMode.hasFlag(item.itemKind, 1)) { continue; }
                    if(item.content == null || TextUtils.isEmpty(item.content.playerUrl)) {  continue;  }
                    includeList.add(index);
                }
                // With no candidate, the selection is cleared and the saved position is left as it
                // was.
                if (includeList.isEmpty()) {
                    adapter2.selectedIndex = -1;
                    return;
                }
                int firstTopPos = rcl.getChildAt(0).getTop();     // 画面が下から上に移動してるなら、画面上部の表示のほうが小さい値になる
                // If the first visible position grew, the last candidate is picked; if it shrank,
                // the first. If it is the same, child 0's top offset decides: a larger top picks
                // the first candidate, a smaller one the last, and an equal one means no movement,
                // so nothing changes.
                boolean orderAsc = true;
                if(lastFirstVisible < firstVisible) {
                    orderAsc = false;
                } else if(lastFirstVisible > firstVisible) {
                    orderAsc = true;
                } else {
                    if(lastTopOffset < firstTopPos) {
                        orderAsc = true;  // TopのOffsetが大きくなったはず、表示中の範囲の上位を先に置く
                    } else if(lastTopOffset > firstTopPos) {
                        orderAsc = false;
                    } else {
                        return;
                    }
                }
                // Example: lastFirstVisible 3 and firstVisible 5 give orderAsc false; with
                // candidates [5, 7], row 7 is selected.
                int to = orderAsc ? 0 : includeList.size() - 1;
                int selectedNo = includeList.get(to);
                // 変更があるなら再生検出、変更なければ何もしない
                adapter2.selectedIndex = selectedNo;
                adapter2.selectAt(selectedNo);
                // Saved only here, after a selection, for the next direction test.
                lastFirstVisible = firstVisible;
                lastTopOffset = firstTopPos;
            }
        }
    }

    /**
     * When the base call starts nothing, this returns false and sends nothing. Otherwise a new
     * presenter bound to this view handles the request.
     */
    @Override
    public boolean tryBeginRequest() {
        if (!super.tryBeginRequest()) {
            return false;
        }

        // The repository comes from the application object, so the fragment must be attached to an
        // activity at this point.
        presenter = new TopListPresenter(((EMTGApplication) getActivity().getApplication()).getRepository());
        presenter.view = this;

        // For the first page the page text is dropped, so params carries no "page" key; later
        // pages send getPageNumberText as "page".
        String cmm = getPageNumberText();
        int pageIndex = this.pageIndex;
        if (pageIndex == -1) {
            cmm = "";
        }
        // When launchMode is 1, no network call is made and the default error goes straight to
        // onHomeDataReceived. Setting launchMode to 3 means later requests reach the network.
        if (IntentRouter.launchMode == 1) {
            onHomeDataReceived(ErrorFactory.createDefaultError());
            IntentRouter.launchMode = 3;
        } else {
            TopListPresenter listPresenter = presenter;
            HashMap<String, Object> params = new HashMap<>();
            if (!TextUtils.isEmpty(cmm)) {
                params.put("page", cmm);
            }
            ApiConfig client = listPresenter.dataManager;
            // The same consumer class fills the next, error, complete and subscribe slots of the
            // RxJava subscribe call, told apart by its second argument, and each shares the
            // presenter created above.
            disposables.add(client.api.getTopContentList("v1", client.getHeaders(), client.addCommonParams(params))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TopListConsumer(listPresenter, 0), new TopListConsumer(listPresenter, 1),
                            new TopListConsumer(listPresenter, 2), new TopListConsumer(listPresenter, 3)));
        }
        // Returns true whenever the base call allowed the request, including when the network call
        // is skipped.
        return true;
    }

    public void onHomeDataReceived(ErrorFactory.ErrorInfo errorInfo) {
        // Only the first page is rebuilt: contents, items and the adapter are emptied and ten
        // placeholder rows are added. Later pages only finish loading.
        if (this.pageIndex == -1) {
            this.contents.clear();
            this.items.clear();
            this.adapter2.reset();
            ArrayList<HomeItem> newItems = new ArrayList<>();
            for (int i = 1; i <= 10; i++) {
                // Numbers 1 to 10 go into each row's gravity with null content, so VideoAdapter
                // shows the empty thumbnail and attaches no click listener to these rows.
                newItems.add(new HomeItem(null, i, 2));
            }
            this.items.addAll(newItems);
            this.adapter2.appendItems(newItems);
            this.binding.recyclerView.invalidate();
        }
        finishLoading();
    }

    /**
     * Rows shown by the adapter; onItemPicked reads contents at a row's number minus one, so the
     * two lists are kept in step.
     */
    public ArrayList<? super ZoomConfig> items = new ArrayList<>();
    public ArrayList<TopListViewModel.TopInfo> contents = new ArrayList<>();

    @Override
    public void setAdapterAutoPlay(boolean enable) {
        // Unlike setAutoPlayEnabled, this leaves autoPlayEnabled unchanged and writes to the base
        // adapter without a null check.
        adapter.playbackEnabled = enable;
        if (enable) {
            startAutoPlay();
        } else {
            pausePlayback();
        }
    }

    @Override
    public void onItemPicked(int id) {
        Log2.logger.log("itemId:" + id);

        TopListViewModel.TopInfo current = null;
        // id is 1-based: id 1 reads contents.get(0). An empty list or an out-of-range id ends with
        // nothing opened.
        if (contents != null && !contents.isEmpty() && id - 1 >= 0 && contents.size() > id - 1) {
            current = contents.get(id - 1);
        }
        if (current == null) {
            return;
        }
        String url = current.detailUrl;

        int iconKindId = 0;
        try {
            iconKindId  = current.iconKindId;
        } catch (NumberFormatException ignore) {
            Log2.logger.error("icon kind unavailable");
        }
        // Every kind other than 5 opens the detail URL through setTitleDefault; kind 5 tries the
        // photo detail screen first.
        if (iconKindId != 5) {
            setTitleDefault(url);
        } else {
            String title = current.title;
            String photoDate = current.startTime;

            // TopInfo => PhotoData
            List<EmtgTopResponse.Images> imagesList = current.images;
            ArrayList<PhotoData> photoDataList = new ArrayList<>();
            // Each image becomes one PhotoData in the same order; the list itself is expected to
            // be non-null.
            if (!imagesList.isEmpty()) {
                for (int i = 0; i < imagesList.size(); i++) {
                    EmtgTopResponse.Images images = imagesList.get(i);
                    PhotoData photoData = new PhotoData(images.getImage(), images.getTitle());
                    photoDataList.add(photoData);
                }
            }

            // The photo screen opens only for a logged-in item with at least one image; otherwise
            // it falls back to the same default path as other kinds.
            if (current.loggedIn && !photoDataList.isEmpty()) {
                Fragment photoFragment = new PhotoDetailFragment();
                Bundle args = new Bundle();
                args.putString("photo_detail_title", title);
                args.putString("photo_detail_date", photoDate);
                // ArrayList is Serializable, but its PhotoData entries must be Serializable too
                // when the bundle is written out.
                args.putSerializable("photo_detail_images", photoDataList);
                photoFragment.setArguments(args);
                openFragment(photoFragment, 3, true);
            } else {
                setTitleDefault(url);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // Auto-play starts on only for a fresh creation. The base method is called, which
            // skips this class's override that touches the adapter and starts playback.
            super.setAutoPlayEnabled(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = super.onCreateView(inflater, container,
                savedInstanceState);

        RelativeLayout parentLayout = view.findViewById(R.id.recycler_parent_layout);
        if (parentLayout != null) {
            int px = Math.round(getResources().getDimension(R.dimen.home_item_layout_padding));
            // Padding is applied to left, top and right only; the bottom stays 0.
            parentLayout.setPadding(px, px, px, 0);
            int color = R.color.home_item_background_color;
            parentLayout.setBackgroundResource(color);
        }

        // A request is started every time the view is created, including when the view is
        // recreated.
        tryBeginRequest();
        return view;
    }

    @Override
    public void onViewReady() {
        updateAutoPlayState();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Playback resumes only if auto-play was enabled.
        if (autoPlayEnabled) {
            startAutoPlay();
        }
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // clear rather than dispose keeps the CompositeDisposable usable if the fragment attaches
        // again.
        disposables.clear();
        if (presenter != null) {
            // Unlinks the presenter so late results no longer reach this fragment.
            presenter.view = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onUserVisibleChanged(boolean isVisibleToUser) {
        // Visibility changes start or pause playback without checking autoPlayEnabled.
        if (isVisibleToUser) {
            startAutoPlay();
        } else {
            pausePlayback();
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
    }

    public void onLoadFinished() {
        finishLoading();
    }

    public void onRefreshStateChanged(boolean isRefreshing) {
    }
}
