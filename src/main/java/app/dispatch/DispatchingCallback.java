/*
 * Turns a bottom-navigation tab selection into a MainActivity tab switch. The callback keeps the
 * activity and a nav item captured at creation, and onTabSelected passes them with the newly
 * selected item to toolbarHandler. That handler maps the item to a tab, selects it, and changes
 * which tab's child fragment is visible, showing the new one and hiding the old one.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;

import app.blog.list.ChildRootFragment;
import app.blog.list.ContainerFragment;
import app.blog.list.BackStackFragment;

import scheme.CustomSchemeHandler;
import listeners.PageCallbacks;

/**
 * The bottom navigation's tab callback: capturedA must be the MainActivity and capturedB the nav
 * item it was made for.
 */
public final class DispatchingCallback {

    public final int kind;

    public final Object capturedA;
    public final Object capturedB;

    public DispatchingCallback(final Object a, final Object b,
                               final int wat) {
        this.kind = wat;
        this.capturedA = a;
        this.capturedB = b;
    }

    public void onTabSelected(Object v) {
        toolbarHandler((MainActivity) capturedA,
                (CustomBottomNavigationViewBar.NavItem) capturedB,
                (CustomBottomNavigationViewBar.NavItem) v);
    }

    private static void toolbarHandler(final MainActivity self,
                                       final CustomBottomNavigationViewBar.NavItem prevNavItem,
                                       CustomBottomNavigationViewBar.NavItem newNavItem) {

        // Selections are ignored until the activity is started, so no fragment state changes
        // before then.
        if (!self.isStarted) return;

        final BackStackFragment _prevTab = self.getTabFragment(self.currentTab);

        if (_prevTab != null)
            _prevTab.dispatchVisibility(true, false);

        CustomSchemeHandler.Tab newTab = self.mapNavItemToTab(newNavItem);

        // An item that maps to no tab falls back to HOME.
        if (CustomSchemeHandler.Tab.INVALID.equals(newTab)) {
            newTab = CustomSchemeHandler.Tab.HOME;
        }

        // Fetched before selectTab, so it is the outgoing tab's fragment.
        final ChildRootFragment prev = self.getTabFragment(self.currentTab);

        self.selectTab(newTab, false);

        final BackStackFragment fragment = self.getTabFragment(self.currentTab);

        if (fragment != null) {

            final Fragment tf = fragment.getCurrentFragment();

            if (tf instanceof PageCallbacks)
                ((PageCallbacks) tf).setActive(false);

            // Throws ClassCastException if the tab fragment is not a ContainerFragment.
            final ChildRootFragment child = ((ContainerFragment<?>) fragment).child;
            if (child != null)
                self.setFragmentVisible(child, true);
        }

        // The old child is hidden only when the fragment differs, so reselecting the same tab
        // leaves its child visible.
        if (prev != null && prev != fragment) {
            final ChildRootFragment child = ((ContainerFragment<?>) prev).child;
            if (child != null)
                self.setFragmentVisible(child, false);
        }
    }
}
