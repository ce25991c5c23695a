/*
 * Holds the app's identity values in the INSTANCE singleton and derives them by salted hashing. A
 * UID hash comes from the raw UID, and an AID is hashed from a given string. getAid derives the
 * AID on demand while it is still empty, buildHeader puts the values into a header string, and
 * isReady reports whether both are set. Login state changes are announced as a LoginEvent on the
 * shared event bus.
 */
package app.quatedor;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import app.viewmodel.MenuViewModel;
import events.EventHub;
import events.LoginEvent;
import logging.Log2;
import util.TextBuilder;
import subjects.EventSubject;

public class IdentityManager {
    public static final IdentityManager INSTANCE = new IdentityManager();
    public String aid = "";
    public String token = "";
    public String uidHash;
    public MenuViewModel userInfo;
    public boolean ready = false;
    public boolean loggedOut;
    /**
     * Passed by IntentRouter.openUrl to BaseWebFragment.shouldLaunchExternal.
     */
    public List<String> tags;

    public static String makeAid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            Log2.logger.log("UID is empty, cannot create AID", new Object[0]);
            return "";
        }
        // The result is also stored in INSTANCE.aid, so later getAid calls return it; an empty uid
        // leaves aid as it was.
        String hashUid = hash(uid + "YOUR_AID_SALT", "MD5");
        INSTANCE.aid = hashUid;
        return hashUid;
    }

    public static void setUid(@NonNull String uid) {
        IdentityManager manager = INSTANCE;
        if (!TextUtils.isEmpty(uid)) {
            // The AID is hashed from the UID hash, not from the raw UID; an empty uid leaves both
            // fields unchanged.
            String hashUid = hash(uid + "YOUR_UID_SALT", "MD5");
            manager.uidHash = hashUid;
            manager.aid = hash(hashUid + "YOUR_AID_SALT", "MD5");
        }
    }

    public static String getAid() {
        IdentityManager manager = INSTANCE;
        String aid = manager.aid;
        // Only an empty aid triggers derivation from uidHash; makeAid logs and returns "" when
        // uidHash is empty or null.
        if (TextUtils.equals("", aid)) {
            String makeAid = makeAid(manager.uidHash);
            aid = makeAid;
            manager.uidHash = makeAid;
        }
        return aid;
    }

    public static String buildHeader() {
        // Arguments are evaluated left to right, so the UID part shows uidHash as it was read
        // before getAid may derive the AID. The result has the form "**boundary**
        // X-SMARTPHONE-UID:<uidHash>;X-SMARTPHONE-AID:<aid>;v=1.0.1;osv=<release>;X-APP-ID:...;",
        // and the return adds "X-APP-VERSION:1.0.1;".
        String bundleInfo = TextBuilder.of("**boundary** ").append("X-SMARTPHONE-UID:").append(INSTANCE.uidHash).append(";").append("X-SMARTPHONE-AID:").append(getAid()).append(";").append("v=").append("1.0.1").append(";").append("osv=").append(Build.VERSION.RELEASE).append(";").append("X-APP-ID:").append("YOUR_APP_ID").append(";").toString();
        return TextBuilder.of(bundleInfo).append(String.format("X-APP-VERSION:%s;", "1.0.1")).toString();
    }

    public static boolean isReady() {
        IdentityManager manager = INSTANCE;
        // Ready only when uidHash and aid are both non-empty; null counts as empty.
        if (TextUtils.isEmpty(manager.uidHash) || TextUtils.isEmpty(manager.aid)) {
            return false;
        }
        return true;
    }

    public static void postLoginEvent(boolean loggedOut2) {
        ((EventSubject) EventHub.bus.subject).onNext(new LoginEvent(loggedOut2));
    }

    // Hex-encoded digest of the input; empty when the algorithm is unavailable.
    public static final String hash(String input, String algorithm) {
        StringBuilder builder;
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            builder = new StringBuilder();
            digest.reset();
            // getBytes encodes the input with the platform's default charset.
            digest.update(input.getBytes());
            byte[] bytes = digest.digest();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xff maps a negative byte into 0..255, so -1 gives "ff". A single
                // digit gets a leading 0, so 10 gives "0a", and each byte adds exactly two
                // characters (32 for MD5).
                String hex = Integer.toHexString(bytes[i] & 0xff);
                if (hex.length() == 1) {
                    builder.append("0");
                }
                builder.append(hex);
            }
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        return builder.toString();
    }
}
