package menu;

import android.os.Handler;
import android.os.Looper;

import jp.co.jalmevel.emtgapp.EMTGApplication;

/**
 * The menu screen's push state: whether a push came in since the notices were last opened, and
 * the header icon that shows it.
 */
public final class MenuHandler {
    /**
     * The view that shows the incoming-push state.
     */
    public interface PushIndicator {
        void setPushIncoming(boolean incoming);
    }

    public final PushIndicator pushIndicator;
    public boolean pushIncoming;

    public MenuHandler(PushIndicator pushIndicator) {
        this.pushIndicator = pushIndicator;
    }

    public void setPushIncoming(boolean incoming) {
        pushIncoming = incoming;
    }

    /**
     * What the menu screen registers as the app's push callback while it is shown, so the push
     * service and the pushed page both reach its indicator.
     */
    public static class ActivityCallback implements EMTGApplication.PushCallback {
        public final MenuHandler menuHandler;

        public ActivityCallback(MenuHandler menuHandler) {
            this.menuHandler = menuHandler;
        }

        /**
         * Called by the push service on its own thread; the icon changes on the main thread.
         */
        @Override
        public void callback() {
            menuHandler.setPushIncoming(true);
            new Handler(Looper.getMainLooper()).post(() -> menuHandler.pushIndicator.setPushIncoming(true));
        }
    }
}
