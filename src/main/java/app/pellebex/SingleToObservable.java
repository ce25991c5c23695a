/*
 * Adapts a single-value source into an observable that emits that one value or the error. Each
 * subscriber gets a SingleToObservableObserver. It passes the source's signals to the
 * DeferredScalarObserver base through complete or error, and it sits between downstream and the
 * source as the disposable.
 */
package app.pellebex;

import helpers.DisposableHelper;

import observers.DeferredScalarObserver;

import reactive.Observable;
import reactive.Observer;
import reactive.SingleObserver;
import reactive.SingleSource;

public final class SingleToObservable<T> extends Observable<T> {
    public final SingleSource<? extends T> source;

    public static final class SingleToObservableObserver<T> extends DeferredScalarObserver<T> implements SingleObserver<T> {
        public disposables.Disposable upstream;

        public SingleToObservableObserver(Observer<? super T> actual) {
            super(actual);
        }

        @Override
        public void onSubscribe(disposables.Disposable d) {
            // Only when validate accepts d is it stored and downstream subscribed, with this
            // object as its disposable so that dispose below reaches the source.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void dispose() {
            // Disposes the base state first, then the source. Downstream only gets this object
            // from onSubscribe, after upstream is set.
            super.dispose();
            this.upstream.dispose();
        }
    }

    public SingleToObservable(SingleSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new SingleToObservableObserver<>(observer));
    }
}
