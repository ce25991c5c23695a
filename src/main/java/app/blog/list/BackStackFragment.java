/*
 * Tab-level page that keeps its own stack of nested pages. Back presses pop the child manager's
 * stack, and a reselected tab or a change in visibility clears it. Back presses that arrive while
 * the fragment is stopped are counted per content name in SecurePrefs and replayed as pops in
 * onStart. A listener on the root manager, added in onCreate, tracks the entry count and the
 * current page. When the stack grows it hides the previous page, and when a listener is set it
 * calls onPageShown on the new page. The resumed flag, set in onStart and cleared in onStop,
 * decides whether work runs now or is deferred through needClearBackStack.
 */
package app.blog.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callbacks.BackKeyHandler;
import app.navigation.IChildRootFragment;
import app.navigation.IStackReset;
import listeners.IVisibilityListener;
import listeners.PageCallbacks;
import app.security.SecurePrefs;
import jp.daichimiura.R;

public abstract class BackStackFragment extends SchemeBaseFragment implements BackKeyHandler {

    // callback
    public interface BackStackListener {
    }

    /**
     * Only checked for non-null before calling onPageShown; cleared in onDestroy.
     */
    public BackStackListener listener;
    /**
     * True from onStart until onStop, not tied to onResume.
     */
    public boolean resumed;
    /**
     * Created in onCreate, before onActivityCreated and onStart read it; counts are keyed by
     * getContentName().
     */
    public SecurePrefs backStackTracker;
    /**
     * Set when a visibility change arrives while stopped, then consumed and reset by onStart.
     */
    public boolean needClearBackStack;
    /**
     * Remembers whether the deferred clear came from a visible tab, so onStart also calls
     * resetStack.
     */
    public boolean bottomBarDuplicateTap;
    public Fragment currentFragment;

    public abstract ChildRootFragment getContent();

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
        getRootFragmentManager().removeOnBackStackChangedListener(backStackListener);
    }

    public final String tag = getClass().getSimpleName();
    /**
     * Last child entry count seen, used as the baseline to tell a push from a pop.
     */
    public int backStackCount = 0;
    /**
     * Set by popAllFragments so that the intermediate change events of a multi-pop are ignored
     * until the top page is an IChildRootFragment.
     */
    public boolean pendingPop = false;
    /**
     * Saved and restored with the instance state; when set, the next change event clears it.
     */
    public boolean showingNoBackStackFragment;
    /**
     * Added to the root manager's list in onCreate and removed again in onDestroy.
     */
    public final FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener() {

        @Override

        public void onBackStackChanged() {
            Fragment fragment = getCurrentFragment();
            int count = getChildFragmentManager().getBackStackEntryCount();
            // If the stack shrank at that point, for example from 3 to 2 entries, only the count
            // is updated and the page is neither hidden nor notified.
            if (showingNoBackStackFragment) {
                showingNoBackStackFragment = false;
                if (backStackCount > count) {
                    backStackCount = count;
                    return;
                }
            }
            if (pendingPop) {
                if (!(fragment instanceof IChildRootFragment)) {
                    return;
                } else {
                    pendingPop = false;
                }
            }
            // Growth means a page was pushed. currentFragment still holds the previous page here,
            // so that page gets onInvisible, for example when the count goes from 1 to 2.
            if (backStackCount < count) {
                dispatchVisibility(false, false);
            }
            backStackCount = count;
            currentFragment = fragment;
            if (listener != null) {
                if (fragment instanceof PageCallbacks) {
                    ((PageCallbacks) fragment).onPageShown();
                }
            }
        }
    };

    @Override
    public boolean onBackPressed2() {
        FragmentManager fm = getRootFragmentManager();
        Fragment topFragment = fm.findFragmentById(R.id.sub_contents);

        if (topFragment != null
                && topFragment instanceof BackKeyHandler
                && ((BackKeyHandler) topFragment).onBackPressed2()) {

            return true;
        }
        getContentName();
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            // While stopped, the pop is not done now. The press is counted and reported as
            // handled, and onStart replays it.
            if (!resumed) {
                backStackTracker.incrementBackRequestCount(getContentName());
                getContentName();
                return true;
            }
            helper.applyTransition(getContext(), topFragment);
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Queues one popBackStack per entry, so 3 entries give three calls. It returns whether
     * anything was popped and sets pendingPop to match.
     */
    public boolean popAllFragments() {
        getContentName();
        FragmentManager fm = getChildFragmentManager();
        int count = fm.getBackStackEntryCount();
        boolean needPop = count > 0;
        if (needPop) {
            helper.applyTransition(getContext(), getCurrentFragment());
            int i = count;
            while (i > 0) {
                fm.popBackStack();
                i--;
            }
        }
        if (!needPop) {
            pendingPop = false;
            return false;
        }
        pendingPop = true;
        return true;
    }

    /**
     * Counts in SecurePrefs are keyed by this simple class name, so two tabs with the same content
     * class share counts.
     */
    public final String getContentName() {
        return getContent().getClass().getSimpleName();
    }

    /**
     * When started, this clears the stack at once and records no pending tap. When stopped, it
     * defers the clear to onStart and remembers whether the tab was visible.
     */
    public void onVisibilityChanged(boolean visible) {
        if (resumed) {
            popAllFragments();
            if (visible && getContent() instanceof IStackReset) {
                ((IStackReset) getContent()).resetStack();
            }
            visible = false;
            needClearBackStack = false;
        } else {
            needClearBackStack = true;
        }
        bottomBarDuplicateTap = visible;
    }

    /**
     * When no page has been recorded yet, this falls back to the tab's root content.
     */
    public final void dispatchVisibility(boolean visible, boolean fromDrawerOpen) {
        if (currentFragment == null) {
            currentFragment = getContent();//タブのルートフラグメント
        }
        if (currentFragment instanceof IVisibilityListener) {
            if (visible) {
                ((IVisibilityListener) currentFragment).onVisible(fromDrawerOpen);
            } else {
                ((IVisibilityListener) currentFragment).onInvisible();
            }
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On a fresh creation, any count left from an earlier instance is taken and discarded.
        if (savedInstanceState == null) {
            backStackTracker.takeBackRequestCount(getContentName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backStackTracker = new SecurePrefs(getContext());
        if (savedInstanceState != null) {
            needClearBackStack = savedInstanceState.getBoolean("key_need_clear_back_stack", false);
            bottomBarDuplicateTap = savedInstanceState.getBoolean("key_bottom_bar_duplicate_tap", false);
            // The key must match the one written in onSaveInstanceState.
            showingNoBackStackFragment = savedInstanceState.getBoolean("keu_is_showing_no_back_stack_fragment", false);
            // Re-syncs the baseline with the restored child stack, so the first change event
            // compares against the real count.
            backStackCount = getChildFragmentManager().getBackStackEntryCount();
            currentFragment = getCurrentFragment();
        }
        FragmentManager manager = getRootFragmentManager();
        manager.addOnBackStackChangedListener(backStackListener);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("key_need_clear_back_stack", needClearBackStack);
        outState.putBoolean("key_bottom_bar_duplicate_tap", bottomBarDuplicateTap);
        outState.putBoolean("keu_is_showing_no_back_stack_fragment", showingNoBackStackFragment);
    }

    public void onStart() {
        super.onStart();
        resumed = true;
        if (needClearBackStack) {
            popAllFragments();
            if (bottomBarDuplicateTap && (getContent() instanceof IStackReset)) {
                ((IStackReset) getContent()).resetStack();
            }
            // A full clear supersedes replaying, so the recorded count is taken and dropped.
            backStackTracker.takeBackRequestCount(getContentName());
        } else {
            int count = backStackTracker.takeBackRequestCount(getContentName());
            int backStackEntryCount = getChildFragmentManager().getBackStackEntryCount();
            // Replays at most one press per entry. For example, 3 counted with 2 entries pops
            // twice.
            for (int i = 0; i < Math.min(count, backStackEntryCount); i++) {
                getChildFragmentManager().popBackStack();
            }
        }
        // Both deferral flags are reset on every start, whichever branch ran.
        needClearBackStack = false;
        bottomBarDuplicateTap = false;
    }

    public void onStop() {
        super.onStop();
        resumed = false;
    }

}
