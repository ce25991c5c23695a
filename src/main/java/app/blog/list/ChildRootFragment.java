/*
 * Base for pages that nest inside other ChildRootFragments. Adding a page, handling back and
 * finding the root fragment manager all walk up the parent chain to the outermost
 * ChildRootFragment, whose child manager holds pages in R.id.sub_contents. Opening an overlay page
 * is handed to the activity when it implements CustomSchemeHandler, with an integer transition
 * type mapped to a slide. The ready flag, set in onCreate and cleared in onDestroy, guards
 * getCurrentFragment.
 */
package app.blog.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.quatedor.FragmentTransition;
import scheme.CustomSchemeHandler;
import jp.daichimiura.R;

public abstract class ChildRootFragment extends PermissionFragment {

    public void addChildFragment(Fragment fragment) {
        Fragment parent = getParentFragment();
        // 親がchildRootFragmentの場合は,追加はしない
        if (parent != null && parent instanceof ChildRootFragment) {
            ((ChildRootFragment) parent).addChildFragment(fragment);
            return;
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The tag is the class name, which ContainerFragment's findFragmentByTag relies on to
        // reuse a restored child.
        childFragmentManager.beginTransaction().add(R.id.sub_contents, fragment, fragment.getClass().getName()).commit();
    }

    public FragmentTransition helper;
    public boolean ready;

    /**
     * Only the outermost page acts. A BackStackFragment pops its own stack; anything else falls
     * back to the activity. A parent that is not a ChildRootFragment leaves the press unhandled.
     */
    public void handleBack() {
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof ChildRootFragment) {
            ((ChildRootFragment) parent).handleBack();
        } else if (parent == null) {
            if (this instanceof BackStackFragment) {
                ((BackStackFragment) this).onBackPressed2();
            } else {
                getActivity().onBackPressed();
            }
        }
    }

    //遷移種別からトランジションを決定
    public final CustomSchemeHandler.Transition2 toTransition(int transitionType) {
        // For example, UrlRouteFragment passes 3, which gives SLIDE_BOTTOM; any unlisted value
        // gives NONE.
        switch (transitionType) {
            case 2:
                return CustomSchemeHandler.Transition2.SLIDE_RIGHT;
            case 3:
                return CustomSchemeHandler.Transition2.SLIDE_BOTTOM;
            default:
                return CustomSchemeHandler.Transition2.NONE;
        }
    }


    /**
     * The recursion stops at the first ancestor that is not a ChildRootFragment and returns that
     * page's own child manager.
     */
    public FragmentManager getRootFragmentManager() {
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof ChildRootFragment) {
            return ((ChildRootFragment) parent).getRootFragmentManager();
        }
        return getChildFragmentManager();
    }

    /**
     * keepPrevious chooses between pushing on top and replacing the current overlay. Nothing opens
     * when the activity is not a CustomSchemeHandler.
     */
    public void openFragment(Fragment fragment, int transitionType, boolean keepPrevious) {
        if (getActivity() instanceof CustomSchemeHandler) {
            if (keepPrevious) {
                ((CustomSchemeHandler) getActivity()).pushOverlayFragment(fragment, toTransition(transitionType));
            } else {
                ((CustomSchemeHandler) getActivity()).replaceOverlayFragment(fragment, toTransition(transitionType));
            }
        }
    }

    /**
     * Returns null before onCreate or after onDestroy. When sub_contents is empty, it returns this
     * page itself.
     */
    public Fragment getCurrentFragment() {
        if (!ready) {
            return null;
        }
        Fragment fragment = getRootFragmentManager().findFragmentById(R.id.sub_contents);
        return fragment == null ? this : fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ready = true;
        // BackStackFragment uses helper to apply a transition before popping.
        helper = new FragmentTransition(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ready = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Whether this page shows the ticket SDK; web pages answer for themselves.
     */
    public boolean isTicketMode() {
        return false;
    }
}
