/*
 * Turns URLs and custom-scheme links into activity launches. handleScheme is the entry point: it
 * sets the static launchMode and looks for the app's task. If a task is found and its top is not
 * the scheme activity, it brings that task forward and routes the URL through openUrl; otherwise
 * it builds a fresh launch with buildIntent. classifyUrl and indexOfScheme match URLs against the
 * parallel lists in SchemeConstants, where one index selects a scheme together with its exact,
 * prefix, push and login URLs. Every launch goes through startIntent.
 */
package app.quatedor;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.jalmevel.emtgapp.activities.CustomSchemeActivity;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.activities.ShowPushNotificationActivity;
import jp.co.jalmevel.emtgapp.activities.TicketModalActivity;
import jp.daichimiura.R;

import app.scheme.SchemeConstants;
import events.ActivityStartedEvent;
import events.EventHub;
import app.webview.BaseWebFragment;
import util.TextBuilder;
import subjects.EventSubject;

public class IntentRouter {
    /**
     * Set by handleScheme and read by buildIntent. Its values follow classifyUrl, and 3 is the
     * fallback.
     */
    public static int launchMode = 3;

    public static class TaskInfo {
        public String baseClass;
        public int taskId;
        public String topClass;

        public TaskInfo(int taskId2, String topClass2, String baseClass2) {
            this.taskId = taskId2;
            this.topClass = topClass2;
            this.baseClass = baseClass2;
        }
    }

    public static Intent buildIntent(@NonNull Context context, @NonNull String uri) {
        String str = uri;
        int lm = launchMode;
        int s = indexOfScheme(str);
        Intent intent = null;
        // Mode 0 launches MainActivity as the launcher would and passes the full URI as an extra.
        // This happens only when the scheme and authority alone start with a known scheme;
        // otherwise null is returned, and handleScheme starts the clear-top intent instead.
        if (lm == 0) {
            Uri parsedUri = Uri.parse(str);
            intent = new Intent(context, MainActivity.class);
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            int apiVersion = Build.VERSION.SDK_INT;
            // On API 23 and below the launch also gets FLAG_ACTIVITY_NEW_TASK.
            if (apiVersion <= Build.VERSION_CODES.M) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            String hostAndScheme = "";
            if (parsedUri != null) {
                String scheme = parsedUri.getScheme();
                if (scheme != null) {
                    hostAndScheme = TextBuilder.of(scheme).append("://").append(parsedUri.getAuthority()).toString();
                }
            }
            boolean isValid = !TextUtils.isEmpty(hostAndScheme) && indexOfScheme(hostAndScheme) >= 0;
            if (!isValid) {
                intent = null;
            } else {
                intent.putExtra("artistapp_custom_scheme", parsedUri.toString());
            }
        } else {
            if (1 == lm) {
                if (s >= 0 && s < SchemeConstants.prefixes.size()) {
                    // Mode 1 removes the matching prefix, so a URL made of that prefix followed by
                    // "path" becomes "path". replace removes every occurrence, not only the
                    // leading one.
                    str = str.replace(SchemeConstants.prefixes.get(s), "");
                }
            } else if (2 == lm) {
                return MainActivity.createClearTopIntent(context);
            }
            // Every mode other than 0 and 2, including 1 after stripping, opens the notification
            // intent with the string as it now stands.
            intent = MainActivity.createNotificationIntent(context, str);
        }
        return intent;
    }

    public static boolean startIntent(@NonNull Context context, @NonNull Intent intent) {
        try {
            // The first attempt can fail when context is not an activity and the intent lacks
            // FLAG_ACTIVITY_NEW_TASK; the retry adds that flag. A second failure returns false and
            // posts no ActivityStartedEvent.
            context.startActivity(intent);
        } catch (Exception err) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception err2) {
                return false;
            }
        }
        ((EventSubject) EventHub.bus.subject).onNext(new ActivityStartedEvent());
        return true;
    }

    public static void openUrl(@NonNull Context context, @NonNull String urlString) {
        Uri parsedUri = Uri.parse(urlString);
        // shouldLaunchExternal gets the first chance, except for an empty URL. When it handles the
        // URI, no intent is started.
        if (urlString.isEmpty() || !BaseWebFragment.shouldLaunchExternal(context, IdentityManager.INSTANCE.tags, parsedUri, 0)) {
            Intent intent;
            // Each classifyUrl mode picks a different target below; scheme is the index of the
            // matched scheme, or -1.
            int mode = classifyUrl(urlString);
            int scheme = indexOfScheme(urlString);
            if (mode == 0) {
                intent = new Intent(context, MainActivity.class);
                intent.setAction("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // commit writes synchronously, so the URL is stored before the activity starts. It
                // is also passed as an extra and kept in MainActivity.pendingUrl.
                SharedPreferences.Editor editor = context.getSharedPreferences("Ticket", Context.MODE_PRIVATE).edit();
                editor.putString("ticket_scheme_url", urlString);
                editor.commit();
                intent.putExtra("myapp:///ticketsdk/myticket/artistapp", urlString);
                MainActivity.pendingUrl = urlString;
            } else if (1 == mode) {
                // classifyUrl returns 1 only after a scheme matched, so the index used here is
                // valid.
                intent = ShowPushNotificationActivity.createIntent(context, urlString.replace(SchemeConstants.prefixes.get(scheme), ""));
            } else if (2 == mode) {
                intent = MainActivity.createClearTopIntent(context);
            } else if (4 == mode) {
                intent = ShowPushNotificationActivity.createIntent(context, "https://fanclub.example/regist/mailset.php?type=0&na=1&artist_app_scheme=jp.artistapp");
            } else if (5 == mode) {
                intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("artistapp_show_login", true);
            } else if (TextUtils.isEmpty(urlString) || scheme != -1) {
                intent = MainActivity.createClearTopIntent(context);
            } else {
                intent = ShowPushNotificationActivity.createIntent(context, urlString);
            }
            startIntent(context, intent);
        }
    }

    public static boolean dial(@NonNull Context context, @NonNull String tel) {
        // ACTION_CALL needs the phone-call permission; without it both start attempts throw and
        // false is returned.
        return startIntent(context, new Intent("android.intent.action.CALL", Uri.parse("tel:" + tel)));
    }

    public static boolean showTicketModal(@NonNull Context context, @NonNull String url) {
        Intent intent = new Intent(context, TicketModalActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_extra_url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return startIntent(context, intent);
    }

    @Nullable
    public static TaskInfo findTaskInfo(@NonNull Context context, @NonNull ActivityManager am) {
        TaskInfo answer = null;
        String packageName = context.getPackageName();
        // On API 23 and up the app's own tasks come from getAppTasks; older versions scan the
        // running tasks. The first task whose top activity belongs to this package is returned,
        // and null means none was found.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (ActivityManager.AppTask appTask : am.getAppTasks()) {
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                if (!(taskInfo == null || taskInfo.topActivity == null || !packageName.equals(taskInfo.topActivity.getPackageName()))) {
                    answer = new TaskInfo(taskInfo.id, taskInfo.topActivity.getClassName(), taskInfo.baseActivity.getClassName());
                    break;
                }
            }
        } else {
            for (ActivityManager.RunningTaskInfo runtime : am.getRunningTasks(Integer.MAX_VALUE)) {
                if (!(runtime == null || runtime.topActivity == null || !packageName.equals(runtime.topActivity.getPackageName()))) {
                    answer = new TaskInfo(runtime.id, runtime.topActivity.getClassName(), runtime.baseActivity.getClassName());
                    break;
                }
            }
        }
        return answer;
    }

    // Index of the last known scheme the URL starts with, or -1.
    public static int indexOfScheme(@NonNull String urlString) {
        int index = -1;
        for (String scheme : SchemeConstants.schemes) {
            if (urlString.startsWith(scheme)) {
                index = SchemeConstants.schemes.indexOf(scheme);
            }
        }
        return index;
    }

    public static int classifyUrl(@NonNull String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return 3;
        }
        // Checks run in order, so a URL equal to the exact URL or to the prefix gives 2 first. A
        // longer URL starting with the exact URL gives 0; otherwise a longer one starting with the
        // prefix gives 1. Next come the push start (4) and the login start (5), and anything else
        // gives 3.
        int s = indexOfScheme(urlString);
        if (s == -1) {
            return 3;
        }
        if (urlString.equals(SchemeConstants.exactUrls.get(s)) || urlString.equals(SchemeConstants.prefixes.get(s))) {
            return 2;
        }
        if (urlString.startsWith(SchemeConstants.exactUrls.get(s)) && SchemeConstants.exactUrls.get(s).length() < urlString.length()) {
            return 0;
        }
        if (urlString.startsWith(SchemeConstants.prefixes.get(s)) && SchemeConstants.prefixes.get(s).length() < urlString.length()) {
            return 1;
        }
        if (urlString.startsWith(SchemeConstants.pushUrls.get(s))) {
            return 4;
        }
        if (urlString.startsWith(SchemeConstants.loginUrls.get(s))) {
            return 5;
        }
        return 3;
    }

    public static void handleScheme(@NonNull Context context, @NonNull String urlString, boolean renew) {
        // With renew the mode comes from classifyUrl; otherwise a non-empty URL counts as mode 1
        // and an empty one as 3.
        launchMode = renew ? classifyUrl(urlString) : urlString.isEmpty() ? 3 : 1;
        ActivityManager am = (ActivityManager) context.getSystemService("activity");
        TaskInfo taskInfo = findTaskInfo(context, am);
        if (taskInfo != null && !taskInfo.topClass.equals(CustomSchemeActivity.class.getName())) {
            // Flag 1 is MOVE_TASK_WITH_HOME; openUrl then routes the URL inside the task that was
            // brought forward.
            am.moveTaskToFront(taskInfo.taskId, 1);
            openUrl(context, urlString);
        } else {
            Intent intent = buildIntent(context, urlString);
            // buildIntent returns null only in mode 0 when no known scheme matches; that case
            // falls back to the clear-top intent.
            startIntent(context, intent != null ? intent : MainActivity.createClearTopIntent(context));
        }
    }

    public static boolean openPlayStore(@NonNull Context context, @NonNull String suffix) {
        // The Play Store address is the string resource followed by suffix. A non-activity context
        // needs FLAG_ACTIVITY_NEW_TASK to start it.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(context.getString(R.string.play_store_url_base) + suffix));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return startIntent(context, intent);
    }
}
