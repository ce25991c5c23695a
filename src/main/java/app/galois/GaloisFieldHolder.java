/*
 * Gives each holder the shared GaloisField built with size 929 and generator 3.
 */
package app.galois;

public final class GaloisFieldHolder {
    public final GaloisField field = GaloisField.INSTANCE;
}
