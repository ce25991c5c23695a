package app.feed2;

import app.security.ApiConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.view.WhiteListView;

/**
 * ホワイトリスト提供のPresenter
 */
public class WhiteListPresenter {
    public static final int DEFAULT_INDEX = 0;

    /* Model */
    public final ApiConfig dataManager;

    /* View */
    public WhiteListView view;


    /**
     * コンストラクタ
     *
     * @param dataManager the data manager
     */
    public WhiteListPresenter(ApiConfig dataManager) {
        // Consumers cast view to BaseWebFragment, so any view set here must be one.
        this.dataManager = dataManager;
    }

    /**
     * ホワイトリスト取得. The answer fills IdentityManager.tags through WhiteListConsumer.
     */
    public void fetchWhiteList() {
        dataManager.api.getWhiteListResponse(dataManager.getHeaders(), dataManager.addCommonParams(null))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WhiteListConsumer(this, 0), new WhiteListConsumer(this, 1));
    }
}
