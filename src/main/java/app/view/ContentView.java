package app.view;

/**
 * The screen ContentPresenter reports to.
 */
public interface ContentView {
}
