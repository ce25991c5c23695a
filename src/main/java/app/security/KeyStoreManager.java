/*
 * Keeps a 16-byte master key for the app, saved in shared preferences only after RSA encryption
 * with a key pair held in the Android keystore. The constructor first makes sure the keystore
 * holds the RSA pairs for the master key and the IV. It then tries to decrypt whichever saved
 * master key it finds, and if none is found or decryption throws, it draws a new random key,
 * encrypts it and saves it. Below API 23 the pairs come from KeyPairGeneratorSpec and are used
 * with PKCS1 padding; from API 23 on they come from KeyGenParameterSpec and are used with OAEP.
 * Every key lookup reads the shared keyStore field, so a prepare method must run first.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.util.Calendar;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.security.auth.x500.X500Principal;

import util.TextBuilder;

public class KeyStoreManager {
    /**
     * Used both as the KeyStore type and as the KeyPairGenerator provider, so pairs are generated
     * in the same store that the lookups read.
     */
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    /**
     * Aliases with the _M suffix are used from API 23 on and the others below it;
     * getPrivateKeyAlias and getIvAlias choose between them.
     */
    private static final String KEY_ALIAS_M = "samplevault_m";

    private static final String KEY_ALIAS = "samplevault";

    private static final String IV_KEY_ALIAS_M = "iv_samplevault_m";

    private static final String IV_KEY_ALIAS = "iv_samplevault";

    /**
     * Preferences file holding the Base64 of the RSA-encrypted master key, under SHARED_PREF_KEY
     * for mode 18 or SHARED_PREF_KEY_M for mode 23.
     */
    private static final String SHARED_PREF_NAME = "samplevault_crypt";

    private static final String SHARED_PREF_KEY_M = "default-keystore-m";

    private static final String SHARED_PREF_KEY = "default-keystore";

    /**
     * encryptRsa and decryptRsa choose this transformation whenever cryptoMode is not 23, and
     * RSA_MODE when it is.
     */
    private static final String RSA_MODE_LEGACY = "RSA/ECB/PKCS1Padding";

    private static final String RSA_MODE = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";

    private static final int KEYSTORE_MODE_NONE = 0;

    private static final int KEYSTORE_MODE_JELLY = 18;

    private static final int KEYSTORE_MODE_MARSHMALLOW = 23;

    /**
     * Process-wide instance, created lazily by SecurePrefs while it holds the KeyStoreManager
     * class lock.
     */
    public static KeyStoreManager instance;

    /**
     * Set by prepareKeys or prepareMarshmallowKeys, and read by every key getter; a getter called
     * before either has run ends in its RuntimeException.
     */
    public KeyStore keyStore;

    // mode of the stored master key: 18 = PKCS1 keys, 23 = OAEP keys, 0 = none yet
    public int cryptoMode = KEYSTORE_MODE_NONE;

    /**
     * Zero-filled until the constructor either replaces it with the decrypted saved key or fills
     * it with random bytes.
     */
    public byte[] encryptionKey = new byte[16];

    public static String getPrivateKeyAlias() {
        if (isMarshmallowOrLater()) {
            return KEY_ALIAS_M;
        }
        return KEY_ALIAS;
    }

    public static String getIvAlias() {
        if (isMarshmallowOrLater()) {
            return IV_KEY_ALIAS_M;
        }
        return IV_KEY_ALIAS;
    }

    /**
     * API 23 separates the KeyGenParameterSpec/OAEP path from the legacy
     * KeyPairGeneratorSpec/PKCS1 path throughout this class.
     */
    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public KeyStoreManager(Context context) {
        if (isMarshmallowOrLater()) {
            prepareMarshmallowKeys();
        } else {
            prepareKeys(context);
        }
        byte[] masterKey;
        String encryptedEncryptKey = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).getString(SHARED_PREF_KEY, "");
        String encryptedEncryptKeyM = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).getString(SHARED_PREF_KEY_M, "");
        // The newer entry is checked first: it is only written once the legacy one has failed, so
        // if both entries exist the newer one decides the mode.
        if (encryptedEncryptKeyM.length() > 0) {
            this.cryptoMode = KEYSTORE_MODE_MARSHMALLOW;
        } else if (encryptedEncryptKey.length() > 0) {
            this.cryptoMode = KEYSTORE_MODE_JELLY;
        } else {
            this.cryptoMode = KEYSTORE_MODE_NONE;
        }
        // The decrypted bytes are assigned only after decryption returns, so on failure
        // encryptionKey still holds the zeroed 16-byte array for the generate step to fill.
        try {
            if (this.cryptoMode == KEYSTORE_MODE_JELLY) {
                masterKey = Base64.decode(context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).getString(SHARED_PREF_KEY, ""), Base64.DEFAULT);
                // Legacy entries are always decrypted with KEY_ALIAS and PKCS1, whatever the
                // current API level.
                masterKey = decryptRsaLegacy(context, KEY_ALIAS, masterKey);
                this.encryptionKey = masterKey;
            } else if (this.cryptoMode == KEYSTORE_MODE_MARSHMALLOW) {
                masterKey = Base64.decode(context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).getString(SHARED_PREF_KEY_M, ""), Base64.DEFAULT);
                // cryptoMode is already 23 here, which is what makes decryptRsa choose OAEP
                // instead of PKCS1.
                masterKey = decryptRsa(getPrivateKeyAlias(), masterKey);
                this.encryptionKey = masterKey;
            } else {
                this.cryptoMode = KEYSTORE_MODE_NONE;
            }
        } catch (Exception e) {
            // Any failure, such as a Base64 or decryption error, drops to mode 0 so that a new key
            // is generated below.
            this.cryptoMode = KEYSTORE_MODE_NONE;
        }
        try {
            // Mode 0 means nothing usable was loaded: a new random key replaces any saved one, and
            // data encrypted with the previous key is not recovered here.
            if (this.cryptoMode == 0) {
                new SecureRandom().nextBytes(this.encryptionKey);
                if (isMarshmallowOrLater()) {
                    // The mode is set before encryptRsa runs because encryptRsa picks OAEP only
                    // when cryptoMode is 23, and the saved value must match the mode decryptRsa
                    // uses on the next start.
                    this.cryptoMode = KEYSTORE_MODE_MARSHMALLOW;
                    prepareMarshmallowKeys();
                    String encryptedKeyBase64Marshmallow = Base64.encodeToString(encryptRsa(getPrivateKeyAlias(), this.encryptionKey), Base64.DEFAULT);
                    SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
                    editor.putString(SHARED_PREF_KEY_M, encryptedKeyBase64Marshmallow);
                    // commit writes synchronously, so the wrapped key is on disk before the
                    // constructor returns.
                    editor.commit();
                } else {
                    this.cryptoMode = KEYSTORE_MODE_JELLY;
                    prepareKeys(context);
                    // Below API 23 getPrivateKeyAlias returns KEY_ALIAS, the same alias the legacy
                    // decrypt path reads.
                    String encryptedKeyBase64Jellybean = Base64.encodeToString(encryptRsaLegacy(context, getPrivateKeyAlias(), this.encryptionKey), Base64.DEFAULT);
                    SharedPreferences.Editor editor2 = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
                    editor2.putString(SHARED_PREF_KEY, encryptedKeyBase64Jellybean);
                    editor2.commit();
                }
            }
        } catch (Exception e) {
            // Failure to create or save a new key is fatal: the constructor throws rather than
            // return with a key that was not saved.
            throw new RuntimeException(TextBuilder.of("getEncryptDatabaseKey KEY generate Failed : ").append(e.toString()).toString());
        }
    }

    /**
     * Generates an RSA pair inside the Android keystore from the legacy spec; prepareKeys and the
     * OrGenerate getters call it when an alias is missing.
     */
    public final KeyPair generateKeyPair(Context context, String alias) {
        KeyPairGenerator generator;
        try {
            generator = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE);
            generator.initialize(createKeyPairSpec(context, alias));
        } catch (Exception e) {
            throw new RuntimeException("create pare key failed. " + e);
        }
        // This call sits outside the try, so its exceptions reach the caller unwrapped, while spec
        // and provider errors above are rethrown as RuntimeException.
        return generator.generateKeyPair();
    }

    /**
     * Returns null below API 23 without generating anything, so getPublicKey2 and getPrivateKey
     * end in their RuntimeException when the alias is absent there.
     */
    public final KeyPair generateKeyPairInKeyStore(String alias) {
        if (isMarshmallowOrLater()) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE);
                // Purpose 3 combines encrypt (1) and decrypt (2); the pair accepts only OAEP
                // padding with SHA-256 or SHA-512 digests, matching RSA_MODE.
                generator.initialize(new KeyGenParameterSpec.Builder(alias, 3).setDigests("SHA-256", "SHA-512").setEncryptionPaddings("OAEPPadding").build());
                return generator.generateKeyPair();
            } catch (Exception e) {
                throw new RuntimeException("create pare key failed. " + e);
            }
        }
        return null;
    }

    /**
     * Certificate details for the legacy generator: subject CN equal to the alias, for example
     * CN=samplevault, valid from now for 50 years, with a serial taken from a time-seeded Random.
     */
    public final KeyPairGeneratorSpec createKeyPairSpec(Context context, String alias) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 50);
        Random rand = new Random(System.currentTimeMillis());
        long current = rand.nextLong();
        if (current < 0) {
            current *= -1;
        }
        return new KeyPairGeneratorSpec.Builder(context).setAlias(alias).setSubject(new X500Principal(String.format("CN=%s", new Object[]{alias}))).setSerialNumber(BigInteger.valueOf(current)).setStartDate(start.getTime()).setEndDate(end.getTime()).build();
    }

    /**
     * PKCS1 encryption with the public key of the alias, which is generated first if the alias is
     * missing.
     */
    public final byte[] encryptRsaLegacy(Context context, String alias, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKeyOrGenerate(context, alias));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new RuntimeException("Encryption failed. " + e);
        }
    }

    /**
     * The transformation follows cryptoMode, and the explicit OAEPParameterSpec sets SHA-256 as
     * the main digest with SHA-1 for MGF1; decryptRsa uses the same parameters, and a mismatch
     * makes decryption fail.
     */
    public final byte[] encryptRsa(String alias, byte[] data) {
        try {
            String encryptMode = RSA_MODE_LEGACY;
            if (this.cryptoMode == KEYSTORE_MODE_MARSHMALLOW) {
                encryptMode = RSA_MODE;
            }
            Cipher cipher = Cipher.getInstance(encryptMode);
            OAEPParameterSpec spec = new OAEPParameterSpec("SHA-256", "MGF1", new MGF1ParameterSpec("SHA-1"), PSource.PSpecified.DEFAULT);
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey2(alias), spec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new RuntimeException("Encryption failed. " + e);
        }
    }

    /**
     * Inverse of encryptRsaLegacy, using the private key of the same alias with PKCS1.
     */
    public final byte[] decryptRsaLegacy(Context context, String alias, byte[] encryptedData) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKeyOrGenerate(context, alias));
            return cipher.doFinal(encryptedData);
        } catch (Exception e) {
            throw new RuntimeException("Decryption failed. " + e);
        }
    }

    /**
     * Mirror of encryptRsa, with the same mode choice and OAEP parameters, so a value decrypts
     * only while cryptoMode holds the mode it was encrypted under.
     */
    public final byte[] decryptRsa(String alias, byte[] encryptedData) {
        try {
            String encryptMode = RSA_MODE_LEGACY;
            if (this.cryptoMode == KEYSTORE_MODE_MARSHMALLOW) {
                encryptMode = RSA_MODE;
            }
            Cipher cipher = Cipher.getInstance(encryptMode);
            OAEPParameterSpec spec = new OAEPParameterSpec("SHA-256", "MGF1", new MGF1ParameterSpec("SHA-1"), PSource.PSpecified.DEFAULT);
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(alias), spec);
            return cipher.doFinal(encryptedData);
        } catch (Exception e) {
            throw new RuntimeException("Decryption failed. " + e);
        }
    }

    /**
     * Reloads the keystore on each call and creates the master-key and IV pairs only if their
     * aliases are missing, so repeated calls keep existing keys.
     */
    public final void prepareMarshmallowKeys() {
        try {
            this.keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            // The Android keystore must be loaded before any alias lookup; it takes no load
            // parameter, hence null.
            this.keyStore.load(null);
            if (!this.keyStore.containsAlias(KEY_ALIAS_M)) {
                generateKeyPairInKeyStore(KEY_ALIAS_M);
            }
            if (!this.keyStore.containsAlias(IV_KEY_ALIAS_M)) {
                generateKeyPairInKeyStore(IV_KEY_ALIAS_M);
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable Prepare key. " + e);
        }
    }

    /**
     * Legacy counterpart of prepareMarshmallowKeys, using generateKeyPair and the aliases without
     * the _M suffix.
     */
    public final void prepareKeys(Context context) {
        try {
            this.keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            this.keyStore.load(null);
            if (!this.keyStore.containsAlias(KEY_ALIAS)) {
                generateKeyPair(context, KEY_ALIAS);
            }
            if (!this.keyStore.containsAlias(IV_KEY_ALIAS)) {
                generateKeyPair(context, IV_KEY_ALIAS);
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable Prepare Key. " + e);
        }
    }

    /**
     * Reads the public key from the certificate stored under the alias; keyStore must already be
     * loaded.
     */
    public final PublicKey getPublicKeyOrGenerate(Context context, String alias) {
        try {
            if (this.keyStore.containsAlias(alias)) {
                return this.keyStore.getCertificate(alias).getPublicKey();
            }
            return generateKeyPair(context, alias).getPublic();
        } catch (Exception e) {
            throw new RuntimeException("Unable Public Key. " + e);
        }
    }

    public final PrivateKey getPrivateKeyOrGenerate(Context context, String alias) {
        try {
            if (this.keyStore.containsAlias(alias)) {
                // Android keystore private keys take no password, hence the null.
                return (PrivateKey) this.keyStore.getKey(alias, null);
            }
            return generateKeyPair(context, alias).getPrivate();
        } catch (Exception e) {
            throw new RuntimeException("Unable Private Key. " + e);
        }
    }

    public final PublicKey getPublicKey2(String alias) {
        try {
            if (this.keyStore.containsAlias(alias)) {
                return this.keyStore.getCertificate(alias).getPublicKey();
            }
            // For a missing alias a new pair is generated with the API 23 spec; below API 23 the
            // null return fails here and is rethrown.
            return generateKeyPairInKeyStore(alias).getPublic();
        } catch (Exception e) {
            throw new RuntimeException("Unable Public Key. " + e);
        }
    }

    public final PrivateKey getPrivateKey(String alias) {
        try {
            if (this.keyStore.containsAlias(alias)) {
                return (PrivateKey) this.keyStore.getKey(alias, null);
            }
            return generateKeyPairInKeyStore(alias).getPrivate();
        } catch (Exception e) {
            throw new RuntimeException("Unable Private Key. " + e);
        }
    }
}
