package app.callbacks;

/**
 * Page that is told when the page it waits for has loaded again after a login.
 */
public interface RedirectListener {
    void onReloaded();
}
