package scheme;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.viewmodel.AddPointViewModel;

/**
 * The host activity's navigation, as pages, web views and the bottom bar call it.
 */
public interface CustomSchemeHandler {
    /**
     * 下タブ. position is the tab's place in the bottom bar (CustomBottomNavigationViewBar.NavItem);
     * id is what is saved across re-creation.
     */
    enum Tab {
        MENU(1, 0),
        TICKET(2, 1),
        MY_PAGE(3, 2),
        MEMBER(4, 5),
        HOME(5, 4),
        INVALID(-1, -1);

        public final int id;
        public final int position;

        Tab(int id, int position) {
            this.id = id;
            this.position = position;
        }
    }

    /**
     * 画面遷移アニメーション
     */
    enum Transition2 {
        NONE,
        SLIDE_LEFT,
        SLIDE_RIGHT,
        SLIDE_BOTTOM,
        FADE_IN_OUT
    }

    /**
     * 表示中の画面
     */
    enum ScreenType {
        INVALID
    }

    void showModalFragment(Fragment fragment, String url);

    void pushOverlayFragment(Fragment fragment, Transition2 transition);

    void replaceOverlayFragment(Fragment fragment, Transition2 transition);

    void onSplashDismissed();

    void onUrlSelected(String url);

    boolean shouldOverrideUri(Uri customScheme);

    /**
     * ポイント付与の結果
     */
    void showAddPointResult(AddPointViewModel viewModel);
}
