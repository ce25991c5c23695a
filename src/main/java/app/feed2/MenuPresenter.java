/*
 * Starts the menu request and routes its outcome to four MenuConsumer instances, which update the
 * view field.
 */
package app.feed2;

import app.security.ApiConfig;
import app.view.MenuView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * メニューPresenter
 */
public class MenuPresenter {

    /* Model */
    public final ApiConfig dataManager;

    /* View */
    public MenuView view;

    public MenuPresenter(ApiConfig dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Fetch the menu list
     */
    public void fetchMenu() {
        // Requests version "v2" with the shared headers and the common params, runs the call on
        // the io scheduler and delivers on the Android main thread. Consumer kinds 0 to 3 fill the
        // onNext, onError, onComplete and onSubscribe slots in that order.
        dataManager.api.getMenuList("v2", dataManager.getHeaders(), dataManager.addCommonParams(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new MenuConsumer(this, 0),
                        new MenuConsumer(this, 1),
                        new MenuConsumer(this, 2),
                        new MenuConsumer(this, 3)
                );
    }
}
