/*
 * Persists the raw UID and the AID in the "EmtgPreferences" shared preferences. When no AID is
 * stored yet, getAid derives one from the stored UID and saves it.
 */
package app.quatedor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class IdentityPrefs {
    @NonNull
    public static String getAid(@NonNull Context context) {
        String aid = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).getString("APP-AID", "");
        // With no stored AID and no stored UID, the empty string is returned and nothing is
        // written.
        if (TextUtils.equals("", aid)) {
            String uid = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).getString("APP-UID", "");
            if (TextUtils.isEmpty(uid)) {
                return aid;
            }
            aid = IdentityManager.makeAid(uid);
            // makeAid also sets IdentityManager.INSTANCE.aid. apply writes asynchronously, but the
            // in-memory preferences update at once, so a later read in this process already sees
            // the value.
            context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit().putString("APP-AID", aid).apply();
        }
        return aid;
    }

    public static void saveAid(@NonNull Context context, @NonNull String aid) {
        context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit().putString("APP-AID", aid).apply();
    }

    public static void saveUid(@NonNull Context context, @NonNull String uid) {
        context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit().putString("APP-UID", uid).apply();
    }
}
