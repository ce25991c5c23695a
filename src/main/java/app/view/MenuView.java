package app.view;

import app.viewmodel.MenuViewModel;

/**
 * メニュー画面 (MenuPresenter's view). needsRefresh is true when the menu shown is the stored one.
 */
public interface MenuView extends LoadingView {
    void showMenu(MenuViewModel menu, boolean needsRefresh);
}
