package app.view;

import app.quatedor.ErrorFactory;

/**
 * ホーム画面 (TopListPresenter's view); error is null when the list came back.
 */
public interface HomeListener {
    void onHomeDataReceived(ErrorFactory.ErrorInfo error);
}
