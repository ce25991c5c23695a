/*
 * Reads the Firebase instance token and, when there is one, stores it in two places: encrypted in
 * SecurePrefs and as plain text in the EmtgPreferences file. It then posts the token, together
 * with the repository's common parameters and headers, to the registration API. The request runs
 * on the io scheduler and its result is handled on the main thread, where success is only logged
 * and errors go to the tagged callback.
 */
package token;

import android.content.Context;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Map;

import app.security.ApiConfig;
import app.dispatch.TaggedCallback;
import app.security.SecurePrefs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import logging.Log2;

/**
 * FCMデバイストークンをサーバーに登録する
 */
public class TokenRegistrar {
    /** 登録方式 */
    public static int mode = 0;

    /**
     * トークンを保存して登録APIを呼ぶ。失敗時は保存したトークンを消す (TaggedCallback kind 15)
     */
    public void register(Context context, ApiConfig repository) {
        SecurePrefs prefs = new SecurePrefs(context);
        // The client has no token until Google's token server has answered once.
        String token = FirebaseInstanceId.getInstance().getToken();
        // On a null or empty token nothing is stored and no request is made on this call.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        prefs.putEncryptedString("fcm_token", token);
        // The ticket library sends the device token it finds here.
        context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit().putString("emtg_device_token", token).apply();
        // addCommonParams is passed null, and the map it returns is the one the token is added to.
        Map<String, Object> params = repository.addCommonParams(null);
        params.put("token", token);
        repository.api.getRegistrationResponse(repository.getHeaders(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Log2.logger.log("updated fcm device token", new Object[0]),
                        new TaggedCallback(prefs, 15));
    }
}
