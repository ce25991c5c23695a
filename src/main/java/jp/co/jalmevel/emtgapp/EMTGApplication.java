/*
 * Sets up process-wide state at startup: it sets the default time zone to a +9 hour zone, sets the
 * image cache duration and log mode, builds the AppComponent and a VersionApiHolder from it, and
 * loads the bundled browse white list into IdentityManager. It then registers an activity
 * lifecycle listener that keeps the shared state field telling whether the app is in the
 * background, has just come back, or is already in front. ApiConfig is built lazily from the
 * AppComponent on first request. onTerminate unregisters the listener and disposes the shared
 * subscriptions.
 */
package jp.co.jalmevel.emtgapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import common.AppComponent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import jp.co.jalmevel.emtgapp.utils.WrapGlide;
import jp.daichimiura.R;

import app.quatedor.IdentityManager;
import app.security.ApiConfig;
import app.security.VersionApiHolder;

import settings.LogConfig;
import app.config.AppConfig;

public class EMTGApplication extends Application {
    /**
     * ロックオブジェクト.
     */
    public static final Object LOCK = new Object();

    public AppComponent appComponent;

    public ApiConfig repository;
    /**
     * Builds ApiConfig once from the AppComponent's repositorySource and repositoryOptions and
     * returns that instance on later calls; appComponent is assigned in onCreate, so this must run
     * after it.
     */
    public ApiConfig getRepository() {
        synchronized (LOCK) {
            if (repository == null) {
                repository = new ApiConfig(appComponent.repositorySource, appComponent.repositoryOptions);
            }
            return repository;
        }
    }

    /**
     * Disposed and set to null in onTerminate, so code using it after that point must check for
     * null.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public VersionApiHolder notifier;

    /**
     * アプリのフォアグランド状態
     *
     * @see ForegroundState
     */
    public ForegroundState state = ForegroundState.FOREGROUND;

    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Started minus stopped activities; its transitions decide the value of state.
        public int startedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Example: the first activity starts, 0→1, giving RETURNED_TO_FOREGROUND; opening a
            // second one starts it before the first stops, 1→2, giving FOREGROUND; when the last
            // stops, 1→0, giving BACKGROUND.
            startedCount += 1;
            if (startedCount == 1) {
                // Started from background only
                state = ForegroundState.RETURNED_TO_FOREGROUND;
            } else if (startedCount > 1) {
                state = ForegroundState.FOREGROUND;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0) {
                // Is the last app activity to be stopped
                state = ForegroundState.BACKGROUND;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            // 何もしない
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    /// プッシュ通知コールバック
    public PushCallback pushCallback;


    @Override
    public void onCreate() {
        super.onCreate();

        String zoneId = null;
        String zoneName = null;
        // Lists the zone IDs whose raw offset is +9 hours (9 × 3,600,000 = 32,400,000 ms); the
        // first containing "Tokyo" becomes the default, while zoneName keeps the last ID visited.
        String[] ids = TimeZone.getAvailableIDs((int) TimeUnit.HOURS.toMillis(9));
        for(String id: ids) {
            zoneName = id;
            if(id.contains("Tokyo")) {
                // 標準時間は＋9時間
                zoneId = id;
                TimeZone.setDefault(TimeZone.getTimeZone(zoneId));
                break;
            }
        }
        // Tokyoがない場合
        if(zoneId == null && zoneName != null) {
            // With no Tokyo entry, the last +9 ID in the list is used; if the list is empty both
            // stay null and the default zone is left unchanged.
            TimeZone.setDefault(TimeZone.getTimeZone(zoneName));
        }

        // cache期間設定
        WrapGlide.cacheDuration = WrapGlide.CacheDuration.HOUR_1;
        // ログの切り替え
        LogConfig.mode = AppConfig.logMode;

        // Created before VersionApiHolder and any getRepository call, both of which read sources
        // from it.
        appComponent = new AppComponent(this);
        notifier = new VersionApiHolder(appComponent.notifierSource);
        // The bundled white list serves links opened before a web page has fetched the server's.
        IdentityManager.INSTANCE.tags = Arrays.asList(getResources().getStringArray(R.array.entries_browse_white_list));

        registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * アプリの状態系
     */
    public enum ForegroundState {
        /**
         * アプリがバックグラウンドに変わった
         */
        BACKGROUND,
        /**
         * アプリがバックグラウンドからフォアグラウンドになった
         */
        RETURNED_TO_FOREGROUND,
        /**
         * アプリがフォアグラウンドになっている
         */
        FOREGROUND
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        // The null check keeps a repeated call from touching the field cleared below.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * プッシュのコールバックを受け取る
     */
    public interface PushCallback {
        /**
         * プッシュを受信した
         */
        void callback();
    }

}
