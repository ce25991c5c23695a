/*
 * Opens or closes a sliding panel on click: actionType 0 drops the target view in from one
 * measured height above and makes it visible, and any other value slides it back up by its height,
 * both over 400 ms.
 */
package app.blog.list;

import android.view.View;

public final class PanelClickListener implements View.OnClickListener {

    public final int actionType;
    public final RecyclerListFragment owner;
    public final View targetView;

    /**
     * コンストラクタ
     *
     * @param owner RecyclerListFragment
     * @param targetView アニメーション対象のView
     * @param actionType 0:表示、それ以外:非表示
     */
    public PanelClickListener(
            RecyclerListFragment owner,
            View targetView,
            int actionType
    ) {

        this.actionType = actionType;
        this.owner = owner;
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                // With no sort categories the panel is left as it is.
                if(!this.owner.sortCategories.isEmpty()) {
                    // アニメーション開始高さとスタイルの指定
                    View target = this.targetView;
                    // The offset is set before the view becomes visible, so the panel first
                    // appears above its place and then slides down.
                    target.setTranslationY(-target.getMeasuredHeight());
                    target.setVisibility(View.VISIBLE);
                    int durationRate = 400;
                    target.animate()
                            .translationY(0)
                            .setDuration(durationRate)
                            .start();
                }
                break;
            default:
                View targetView = this.targetView;

                targetView.animate()
                        .translationY(-targetView.getMeasuredHeight())
                        .setDuration(400L)
                        .start();
                break;
        }
    }
}
