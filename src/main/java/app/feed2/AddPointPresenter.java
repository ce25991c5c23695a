/*
 * Holds the ApiConfig and the view that AddPointConsumer reports to; the view stays null until
 * assigned.
 */
package app.feed2;

import app.security.ApiConfig;
import scheme.CustomSchemeHandler;

/**
 * ポイント付与Presenter
 */
public class AddPointPresenter {

    /* Model */
    public final ApiConfig dataManager;

    /* View */
    public CustomSchemeHandler view;

    public AddPointPresenter(ApiConfig dataManager) {
        this.dataManager = dataManager;
    }

}
