/*
 * Holds the ApiConfig and the HomeListener view, which TopListConsumer casts to HomeFragment when
 * data arrives.
 */
package app.feed2;

import app.security.ApiConfig;
import app.view.HomeListener;

/**
 * トップ画面Presenter
 */
public class TopListPresenter {

    /* Model */
    public final ApiConfig dataManager;

    public HomeListener view;

    public TopListPresenter(ApiConfig dataManager) {
        this.dataManager = dataManager;
    }

}
