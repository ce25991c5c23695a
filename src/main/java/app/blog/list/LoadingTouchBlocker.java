/*
 * Consumes every touch on the list while the owning fragment is refreshing, so taps and scrolls
 * during a pull-to-refresh load are swallowed; otherwise returns false and normal handling
 * proceeds.
 */
package app.blog.list;

import android.view.MotionEvent;
import android.view.View;

public class LoadingTouchBlocker implements View.OnTouchListener {
    public final RecyclerListFragment fragment;

    public LoadingTouchBlocker(RecyclerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (fragment.refreshing) {
            return true;
        }

        return false;
    }
}
