/*
 * A home feed row holding optional top content, its 1-based row number in gravity, a kind code,
 * and a fixed scale of 8/15.
 */
package app.feed;

import app.blog.list.ZoomConfig;
import app.viewmodel.TopListViewModel;

public class HomeItem extends ZoomConfig {
    static {
        Integer.parseInt("13");
        Integer.parseInt("18");
    }

    public TopListViewModel.TopInfo content = null;
    public int itemKind = 0;

    public HomeItem(TopListViewModel.TopInfo content, int no, int itemKind) {
        this.content = content;
        this.gravity = no;
        this.itemKind = itemKind;
        this.scale = 8f / 15f;
    }
}
