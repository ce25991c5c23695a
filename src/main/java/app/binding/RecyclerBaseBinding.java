/*
 * Base holder for a pull-to-refresh list screen. It keeps a container frame, a header frame, the
 * SwipeRefreshLayout and the RecyclerView. The constructor also takes a third frame and a
 * RelativeLayout parent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final FrameLayout headerContainer;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, RelativeLayout relativeLayout, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        // The first frame argument becomes container and the second becomes headerContainer.
        this.container = frameLayout;
        this.headerContainer = frameLayout2;
        this.swipeRefresh = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
