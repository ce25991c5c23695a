package jp.co.jalmevel.emtgapp;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.Arrays;

import org.robolectric.Robolectric;

/**
 * Tests only: Robolectric starts this class in place of the manifest's EMTGApplication (it takes
 * "Test" + the application's name when the tests hold one). Android starts the content providers
 * that the manifest declares (Firebase's, Picasso's, ...) before the application's onCreate;
 * Robolectric starts none, so this starts every provider the package manager lists, in their
 * initOrder, each time the app starts.
 */
public class TestEMTGApplication extends EMTGApplication {
    @Override
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
            for (ProviderInfo info : providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
