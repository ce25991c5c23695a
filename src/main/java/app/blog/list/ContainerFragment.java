/*
 * Generic tab container that builds its root page from a class passed in its arguments by create.
 * It reuses a restored instance found by the class-name tag, or builds a new one by reflection. A
 * new page must implement IChildRootFragment; it gets setupArguments before it is added, and
 * otherwise it is logged and dropped. The container's arguments are merged into the child's, and a
 * scheme request that arrives before the child exists is held in pendingScheme and forwarded at
 * the end of onCreateView.
 */
package app.blog.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.config.AppConfig;
import app.quatedor.Logger;
import app.navigation.IChildRootFragment;
import app.binding.FragmentMainContainerBinding;

import java.io.Serializable;

public class ContainerFragment<T extends ChildRootFragment> extends BackStackFragment {

    public static final int DEFAULT_FLAG = 0;
    // 変数
    public T child;

    public FragmentMainContainerBinding binding;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void handleScheme(SchemeType schemeType, String url, String url_info) {
        if (child != null) {
            if (child instanceof SchemeBaseFragment) {
                ((SchemeBaseFragment) child).handleScheme(schemeType, url, url_info);
            }
            return;
        }
        pendingScheme = new PendingScheme(schemeType, url, url_info);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentMainContainerBinding.inflate(inflater, container, false);
        Class createClass = null;
        if(getArguments() != null) {
            Serializable tmp = getArguments().getSerializable("create_class");
            // Only a Class that is a ChildRootFragment subtype is accepted. Anything else leaves
            // createClass null and returns an empty layout with no listener.
            if (tmp instanceof Class<?> && ChildRootFragment.class.isAssignableFrom((Class<?>) tmp)) {
                createClass = (Class<T>) tmp;
            }
        }

        if (createClass == null) {
            return binding.getRoot();
        }

        listener = AppConfig.defaultListener;
        // 復元済みの子フラグメントがあれば再利用し、なければ生成して追加する
        Fragment fragment = getChildFragmentManager().findFragmentByTag(createClass.getName());
        ChildRootFragment existing = fragment == null ? null : (ChildRootFragment) fragment;
        if (existing == null) {
            ChildRootFragment created = null;
            // Needs a public no-argument constructor. Any failure leaves created null, so child
            // stays null and nothing is added.
            try {
                created = (ChildRootFragment) createClass.newInstance();
            } catch (Exception e) {
            }
            if (created != null) {
                if (created instanceof IChildRootFragment) {
                    ((IChildRootFragment) created).setupArguments(getContext());
                } else {
                    Logger.logError(new StringBuilder("createBaseInstance failed. ").append(createClass.getSimpleName())
                            .append(" must implement IChildRootFragment.").toString());
                    created = null;
                }
            }
            this.child = (T) created;
            if (created != null) {
                addChildFragment(created);
            }
        } else {
            this.child = (T) existing;
        }
        if (child != null) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                Bundle child_arg = child.getArguments();
                if (child_arg != null) {
                    // On a duplicate key the container's value wins, for example "create_class",
                    // which the child then also holds.
                    child_arg.putAll(arguments);
                    arguments = child_arg;
                }
                child.setArguments(arguments);
            }
            // pendingScheme is cleared before the replay so that handleScheme, now seeing a child,
            // forwards the request instead of storing it again.
            PendingScheme scheme = this.pendingScheme;
            pendingScheme = null;
            if (scheme != null && scheme != null && scheme.type != null) {
                handleScheme(scheme.type, scheme.url, scheme.param);
            }
        }
        return binding.getRoot();
    }

    /**
     * The class is stored as a Serializable without a type check; onCreateView checks it.
     */
    public static <T> ContainerFragment create(Class<? extends T> cls) {
        ContainerFragment fragment = new ContainerFragment();
        Bundle args = new Bundle();
        args.putSerializable("create_class", cls);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ChildRootFragment getContent() {
        return child;
    }
}
