package app.view;

/**
 * A screen that shows a loading indicator while its presenter fetches.
 */
public interface LoadingView {
    void showLoading(boolean loading);
}
