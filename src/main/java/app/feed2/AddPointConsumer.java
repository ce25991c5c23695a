package app.feed2;

import app.view.CustomSchemeHandler;
import app.viewmodel.AddPointViewModel;

import jp.co.jalmevel.emtgapp.api.entities.EmtgAddPointResponse;

public final class AddPointConsumer implements e8.f_2 {
    public final int kind;
    public final AddPointPresenter presenter;

    public AddPointConsumer(AddPointPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void a(Object value) {
        // Kind 0 handles the add-point response; every other kind treats the value as the error.
        switch (kind) {
            case 0: {
                AddPointPresenter presenter = this.presenter;
                EmtgAddPointResponse response = (EmtgAddPointResponse) value;
                Object[] logArgs = {"addPoint onNext()"};
                rd.a_2.a.a("b", logArgs);

                // A null view means nothing is shown; the result is only logged.
                CustomSchemeHandler view = presenter.view;
                if (view != null) {
                    // Only a return code equal to "1" after mb.q_2.D4 counts as success; any other
                    // value, null included, shows failure.
                    boolean isSuccess = "1".equals(mb.q_2.D4(response.getReturnCode()));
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
                rd.a_2.a.b("b", logArgs);
                CustomSchemeHandler view = presenter.view;
                if (view != null) {
                    view.showAddPointResult(new AddPointViewModel(false));
                }

            }
            break;
        }
    }
}
