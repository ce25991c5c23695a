package token;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Map;

import app.security.ApiConfig;
import app.security.SecurePrefs;
import io.reactivex.schedulers.Schedulers;
import logging.Log2;

/**
 * プッシュ通知のトークン登録
 * Sends this device's FCM token to the content server (push/regist). The token is kept encrypted
 * as fcm_token, and plain as emtg_device_token where the ticket library reads it; a failed
 * registration clears fcm_token.
 */
public class TokenRegistrar {
    /**
     * 登録モード
     */
    public static int mode = 0;

    public void register(Context context, ApiConfig repository) {
        String token = FirebaseInstanceId.getInstance().getToken();
        // No token yet: onTokenRefresh registers it once Firebase has one.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        SecurePrefs prefs = new SecurePrefs(context);
        prefs.putEncryptedString("fcm_token", token);
        context.getSharedPreferences("EmtgPreferences", 0).edit().putString("emtg_device_token", token).apply();

        Map<String, Object> params = repository.addCommonParams(null);
        params.put("token", token);
        repository.api.getRegistrationResponse(repository.getHeaders(), params)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> Log2.logger.log("updated fcm device token, " + response),
                        throwable -> {
                            Log2.logger.log("updated fcm device token, onError,, err=" + throwable);
                            prefs.putEncryptedString("fcm_token", "");
                        });
    }
}
