/*
 * Drives the menu screen: it loads the menu through MenuPresenter, sorts the result into a main
 * grid and a members-only list, adds a fixed "other" list of links and settings, and routes every
 * tap. showMenu receives each loaded MenuViewModel, caches it in IdentityManager.INSTANCE, and
 * refills all three lists and adapters. Lifecycle order matters: onCreate sets app and
 * preferences, onCreateView creates the adapters and the header binding, and onResume then reloads
 * if needed, restores the notice badge and registers for push callbacks until onPause. Taps on
 * cells reach itemListener, which opens a URL, a home tab section or a child fragment.
 */
package app.menu;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconTitleBaseBinding;
import app.binding.ProfileBaseBinding;
import app.blog.list.EpisodeAdapter;
import app.blog.list.MainTabFragment;
import app.blog.list.SchemeBaseFragment;
import app.blog.list.UrlRouteFragment;
import app.blog.list.ZoomConfig;
import app.callbacks.BackKeyHandler;
import listeners.HostCallbacks;
import app.callback.ItemActionListener;
import menu.MenuHandler;
import app.view.MenuView;
import listeners.PageCallbacks;
import app.quatedor.IdentityManager;
import app.feed2.MenuPresenter;
import logging.Log2;
import app.security.SecurePrefs;
import util.TextBuilder;
import app.viewmodel.MenuViewModel;
import app.viewmodel.MenuViewModel.MenuInfo;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;
import jp.daichimiura.R;

public class MenuFragment extends UrlRouteFragment implements MenuView, PageCallbacks, BackKeyHandler, HostCallbacks {
    /**
     * Replaced on every loadMenuList call; onDetach clears its view so results no longer reach
     * this fragment.
     */
    public MenuPresenter menuLoader;

    final public static int ZERO_VALUE = 0;
    public EMTGApplication app = null;
    public SecurePrefs preferences;

    /**
     * Push callbacks reach setNoticeSelected through this handler; it is registered with the
     * application only between onResume and onPause.
     */
    public EMTGApplication.PushCallback pushListener = new MenuHandler.ActivityCallback(new MenuHandler(this::setNoticeSelected));

    public ProfileBaseBinding binding;
    public IconTitleBaseBinding headerBinding;
    /**
     * Shared by all three adapters as their displayMode, so every menu cell tap ends up here.
     */
    public ItemActionListener itemListener = new ItemActionListener() {

        @Override
        public void onItemTouched(View v, int position) {

        }

        @Override
        public void onMenuItemSelected(int itemId, boolean membersOnly) {
            // item stays null when no list entry has the itemId; section stays -1 unless a
            // home-flagged entry maps to a home tab.
            MenuInfo item = null;
            int section = -1;

            ArrayList<? super ZoomConfig> list;

            // 1〜99はメインメニュー、それ以外はサブメニューのID
            final boolean isMainMenu = (itemId < 100 && itemId > 0) ? true : false;

            if (isMainMenu) {
                list = mainItems;
            } else {
                list = subItems;
            }

            // The cast holds because both lists are filled only with MenuItem2 entries; the first
            // entry with a matching itemId wins.
            for (int j = 0; j < list.size(); j++) {
                MenuItem2 menu = (MenuItem2) list.get(j);

                if (menu.itemId == itemId) {
                    item = menu.item;
                    break;
                }
            }

            // Home-flagged entries switch to the home tab; others open their URL inside this
            // fragment's routing.
            if (item != null) {
                if (item.homeFlag) {
                    section = MainTabFragment.sectionIdOf(item);
                } else {
                    MenuFragment.this.routeUrl(item.url, null);
                }
            } else {
                Log2.logger.log("MenuInfo is nothing itemid =" + itemId, new Object[0]);
            }

            // When sectionIdOf returns -1 for a home-flagged entry, the tap does nothing.
            if (-1 != section)
                ((MainActivity) MenuFragment.this.getActivity()).performMenuClick(CustomBottomNavigationViewBar.NavItem.HOME, section);

        }

        // Handles the fixed "other" entries, whose IDs 201 to 206 are the ones buildOtherItems
        // assigns; IDs of 200 or less are ignored.
        @Override
        public void onOtherItemSelected(int itemId) {
           if (200 < itemId) {

               Fragment targetFragment = null;
               String url = null;

               switch (itemId) {
                   case 201:
                   {
                       // QRスキャナ
                       if (ContextCompat.checkSelfPermission(MenuFragment.this.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                           // Without camera permission the tap only requests it (request code 4);
                           // onPermissionResult opens the scanner once it is granted.
                           MenuFragment.this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 4);
                       } else {
                           targetFragment = new ScannerFragment();
                       }
                   }
                       break;
                   case 202:
                   {
                       // URL
                       url = "https://artist.example/feature/privacy";
                   }
                       break;
                   case 203:
                   {
                       // URL
                       url = "https://artist.example/faq/";
                   }
                       break;
                   case 204:
                   {
                       // URL
                       url = "https://artist.example/feature/terms";
                   }
                       break;
                   case 205:
                   {
                       // URL
                       url = "https://artist.example/feature/deals";
                   }
                       break;
                   case 206:
                   {
                       // 設定 
                       targetFragment = new SettingsFragment();
                       Bundle bundle = new Bundle();
                       targetFragment.setArguments(bundle);
                   }
                       break;
               }

               // A URL and a fragment are never both set by one case; IDs above 206 set neither
               // and the tap does nothing.
               if (null != url) {
                   routeUrl(url, null);
               } else if (null != targetFragment)
                   openFragment(targetFragment, 3, true);
           }
        }
    };

    public EpisodeAdapter mainAdapter = null;
    public EpisodeAdapter otherAdapter = null;
    public EpisodeAdapter subAdapter = null;

    /**
     * Set from each showMenu call; onConnectionRestored reloads only when the last result asked
     * for a refresh.
     */
    public boolean needsReload = false;

    /**
     * Main, members-only and fixed entries; the adapters are handed these same lists, so each fill
     * clears them before rebuilding.
     */
    public ArrayList<ZoomConfig> mainItems = new ArrayList<>();
    public ArrayList<ZoomConfig> subItems = new ArrayList<>();
    public ArrayList<ZoomConfig> otherItems = new ArrayList<>();


    /**
     * Each call builds a new presenter. Its view is set before fetchMenu so the result reaches
     * showMenu.
     */
    public final void loadMenuList() {

        EMTGApplication app = (EMTGApplication)getActivity().getApplication();

        menuLoader = new MenuPresenter(app.getRepository());
        menuLoader.view = this;
        menuLoader.fetchMenu();
    }

    /**
     * Keeps entries that are neither members-only nor thumbnail-flagged, each as a layout-2,
     * one-column MenuItem2 with scale 0.8333. With itemWidth 300 that gives a cell about 250 high.
     */
    public final void fillMainItems(MenuViewModel presenter) {
        mainItems.clear();

        List<MenuInfo> list = presenter.getMenuItems();

        for (int i = 0; i < list.size(); i++) {

            MenuInfo info = list.get(i);

            if (info.membersOnly || info.thumbnailFlag) {
            } else {
                // The ID comes from TextBuilder.nextId over the entries added so far, called with
                // 0 and 1; onMenuItemSelected searches mainItems only for IDs from 1 to 99.
                int targetId = TextBuilder.nextId(mainItems,0,1);
                MenuItem2 item = new MenuItem2(info,null ,targetId , 2, 1, 0.8333f);
                mainItems.add(item);
            }
        }
    }

    /**
     * Keeps only entries that are both members-only and thumbnail-flagged, as layout-3 items; an
     * entry with just one of the two flags lands in neither list.
     */
    public final void fillSubItems(MenuViewModel presenter) {
        subItems.clear();
        List<MenuInfo> list = presenter.getMenuItems();

        for (int i = 0; i < list.size(); i++) {

            MenuInfo info = list.get(i);

            if (!info.membersOnly || !info.thumbnailFlag) {
            } else {
                // Called with 100 and 1 here, so these IDs are looked up in subItems when
                // selected.
                int targetId = TextBuilder.nextId(subItems, 100, 1);
                MenuItem2 item = new MenuItem2(info, null, targetId, 3, 1, 0.8333f);
                subItems.add(item);
            }
        }

    }


    @Override
    public void showMenu(MenuViewModel presenter, boolean needsRefresh) {
        // The same flag is stored in the shared tracker as ready, which makes the next onResume
        // load again.
        needsReload = needsRefresh;

        // Caching the result lets a later onCreateView fill the grids before any load finishes.
        IdentityManager tracker = IdentityManager.INSTANCE;
        tracker.userInfo = presenter;
        tracker.ready = needsRefresh;

        // The adapters are created in onCreateView, so this callback relies on that having run
        // first.
        fillMainItems(presenter);
        fillSubItems(presenter);
        buildOtherItems();
        otherAdapter.replaceItems(otherItems);
        subAdapter.replaceItems(subItems);
        mainAdapter.replaceItems(mainItems);
    }

    /** The camera permission asked for by item 201 (request code 4) opens the scanner once granted. */
    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            openFragment(new ScannerFragment(), 3, true);
        }
    }

    @Override
    public void showLoading(boolean loading) {
    }

    @Override
    public boolean onBackPressed2() {
        return false;
    }

    public void onSessionExpired() {
    }

    public void onRefreshStarted(boolean bMoreLoading) {
    }

    public void onRefreshFinished(boolean bMoreLoading) {
    }

    public boolean isLoadingMore() {
        return false;
    }

    @Override
    public void handleScheme(SchemeBaseFragment.SchemeType schemeType, String path, String fragment) {}

    public void onLoginStateChanged(boolean isUserConnected) {}

    /**
     * A reconnect reloads only if the user is connected and the last loaded result asked for a
     * refresh.
     */
    public void onConnectionRestored(boolean isUserConnected) {
        if(isUserConnected && needsReload){
            loadMenuList();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProfileBaseBinding.inflate(inflater, container, false);

        binding.loadingView.setVisibility(View.GONE);

        IdentityManager tracker = IdentityManager.INSTANCE;

        // Cached data from an earlier load fills the lists before the adapters exist, so the grids
        // show at once. Without cache the lists start empty until showMenu.
        if (null != tracker.userInfo) {
            fillMainItems(tracker.userInfo);
            fillSubItems(tracker.userInfo);
            buildOtherItems();
        }

        // Both grids have two columns; the span lookups let spacer rows take both.
        GridLayoutManager mainManager = new GridLayoutManager(getContext(), 2);
        mainManager.setSpanSizeLookup(new MainSpanSizeLookup(MenuFragment.this));
        binding.mainList.setLayoutManager(mainManager);

        RecyclerView list = binding.mainList;
        // The main adapter gets the application context while the other adapters get the
        // fragment's context.
        mainAdapter = new MenuAdapter(getContext().getApplicationContext(), inflater);
        mainAdapter.columnCount = 2;
        mainAdapter.displayMode = itemListener;

        // Lists are handed over before the adapter is attached, so cached entries show on the
        // first layout.
        mainAdapter.replaceItems(mainItems);
        list.setAdapter(mainAdapter);

        GridLayoutManager otherManager = new GridLayoutManager(getContext(), 2);
        otherManager.setSpanSizeLookup(new SubSpanSizeLookup(this));
        binding.otherList.setLayoutManager(otherManager);
        list = binding.otherList;
        otherAdapter = new MenuAdapter(getContext(), inflater);
        otherAdapter.columnCount = 2;
        otherAdapter.displayMode = itemListener;

        otherAdapter.replaceItems(otherItems);
        list.setAdapter(otherAdapter);

        // The layout has no list for the members-only entries; their adapter still takes them.
        subAdapter = new MenuAdapter(getContext(), inflater);
        subAdapter.displayMode = itemListener;

        {
            // Index 7 falls to the default branch of MenuItemClickListener, which opens the home
            // tab at section 8.
            binding.footerLayout.findViewById(R.id.logo).setOnClickListener(new MenuItemClickListener(this,7));
        }

        // The header logo opens the home tab at section 0.
        binding.headerLayout.findViewById(R.id.logo).setOnClickListener(new HomeClickListener(this));

        {
            // headerBinding is created only if the header has this container; setNoticeSelected
            // uses it without checking.
            ViewGroup parent = binding.headerLayout.findViewById(R.id.menu_header_item_base_layout);
            if (null != parent) {
                headerBinding = IconTitleBaseBinding.inflate(inflater,parent,true);
                headerBinding.title.setText(getText(R.string.emtg_menu_header_notice_title));
                headerBinding.getRoot().setOnClickListener(new NoticeClickListener(this));
            }
        }

        binding.snsLayout.setVisibility(View.VISIBLE);

        // Indices 0 to 6 each pick one fixed external profile URL in MenuItemClickListener.
        binding.twitterButton.setOnClickListener(new MenuItemClickListener(this,0));
        binding.instagramButton.setOnClickListener(new MenuItemClickListener(this,1));
        binding.youtubeButton.setOnClickListener(new MenuItemClickListener(this,2));
        binding.lineButton.setOnClickListener(new MenuItemClickListener(this,3));
        binding.tiktokButton.setOnClickListener(new MenuItemClickListener(this,4));
        binding.appleMusicButton.setOnClickListener(new MenuItemClickListener(this,5));
        binding.spotifyButton.setOnClickListener(new MenuItemClickListener(this,6));

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both are needed before onResume, which reads the push flag from preferences and
        // registers with the application.
        app = (EMTGApplication)getActivity().getApplication();
        preferences = new SecurePrefs(getContext().getApplicationContext());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter may not exist yet if no load has started.
        if(null != menuLoader) {
            menuLoader.view = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        IdentityManager data = IdentityManager.INSTANCE;

        // もし、なにがしかの処理でこの画面になり、かつ。前回起動のデータがnullもしくはリロードになった場合動かす
        if (null == data.userInfo || data.ready) {
            // A cached result with ready set, from a showMenu that asked for a refresh, triggers a
            // fresh load on every resume until a result without that flag arrives.
            loadMenuList();
        }

        // The stored flag restores the notice badge state each time the screen resumes.
        boolean pushIncoming = preferences.prefs.getBoolean("push_notification_incoming", false);

        setNoticeSelected(pushIncoming);


        app.pushCallback = pushListener;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the callback stops push events from touching this fragment's views while it is
        // paused.
        app.pushCallback = null;
    }

    /**
     * Selected state on the header icon marks incoming notices; the notice tap clears it.
     */
    public void setNoticeSelected(boolean pushIncoming) {
        headerBinding.icon.setSelected(pushIncoming);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * Rebuilds the fixed "other" grid: full-width spacer rows with itemId 0 and no label, and
     * pairs of one-column labelled cells with IDs 201 to 206 handled by onOtherItemSelected.
     */
    public final void buildOtherItems() {
        otherItems.clear();

        // Spacer heights are fractions of itemWidth: with itemWidth 300, 0.0094 gives 2 after
        // truncation and 0.4183 gives 125.
        otherItems.add(new MenuItem2(null, null,0,7,2, 0.0094f));
        otherItems.add(new MenuItem2(null, null,0,4,2, 0.1388f));
        // Each labelled row pairs a layout-8 cell with a layout-9 cell, each one column, filling
        // both columns of the grid.
        otherItems.add(new MenuItem2(null, new MenuItem2.MenuLabel(this.getString(R.string.emtg_menu_list_other_item_barcode_reader_title)),201,8,1, 0.1111f));
        otherItems.add(new MenuItem2(null, new MenuItem2.MenuLabel(this.getString(R.string.emtg_menu_list_other_item_settings_title)),206,9,1, 0.1111f));

        otherItems.add(new MenuItem2(null, null,0,4,2, 0.0666f));
        otherItems.add(new MenuItem2(null, new MenuItem2.MenuLabel(this.getString(R.string.emtg_menu_list_other_item_privacy_policy_title)),202,8,1, 0.1111f));
        otherItems.add(new MenuItem2(null, new MenuItem2.MenuLabel(this.getString(R.string.emtg_menu_list_other_item_membership_contract_title)),204,9,1, 0.1111f));
        otherItems.add(new MenuItem2(null, null,0,4,2, 0.0666f));
        otherItems.add(new MenuItem2(null, new MenuItem2.MenuLabel(this.getString(R.string.emtg_menu_list_other_item_help_title)),203,8,1, 0.1111f));
        otherItems.add(new MenuItem2(null, new MenuItem2.MenuLabel(this.getString(R.string.emtg_menu_list_other_item_specified_commercial_transaction_law_title)),205,9,1, 0.1111f));
        otherItems.add(new MenuItem2(null, null,0,4,2, 0.4183f));

    }
}
