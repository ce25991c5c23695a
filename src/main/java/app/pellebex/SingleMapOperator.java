/*
 * Wraps a single-value source so its success value goes through a mapping function before it
 * reaches the subscriber. Subscription and errors pass through unchanged. subscribeActual builds
 * one MapObserver per subscriber around the stored mapper and subscribes it to the source, so the
 * source's signals reach the subscriber through it.
 */
package app.pellebex;

import common.ErrorUtils;

import functions.Function;

import java.util.Objects;

import reactive.Single;
import reactive.SingleObserver;
import reactive.SingleSource;

public final class SingleMapOperator<T, R> extends Single<R> {
    public final Function<? super T, ? extends R> mapper;
    public final SingleSource<? extends T> source;

    public static final class MapObserver<T, R> implements SingleObserver<T> {
        public final Function<? super T, ? extends R> mapper2;
        public final SingleObserver<? super R> downstream;

        public MapObserver(SingleObserver<? super R> actual, Function<? super T, ? extends R> aMapper) {
            this.downstream = actual;
            this.mapper2 = aMapper;
        }

        @Override
        public void onSubscribe(disposables.Disposable d) {
            // The upstream disposable is handed on as is, so disposing downstream disposes the
            // source directly.
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            R result;
            try {
                // requireNonNull turns a null mapper result into a NullPointerException, so it
                // reaches onError like any other mapper exception.
                result = Objects.requireNonNull(this.mapper2.apply(value), "The mapper function returned a null value.");
            } catch (Throwable e) {
                // Throwables that throwIfFatal lets through are sent downstream as errors; the
                // return keeps onSuccess from also firing after an error.
                ErrorUtils.throwIfFatal(e);
                onError(e);
                return;
            }
            this.downstream.onSuccess(result);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }
    }

    public SingleMapOperator(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        this.source.subscribe(new MapObserver<>(observer, this.mapper));
    }
}
