/*
 * List entry holding one news record, which is null for placeholders, plus its gravity, used as
 * its click key, and its kind; every live entry uses a scale of 0.4.
 */
package app.feed;

import app.blog.list.ZoomConfig;
import app.viewmodel.NewsListViewModel;

public class LiveItem extends ZoomConfig {
    public NewsListViewModel.NewsInfo program;
    public int kind;

    public LiveItem(NewsListViewModel.NewsInfo program, int gravity, int kind) {
        this.program = program;
        this.gravity = gravity;
        this.kind = kind;
        this.scale = 0.4f;
    }
}
