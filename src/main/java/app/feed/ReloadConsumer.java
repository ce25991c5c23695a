package app.feed;

public final class ReloadConsumer implements e8.f_2 {
    public final CategoryFragment fragment;

    public ReloadConsumer(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object t) {
        CategoryFragment target = this.fragment;

        // Paging is reset before the request, so the request uses the reset page.
        target.resetPaging();
        target.tryBeginRequest();
    }
}
