/*
 * Wraps Glide image loading in two steps. loadUrl builds a request for a URL with a ready
 * listener, no animation and an error thumbnail, and loadInto then applies a cache signature and
 * starts the load into an ImageView. The signature comes from cacheSignature, set per instance by
 * applyCacheSignature, or else from the static cacheDuration shared by all instances. A new
 * signature makes Glide treat the image as a new cache entry. loadUrl must run before loadInto,
 * because requestBuilder is null until then.
 */
package jp.co.jalmevel.emtgapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import java.util.concurrent.TimeUnit;

import jp.daichimiura.R;

import app.security.SecurePrefs;


public class WrapGlide {

    public interface ImageTarget {
    }

    public interface ImageLoadListener {

        void onResourceReady(Drawable resource);
    }

    /**
     * Time buckets for signatures: the current time divided by durationMillis gives a number that
     * changes once per period. NONE uses 1 ms, so its bucket changes every millisecond.
     */
    public enum CacheDuration {
        NONE(1),
        SEC_10(TimeUnit.SECONDS.toMillis(10)),
        MIN_1(TimeUnit.MINUTES.toMillis(1)),
        MIN_5(TimeUnit.MINUTES.toMillis(5)),
        MIN_10(TimeUnit.MINUTES.toMillis(10)),
        MIN_30(TimeUnit.MINUTES.toMillis(30)),
        HOUR_1(TimeUnit.HOURS.toMillis(1)),
        HOUR_6(TimeUnit.HOURS.toMillis(6)),
        HOUR_12(TimeUnit.HOURS.toMillis(12)),
        HOUR_24(TimeUnit.HOURS.toMillis(24)),
        DAY_7(TimeUnit.DAYS.toMillis(7));

        public final long durationMillis;

        CacheDuration(long durationMillis) {
            this.durationMillis = durationMillis;
        }
    }

    /**
     * Static, so it is shared by every WrapGlide and is only consulted when cacheSignature is
     * empty.
     */
    public static CacheDuration cacheDuration;
    public String cacheSignature;
    public final Context context;
    public RequestBuilder<Drawable> requestBuilder;

    public static class OkHttp3GlideModule extends AppGlideModule {
    }

    public WrapGlide(Context context) {
        this.context = context;
    }

    /**
     * CheckResult is suppressed because the values returned by signature and into are not used.
     */
    @SuppressLint("CheckResult")
    public Target<Drawable> loadInto(ImageView imageView) {

        // Clears the previous drawable so it does not stay visible while the new request loads.
        imageView.setImageDrawable(null);

        // キャッシュ設定の適用
        if (!TextUtils.isEmpty(cacheSignature)) {
            requestBuilder.signature(new ObjectKey(cacheSignature));
        } else if (cacheDuration != null) {
            // With MIN_5 (300,000 ms) and a clock of 1,000,000,000 ms, the signature is "3333",
            // and it stays so until 1,000,200,000 ms.
            String signatureStr =
                    String.valueOf((System.currentTimeMillis() / cacheDuration.durationMillis));
            if (!TextUtils.isEmpty(signatureStr)) {
                requestBuilder.signature(new ObjectKey(signatureStr));
            }
        }

        // 画像読み込み開始
        Target<Drawable> imageTarget = new DrawableImageViewTarget(imageView);
        requestBuilder.into(imageTarget);
        return imageTarget;
    }

    public WrapGlide loadUrl(String url, ImageLoadListener listener) {
        RequestManager requestManager = Glide.with(context);
        RequestBuilder<Drawable> imageRequestBuilder = requestManager.asDrawable()
                .load(url)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                        // Passes the drawable to the caller's listener, which may be null, before
                        // Glide shows it.
                        Drawable drawable = resource;
                        if (listener != null) {
                            listener.onResourceReady(drawable);
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide show the error drawable set below.
                        return false;
                    }
                });
        this.requestBuilder = imageRequestBuilder.dontAnimate()
                        .error(R.drawable.empty_dummy_thumbnail_image_square);
        return this;
    }

    public WrapGlide applyCacheSignature(final CacheDuration duration) {

        SecurePrefs prefs = new SecurePrefs(context);
        // The base is created once, on first use, and saved so it outlives the process; a stored 0
        // counts as unset and is replaced.
        Long baseSignature = prefs.prefs.getLong("image_cache_signature", 0L);
        if (baseSignature == 0) {
            baseSignature = System.currentTimeMillis();
            SharedPreferences.Editor editor = prefs.prefs.edit();
            editor.putLong("image_cache_signature", baseSignature);
            editor.commit();
        }
        // For example, a base of 5000 with HOUR_1 (3,600,000 ms) at a clock of 7,200,000 ms gives
        // increment 2 and signature "5002".
        final long increment = (System.currentTimeMillis() / duration.durationMillis);
        cacheSignature = String.valueOf(baseSignature.longValue() + increment);
        return this;
    }
}
