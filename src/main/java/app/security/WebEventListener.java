package app.security;

/**
 * 課金処理の結果をWeb画面に伝える. Messages are string resource ids.
 */
public interface WebEventListener {
    void onPurchaseError(int messageRes);

    void onRestoreError(int messageRes);
}
