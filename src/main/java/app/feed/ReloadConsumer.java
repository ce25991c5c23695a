/*
 * RxJava consumer that ignores the emitted value and reloads a CategoryFragment by resetting its
 * paging and then calling tryBeginRequest.
 */
package app.feed;

import io.reactivex.functions.Consumer;

public final class ReloadConsumer implements Consumer<Object> {
    public final CategoryFragment fragment;

    public ReloadConsumer(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object t) {
        CategoryFragment target = this.fragment;

        // Paging is reset before the request is attempted, so the request sees the reset paging
        // state.
        target.resetPaging();
        target.tryBeginRequest();
    }
}
