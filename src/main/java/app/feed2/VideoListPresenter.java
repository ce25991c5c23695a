/*
 * Builds one parameter map for a page of videos and sends the plain movie-list request, plus a
 * premium request for two category ids, collecting both subscriptions in one CompositeDisposable.
 * VideoListConsumer kinds 0 to 3 handle the premium request and 4 to 7 the plain one, and both
 * write into view. subCategoryView is only read by consumer kind 8.
 */
package app.feed2;

import java.util.HashMap;

import app.feed.ReloadConsumer;
import app.security.ApiConfig;
import app.view.VideoListView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class VideoListPresenter {

    /** Model */
    public final ApiConfig dataManager;

    public VideoListPresenter(ApiConfig dataManager) {
        this.dataManager = dataManager;
    }

    /** View */
    public VideoListView view;
    /**
     * Consumer kind 8 reads its fragment field, so it must be set before such answers are
     * delivered.
     */
    public ReloadConsumer subCategoryView;

    /**
     * Fetch the video list
     *
     * @param categoryId the category id
     * @param page  the page
     * @param limit the limit
     */
    public CompositeDisposable fetchVideoList(String categoryId, String page, String limit) {
        CompositeDisposable requests = new CompositeDisposable();
        // The same map feeds both requests. For example, page "2", limit "20" and category "5"
        // send only the v1 request, with those three entries plus the common params.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        params.put("category_id", categoryId);

        // Category ids "1" and "3" also get the v3 premium list, subscribed first. Any other id,
        // null included, gets only the v1 list.
        if ("1".equals(categoryId) || "3".equals(categoryId)) {
            requests.add(dataManager.api.getPremiumMovieContentList("v3", dataManager.getHeaders(), dataManager.addCommonParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new VideoListConsumer(this, 0),
                            new VideoListConsumer(this, 1),
                            new VideoListConsumer(this, 2),
                            new VideoListConsumer(this, 3)
                    ));
        }
        // Always sent; for ids "1" and "3" it runs alongside the premium request and reaches the
        // same view.
        requests.add(dataManager.api.getMovieContentList("v1", dataManager.getHeaders(), dataManager.addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new VideoListConsumer(this, 4),
                        new VideoListConsumer(this, 5),
                        new VideoListConsumer(this, 6),
                        new VideoListConsumer(this, 7)
                ));
        // Disposing the returned container cancels whichever of the requests were started.
        return requests;
    }

}
