/*
 * Base list fragment that shows paged items in a RecyclerView inside a pull-to-refresh layout,
 * with optional video auto-play; LiveFragment instances also get a sort-category header with a
 * dropdown list. Reaching the bottom of the list or pulling to refresh claims a single request
 * slot through tryBeginRequest, and finishLoading frees that slot and restores the refresh
 * control. Auto-play mode is read from preferences and network type, and it drives a player shared
 * statically through EpisodeAdapter. A delayed handler message pauses that player five seconds
 * after onPause unless onResume cancels it. Subclasses customise paging, layout, extra views and
 * callbacks by overriding the hook methods.
 */
package app.blog.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RecyclerBaseBinding;
import app.feed.LiveFragment;
import app.menu.ScanUtils;
import app.security.SecurePrefs;
import app.viewmodel.CategoryViewModel;

import java.util.ArrayList;
import java.util.List;

import jp.daichimiura.R;

import player.AutoPlayer;

import app.callback.ItemActionListener;
import listeners.PageCallbacks;
import state.PageState;

import mode.AutoPlayMode;

import logging.Log2;


/**
 * RecyclerViewを使用し、一覧を表示するベースフラグメントです。
 */
public class RecyclerListFragment extends UrlRouteFragment implements PageCallbacks {

    /* ペジネーション：開始index */
    public static final int START_INDEX = 0;
    /* 閲覧::ステータス文字列のkey */
    protected static final String KEY_VISIBLE_STATUS = "view_visible_status";
    /* オートプレイのステータス：key */
    protected static final String KEY_PLAY_STATUS = "current_page_status";
    /* 再生停止までの待機時間 */
    protected static final int AUTO_PLAY_DELAY = 5 * 1000;
    /* 再生停止メッセージ */
    protected static final int AUTO_PLAY_MESSAGE = 1;
    /* 設定ファイルアクセサ */
    public SecurePrefs settings;
    /* data-binding */
    public RecyclerBaseBinding binding;
    /* アイテムイベントリスナ */
    public ItemActionListener itemListener = new ItemActionListener() {
        // Only item picks are forwarded, to the overridable onItemPicked hook; state-change and
        // click callbacks are ignored here.
        @Override
        public void onItemPicked(int position) {
            RecyclerListFragment.this.onItemPicked(position);
        }

        @Override
        public void onItemStateChanged(int position, boolean isLoading) {
        }

        @Override
        public void onItemClick(View target, int position) {
        }
    };
    /* オートプレイモード（デフォルトはオートプレイなし） */
    public int autoPlayMode;
    public EpisodeAdapter adapter = null;
    /* 一定時間後に再生中の動画を停止します */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Any message pauses playback; only AUTO_PLAY_MESSAGE is ever sent, from onPause, and
            // returning true marks it as handled.
            RecyclerListFragment.this.pausePlayback();
            return true;
        }
    });
    /**
     * Records scroll metrics into the adapter and, once the list cannot scroll further down while
     * more pages remain, claims a new request.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            onScrollStateChange(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleCount = recyclerView.getChildCount();
            int position;
            int totalCount;
            // 現在のレイアウトマネージャを取得
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // 現スクロール位置の先頭インデックス
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                // Staggered grids and unknown layout managers skip both the tracking and the
                // load-more check.
                return;
            } else if (layoutManager instanceof GridLayoutManager) {
                totalCount = layoutManager.getItemCount();
                position = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                totalCount = layoutManager.getItemCount();
                position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else {
                return;
            }
            //  先頭アイテムインデックスの更新
            if (adapter.lastSelectedIndex != position) {
                adapter.lastSelectedIndex = position;
            }
            // 表示中のアイテム数の更新
            if (adapter.lastPosition != visibleCount) {
                adapter.lastPosition = visibleCount;
            }
            // 総アイテム数の更新
            if (adapter.lastPaddingIndex != totalCount) {
                adapter.lastPaddingIndex = totalCount;
            }
            // 残数確認
            if (!recyclerView.canScrollVertically(1)) {
                if (hasMore) {
                    tryBeginRequest();
                }
            }
        }
    };
    // 再読込み要求リスナ
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (refreshing || requestInProgress) {
                return;
            }
            // Resets pageIndex to the start page and sets hasMore again, so the reload begins from
            // the first page.
            resetPaging();
            refreshing = true;
            binding.swipeRefresh.setRefreshing(true);
            // Disabling the swipe layout blocks another pull until finishLoading re-enables it,
            // and refreshing=true makes LoadingTouchBlocker swallow list touches in the meantime.
            binding.swipeRefresh.setEnabled(false);
            if (adapter != null) {
                adapter.releasePlayers();
            }
            // The visibility state changes only when this call actually claimed the request slot.
            if (tryBeginRequest()) {
                adapter.visibilityState = PageState.VISIBLE_FIRST_ANIME;
            }
        }
    };
    /* 有効なページフラグ */
    public boolean hasMore = true;
    /* ページインデックス */
    public int pageIndex = getStartPage();
    /* ページあたりのアイテム数 */
    public int pageSize = 10;
    // ---------------------------------------<アクセッサ>+++
    public void setAutoPlayEnabled(boolean enable) {
        // Stores the flag for state saving and for adapters created later, and pushes it to an
        // existing adapter immediately.
        autoPlayEnabled = enable;
        if (adapter != null) {
            adapter.playbackEnabled = enable;
        }
    }

    /* 再生中の動画を停止する */
    public synchronized void pausePlayback() {
        // Pauses only when an adapter has a selected entry and the shared player exists; otherwise
        // it does nothing.
        if (adapter != null
                && adapter.selectedEntry != null
                && EpisodeAdapter.sharedPlayerManager != null) {
            EpisodeAdapter.sharedPlayerManager.pause();
        }
    }

    public EpisodeAdapter createAdapter(LayoutInflater inflater) {
        return new EpisodeAdapter(getContext().getApplicationContext(), inflater);
    }

    public void onDataEmpty() {
    }

    public void setAdapterAutoPlay(boolean enable) {
        adapter.playbackEnabled = enable;
    }

    /**
     * Undoes the flag and refresh-control changes made by onRefresh and tryBeginRequest, so
     * another request or pull can start.
     */
    public void finishLoading() {
        requestInProgress = false;
        binding.swipeRefresh.setRefreshing(false);
        binding.swipeRefresh.setEnabled(true);
        refreshing = false;
    }

    @Override
    public void handleScheme(SchemeBaseFragment.SchemeType type, String value, String title) {
    }

    public void startAutoPlay() {
        if (adapter != null) {
            Context context = getContext();
            if (context != null) {
                // The preference stores a label whose default is ScanUtils.getLabel(context, 2);
                // indexOfLabel turns the stored label back into the index kept as autoPlayMode.
                String defValue = ScanUtils.getLabel(context, 2);
                String mode = settings.packagePrefs.getString("movie_auto_play", defValue);
                autoPlayMode = ScanUtils.indexOfLabel(context, mode);
            }

            updateAutoPlayState();
            // Playback starts only when the mode allows it (firstAnimation), playback is enabled
            // on the adapter and an entry is selected.
            if (adapter.firstAnimation && adapter.playbackEnabled && adapter.selectedEntry != null) {
                // 動画表示
                if (EpisodeAdapter.sharedPlayerManager != null) {
                    EpisodeAdapter.sharedPlayerManager.play(adapter.context,
                            adapter.selectedEntry.player,
                            adapter.selectedEntry.url,
                            true,
                            true);
                } else {
                    // The player is a static field on EpisodeAdapter, so every adapter shares one
                    // instance; it is created lazily here when absent.
                    EpisodeAdapter.sharedPlayerManager = new AutoPlayer();
                    EpisodeAdapter.sharedPlayerManager.play(adapter.context,
                            adapter.selectedEntry.player,
                            adapter.selectedEntry.url,
                            true,
                            true);
                }
                adapter.onSelected(adapter.selectedEntry);
            }
        }
    }

    public void warnNotOverridden() {
        Log2.logger.warn(this.getClass().getSimpleName() + " must override this method.");
    }

    public void updateAutoPlayState() {
        boolean allowAutoPlay = false;
        // Mode 0 means auto-play is off. Other modes are mapped by AutoPlayMode.fromCode: result 0
        // always allows play, result 1 allows it only on a connected or connecting Wi-Fi network,
        // and any other result disallows it.
        if (autoPlayMode != 0) {
            switch (AutoPlayMode.fromCode(autoPlayMode)) {
                case 0:
                    allowAutoPlay = true;
                    break;
                case 1:
                    Context context = getContext();
                    if (context != null) {
                        ConnectivityManager cmgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo info = cmgr.getActiveNetworkInfo();
                        if (info != null && info.isConnectedOrConnecting()) {
                            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                                allowAutoPlay = true;
                            }
                        }
                    }
                    break;
            }
        }
        // The adapter treats firstAnimation as the allow-play flag, and startAutoPlay checks it
        // before playing.
        adapter.firstAnimation = allowAutoPlay;
        if (allowAutoPlay) {
            // Redraws the selected row only when its index is set and still lies inside the data
            // range.
            if (adapter.selectedIndex != -1
                    && adapter.selectedIndex < adapter.getDataCount()) {
                adapter.notifyItemChanged(adapter.selectedIndex);
            }
        } else {
            if (adapter.selectedEntry != null) {
                // When play is not allowed, the shared player is released and cleared for every
                // adapter, since the field is static; the next startAutoPlay creates a new player.
                if (EpisodeAdapter.sharedPlayerManager != null) {
                    EpisodeAdapter.sharedPlayerManager.release();
                    EpisodeAdapter.sharedPlayerManager = null;
                }
                adapter.notifyItemChanged(adapter.selectedEntry.entryId);
            }
        }
    }

    public void resetPaging() {
        // Pairs with nextPage: pageIndex returns to getStartPage() and hasMore is set again; for
        // example, after page 3 the next load uses index 0 under the default start.
        pageIndex = getStartPage();
        hasMore = true;
    }

    public void setTitleDefault(String default_title) {
        // Passes the default title, with the key from getBaseKey, to routeUrl; subclasses change
        // the key by overriding getBaseKey.
        String route_title = getBaseKey();
        this.routeUrl(default_title, route_title);
    }

    /**
     * スクロールの状態が変わった場合にコールされるメソッドです。
     *
     * @param recyclerView
     * @param scrollState
     */
    public void onScrollStateChange(RecyclerView recyclerView, int scrollState) {
    }

    /**
     * ページング開始値を通知します。
     *
     * @return int
     */
    public int getStartPage() {
        // The default start is index 0; both the pageIndex field initialiser and resetPaging call
        // this method, so an override changes both.
        return START_INDEX;
    }

    /**
     * ページインデックスを進めます。
     */
    public void nextPage() {
        pageIndex++;
    }

    public String getPageNumberText() {
        // Converts the zero-based index into a one-based label: index 0 gives "1".
        return String.valueOf(pageIndex + 1);
    }

    public void onConnectionChanged(boolean isConnected) {
    }

    /**
     * アイテムが選択された場合にコールされます。
     *
     * @param position int
     */
    public void onItemPicked(int position) {
    }

    /* オートプレイの状態遷移 */
    public boolean autoPlayEnabled = false;
    /* データ読み込みの進行状態確認 */
    public boolean requestInProgress = false;
    /* リフレッシュ状態確認 */
    public boolean refreshing = false;

    /**
     * データ取得のリクエストを開始します。既に開始済みの場合は何もしません。
     *
     * @return 開始した場合 <code>true</code>
     */
    public boolean tryBeginRequest() {
        // Works as a single request slot: the first call claims it and returns true, and later
        // calls return false until finishLoading sets requestInProgress back to false.
        if (requestInProgress) {
            return false;
        }
        requestInProgress = true;
        return true;
    }

    /**
     * @return ベースタイトルです。
     */
    public String getBaseKey() {
        return "ベース";
    }

    /**
     * @return LinearLayoutManagerです。
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        // The default is a vertical linear layout; onScrolled tracks positions only for linear and
        // grid managers, so a staggered override disables load-more.
        return new LinearLayoutManager(getContext());
    }

    /**
     * @return RecyclerView上部のコンテナに挿入するViewです。
     */
    public View createTopView() {
        return null;
    }

    /**
     * @return ヘッダーコンテナに挿入するViewです。
     */
    public View createBottomView() {
        return null;
    }

    public void setSortCategories(List<CategoryViewModel> sortCategories) {
        // Rebuilds the list with a synthetic "ALL" entry with a null id placed first, so every
        // given category shifts up one index; the argument must be non-null.
        this.sortCategories = new ArrayList<>();
        this.sortCategories.add(new CategoryViewModel(null, "ALL"));
        this.sortCategories.addAll(sortCategories);

        int nextIndex = 0;
        if (this.sortCategories != null && (!this.sortCategories.isEmpty())) {
            // Picks the first entry whose id equals selectedSortKey; null ids never match, so a
            // null or unknown key selects "ALL" at index 0. Example: key "b" with [a, b] gives
            // [ALL, a, b] and index 2.
            for (int i = 0; i < this.sortCategories.size(); i++) {
                String id = this.sortCategories.get(i).id;
                if (id != null && id.equals(selectedSortKey)) {
                    nextIndex = i;
                    break;
                }
            }
        }

        // The index is copied into both the fragment and the adapter, which bolds that row;
        // sortCategoryAdapter and sortTitleView must already exist, so call this only after
        // onCreateView has built the header.
        selectedSortIndex = nextIndex;
        sortCategoryAdapter.selectedIndex = nextIndex;
        sortTitleView.setText(this.sortCategories.get(nextIndex).name);
        sortCategoryAdapter.notifyDataSetChanged();
    }
    // ---------------------------------------<ライフサイクル>+++

    /**
     * フラグメントがActivityに関連づいた際に通知されます。
     *
     * @param context うけとったContextです。
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * リソースの初期化を行います。
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new SecurePrefs(getContext());

        if (savedInstanceState != null) {
            autoPlayEnabled = savedInstanceState.getBoolean(KEY_PLAY_STATUS, false);
        }
    }


    /**
     * Layoutをロードし、Viewを表示します。
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding survives view recreation because onDestroyView keeps it, so the layout, adapter
        // and listeners are set up only the first time and later calls reuse the same root view.
        if (binding == null) {
            final int layout_id = R.layout.fragment_recycler_base_layout;
            binding = DataBindingUtil.inflate(inflater, layout_id, container, false, null);
            RecyclerView.LayoutManager lm = createLayoutManager();

            binding.recyclerView.setLayoutManager(lm);
            if (adapter == null) {
                adapter = createAdapter(inflater);
                // The item listener goes into the adapter's displayMode field, and the adapter
                // starts with the fragment's current auto-play flag.
                adapter.displayMode = itemListener;
                adapter.playbackEnabled = this.autoPlayEnabled;
                binding.recyclerView.setAdapter(adapter);
            }
            binding.recyclerView.addOnScrollListener(scrollListener);
            binding.recyclerView.setOnTouchListener(new LoadingTouchBlocker(this));

            View bottomRecyclerView = createBottomView();
            if (bottomRecyclerView != null) {
                binding.headerContainer.addView(bottomRecyclerView);
            }

            View nextView = createTopView();
            if (nextView != null) {
                binding.container.addView(nextView);
            }

            binding.swipeRefresh.setOnRefreshListener(refreshListener);
        }

        if (savedInstanceState != null) {
            // Restores the adapter's visibility state saved by onSaveInstanceState; the adapter
            // must exist here, which the first binding ensures.
            PageState state = (PageState) savedInstanceState.getSerializable(KEY_VISIBLE_STATUS);
            if (state != null) {
                adapter.visibilityState = state;
            }
        }

        // ... ページング変数の初期値をセットします。
        resetPaging();

        View                        content         = binding.getRoot();

        // Read before the header is built; it picks the title entry and the sort adapter's initial
        // selection.
        final int                   selectIndex     = selectedSortIndex ; // min:0

        // データとイベントの作成
        boolean displayNavbar = this.hasBlogHeader();
        // The header is built only for LiveFragment instances unless a subclass overrides
        // hasBlogHeader.
        if (displayNavbar) {
            Context                     context         = content.getContext();
            FrameLayout navbar = content.findViewById(R.id.header_layout);
            FrameLayout lytListOverLayer = content.findViewById(R.id.list_over_layer);

            final View   navbarContent = View.inflate(context, R.layout.blog_header_layout, null);

            // スクロールナビゲーションのタイトルを作成します。
            if (sortTitleView == null) {
                // The title view is looked up once and kept, so setSortCategories can update it
                // later.
                sortTitleView               = navbarContent.findViewById(R.id.blog_sort_category_title);
            }
            
            // スクロールナビゲーションのトランジション領域を作成します。
            final LinearLayout   m_lytSortBase          = navbarContent.findViewById(R.id.blog_sort_base);

            // ナビゲーションに含まれるリストオブジェクトのベースを作成します。
            View   lytListContent       = View.inflate(context, R.layout.blog_header_sort_category_list_layout, null);
            // The dropdown panel starts hidden and is handed to the PanelClickListeners on the
            // sort base (mode 0) and on the close icon (mode 1).
            lytListContent.setVisibility(View.INVISIBLE);

            FrameLayout lytSortCategoryListBase = lytListContent.findViewById(R.id.sort_category_List_base);
            ImageView   btnSortCategoryClosed   = lytListContent.findViewById(R.id.sort_category_close_ic);

            // data-binding にビューを追加
            if (navbar != null) {
                if (this.sortTitleView != null) {
                    CategoryViewModel category;
                    // With no categories yet, an "ALL" placeholder is added so the title has text;
                    // otherwise selectIndex must lie within the list.
                    if (sortCategories.isEmpty()) {
                        sortCategories.add(new CategoryViewModel(null, "ALL"));
                        category = sortCategories.get(0);
                    } else {
                        category = sortCategories.get(selectIndex);
                    }
                    this.sortTitleView.setText(category.name);
                }

                // A null sortListView marks the first header build: only then are the sort-base
                // click listener and the header content attached.
                if (sortListView == null) {
                    m_lytSortBase.setOnClickListener(new PanelClickListener(this, lytListContent, 0));
                    navbar.addView(navbarContent);
                }

                if (lytListOverLayer != null) {
                    // The list, its adapter and the overlay panel are created once, and only when
                    // the layout contains list_over_layer.
                    if (sortListView == null) {
                        sortListView                = new ListView(context);
                        sortListView.setDivider(new ColorDrawable(Color.TRANSPARENT));

                        if (sortCategoryAdapter == null) {
                            // The adapter reads the fragment's sortCategories directly, so later
                            // changes to the list show up after notifyDataSetChanged.
                            sortCategoryAdapter = new RecyclerListFragment.SortCategoryAdapter(context, R.layout.blog_header_sort_category_list_item, selectIndex);
                        }

                        // 以下リスト部分の処理
                        sortListView.setAdapter(sortCategoryAdapter);
                        sortListView.setOnItemClickListener(new DropdownItemClickListener(this, lytListContent));
                        lytSortCategoryListBase.addView(sortListView);

                        // クローズイベントを追加します
                        btnSortCategoryClosed.setOnClickListener(new PanelClickListener(this, lytListContent, 1));

                        // リストビューをデータバインディングのレイアウトに追加します。
                        lytListOverLayer.addView(lytListContent);
                    }
                }
            }
        }

        return binding.getRoot();
    }

    /**
     * Index into sortCategories, where 0 is the "ALL" entry after setSortCategories.
     */
    public int selectedSortIndex = 0;
    /**
     * Read by SortCategoryAdapter; it is replaced by setSortCategories and given an "ALL"
     * placeholder in onCreateView when empty.
     */
    public List<CategoryViewModel> sortCategories = new ArrayList<>();
    public RecyclerListFragment.SortCategoryAdapter sortCategoryAdapter = null;
    public TextView sortTitleView = null;
    public ListView sortListView = null;
    public String selectedSortKey = null;

    @Override
    public void onUserVisibleChanged(boolean isVisible) {
    }

    public boolean hasBlogHeader() {
        return this instanceof LiveFragment;
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // do nothing
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning while auto-play is enabled cancels the pause that onPause scheduled, so
        // playback keeps running if the fragment resumes within 5 seconds.
        if (autoPlayEnabled) {
            if (handler != null) {
                handler.removeMessages(AUTO_PLAY_MESSAGE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the message first keeps at most one pending. Example: pausing at 0 s and
        // resuming at 3 s cancels the pause, while staying paused past 5 s lets handleMessage
        // pause the player.
        if (autoPlayEnabled && handler != null) {
            handler.removeMessages(AUTO_PLAY_MESSAGE);
            handler.sendEmptyMessageDelayed(AUTO_PLAY_MESSAGE, AUTO_PLAY_DELAY);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // do nothing
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // do nothing
    }

    /**
     * リソースの破棄を行います。
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Releases the adapter's players when the fragment itself is destroyed, not when only
            // its view goes away.
            adapter.releasePlayers();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // do nothing
    }


    /**
     * フラグメントスコープのデータを書き込みます。
     *
     * @param out Bundle
     */
    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // Saves the values that onCreate and onCreateView restore; PageState is stored as a
        // Serializable.
        out.putBoolean(KEY_PLAY_STATUS, autoPlayEnabled);
        if (adapter != null) {
            out.putSerializable(KEY_VISIBLE_STATUS, adapter.visibilityState);
        }
    }

    // ---------------------------------------<カスタムクラス>+++
    public class SortCategoryAdapter extends BaseAdapter {
        public LayoutInflater inflater;
        public int itemLayoutRes;
        public int selectedIndex;

        public SortCategoryAdapter(Context context, int itemLayoutRes, int selectedIndex) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.itemLayoutRes = itemLayoutRes;
            this.selectedIndex = selectedIndex;
        }

        @Override
        public int getCount() {
            // As an inner class, the adapter's count follows the fragment's current sortCategories
            // list.
            return sortCategories.size();
        }

        @Override
        public Object getItem(int position) {
            return sortCategories.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(itemLayoutRes, null);
            }

            TextView textView = convertView.findViewById(R.id.blog_sort_category_list_item);
            textView.setText(sortCategories.get(position).name);
            // Every row sets its typeface, so a recycled bold view returns to normal weight when
            // its row is not selected.
            Typeface style = selectedIndex == position
                    ? Typeface.DEFAULT_BOLD
                    : Typeface.DEFAULT;
            textView.setTypeface(style);
            return convertView;
        }
    }
}
