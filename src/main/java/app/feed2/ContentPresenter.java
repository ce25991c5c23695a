package app.feed2;

import app.security.VersionApiHolder;
import app.view.ContentView;

/**
 * コンテンツのPresenter
 */
public class ContentPresenter {
    public static final int DEFAULT_INDEX = 0;

    /* Model */
    public VersionApiHolder dataManager;

    /* View */
    public ContentView view;


    /**
     * コンストラクタ
     *
     * @param dataManager the data manager
     */
    public ContentPresenter(VersionApiHolder dataManager) {
        // The data manager is a VersionApiHolder and, unlike the other presenters' field, can be
        // reassigned later.
        this.dataManager = dataManager;
    }
}
