package app.callbacks;

/**
 * バックキーを自分で処理する画面.
 */
public interface BackKeyHandler {
    /**
     * @return true when the back key was handled here and goes no further
     */
    boolean onBackPressed2();
}
