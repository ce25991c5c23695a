/*
 * Counts how many items source a emits and hands the total to the downstream observer once the
 * source completes. c subscribes a fresh a_2 for each observer, so every subscription counts from
 * zero. That a_2 is passed downstream as the handle whose dispose reaches the upstream. An error
 * is forwarded in place of a count.
 */
package m8;

public final class z_2<T> extends a8.u_2<Long> implements h8.a_2<Long> {
    public final a8.q_2<T> a;

    public z_2(a8.q_2<T> a) {
        this.a = a;
    }

    @Override
    public a8.l_2<Long> a() {
        return new y_2<>(a);
    }

    @Override
    public void c(a8.v_2<? super Long> observer) {
        a.subscribe(new a_2(observer));
    }

    public static final class a_2 implements a8.s_2<Object>, c8.b_2 {
        public final a8.v_2<? super Long> i;

        public c8.b_2 j;

        /**
         * Counter of items seen so far; it starts at 0 for each subscription.
         */
        public long k;

        public a_2(a8.v_2<? super Long> i) {
            this.i = i;
        }

        @Override
        public void dispose() {
            j.dispose();
            j = f8.c_2.DISPOSED;
        }

        @Override
        public void onSubscribe(c8.b_2 d) {
            // The upstream is stored, and this object passed downstream, only when f8.c_2.j
            // accepts d.
            if (f8.c_2.j(this.j, d)) {
                this.j = d;
                i.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            // Item values are ignored; nothing reaches the downstream before completion.
            k++;
        }

        @Override
        public void onError(Throwable t) {
            j = f8.c_2.DISPOSED;
            i.onError(t);
        }

        @Override
        public void onComplete() {
            j = f8.c_2.DISPOSED;
            // The count is delivered once, at completion: an empty source gives 0, and three items
            // give 3.
            i.onSuccess(k);
        }

    }
}
