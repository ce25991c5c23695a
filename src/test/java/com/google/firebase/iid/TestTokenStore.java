package com.google.firebase.iid;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

/**
 * Tests only. Robolectric does not start the manifest's FirebaseInitProvider as a device does, so
 * the test starts it; Google's token server isn't here, so the test puts the token where the
 * Firebase client keeps it.
 */
public final class TestTokenStore {
    public static void put(String token) {
        FirebaseApp.clearInstancesForTest();
        FirebaseInstanceId.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "jp.daichimiura.firebaseinitprovider");
        FirebaseApp app = FirebaseApp.getInstance();
        new Store(app.getApplicationContext()).saveToken("", Metadata.getDefaultSenderId(app), "*", token,
                new Metadata(app.getApplicationContext()).getAppVersionCode());
    }
}
