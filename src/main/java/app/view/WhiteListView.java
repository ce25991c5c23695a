package app.view;

/**
 * The screen WhiteListPresenter reports to (the consumers show results on it as a BaseWebFragment).
 */
public interface WhiteListView {
}
