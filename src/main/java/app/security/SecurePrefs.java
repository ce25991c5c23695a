/*
 * Wraps the app's "prefs" file and saves string values encrypted with AES/CBC under the master key
 * of a shared KeyStoreManager. From API 23 on, the constructor obtains or creates that manager,
 * copies its key into the static key field and makes sure the static iv is set. It reads iv
 * RSA-wrapped from the "secret_key" entry, or creates a new one and saves it. putEncryptedString
 * depends on that setup and saves nothing while iv is null. The class also keeps a per-tag counter
 * and a flag in the same file, and tracks posted notification IDs in a separate "push_info" file.
 */
package app.security;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurePrefs {
    /**
     * Shared by all instances and set only by a constructor that finds it null.
     */
    public static byte[] iv;

    /**
     * Refreshed by each constructor on API 23 and later from the manager's encryptionKey;
     * putEncryptedString uses it as the AES key.
     */
    public static byte[] key;

    public final SharedPreferences prefs;

    public final SharedPreferences packagePrefs;

    public final KeyStoreManager keyManager;

    public SecurePrefs(Context context) {
        this.prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        this.packagePrefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Context applicationContext = context.getApplicationContext();
            KeyStoreManager manager;
            // Creation is guarded by the class lock, so concurrent constructors share one
            // KeyStoreManager and one master key.
            synchronized (KeyStoreManager.class) {
                if (KeyStoreManager.instance == null) {
                    KeyStoreManager.instance = new KeyStoreManager(applicationContext);
                }
                manager = KeyStoreManager.instance;
            }
            this.keyManager = manager;
            key = this.keyManager.encryptionKey;
            if (iv == null) {
                String iv2 = this.prefs.getString("secret_key", "");
                // No saved IV: 16 random bytes are generated, wrapped with the IV key pair and
                // saved below.
                if (TextUtils.isEmpty(iv2)) {
                    iv = new byte[16];
                    new SecureRandom().nextBytes(iv);
                    iv2 = Base64.encodeToString(KeyStoreManager.isMarshmallowOrLater() ? this.keyManager.encryptRsa(KeyStoreManager.getIvAlias(), iv) : this.keyManager.encryptRsaLegacy(context, KeyStoreManager.getIvAlias(), iv), Base64.DEFAULT);
                } else {
                    iv = Base64.decode(iv2, Base64.DEFAULT);
                    try {
                        iv = KeyStoreManager.isMarshmallowOrLater() ? this.keyManager.decryptRsa(KeyStoreManager.getIvAlias(), iv) : this.keyManager.decryptRsaLegacy(context, KeyStoreManager.getIvAlias(), iv);
                        // the stored IV is still valid, nothing to save
                        return;
                    } catch (Exception ex) {
                        // If unwrapping fails, a new IV replaces the saved one and is written
                        // below.
                        iv = new byte[16];
                        new SecureRandom().nextBytes(iv);
                        iv2 = Base64.encodeToString(KeyStoreManager.isMarshmallowOrLater() ? this.keyManager.encryptRsa(KeyStoreManager.getIvAlias(), iv) : this.keyManager.encryptRsaLegacy(context, KeyStoreManager.getIvAlias(), iv), Base64.DEFAULT);
                    }
                }
                // Reached only for a newly generated IV, whether none was saved or the saved one
                // could not be unwrapped.
                SharedPreferences.Editor editor = this.prefs.edit();
                editor.putString("secret_key", iv2);
                editor.commit();
            }
        } else {
            // Below API 23 no manager is created, and this constructor leaves the static key and
            // iv untouched.
            this.keyManager = null;
        }
    }

    public static void saveNotificationId(Context context, int newValue) {
        // apply writes asynchronously, unlike the commit calls used elsewhere in this class.
        context.getSharedPreferences("push_info", Context.MODE_PRIVATE).edit().putInt("notification_id", newValue).apply();
    }

    public static void cancelNotifications(Context context) {
        int notificationId = context.getSharedPreferences("push_info", Context.MODE_PRIVATE).getInt("notification_id", 0);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels every ID from 0 up to the saved one inclusive, then resets it; with a saved ID
        // of 3, IDs 0, 1, 2 and 3 are cancelled.
        for (int i = 0; i <= notificationId; i++) {
            notificationManager.cancel(i);
        }
        saveNotificationId(context, 0);
    }

    /**
     * Each tag has its own key, so tag home uses key_fragment_back_req_cnt_home; synchronized so
     * that two increments on one instance never read the same old value.
     */
    public synchronized void incrementBackRequestCount(String fragmentTag) {
        int count = this.prefs.getInt("key_fragment_back_req_cnt_" + fragmentTag, 0) + 1;
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("key_fragment_back_req_cnt_" + fragmentTag, count);
        editor.commit();
    }

    /**
     * Returns the pending count and resets it to 0, writing only when it was above 0; after two
     * increments it returns 2, and 0 on the next call.
     */
    public synchronized int takeBackRequestCount(String fragmentTag) {
        int result = this.prefs.getInt("key_fragment_back_req_cnt_" + fragmentTag, 0);
        if (result > 0) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putInt("key_fragment_back_req_cnt_" + fragmentTag, 0);
            editor.commit();
        }
        return result;
    }

    public void setPushIncoming(boolean set) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("push_notification_incoming", set);
        editor.commit();
    }

    @SuppressLint({"CommitPrefEdits"})
    public void putEncryptedString(String key, String value) {
        // Null or empty values skip encryption and are written directly.
        if (TextUtils.isEmpty(value)) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString(key, value);
            editor.commit();
            return;
        }
        // Any exception, including one from a null key, is swallowed and nothing is written.
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(SecurePrefs.key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The static iv is not used as this value's IV; it only shows that the constructor
            // finished its setup.
            if (iv == null) {
                throw new IllegalStateException("Uninitialized IV.");
            }
            // Each value gets a fresh IV, stored ahead of its ciphertext, so equal values or
            // prefixes do not encrypt alike.
            byte[] valueIv = new byte[16];
            new SecureRandom().nextBytes(valueIv);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(valueIv));
            byte[] encrypted = cipher.doFinal(value.getBytes());
            // The saved layout is 16 IV bytes followed by the ciphertext, all Base64-encoded; a
            // 5-byte value pads to one 16-byte block, giving 32 bytes before encoding.
            byte[] stored = new byte[valueIv.length + encrypted.length];
            System.arraycopy(valueIv, 0, stored, 0, valueIv.length);
            System.arraycopy(encrypted, 0, stored, valueIv.length, encrypted.length);
            String encoded = Base64.encodeToString(stored, Base64.DEFAULT);
            SharedPreferences.Editor editor2 = this.prefs.edit();
            editor2.putString(key, encoded);
            editor2.commit();
        } catch (Exception e) {
        }
    }
}
