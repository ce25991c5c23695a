/*
 * Registers the Firebase token through TokenRegistrar, with the application's repository, whenever
 * the token is created or updated.
 */
package jp.co.jalmevel.emtgapp.fcm;

import com.google.firebase.iid.FirebaseInstanceIdService;

import token.TokenRegistrar;

import jp.co.jalmevel.emtgapp.EMTGApplication;

public class MyInstanceIDListenerService extends FirebaseInstanceIdService {

    /**
     * トークン作成・更新時に呼び出される
     */
    @Override
    public void onTokenRefresh() {
        EMTGApplication application = (EMTGApplication) getApplication();
        new TokenRegistrar().register(this,
                application.getRepository());
    }
}
