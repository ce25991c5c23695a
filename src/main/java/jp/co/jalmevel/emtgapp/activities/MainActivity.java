package jp.co.jalmevel.emtgapp.activities;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.BaseActivity;
import base.DialogConstants;

import app.binding.AppBarMainBinding;
import app.binding.CoachOverlayBaseBinding;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import app.quatedor.DialogManager;
import app.quatedor.FragmentTransition;
import app.quatedor.IdentityManager;
import app.quatedor.IdentityPrefs;
import app.quatedor.IntentRouter;

import app.security.ApiConfig;
import app.security.SecurePrefs;

import app.dispatch.TaggedCallback;

import app.blog.list.BackStackFragment;
import app.blog.list.ChildRootFragment;
import app.blog.list.ContainerFragment;
import app.blog.list.MainTabFragment;

import app.feed.HomeFragment;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;
import jp.daichimiura.R;
import jp.soltara.tixpluslib.helper.SoltaraHelper;

import app.callbacks.BackKeyHandler;
import listeners.BottomBarVisibility;
import scheme.CustomSchemeHandler;
import listeners.HostCallbacks;
import listeners.IVisibilityListener;
import listeners.PageCallbacks;
import listeners.WebActivityCallback;


import app.menu.MenuFragment;
import app.menu.ScanUtils;

import mypage.MyPageFragment;

import app.feed2.AddPointConsumer;
import app.feed2.AddPointPresenter;
import app.feed2.MenuPresenter;
import app.view.MenuView;
import app.viewmodel.MenuViewModel;


import mode.AutoPlayMode;

import token.TokenRegistrar;

import topview.TopViewFragment;

import app.viewmodel.AddPointViewModel;

import app.webview.BaseWebFragment;
import app.webview.ClosableWebFragment;
import app.webview.PlainWebFragment;
import app.webview.RedirectWebFragment;
import app.webview.TicketWebFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * メイン画面.
 * ボトムメニュー、コンテンツレイアウトを表示する
 */
public class MainActivity extends BaseActivity implements CustomSchemeHandler, WebActivityCallback, MenuView {

    public FragmentTransition fragmentTransitioner;

    public AppBarMainBinding binding;

    /** ディープリンクのURL格納 */
    public static String pendingUrl = null;

    private final Handler mHandler = new Handler();
    private static final String SAVE_INSTANCE_CURRENT_ID = "save_instance_current_id";
    private static final String SAVE_INSTANCE_NEED_VERSION_INFO_ID = "save_instance_need_version_info_id";

    /** アプリ起動中のStartからStopまでの状態監視 */
    public boolean isStarted = false;

    public TopViewFragment topViewFragment;
    public ContainerFragment menuTab;
    public ContainerFragment ticketTab;
    public ContainerFragment myPageTab;
    public ContainerFragment memberTab;
    public ContainerFragment homeTab;

    /**
     * True from creation until the splash is dismissed. While true, handlePendingScheme holds
     * schemes back.
     */
    public boolean launchPending = false;

    public Fragment currentFragment;

    public final FragmentManager fragmentManager = getSupportFragmentManager();

    /**
     * Stays INVALID until the first screen selects a tab.
     */
    public Tab currentTab = Tab.INVALID;

    public boolean showingWalkthrough = false;
    @State public boolean mIsShowingNoBackStackFragment;
    @State public boolean mOnBackStackChangedCauseHideSplash;
    public SecurePrefs preferenceStore;
    public boolean needVersionInfo = true;

    public AddPointPresenter pointController;
    public SoltaraHelper soltaraHelper;


    public String pendingCustomScheme;

    /** Set when onNewIntent replaces the intent, so the next resume reads its extras. */
    private boolean newIntentReceived = false;

    /**
     * The count last seen by the back stack listener, used to tell pushes from pops.
     */
    public int lastBackStackCount = 0;

    /**
     * Method called when the activities were created in the system for the first time.
     *
     * @param savedInstanceState A bundle that contains previous activity object states.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content.
        getWindow().requestFeature(android.view.Window.FEATURE_ACTIVITY_TRANSITIONS);

        // setRequestedOrientation can throw IllegalStateException. It is swallowed so that
        // creation continues with the current orientation.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException fatal) {
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        preferenceStore = new SecurePrefs(this);

        // This is a one-time migration. The flag is committed before the value is rewritten, so it
        // runs at most once even if a later step throws. A missing value is read as the label for
        // id 2.
        if (!preferenceStore.prefs.getBoolean("updated_movie_auto_play", false)) {
            SharedPreferences.Editor editor = preferenceStore.prefs.edit();
            editor.putBoolean("updated_movie_auto_play", true);
            editor.commit();
            String def = getApplicationContext().getResources()
                    .getString(ScanUtils.getLabelResId(2));
            String current = preferenceStore.packagePrefs.getString(
                    "movie_auto_play", def);
            int index = ScanUtils.indexOfLabel(getApplicationContext(), current);
            if (AutoPlayMode.hasFlag(index, 1)) {
                String label = ScanUtils.getLabel(getApplicationContext(), 2);
                SharedPreferences.Editor e2 = preferenceStore.packagePrefs.edit();
                e2.putString("movie_auto_play", label);
                e2.commit();
            }
        }
        fragmentTransitioner = new FragmentTransition(this);

        ApiConfig repo = ((EMTGApplication) getApplication()).getRepository();
        pointController = new AddPointPresenter(repo);
        pointController.view = this;
        // The menu tab's sections are built from the server's menu, so it is loaded at the start
        // as the member tab loads it.
        MenuPresenter menuLoader = new MenuPresenter(repo);
        menuLoader.view = this;
        menuLoader.fetchMenu();


        binding.bottomNavigation.setOnTabSelectedListener(new TaggedCallback(this, 14));

        if (savedInstanceState != null) {

            Icepick.restoreInstanceState(this, savedInstanceState);
            needVersionInfo = savedInstanceState.getBoolean(SAVE_INSTANCE_NEED_VERSION_INFO_ID, true);

            // A saved id that matches no tab restores Tab.INVALID.
            int tabId = savedInstanceState.getInt(SAVE_INSTANCE_CURRENT_ID, -1);
            Tab restoredTab = Tab.INVALID;
            for (Tab t : Tab.values()) {
                if (t.id == tabId) {
                    restoredTab = t;
                    break;
                }
            }
            currentTab = restoredTab;
            if (currentTab != Tab.INVALID) {
                binding.bottomNavigation.setCurrentItem(CustomBottomNavigationViewBar.NavItem.values()[currentTab.position]);
            }

            // The FragmentManager re-creates tab fragments itself. They are found by the
            // class-name tags that addTabFragment set, so each tag must match the class that
            // getTabFragment passes for that tab.
            topViewFragment = (TopViewFragment) fragmentManager
                    .findFragmentByTag(TopViewFragment.class.getName());
            menuTab = (ContainerFragment) fragmentManager
                    .findFragmentByTag(MainTabFragment.class.getName());
            ticketTab = (ContainerFragment) fragmentManager
                    .findFragmentByTag(TicketWebFragment.class.getName());
            myPageTab = (ContainerFragment) fragmentManager
                    .findFragmentByTag(MyPageFragment.class.getName());
            memberTab = (ContainerFragment) fragmentManager
                    .findFragmentByTag(MenuFragment.class.getName());
            homeTab = (ContainerFragment) fragmentManager
                    .findFragmentByTag(HomeFragment.class.getName());

            // Seeding the count from the restored stack lets the first listener callback tell a
            // push from a pop.
            lastBackStackCount = fragmentManager.getBackStackEntryCount();
            currentFragment = getCurrentFragment();
        } else {
            // Only a fresh start takes the count here, with the result ignored. After a restore,
            // onStart is the only place that reads it.
            preferenceStore.takeBackRequestCount("MainActivity");
        }

        // isStarted is still false here, so a scheme found now is only stored and is opened later
        // through showInitialScreen. A pendingUrl switches to the ticket tab at once.
        handleIntentExtras();

        // && binds tighter than ||: this runs on a fresh launch, or when the splash is already the
        // current fragment. launchPending then holds scheme handling until onSplashDismissed.
        if (currentFragment == null || topViewFragment != null && currentFragment == topViewFragment) {
            launchPending = true;

            // The tab stays detached while the splash covers it; showInitialScreen attaches it
            // again. With Tab.INVALID there is no tab fragment, so nothing is detached.
            BackStackFragment tabFrag = getTabFragment(currentTab);
            if (tabFrag != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.detach(tabFrag);
                transaction.commit();
            }

            Fragment overlay = getOverlayFragment();
            // A splash restored into the overlay layer is kept, so a second one is never stacked
            // on top of it.
            if (!(overlay instanceof TopViewFragment)) {

                if (topViewFragment != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(topViewFragment);
                    transaction.commit();
                }

                boolean needVersion = needVersionInfo;
                // On a fresh launch currentTab is INVALID, so top view info is only requested when
                // the restored tab is HOME.
                boolean isNeededTopView = Tab.HOME.equals(currentTab);

                topViewFragment = new TopViewFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("need_version_info", needVersion);
                bundle.putBoolean("need_top_view_info", isNeededTopView);
                topViewFragment.setArguments(bundle);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.wide_over_layer, topViewFragment,
                        TopViewFragment.class.getName());
                // The splash goes on the back stack so that onSplashDismissed can remove it with
                // popBackStack.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
    }

    /**
     * Destroys this activities and set the pointer of point controller to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter drops its reference to this activity.
        pointController.view = null;
        pointController = null;
        fragmentManager.removeOnBackStackChangedListener(backStackListener);
    }

    /**
     * Finishes the activity when the back key is released on the ticket tab,
     * otherwise dispatches the key event as usual.
     *
     * @param event The key event.
     *
     * @return {@code true} if this key was handled otherwise the result of the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // Only ACTION_UP is caught, which is when onBackPressed would normally fire. On the ticket
        // tab, back therefore finishes the activity and skips overlays and the back stack.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP
                && currentTab == Tab.TICKET) {
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Method called when the activity is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();

        final String authKey = getApplicationContext()
                .getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                .getString("APP-UID", "");

        String adId = IdentityPrefs.getAid(getApplicationContext());
        // A missing or empty UID leaves the identity values that IdentityManager already holds
        // unchanged.
        if (authKey == null || authKey.equals("")) {
            // Do nothing
        } else {
            IdentityManager instance = IdentityManager.INSTANCE;
            instance.uidHash = authKey;
            instance.aid = adId;
        }

        // The point request runs on IO and is delivered on the main thread. The first consumer
        // gets results and the second gets errors.
        if (IntentRouter.launchMode != 1) {
            if (IdentityManager.isReady()) {
                AddPointPresenter presenter = pointController;
                ApiConfig repository = presenter.dataManager;
                repository.api.getAddPointResponse("v1", repository.getHeaders(), repository.addCommonParams(null))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AddPointConsumer(presenter, 0), new AddPointConsumer(presenter, 1));
            }
        }

        SoltaraHelper helper = new SoltaraHelper(getApplicationContext());
        helper.setValueProjectCode("artistapp");
        helper.stampTicketsDelay("https://tickets.example/api/stamp_ticket_delay_for_app/artistapp");

        boolean showLogin = (getIntent() != null
                && getIntent().getBooleanExtra("artistapp_show_login", false));
        // The login extra switches to the ticket tab only once the launch is no longer pending.
        if (launchPending || !showLogin) {
            if (pendingUrl != null || newIntentReceived) {
                newIntentReceived = false;
                handleIntentExtras();
            }
        } else {
            selectTab(Tab.TICKET, true);
        }

        // Extras are removed so a later resume of the same intent does not replay the scheme, the
        // notification URL or the login switch.
        Intent intent = getIntent();
        if (intent != null) {
            getIntent().removeExtra("artistapp_custom_scheme");
            getIntent().removeExtra("artistapp_niotif_url");
            getIntent().removeExtra("artistapp_show_login");
        }
    }

    /**
     * Saves the activity state.
     *
     * @param outState The data keeps the state that can be used in {@code onCreate} when
     *                 recreating the activity.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Icepick saves the @State fields. The tab is saved by id and looked up by id on restore.
        Icepick.saveInstanceState(this, outState);
        outState.putBoolean(SAVE_INSTANCE_NEED_VERSION_INFO_ID, needVersionInfo);
        outState.putInt(SAVE_INSTANCE_CURRENT_ID, currentTab.id);
    }

    /**
     * Method called when the activity is started.
     * This method registers the callback for back stack changes and pops the back stack
     * for the back requests that arrived while the activity was stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The listener is added before the replayed pops below, so those pops still update the
        // bottom bar and the visibility callbacks.
        fragmentManager.addOnBackStackChangedListener(backStackListener);
        isStarted = true;
        int count = preferenceStore.takeBackRequestCount("MainActivity");
        // Never pop more entries than exist; for example, 3 recorded presses with 2 entries give 2
        // pops.
        count = Math.min(count, fragmentManager.getBackStackEntryCount());
        for (int i = 0; i < count; i++) {
            fragmentManager.popBackStackImmediate();
        }
    }

    /**
     * Method called when the activity is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Method called when the activity is stopped which put activity not visible.
     * This method unregisters the callback for back stack changes.
     */
    @Override
    public void onStop() {
        super.onStop();
        fragmentManager.removeOnBackStackChangedListener(backStackListener);
        isStarted = false;

        // Any dialog shown through DialogManager is dismissed once the activity is no longer
        // visible.
        DialogManager.INSTANCE.dismissDialog();
    }

    /**
     * Replaces the intent of this activity with the new intent.
     *
     * @param newIntent The new intent.
     */
    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);

        // The replaced intent is what onResume and handleIntentExtras read afterwards.
        setIntent(newIntent);
        newIntentReceived = true;
    }

    /**
     * Handles extra data of the intent when the application either starts
     * or reopens if the application is in background.
     */
    public final void handleIntentExtras() {
        if (getIntent() == null) {
            return;
        }

        // The first non-null source wins: notification URL, then custom scheme extra, then data
        // URI, then pendingUrl.
        if (getIntent().getStringExtra("artistapp_niotif_url") != null) {
            pendingCustomScheme = getIntent().getStringExtra("artistapp_niotif_url");
        } else if (getIntent().getStringExtra("artistapp_custom_scheme") != null) {
            pendingCustomScheme = getIntent().getStringExtra("artistapp_custom_scheme");
        } else if (getIntent().getDataString() != null) {
            pendingCustomScheme = getIntent().getDataString();
        } else if (pendingUrl != null) {
            selectTab(Tab.TICKET, true);
        } else {
            return;
        }
        handlePendingScheme();
    }

    /**
     * Gets the current active fragment.
     *
     * @return the {@link Fragment} that currently active or visible.
     */
    public final Fragment getCurrentFragment() {
        Fragment frag = null;
        // While the back stack is not empty, only the overlay layer counts. If that layer is empty
        // the result is null, not the tab's fragment.
        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            frag = getOverlayFragment();
            if (frag == null) {
                return null;
            }
        }
        if (frag == null) {
            ContainerFragment container = null;
            switch (currentTab) {
                case MENU:
                    container = menuTab;
                    break;
                case TICKET:
                    container = ticketTab;
                    break;
                case MY_PAGE:
                    container = myPageTab;
                    break;
                case MEMBER:
                    container = memberTab;
                    break;
                case HOME:
                    container = homeTab;
                    break;
                default:
                    break;
            }
            if (container != null) {
                frag = container.getCurrentFragment();
            }
        }
        return frag;
    }

    /**
     * Gets the {@link BackStackFragment} of the selected tab, creating and adding it if needed.
     *
     * @param tabSelected The selected tab.
     *
     * @return The fragment that backs stack the selected tab.
     */
    public final BackStackFragment getTabFragment(Tab tabSelected) {
        // This has side effects: a missing tab fragment is created and added in its own
        // transaction. Only MEMBER passes its own tab, so only its creation fades in.
        BackStackFragment tabFragment;
        Tab invalidTab = Tab.INVALID;
        switch (tabSelected) {
            case MENU:
                if (menuTab == null) {
                    menuTab = ContainerFragment.create(MainTabFragment.class);
                    addTabFragment(menuTab, MainTabFragment.class, invalidTab);
                }
                tabFragment = menuTab;
                break;
            case TICKET:
                if (ticketTab == null) {
                    ticketTab = ContainerFragment.create(TicketWebFragment.class);
                    addTabFragment(ticketTab, TicketWebFragment.class, invalidTab);
                }
                tabFragment = ticketTab;
                break;
            case MY_PAGE:
                if (myPageTab == null) {
                    myPageTab = ContainerFragment.create(MyPageFragment.class);
                    addTabFragment(myPageTab, MyPageFragment.class, invalidTab);
                }
                tabFragment = myPageTab;
                break;
            case MEMBER:
                if (memberTab == null) {
                    memberTab = ContainerFragment.create(MenuFragment.class);
                    addTabFragment(memberTab, MenuFragment.class, tabSelected);
                }
                tabFragment = memberTab;
                break;
            case HOME:
                if (homeTab == null) {
                    homeTab = ContainerFragment.create(HomeFragment.class);
                    addTabFragment(homeTab, HomeFragment.class, invalidTab);
                }
                tabFragment = homeTab;
                break;
            default:
                return null;
        }
        return tabFragment;
    }

    /**
     * Method called when the device back key is pressed. This methods handling overlay fragment
     * which contents for modal dialog, if no modal dialog being displayed to popup backstack or
     * otherwise finish to exit the application.
     */
    @Override
    public void onBackPressed() {
        // Order of back handling: the overlay's BackKeyHandler, then a pop. Without a back stack:
        // the tab's onBackPressed2, then finish.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            Fragment overlay = getOverlayFragment();
            if (overlay == null) {
                overlay = getCurrentFragment();
            }
            if (overlay instanceof BackKeyHandler &&
                    ((BackKeyHandler) overlay).onBackPressed2()) {
                // consumed by the fragment
            } else {
                // While stopped, popping the back stack risks fragment state loss, so the press is
                // only counted here and replayed by onStart once the activity is started again.
                if (!isStarted) {
                    preferenceStore.incrementBackRequestCount("MainActivity");
                } else {
                    // The exit transition recorded for this overlay in commitOverlayFragment is
                    // applied before it is popped.
                    fragmentTransitioner.applyTransition(this, overlay);
                    fragmentManager.popBackStackImmediate();
                }
            }
        } else {
            BackStackFragment backStackFragment = getTabFragment(currentTab);
            if (backStackFragment != null && backStackFragment.onBackPressed2()) {
                // consumed by the tab fragment
            } else {
                finish();
            }
        }
    }

    /**
     * 現在のフラグメントを取得
     *
     * @return 表示中のフラグメント
     */
    public final Fragment getOverlayFragment() {
        return fragmentManager.findFragmentById(R.id.wide_over_layer);
    }

    /**
     * Displays an overlay fragment to the user.
     * @param fragment  The fragment to be shown or display to the user.
     * @param url       The url to load into fragment.
     */
    @Override
    public void showModalFragment(Fragment fragment, String url) {
        // The fragment is wrapped in a modal RedirectWebFragment that replaces the overlay without
        // animation.
        RedirectWebFragment redirectFragment = new RedirectWebFragment();
        Bundle args = new Bundle();
        args.putString("load_url", url);
        args.putBoolean("is_modal", true);
        redirectFragment.setArguments(args);
        redirectFragment.contentFragment = fragment;
        commitOverlayFragment(redirectFragment, Transition2.NONE, false, null);
    }

    /**
     * Displays an overlay fragment along with push transition animation and adds to backstack.
     *
     * @param fragment      The fragment to be hosted.
     * @param transition    The transition animation.
     */
    @Override
    public void pushOverlayFragment(Fragment fragment,
                                    Transition2 transition) {
        commitOverlayFragment(fragment, transition, true, null);
    }

    /**
     * Method called when the splash view is closed.
     * Then checking stored preference data to decide the current state.
     */
    @Override
    public void onSplashDismissed() {
        // When called while stopped, nothing changes and launchPending stays true.
        TopViewFragment topView = topViewFragment;
        if (topView == null || !isStarted) {
            return;
        }
        launchPending = false;
        if (isStarted) {
            // Pop Splash Screen
            popBackStack();
            topViewFragment = null;
            // first_launch defaults to true, so the walkthrough is shown until onUrlSelected
            // writes false.
            if (preferenceStore.prefs.getBoolean("first_launch", true)) {
                ClosableWebFragment wv = new ClosableWebFragment();
                String url = "https://artist.example/feature/walkthrough";
                Bundle args = BaseWebFragment.createArguments(url, null, false, false, 1, null);
                wv.setArguments(args);
                commitOverlayFragment(wv, Transition2.NONE, false, null);
                showingWalkthrough = true;
            } else {
                showInitialScreen(false);
            }
        }
    }

    /**
     * Method called when a URL is selected.
     * Closes the walkthrough on first launch and shows the first screen,
     * otherwise notifies the menu tab and closes the overlay.
     *
     * @param url The link that was selected by the user.
     */
    @Override
    public void onUrlSelected(String url) {
        // first_launch is written before showInitialScreen runs, because handlePendingScheme at
        // its end holds any scheme while first_launch is still true.
        if (showingWalkthrough) {
            showingWalkthrough = false;

            SharedPreferences.Editor editor = preferenceStore.prefs.edit();
            editor.putBoolean("first_launch", false);
            editor.commit();

            popBackStack();
            showInitialScreen(true);
        } else {
            MainTabFragment menu = getMenuTab();
            if (menu != null) {
                menu.getCurrentPage();
            }
            popBackStack();
        }
    }

    /**
     * Displays an overlay fragment along with replace transition animation and adds to backstack.
     *
     * @param fragment      The fragment to be hosted.
     * @param transition    The transition animation.
     */
    @Override
    public void replaceOverlayFragment(Fragment fragment,
                                       Transition2 transition) {
        commitOverlayFragment(fragment, transition, false, null);
    }

    /**
     * A callback method for the custom scheme intent.
     * This method receives a parsed custom scheme url.
     *
     * @param customScheme The {@link Uri} that was parsed by {@code Uri.parse}.
     *
     * @return {@code true} if the activity has handled this uri otherwise {@code false}.
     */
    @Override
    public boolean shouldOverrideUri(Uri customScheme) {
        return false;
    }

    /**
     * Switches the displayed tab.
     *
     * @param tabSelected The tab to show.
     * @param reselected  {@code true} to switch even if the tab is already selected.
     */
    public final void selectTab(Tab tabSelected, boolean reselected) {
        // When reselected is true, the tab is rebuilt even if it is already current.
        if (!reselected && currentTab.equals(tabSelected)) {
            return;
        }

        // All overlays are popped before switching. Only the topmost one gets its recorded
        // transition.
        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            Fragment overlay = getOverlayFragment();
            fragmentTransitioner.applyTransition(this, overlay);
            while (count > 0) {
                fragmentManager.popBackStackImmediate();
                --count;
            }
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int enterAnim = 0;
        int exitAnim = 0;
        if (tabSelected == Tab.MENU) {
            enterAnim = R.anim.menu_fade_in;
            exitAnim = R.anim.fade_out;
        } else if (currentTab == Tab.MENU) {
            enterAnim = R.anim.fade_in;
            exitAnim = R.anim.menu_fade_out;
        }
        transaction.setCustomAnimations(enterAnim, exitAnim, 0, 0);

        BackStackFragment currentTabFrag = null;
        // The menu is shown over home, so leaving home for the menu keeps home attached. Leaving
        // the menu for another tab detaches home as well.
        if (tabSelected == Tab.MENU) {
            // the menu is shown over the home tab, which stays attached
            if (currentTab != Tab.HOME) {
                currentTabFrag = getTabFragment(currentTab);
            }
        } else {
            if (currentTab == Tab.MENU && tabSelected != Tab.HOME) {
                BackStackFragment frag = getTabFragment(Tab.HOME);
                if (frag != null) {
                    transaction.detach(frag);
                }
            }
            // The child of the tab being left is told it is no longer visible.
            if (pendingUrl != null && currentTab != Tab.INVALID) {
                ChildRootFragment child = ((ContainerFragment) getTabFragment(currentTab)).child;
                if (child != null) {
                    setFragmentVisible(child, false);
                }
            }
            currentTabFrag = getTabFragment(currentTab);
        }
        if (currentTabFrag != null && currentTab == tabSelected) {
            // A detach and an attach of the same fragment in one transaction fold away, so a
            // reselected tab is detached on its own first.
            fragmentManager.beginTransaction().detach(currentTabFrag).commitNow();
        } else if (currentTabFrag != null) {
            transaction.detach(currentTabFrag);
        }

        // currentTab is updated before the attach, so getTabFragment returns, and creates if
        // needed, the new tab.
        currentTab = tabSelected;
        binding.bottomNavigation.setCurrentItem(CustomBottomNavigationViewBar.NavItem.values()[tabSelected.position]);

        if (pendingUrl != null) {
            transaction.attach(getTabFragment(currentTab));
            transaction.commit();
            updateCoachVisibility(currentTab);

            currentTabFrag = getTabFragment(currentTab);
            if (currentTabFrag != null) {
                Fragment fragment = currentTabFrag.getCurrentFragment();
                if (fragment instanceof PageCallbacks) {
                    ((PageCallbacks) fragment).onHostChanged(false);
                }
                ChildRootFragment child = ((ContainerFragment) currentTabFrag).child;
                // pendingUrl is cleared only once the new tab has a child to show it, so it
                // survives until such a child exists.
                if (child != null) {
                    setFragmentVisible(child, true);
                    pendingUrl = null;
                }
            }
        } else {
            transaction.attach(getTabFragment(currentTab));
            transaction.commit();
            updateCoachVisibility(currentTab);
        }
    }

    /**
     * Shows the given fragment in the overlay layer with the given transition and adds it
     * to the back stack.
     *
     * @param fragment     The fragment to show.
     * @param transition   The transition animation.
     * @param hasAnimation {@code true} to add the fragment over the current one,
     *                     {@code false} to replace it.
     * @param name         The back stack entry name.
     */
    public final void commitOverlayFragment(Fragment fragment,
                                            Transition2 transition,
                                            boolean hasAnimation,
                                            String name) {
        // The pop-exit animation is recorded on the fragment so applyTransition can replay it.
        // Transitions not listed get no animation and nothing is recorded.
        int animId = 0;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (transition) {
            case SLIDE_LEFT:
                animId = R.anim.slide_out_left;
                fragmentTransitioner.setTransitionAnimId(fragment, animId);
                transaction.setCustomAnimations(R.anim.slide_in_right, 0, 0, animId);
                break;
            case SLIDE_RIGHT:
                animId = R.anim.slide_out_right;
                fragmentTransitioner.setTransitionAnimId(fragment, animId);
                transaction.setCustomAnimations(R.anim.slide_in_right, 0, 0, animId);
                break;
            case SLIDE_BOTTOM:
                animId = R.anim.slide_out_bottom;
                fragmentTransitioner.setTransitionAnimId(fragment, animId);
                transaction.setCustomAnimations(R.anim.slide_in_bottom, 0, 0, animId);
                break;
            case FADE_IN_OUT:
                animId = R.anim.menu_fade_out;
                fragmentTransitioner.setTransitionAnimId(fragment, animId);
                transaction.setCustomAnimations(R.anim.menu_fade_in, 0, 0, animId);
                break;
            default:
                break;
        }

        // Either way the fragment goes on the back stack, so each one is removed by one back
        // press.
        if (hasAnimation) {
            transaction.add(R.id.wide_over_layer, fragment, null);
        } else {
            transaction.replace(R.id.wide_over_layer, fragment);
        }
        transaction.addToBackStack(name);
        transaction.commit();
    }

    /**
     * Returns the fragment hosted by the menu tab.
     *
     * @return The {@link MainTabFragment} of the menu tab, or {@code null}.
     */
    public final MainTabFragment getMenuTab() {
        // Null until the menu tab exists and its child is a MainTabFragment.
        if (menuTab != null && menuTab.child instanceof MainTabFragment) {
            return (MainTabFragment) menuTab.child;
        }
        return null;
    }


    /**
     * Selects the page of the menu tab whose section has the given code.
     *
     * @param id The code of the section to select.
     */
    public final void selectMenuItemById(int id) {
        MainTabFragment tabMenu = getMenuTab();
        if (tabMenu == null || tabMenu.sections == null
                || tabMenu.sections.isEmpty()) {
            return;
        }

        int menuIndex;
        ArrayList<MainTabFragment.Section> sections = tabMenu.sections;

        // The first matching section wins. With no match, the pager stays where it is.
        for (menuIndex = 0; menuIndex < tabMenu.sections.size(); ++menuIndex) {
            MainTabFragment.Section section = sections.get(menuIndex);
            if (section.code == id) {
                tabMenu.binding.pager.setCurrentItem(menuIndex);
                break;
            }
        }
    }

    /**
     * Sets up current active tab to the first screen to display after the splash
     * or the walkthrough.
     *
     * @param fromSplash not used.
     */
    public final void showInitialScreen(boolean fromSplash) {
        // Cleared once the first screen is set up, so a later recreation passes need_version_info
        // false to the splash.
        if (needVersionInfo) {
            needVersionInfo = false;
        }
        // INVALID means no tab was restored: the first screen is built. Otherwise the tab detached
        // during the splash is attached again.
        boolean isInvalidTab = Tab.INVALID.equals(currentTab);
        if (isInvalidTab) {
            SharedPreferences prefs = preferenceStore.prefs;
            // Defaults to true, so the coach view shows until one of its taps writes false.
            boolean showing = prefs.getBoolean("coach_view_shown", true);
            if (showing) {
                ViewGroup coachLayer = findViewById(R.id.coach_over_layer);
                if (coachLayer != null) {
                    CoachOverlayBaseBinding coach = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_coach_layout, null, false);

                    // Starts transparent, then fades in over 1500 ms after a 2000 ms delay.
                    // noOperationArea is hidden once the fade ends.
                    coach.baseLayout.setAlpha(0f);
                    ViewPropertyAnimator animator = coach.baseLayout.animate().alpha(1f);
                    animator.setInterpolator(new AccelerateInterpolator(3.0f));
                    animator.setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            coach.noOperationArea.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }
                    }).setDuration(1500).setStartDelay(2000);

                    coachLayer.addView(coach.getRoot());

                    coach.baseLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is removed first, so repeated taps do nothing more.
                            coach.baseLayout.setOnClickListener(null);
                            coachLayer.removeAllViews();

                            SharedPreferences.Editor editor = preferenceStore.prefs.edit();
                            editor.putBoolean("coach_view_shown", false);
                            editor.commit();
                        }
                    });

                    coach.bottomLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            coachLayer.removeAllViews();

                            SharedPreferences.Editor editor = preferenceStore.prefs.edit();
                            editor.putBoolean("coach_view_shown", false);
                            editor.commit();

                            // Runs on tap, after HOME was selected below, so this switches from
                            // home to the menu.
                            selectTab(Tab.MENU, false);
                        }
                    });
                }
            }
            // The coach view is added first so updateCoachVisibility, called inside selectTab,
            // finds it and shows it on HOME.
            selectTab(Tab.HOME, false);
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            int result = apiAvailability.isGooglePlayServicesAvailable(this);
            // Only user-resolvable errors get a dialog; other results are ignored.
            if (result != ConnectionResult.SUCCESS && apiAvailability.isUserResolvableError(result)) {
                Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(
                        this, result, 9000,
                        DialogConstants.CANCEL_LISTENER);
                dialog.show();
            }
            new TokenRegistrar().register(
                    this,
                    ((EMTGApplication) getApplication()).getRepository()
            );
        } else {
            BackStackFragment tabFragment = getTabFragment(currentTab);
            if (tabFragment != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.attach(tabFragment);
                transaction.commit();
            }
        }
        // A scheme held during the splash or walkthrough is opened here.
        handlePendingScheme();
    }

    /**
     * Pops the current backstack fragment if exists.
     */
    public final void popBackStack() {
        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            fragmentManager.popBackStackImmediate();
        }
    }

    /**
     * A callback for whenever activities is called for performing result.
     *
     * @param requestCode The integer request code originally supplied to startActivityForResult().
     * @param resultCode  The integer result code returned by the child activity through its setResult().
     * @param data        An Intent, which can return result data to the caller(various data can be attached to Intent "extras").
     *
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (soltaraHelper != null) {
            soltaraHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Handles pending scheme if exists and reset the data.
     *
     * @return {@code true} if the pending scheme already handled.
     */
    public final synchronized boolean handlePendingScheme() {
        // Returns true only when a scheme was actually opened. The stored "custom_scheme" value is
        // then cleared too.
        if (pendingCustomScheme == null) {
            return false;
        }

        // In each of these cases pendingCustomScheme is kept, so a later call can still open it:
        // from showInitialScreen after the splash or walkthrough, or from onCreate or onResume
        // through handleIntentExtras.
        if (launchPending || !isStarted) {
            return false;
        }

        if (preferenceStore.prefs.getBoolean("first_launch", true)) {
            return false;
        }

        if (pendingCustomScheme != null) {
            IntentRouter.openUrl(this, pendingCustomScheme);
            pendingCustomScheme = null;

            SharedPreferences.Editor editor = preferenceStore.prefs.edit();
            editor.putString("custom_scheme", "");
            editor.commit();
        }
        return true;
    }

    /**
     * Adds the given tab fragment to the main contents, tagged with
     * {@code fragClass.getName()} so that it can be found again after recreation.
     * The member tab fades in.
     *
     * @param fragment  The tab fragment to be added.
     * @param fragClass The class whose name is used as tag.
     * @param tab       The tab deciding the animation.
     */
    public final void addTabFragment(Fragment fragment, Class fragClass, Tab tab) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only MEMBER fades in; every other tab, including INVALID, is added without animation.
        switch (tab) {
            case MENU:
            case TICKET:
            case MY_PAGE:
                transaction.setCustomAnimations(0, 0, 0, 0);
                break;
            case MEMBER:
                transaction.setCustomAnimations(R.anim.menu_fade_in, R.anim.menu_fade_out, 0, 0);
                break;
            default:
                break;
        }
        // onCreate looks this tag up after recreation.
        transaction.add(R.id.main_contents, fragment, fragClass.getName());
        transaction.commit();
    }

    /**
     * Notifies the given fragment whether its page is visible, if it implements
     * {@link HostCallbacks}.
     *
     * @param fragment      The child fragment.
     * @param makeVisible   {@code true} if the page becomes visible.
     */
    public final void setFragmentVisible(Fragment fragment, boolean makeVisible) {
        if (fragment instanceof HostCallbacks) {
            ((HostCallbacks) fragment).onPageVisible(makeVisible);
        }
    }

    /**
     * Maps the given nav item type to the corresponding
     * app tab.
     *
     * @param value The nav item type.
     * @return The corresponding tab.
     */
    public final Tab mapNavItemToTab(CustomBottomNavigationViewBar.NavItem value) {
        // Values without a mapping give Tab.INVALID.
        switch (value) {
            case MENU:
                return Tab.MENU;
            case TICKET:
                return Tab.TICKET;
            case MY_PAGE:
                return Tab.MY_PAGE;
            case MEMBER:
                return Tab.MEMBER;
            case HOME:
                return Tab.HOME;
            default:
                break;
        }
        return Tab.INVALID;
    }

    /**
     * Hide and show of coach view with respect to tab.
     *
     * @param tab The current tab.
     */
    public final void updateCoachVisibility(Tab tab) {
        ViewGroup coachLayer = findViewById(R.id.coach_over_layer);
        // Only toggles while a coach view is present. It is hidden on other tabs, not removed.
        if (coachLayer != null && coachLayer.getChildCount() > 0) {
            coachLayer.setVisibility(tab == Tab.HOME ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Listens to the change of overlay fragment changes.
     * This listener will handle the switching between the root fragment and overlay fragment.
     */
    public final FragmentManager.OnBackStackChangedListener backStackListener
            = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            Fragment currentFragment = getCurrentFragment();
            int backStackFragmentCount = fragmentManager.getBackStackEntryCount();
            // The flag is one-shot and is cleared by the next change. If that change was a pop,
            // only the count is synced and the rest of the handling is skipped.
            if (mIsShowingNoBackStackFragment) {
                mIsShowingNoBackStackFragment = false;
                if (lastBackStackCount > backStackFragmentCount) {
                    lastBackStackCount = backStackFragmentCount;
                    return;
                }
            }

            // Fragments that do not implement BottomBarVisibility always get a visible bar.
            if (currentFragment instanceof BottomBarVisibility) {
                boolean visible = ((BottomBarVisibility) currentFragment).isBottomBarVisible();
                binding.bottomNavigation.setVisibility(visible ? View.VISIBLE : View.GONE);

            } else {
                binding.bottomNavigation.setVisibility(View.VISIBLE);
            }

            boolean visible = currentFragment instanceof TopViewFragment;
            if (currentFragment != null) {
                boolean isModal = false;
                // A growing count means a push. A count above 1 means an overlay was stacked on
                // another overlay. Otherwise the first overlay now covers the tab.
                if (lastBackStackCount < backStackFragmentCount) {
                    isModal = true;
                    if (1 < backStackFragmentCount) {
                        // The field still holds the previous fragment because it is only updated
                        // further down, so it is the overlay now being covered that gets told.
                        if (MainActivity.this.currentFragment instanceof IVisibilityListener) {
                            ((IVisibilityListener) MainActivity.this.currentFragment).onVisibilityChanged(visible);
                        }
                    } else {
                        BackStackFragment tab = getTabFragment(currentTab);
                        if (tab != null) {
                            tab.dispatchVisibility(true, visible);
                        }
                        if (currentFragment instanceof PlainWebFragment) {
                            tab = getTabFragment(currentTab);
                            if (tab != null) {
                                ChildRootFragment child = ((ContainerFragment) tab).child;
                                if (child instanceof HostCallbacks) {
                                    ((HostCallbacks) child).onPageHidden(isModal);
                                }
                            }
                        }
                    }
                } else if (backStackFragmentCount == 0) {
                    // Back at the root, so the tab's page is told it is no longer hidden.
                    if (currentFragment instanceof ChildRootFragment
                            && currentFragment instanceof HostCallbacks) {
                        ((HostCallbacks) currentFragment).onPageHidden(false);
                    }
                }

                lastBackStackCount = backStackFragmentCount;
                MainActivity.this.currentFragment = currentFragment;
            } else if (lastBackStackCount > backStackFragmentCount) {
                lastBackStackCount = backStackFragmentCount;
                MainActivity.this.currentFragment = null;
            }

            boolean hideSplash = mOnBackStackChangedCauseHideSplash;

            if (currentFragment instanceof PageCallbacks) {
                ((PageCallbacks) currentFragment).onHostChanged(hideSplash);
            }
            mOnBackStackChangedCauseHideSplash = visible;
        }
    };

    /**
     * Shows the point that was added on this resume; a request that added none shows nothing.
     */
    @Override
    public void showAddPointResult(AddPointViewModel viewModel) {
        if (viewModel.addPointSuccess && isStarted) {
            DialogManager.ConfirmDialogBuilder builder = DialogManager.INSTANCE.new ConfirmDialogBuilder(this);
            builder.setMessage(R.string.add_point_success_message);
            builder.setPositiveButton(R.string.dialog_error_btn_close, null);
            builder.createDialog().show();
        }
    }

    /**
     * Keeps the loaded menu where the menu tab and the member tab read it.
     */
    @Override
    public void showMenu(MenuViewModel menu, boolean needsRefresh) {
        IdentityManager.INSTANCE.userInfo = menu;
        IdentityManager.INSTANCE.ready = needsRefresh;
    }

    @Override
    public void showLoading(boolean loading) {
    }

    /**
     * The close URL of a web page closes it as a selected URL does. The member's uid it brings is
     * hashed and kept as APP-UID and APP-AID, which the next resume reads.
     */
    @Override
    public void onWebViewClose(String uid) {
        if (!uid.isEmpty()) {
            IdentityManager.setUid(uid);
            IdentityPrefs.saveUid(this, IdentityManager.INSTANCE.uidHash);
            IdentityPrefs.saveAid(this, IdentityManager.INSTANCE.aid);
        }
        onUrlSelected(uid);
    }

    /**
     * Opens the given scheme URL (the ticket SDK's login) from a web page, modally over it.
     */
    @Override
    public void navigateInFragment(Fragment fragment, String url) {
        showModalFragment(fragment, url);
    }

    /**
     * The URL extra takes first priority in handleIntentExtras. NEW_TASK is added only up to API
     * 23.
     */
    public static Intent createNotificationIntent(Context context, String url) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("artistapp_niotif_url", url);
        return intent;
    }

    /**
     * CLEAR_TOP removes activities above an existing MainActivity in the task.
     */
    public static Intent createClearTopIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Clicks the bottom navigation item and, if the click was handled, selects the
     * menu page of the given section.
     *
     * @param item  The nav item menu.
     * @param resId The code of the section to select.
     */
    public void performMenuClick(final CustomBottomNavigationViewBar.NavItem item, final int resId) {
        // The section is selected only when the item view exists and its click listener handled
        // the click.
        int index = binding.bottomNavigation.findMenuIndex(item);
        View button = binding.bottomNavigation.getNavItemView(index);
        if (button != null && button.callOnClick()) {
            selectMenuItemById(resId);
        }
    }

}
