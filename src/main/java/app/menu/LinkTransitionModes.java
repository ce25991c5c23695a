package app.menu;

import mode.AutoPlayMode;

/**
 * リンク遷移モード: 1 opens links in the app, 2 sends http links to the browser, 3 sends every link
 * to the browser.
 */
public final class LinkTransitionModes {
    private LinkTransitionModes() {
    }

    public static int[] values() {
        return AutoPlayMode.codes(3);
    }
}
