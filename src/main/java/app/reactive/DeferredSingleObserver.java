/*
 * Takes a source's subscription, success, error and completion signals for the downstream given to
 * the constructor. Success goes to the inherited a method and error to b. Completion is sent to
 * the field i directly. The upstream handle kept from onSubscribe is disposed right after the
 * inherited dispose.
 */
package app.reactive;

import a8.i_2;
import a8.s_2;

import c8.b_2;

import f8.c_2;

import i8.h_2;

public final class DeferredSingleObserver<T> extends h_2<T> implements i_2<T> {
    public b_2 upstream;

    public DeferredSingleObserver(final s_2<? super T> downstream) {
        super(downstream);
    }

    @Override
    public void dispose() {
        super.dispose();
        upstream.dispose();
    }

    @Override
    public void onError(Throwable throwable) {
        b(throwable);
    }

    @Override
    public void onSubscribe(b_2 disposable) {
        // The upstream is stored, and this object announced to i, only when c_2.j returns true for
        // the old and new handles.
        if (c_2.j(upstream, disposable)) {
            upstream = disposable;
            i.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T value) {
        a(value);
    }

    @Override
    public void onComplete() {
        // 状態フラグが立っていなければ完了を通知する
        if ((this.get() & 0x36) == 0) {
            // State 2 shares a bit with the mask 0x36 (2 & 0x36 = 2), so a repeated onComplete
            // finds it set and sends nothing.
            this.lazySet(2);
            i.onComplete();
        }
    }
}
