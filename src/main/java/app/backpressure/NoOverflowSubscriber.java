/*
 * Abstract base that takes its int state from AtomicInteger; offer is final and always throws, so
 * no subclass can accept items through it.
 */
package app.backpressure;

import h8.c_2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * AtomicInteger を状態として持つ抽象基底クラス。
 * #offer はサポートしておらず、呼ばれると例外を投げる。
 */
public abstract class NoOverflowSubscriber<T> extends AtomicInteger implements c_2, pd.c_2 {
	@Override
	public final boolean offer(Object o) {
		throw new UnsupportedOperationException("Should not be called!");
	}
}
