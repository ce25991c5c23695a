/*
 * Clears the disk cache of the Glide instance for the wrapped context on the AsyncTask worker
 * thread.
 */
package app.quatedor;

import android.os.AsyncTask;

import com.bumptech.glide.Glide;

import jp.co.jalmevel.emtgapp.utils.WrapGlide;

import com.bumptech.glide.util.Util;

public class ClearGlideCacheTask extends AsyncTask<Void, Void, Void> {
    public final WrapGlide glide;

    public ClearGlideCacheTask(WrapGlide glide2) {
        this.glide = glide2;
    }

    @Override
    public Void doInBackground(Void... params) {
        Glide glideInstance = Glide.get(this.glide.context);
        // Glide's disk-cache clear must run off the main thread; if doInBackground is called
        // directly on the main thread, it throws instead.
        if (Util.isOnBackgroundThread()) {
            glideInstance.clearDiskCache();
            return null;
        }
        throw new IllegalArgumentException("You must call this method on a background thread");
    }
}
