/*
 * Wraps one movie entry, or null for a placeholder, with its gravity and view type; scale is fixed
 * at 0.5555556, and minCount and maxCount at 1.
 */
package app.feed;

import app.blog.list.ZoomConfig;
import app.viewmodel.MovieListViewModel;

public class MovieItem extends ZoomConfig {
    public MovieListViewModel.MovieInfo data;
    public int viewType;

    public MovieItem(MovieListViewModel.MovieInfo data, int gravity, int viewType) {
        super();
        this.data = data;
        this.gravity = gravity;
        this.viewType = viewType;
        scale = 0.5555556f;
        minCount = 1;
        maxCount = 1;
    }
}
