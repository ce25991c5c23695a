/*
 * List entry holding one movie record, which is null for placeholders, plus its gravity, used as
 * its click key, and its kind; every radio entry uses a scale of 0.5602.
 */
package app.feed;

import app.blog.list.ZoomConfig;
import app.viewmodel.MovieListViewModel;

public class RadioItem extends ZoomConfig {
    public MovieListViewModel.MovieInfo program;
    public int kind;

    public RadioItem(MovieListViewModel.MovieInfo program, int gravity, int kind) {
        this.program = program;
        this.gravity = gravity;
        this.kind = kind;
        this.scale = 0.5602f;
    }
}
