/*
 * Receives each stage of the menu request started in MenuPresenter.fetchMenu and updates the
 * presenter's MenuView. Kind 0 wraps the fetched list in a MenuViewModel and shows it, and kind 1
 * logs the failure and shows the sample menu instead. The instance used as onSubscribe (kind 3)
 * falls to the default branch and turns loading on, and run, used as the completion Action, turns
 * it off.
 */
package app.feed2;

import java.util.List;

import app.quatedor.Logger;
import app.view.LoadingView;
import app.view.MenuView;
import app.viewmodel.MenuViewModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * メニュー情報のConsumer
 */
public final class MenuConsumer implements Consumer<Object>, Action {
    /**
     * Chooses the branch in accept: 0 for the list, 1 for a Throwable, and anything else for the
     * subscription Disposable.
     */
    public final int kind;
    public final MenuPresenter presenter;

    public MenuConsumer(MenuPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                MenuPresenter presenter = this.presenter;
                List events = (List) value;
                // Business logics
                MenuViewModel menu = new MenuViewModel(events);
                // Update UI
                MenuView fragment = presenter.view;
                if (fragment != null) {
                    // Passes false here, where the error branch passes true together with the
                    // sample menu.
                    fragment.showMenu(menu, false);
                }
            }
            break;
            case 1: {
                MenuPresenter presenter = this.presenter;
                Throwable throwable = (Throwable) value;
                // Log Error
                Logger.logError("fetchMenu failed. " + Logger.describeThrowable(throwable));

                // Show sample data.
                if (presenter.view != null) {
                    // The sample menu is built only when a view is attached to receive it.
                    MenuViewModel sampleMenu = MenuViewModel.loadSampleMenu();
                    MenuView fragment = presenter.view;
                    if (fragment != null) {
                        fragment.showMenu(sampleMenu, true);
                    }
                }
            }
            break;
            default: {
                // Kind 3 lands here when fetchMenu subscribes; the view is used without a null
                // check, so it must be set before fetchMenu is called.
                MenuPresenter presenter = this.presenter;
                Disposable repairCalendarListSubscription = (Disposable) value;
                // Show loading progress
                presenter.view.showLoading(true);
            }
            break;
        }
    }

    @Override
    public void run() {
        // Called only through the instance passed as onComplete, so it does not run after an
        // error.
        MenuPresenter presenter = this.presenter;
        // Hide loading progress
        LoadingView fragment = presenter.view;
        if (fragment != null) {
            fragment.showLoading(false);
        }
    }
}
