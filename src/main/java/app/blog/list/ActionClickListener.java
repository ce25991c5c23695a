/*
 * Routes a click to the host tab fragment by an action code fixed at construction. Code 0 moves to
 * the previous page and code 1 to the next page. Any other code scrolls the current page's list
 * back to its top, or does nothing when there is no current page.
 */
package app.blog.list;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final MainTabFragment host;

    public ActionClickListener(MainTabFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                host.selectPage(host.getPrevIndex());
                break;
            case 1:
                host.selectPage(host.getNextIndex());
                break;
            default:
                RecyclerListFragment fragment = host.getCurrentPage();
                if (fragment != null) {
                    fragment.binding.recyclerView.scrollToPosition(0);
                }
        }
    }
}
