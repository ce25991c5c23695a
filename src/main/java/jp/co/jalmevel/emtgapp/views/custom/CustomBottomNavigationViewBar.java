/*
 * Bottom navigation bar whose menu slot and fan-club slot each switch between several looks (menu,
 * close or home; member or close), with the current look kept only in the slot's menu item title
 * and icon. A tap goes through onNavItemSelected, which reads that title to choose the next look,
 * redraws the bar through updateItemState and then calls navigateTo, which hands the tab change to
 * the MainActivity behind the tab listener. Item view ids are collected only when the view is
 * attached to a window, so setCurrentItem defers selections made earlier.
 */
package jp.co.jalmevel.emtgapp.views.custom;


import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.transition.TransitionSet;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarMenuView;

import app.quatedor.FontDateUtils;

import app.blog.list.BackStackFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Objects;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.daichimiura.R;

import scheme.CustomSchemeHandler;

import app.dispatch.DispatchingCallback;
import app.dispatch.TaggedCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CustomBottomNavigationViewBar extends BottomNavigationView {
    public static final int DEFAULT_POSITION = 0;
    public OnTabSelectedListener tabSelectedListener = null;
    public NavItem currentTab = NavItem.MENU;
    /**
     * View ids of the item views in child order, rebuilt in onAttachedToWindow; empty before
     * attach, which getNavItemView and setCurrentItem rely on.
     */
    public ArrayList<Integer> itemIds = new ArrayList<>();
    /**
     * Selection deferred by setCurrentItem until item ids are known; only the latest one is kept.
     */
    public Runnable pendingSelection = null;

    /**
     * MENU, CLOSE and HOME share the menu slot's item id, and MEMBER and MEMBER_CLOSE share the
     * fan-club id, so findMenuIndex gives one slot for each group and only the icon and title tell
     * the members apart.
     */
    public enum NavItem {
        // メニューが閉じるボタンになる
        MENU (R.id.bottom_navigation_bar_item_menu,
                R.drawable.global_navi_menu_drawable, R.string.bottom_navigation_tab_menu),
        TICKET (R.id.bottom_navigation_bar_item_ticket,
                R.drawable.global_navi_ticket_drawable, R.string.bottom_navigation_tab_ticket),
        MY_PAGE (R.id.bottom_navigation_bar_item_my_page,
                R.drawable.global_navi_my_page_drawable, R.string.bottom_navigation_tab_my_page),
        CLOSE (R.id.bottom_navigation_bar_item_menu,
                R.drawable.global_navi_close_drawable, R.string.bottom_navigation_tab_close),
        HOME (R.id.bottom_navigation_bar_item_menu,
                R.drawable.global_navi_home_drawable, R.string.bottom_navigation_tab_home),
        // ファンクラブが閉じるボタンになる
        MEMBER (R.id.bottom_navigation_bar_item_fan_club,
                R.drawable.global_navi_member_drawable, R.string.bottom_navigation_tab_fan_club),
        MEMBER_CLOSE (R.id.bottom_navigation_bar_item_fan_club,
                R.drawable.global_navi_close_drawable, R.string.bottom_navigation_tab_close);

        public int itemId;
        public int iconResId;
        public int titleResId;

        NavItem(int itemId, int iconResId, int titleResId) {
            this.itemId = itemId;
            this.iconResId = iconResId;
            this.titleResId = titleResId;
        }

        public String getTitle(Context context) {
            return context.getString(this.titleResId);
        }
    }

    public CustomBottomNavigationViewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The app's first tab is HOME, whose slot shows MENU; selecting it must not toggle the slot.
        this.currentTab = NavItem.HOME;
        this.setOnNavigationItemSelectedListener(item -> onNavItemSelected(item, null));
    }

    /**
     * ナビゲーションバータブ制御(値が渡された場合のタブの状態制御)
     */
    public final void selectTab(NavItem item) {
        // Selecting the tab already current does nothing. Otherwise only the bar's look and
        // currentTab change; unlike a tap, navigateTo is never called, so the activity gets no tab
        // callback.
        if (currentTab.equals(item)) {
            return;
        }
        updateItemState(item);
        currentTab = item;
        // Checking the menu item makes the bar mark the ticket or my-page item as the selected
        // one.
        if (item == NavItem.TICKET || item == NavItem.MY_PAGE) {
            int itemId = item.itemId;
            getMenu().findItem(itemId).setChecked(true);
        }
    }

    public final Drawable getIconDrawable(NavItem item) {
        return item.iconResId != -1 ? AppCompatResources.getDrawable(getContext(), item.iconResId) : null;
    }

    public final String getTitleText(NavItem item) {
        return item.titleResId != -1 ? getContext().getString(item.titleResId) : null;
    }

    public final int findMenuIndex(NavItem targetItem) {
        // Linear scan by item id; returns the menu size when no item matches.
        int index;
        for(index = 0; index < this.getMenu().size() && this.getMenu().getItem(index).getItemId() != targetItem.itemId; ++index) {
        }
        return index;
    }

    /**
     * Returns true for a handled tap, which the bar then shows as selected. Returns false for an
     * unknown id or for a slot title that matches none of the expected strings, leaving the
     * selection and currentTab unchanged.
     */
    public final boolean onNavItemSelected(MenuItem menuItem, Bundle args) {
        NavItem targetItem = NavItem.MENU;
        NavItem currentTarget = NavItem.HOME;

        int viewId = menuItem.getItemId();
        Context context = getContext();
        String title = menuItem.getTitle().toString();
        // The menu slot's title is its state. A HOME title puts the slot back to MENU and
        // navigates HOME. A MENU title opens the menu (the slot becomes CLOSE) and navigates MENU.
        // A close title shuts it (the slot goes back to MENU) and navigates HOME.
        if (viewId == R.id.bottom_navigation_bar_item_menu) {
            if (title.equals(NavItem.HOME.getTitle(context))) {
                updateItemState(NavItem.MENU);
            } else {
                if (!title.equals(context.getString(R.string.bottom_navigation_tab_menu))) {
                    if (title.equals(context.getString(R.string.bottom_navigation_tab_close))) {
                        updateItemState(NavItem.MENU);
                    } else {
                        return false;
                    }
                    targetItem = NavItem.HOME;
                } else {
                    updateItemState(NavItem.CLOSE);
                }
                currentTarget = targetItem;
            }
        } else if (viewId == R.id.bottom_navigation_bar_item_ticket) {
            targetItem = NavItem.TICKET;
            updateItemState(targetItem);
            currentTarget = targetItem;
        } else if (viewId == R.id.bottom_navigation_bar_item_fan_club) {
            // Fan-club slot: a MEMBER title turns it into a close button and navigates MEMBER; a
            // close title restores MEMBER and, with currentTarget still HOME, navigates HOME.
            targetItem = NavItem.MEMBER;
            if (title.equals(targetItem.getTitle(context))) {
                updateItemState(NavItem.MEMBER_CLOSE);
                currentTarget = targetItem;
            } else {
                if (!title.equals(context.getString(R.string.bottom_navigation_tab_close))) {
                    return false;
                }
                updateItemState(targetItem);
            }
        } else if (viewId == R.id.bottom_navigation_bar_item_my_page) {
            targetItem = NavItem.MY_PAGE;
            updateItemState(targetItem);
            currentTarget = targetItem;
        } else {
            return false;
        }
        this.navigateTo(currentTarget, args);
        return true;
    }

    public final void navigateTo(NavItem targetItem, Bundle args) {
        // Navigation is forced when the tab changes, and also on a repeat of TICKET, MY_PAGE or
        // MEMBER, so only a repeat of HOME or MENU takes the last branch below. Example: while on
        // HOME, tapping the slot as it shows HOME gives current HOME and target HOME, so
        // isforceUpdate is false.
        boolean isforceUpdate = !this.currentTab.equals(targetItem);
        if (!isforceUpdate) {
            isforceUpdate = targetItem.equals(NavItem.TICKET) || targetItem.equals(NavItem.MY_PAGE) || targetItem.equals(NavItem.MEMBER);
        }

        // Set before the listener check, so currentTab changes even when no listener is set.
        currentTab = targetItem;

        if (tabSelectedListener != null) {
            // The listener must be a TaggedCallback whose target is a MainActivity, or this cast
            // throws.
            MainActivity activity = (MainActivity) ((TaggedCallback) tabSelectedListener).target;
            // While the current tab is INVALID, no fragment or activity callback runs.
            if (CustomSchemeHandler.Tab.INVALID.equals(activity.currentTab)) {
                Objects.toString(activity.currentTab);
            } else if (isforceUpdate) {
                // The fragment is fetched and hidden before mapNavItemToTab is called for the new
                // item.
                BackStackFragment fragment = activity.getTabFragment(activity.currentTab);
                if (fragment != null) {
                    fragment.onVisibilityChanged(false);
                }
                activity.mapNavItemToTab(targetItem);
                // The item is emitted on a computation thread and delivered on the main thread, so
                // onTabSelected runs in a later main-thread message, not inside this call.
                Observable.just(targetItem)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DispatchingCallback(activity, targetItem, 14)::onTabSelected);
            } else {
                // A repeated tap on the current tab reaches the visible fragment as
                // onVisibilityChanged(true), which takes the tab back to its root page.
                BackStackFragment fragment = activity.getTabFragment(activity.currentTab);
                if (fragment != null) {
                    fragment.onVisibilityChanged(true);
                }
            }
        }
    }

    /**
     * Redraws the bar for selectedItem by setting the icons and titles of the menu slot, the
     * chosen slot and the fan-club slot and by moving the highlight. Nothing changes when the
     * chosen slot's view is not found, as before attach.
     */
    public final void updateItemState(NavItem selectedItem) {
        NavItem closeNavItem = NavItem.MEMBER_CLOSE;
        NavItem memberber = NavItem.MEMBER;
        NavItem menu = NavItem.MENU;
        Menu pendingList = this.getMenu();
        MenuItem firstMenuItem = pendingList.getItem(findMenuIndex(NavItem.HOME));

        switch (selectedItem) {
            // Any of MENU, CLOSE or HOME toggles the slot from its current title: a slot showing
            // the menu title becomes CLOSE, and any other becomes MENU. So updateItemState(MENU)
            // on a slot that shows MENU opens it as CLOSE.
            case MENU:
            case CLOSE:
            case HOME:
                if (firstMenuItem.getTitle().toString().equals(menu.getTitle(getContext()))) {
                    selectedItem = NavItem.CLOSE;
                } else {
                    selectedItem = NavItem.MENU;
                }
                break;
            default:
                // do nothing
                break;
        }

        int itemIndex = findMenuIndex(selectedItem);
        View v = getNavItemView(itemIndex);
        if (v == null) {
            return;
        }

        // Going to ticket or my page turns the menu slot into a HOME button; going to the fan club
        // puts it back to MENU.
        if (selectedItem == NavItem.MY_PAGE || selectedItem == NavItem.TICKET) {
            firstMenuItem.setIcon(getIconDrawable(NavItem.HOME));
            firstMenuItem.setTitle(this.getTitleText(NavItem.HOME));
        } else if (selectedItem == memberber || selectedItem == closeNavItem) {
            firstMenuItem.setIcon(getIconDrawable(menu));
            firstMenuItem.setTitle(this.getTitleText(menu));
        }

        // Clears the highlight on every collected item view before the chosen one is drawn.
        for (int i = 0; i < this.getNavigationItemIdListSize(); ++i) {
            setItemHighlight(findViewById(itemIds.get(i)), false);
        }

        final MenuItem targetMenuItem = pendingList.getItem(itemIndex);
        targetMenuItem.setIcon(getIconDrawable(selectedItem));
        targetMenuItem.setTitle(getTitleText(selectedItem));

        if (selectedItem == menu || selectedItem == memberber) {
            // メニュータブとファンクラブタブは選択状態で残す(ハイライトもしない)
            v.setActivated(true);
        }else {
            setItemHighlight(v, true);
            v.setActivated(false);
        }

        // Unless the fan club is open as MEMBER_CLOSE, the fan-club slot is reset to MEMBER with
        // no highlight, so opening any other tab closes it.
        if (selectedItem != closeNavItem) {
            int fanclubButtonIndex = findMenuIndex(memberber);
            MenuItem fanclubNavigationItem = pendingList.getItem(fanclubButtonIndex);
            fanclubNavigationItem.setIcon(this.getIconDrawable(memberber));
            fanclubNavigationItem.setTitle(this.getTitleText(memberber));

            setItemHighlight(getNavItemView(fanclubButtonIndex), false);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared first so a re-attach does not append duplicate ids.
        itemIds.clear();

        // Searches from the window's root view, so it takes the first BottomNavigationMenuView
        // found depth-first anywhere in the window.
        BottomNavigationMenuView navView = findBottomNavView(getRootView());
        if (navView != null) {
            for (int i = 0; i < navView.getChildCount(); i++) {
                View child = navView.getChildAt(i);
                if (child instanceof BottomNavigationItemView) {
                    FrameLayout bottomNavigationItemView = (FrameLayout)child;
                    TextView smallLabel = bottomNavigationItemView.findViewById(R.id.navigation_bar_item_small_label_view);
                    TextView largeLabel = bottomNavigationItemView.findViewById(R.id.navigation_bar_item_large_label_view);
                    // largeLabel を隠し smallLabel を常に表示する
                    largeLabel.setVisibility(GONE);
                    smallLabel.setVisibility(VISIBLE);

                    // ボトムナビのテキストをOutfitに設定
                    smallLabel.setTypeface(FontDateUtils.loadFont(getContext(), "Outfit-Bold.ttf", Typeface.NORMAL));
                    smallLabel.setLetterSpacing(0.1F);
                    largeLabel.setTypeface(FontDateUtils.loadFont(getContext(), "Outfit-Bold.ttf", Typeface.NORMAL));
                    largeLabel.setLetterSpacing(0.1F);

                    View iv = bottomNavigationItemView.findViewById(R.id.navigation_bar_item_icon_view);
                    if (iv != null) {
                        // Wrap-content lets the icon view take its drawable's own size.
                        iv.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        iv.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }

                    // Ids are added in child order, so the positions match the menu indices that
                    // getNavItemView receives.
                    itemIds.add(bottomNavigationItemView.getId());
                }
            }
            //ナビゲーションバーのアニメーションを無効にするのに必要な処理.
            //  — Reflect to NavigationBarMenuView.set.
            Object transitionSet = null;
            try {
                // The private field is read by reflection. If it is missing or cannot be read, the
                // exception is ignored, transitionSet stays null and the bar keeps its animation.
                Field field = NavigationBarMenuView.class.getDeclaredField("set");
                field.setAccessible(true);
                transitionSet = field.get(navView);
            } catch (Exception ignored) {

            }

            TransitionSet set = (TransitionSet) transitionSet;
            if (set != null) {
                // A zero duration makes item changes apply at once.
                set.setDuration(0);
            }

        }
        // Runs after the ids are collected, so the deferred selectTab can find the item views.
        if (pendingSelection != null) {
            pendingSelection.run();
            pendingSelection = null;
        }
    }

    /**
     * Depth-first search; returns the first match, or null when the tree holds none.
     */
    public final BottomNavigationMenuView findBottomNavView(View v) {
        if (v instanceof BottomNavigationMenuView) {
            return (BottomNavigationMenuView)v;
        }

        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                BottomNavigationMenuView result = findBottomNavView(vg.getChildAt(i));
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    public final View getNavItemView(int position) {
        // Returns null for a position at or past the number of collected ids, as before attach.
        return position < itemIds.size() ? findViewById(itemIds.get(position)) : null;
    }

    public NavItem getCurrentItem() {
        return this.currentTab;
    }

    public int getNavigationItemIdListSize() {
        return itemIds.size();
    }

    public final void setItemHighlight(View tapTarget, boolean state) {
        if (tapTarget == null) {
            return;
        }
        tapTarget.setBackgroundColor(state ? getResources().getColor(R.color.navigation_bar_select_color) :
                getResources().getColor(R.color.navigation_bar_unselect_color));
    }

    public void setCurrentItem(NavItem targetItem) {
        // Before the item views are collected, the selection is stored for onAttachedToWindow; a
        // later call replaces an earlier stored one.
        if (itemIds.size() == 0) {
            pendingSelection = () -> selectTab(targetItem);
        } else {
            selectTab(targetItem);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public interface OnTabSelectedListener {
    }
}
