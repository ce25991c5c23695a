/*
 * Wraps one news entry, or null for a placeholder, with its gravity and view type; view type 3
 * gets scale 0.56 and all others 0.25083333.
 */
package app.feed;

import app.blog.list.ZoomConfig;
import app.viewmodel.NewsListViewModel;

public class ListItem extends ZoomConfig {
    public NewsListViewModel.NewsInfo data;
    public int viewType;

    public ListItem(NewsListViewModel.NewsInfo data, int gravity, int viewType) {
        super();
        this.data = data;
        this.gravity = gravity;
        this.viewType = viewType;
        scale = viewType == 3 ? 0.56f : 0.25083333f;
    }
}
