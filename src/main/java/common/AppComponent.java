/*
 * Reads the saved server domain, makes sure it ends in a slash, and builds one Retrofit builder
 * with Moshi and RxJava2 adapters. Two OkHttp clients share the connect timeout, and the second
 * extends the read and write timeouts. Because it reads SharedPreferences, it must be constructed
 * once the Application exists.
 */
package common;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.squareup.moshi.Moshi;

import java.util.concurrent.TimeUnit;

import jp.co.jalmevel.emtgapp.api.IEmtgApi;
import jp.co.jalmevel.emtgapp.api.IEmtgLongTimeoutApi;
import jp.co.jalmevel.emtgapp.api.IVersionApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds the API clients once at start. The server is the "NPF_DOMAIN" value that
 * DevEnvListActivity saves in "EmtgPreferences"; unset or empty, the default domain is used.
 */
public class AppComponent {
    public static final String DEFAULT_DOMAIN = "https://api.example";

    public final IEmtgApi repositorySource;
    public final IEmtgLongTimeoutApi repositoryOptions;
    public final IVersionApi notifierSource;

    public AppComponent(Application application) {
        String domain = application.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                .getString("NPF_DOMAIN", "");
        if (TextUtils.isEmpty(domain)) {
            domain = DEFAULT_DOMAIN;
        }
        String baseUrl = domain.endsWith("/") ? domain : domain + "/";
        Moshi moshi = new Moshi.Builder().build();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // Receipt verification waits on the store, so it gets its own client with longer timeouts.
        OkHttpClient longClient = client.newBuilder()
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // client() replaces the builder's client before each build. So the first two interfaces
        // use the 30-second client, and only the long-timeout interface uses the longer one.
        repositorySource = builder.client(client).build().create(IEmtgApi.class);
        notifierSource = builder.client(client).build().create(IVersionApi.class);
        repositoryOptions = builder.client(longClient).build().create(IEmtgLongTimeoutApi.class);
    }
}
