/*
 * Registers a JCA provider named AndroidKeyStore so that code asking for that key store, or for an
 * RSA key pair generator from it, runs on the JVM. The generator makes 2048-bit pairs with the
 * JDK's SunRsaSign and puts each one in the shared PAIRS map under the alias from its parameter
 * spec. The key store reads the same map: it gives the private key as an entry's key and a minimal
 * certificate wrapping the public key. A spec must be passed to initialize before generateKeyPair;
 * otherwise the alias is null, ConcurrentHashMap rejects the null key and the call throws
 * IllegalStateException.
 */
package testsupport;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The device's "AndroidKeyStore" for tests on the JVM, where Robolectric has none: RSA key pairs
 * generated with the JVM's own RSA, kept in memory by alias.
 */
public final class FakeAndroidKeyStore extends Provider {
    /**
     * Static, so every Generator and Store instance shares one map; nothing here clears it, so
     * pairs stay from one test to the next unless they are deleted.
     */
    static final Map<String, KeyPair> PAIRS = new ConcurrentHashMap<>();

    private FakeAndroidKeyStore() {
        // The provider's name has to be AndroidKeyStore, the name callers pass to getInstance.
        super("AndroidKeyStore", 1.0, "test key store");
        // The JCA creates these services by reflection from the class names, which is why
        // Generator and Store are public static nested classes with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
    }

    public static void install() {
        // A second call finds the provider by name and adds nothing. addProvider puts it last in
        // preference order, so it answers requests that name it, or requests no earlier provider
        // serves.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new FakeAndroidKeyStore());
        }
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;

        /**
         * Size-only initialization does nothing: it gives no alias, and generation always uses
         * 2048 bits.
         */
        @Override
        public void initialize(int keysize, SecureRandom random) {
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // The alias comes from either the newer KeyGenParameterSpec or the older
            // KeyPairGeneratorSpec; any other spec type fails the cast with ClassCastException.
            alias = params instanceof KeyGenParameterSpec ? ((KeyGenParameterSpec) params).getKeystoreAlias()
                    : ((android.security.KeyPairGeneratorSpec) params).getKeystoreAlias();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // Naming SunRsaSign always picks the JDK's RSA generator, rather than whichever
                // provider is preferred for RSA.
                KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                rsa.initialize(2048);
                KeyPair pair = rsa.generateKeyPair();
                // Generating again under the same alias replaces the earlier pair.
                PAIRS.put(alias, pair);
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyPair pair = PAIRS.get(alias);
            // The password is ignored, and an unknown alias gives null.
            return pair == null ? null : pair.getPrivate();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyPair pair = PAIRS.get(alias);
            // getEncoded returns the public key's encoding rather than a certificate encoding, and
            // both verify methods accept any key without checking.
            return pair == null ? null : new Certificate("X.509") {
                @Override public byte[] getEncoded() { return pair.getPublic().getEncoded(); }
                @Override public void verify(PublicKey key) { }
                @Override public void verify(PublicKey key, String sigProvider) { }
                @Override public String toString() { return alias; }
                @Override public PublicKey getPublicKey() { return pair.getPublic(); }
            };
        }

        /**
         * A one-element chain; for an unknown alias its one element is null.
         */
        @Override public Certificate[] engineGetCertificateChain(String alias) { return new Certificate[] {engineGetCertificate(alias)}; }
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        /**
         * Key and certificate entries set from outside are dropped; only generation adds pairs.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
        @Override public void engineDeleteEntry(String alias) { PAIRS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(PAIRS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return PAIRS.containsKey(alias); }
        @Override public int engineSize() { return PAIRS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return PAIRS.containsKey(alias); }
        /**
         * Every stored alias counts as a key entry and none as a certificate entry.
         */
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        /**
         * The stream is ignored, so load(null) succeeds and nothing is read from or written to
         * disk.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
