/*
 * Reports the outcome of an add-point request to the presenter's view. Kind 0 takes the value as
 * an EmtgAddPointResponse, logs through Log2 and shows a successful or failed AddPointViewModel
 * according to its return code. Every other kind takes the value as a Throwable, logs its text as
 * an error and shows failure. Both paths skip the view when none is attached.
 */
package app.feed2;

import scheme.CustomSchemeHandler;
import app.viewmodel.AddPointViewModel;

import jp.co.jalmevel.emtgapp.api.entities.EmtgAddPointResponse;
import io.reactivex.functions.Consumer;
import strings.StringHelper;
import logging.Log2;

public final class AddPointConsumer implements Consumer<Object> {
    /**
     * Picks the branch in accept: 0 expects a response, and any other value expects a Throwable.
     */
    public final int kind;
    public final AddPointPresenter presenter;

    public AddPointConsumer(AddPointPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                AddPointPresenter presenter = this.presenter;
                // A value of another type at kind 0 throws ClassCastException here.
                EmtgAddPointResponse response = (EmtgAddPointResponse) value;
                Object[] logArgs = {"addPoint onNext()"};
                Log2.logger.log("b", logArgs);

                // The view is read when the answer arrives, so a presenter whose view was cleared
                // before then shows nothing.
                CustomSchemeHandler view = presenter.view;
                if (view != null) {
                    // Only a return code equal to "1" after StringHelper.normalize counts as success; any other
                    // value, null included, shows failure.
                    boolean isSuccess = "1".equals(StringHelper.normalize(response.getReturnCode()));
                    if (isSuccess) {
                        view.showAddPointResult(new AddPointViewModel(true));
                    } else {
                        view.showAddPointResult(new AddPointViewModel(false));
                    }
                }

            }
            break;
            default: {
                AddPointPresenter presenter = this.presenter;
                Throwable throwable = (Throwable) value;
                Object[] logArgs = {"addPoint onError,, err=" + throwable.toString()};
                Log2.logger.error("b", logArgs);
                CustomSchemeHandler view = presenter.view;
                if (view != null) {
                    view.showAddPointResult(new AddPointViewModel(false));
                }

            }
            break;
        }
    }
}
