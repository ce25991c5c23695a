/*
 * Handles a pick in the sort dropdown: a new position updates the fragment's sort state and
 * restarts its list with the first-screen entry animation, and every click then slides the
 * dropdown view up out of sight.
 */
package app.blog.list;

import android.view.View;
import android.widget.AdapterView;

import state.PageState;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {

    public final RecyclerListFragment owner;
    public final View targetView;

    public DropdownItemClickListener(
            RecyclerListFragment owner,
            View view
    ) {
        this.owner = owner;
        this.targetView = view;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        RecyclerListFragment owner = this.owner;
        View targetView = this.targetView;

        // Picking the current position again skips the reload.
        if (position != owner.selectedSortIndex) {
            owner.sortCategoryAdapter.selectedIndex = position;
            owner.sortTitleView.setText(owner.sortCategories.get(position).name);
            owner.selectedSortIndex = position;
            owner.resetPaging();
            // Position 0 clears the sort key to null; any other position uses that category's id.
            owner.selectedSortKey = position > 0 ? owner.sortCategories.get(position).id : null;
            owner.warnNotOverridden();
            owner.adapter.visibilityState = PageState.VISIBLE_FIRST_ANIME;
            owner.adapter.reset();
            owner.adapter.notifyDataSetChanged();
            owner.sortCategoryAdapter.notifyDataSetChanged();
        }

        // Moving up by its own measured height puts the view just above its start, the position
        // PanelClickListener opens it from.
        targetView.animate()
                .translationY(-targetView.getMeasuredHeight())
                .setDuration(400L)
                .start();
    }
}
