package app.galois;

import androidx.appcompat.widget.y_2;

/**
 * {@link y_2} を生成するためのGalois field。
 */
public final class GaloisField {
    /**
     * add, subtract, inverse and multiply hard-code 929 and 928, so they only match a field of
     * this size.
     */
    public static final GaloisField INSTANCE = new GaloisField(929, 3);

    /**
     * 指数テーブル。逆数を求める際に使う。
     */
    public final int[] expTable;
    /**
     * 対数テーブル。逆数を求める際に使う。
     */
    public final int[] logTable;
    public final y_2 zero;
    public final y_2 one;

    /**
     * 任意のサイズ、生成元からGalois Fieldを生成する。
     *
     * @param size 体の位数
     * @param generator 生成元
     */
    public GaloisField(final int size, final int generator) {
        expTable = new int[size];
        logTable = new int[size];
        int expValue = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = expValue;
            // Reduced every step, so the product stays below 929 * 3 = 2787.
            expValue = (expValue * generator) % size;
        }
        // Only the first size-1 powers are indexed. logTable[0] keeps its default 0 and means
        // nothing, so callers must screen out 0 first.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new y_2(this, new int[]{0});
        one = new y_2(this, new int[]{1});
    }

    /**
     * 2つの要素の和
     */
    public int add(final int poly1, final int poly2) {
        return (poly1 + poly2) % 929;
    }

    /**
     * {@link y_2} の単項式を生成する。
     *
     * @param degree 次数
     * @param coefficient 係数
     * @return coefficient * x^degree の単項式
     */
    public y_2 buildMonomial(final int degree, final int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // A zero coefficient gives the shared zero whatever the degree.
        if (coefficient == 0) {
            return zero;
        }
        final int[] coefficients = new int[degree + 1];
        // Index 0 holds x^degree; the lower terms stay 0.
        coefficients[0] = coefficient;
        return new y_2(this, coefficients);
    }


    /**
     * 乗法の逆元
     */
    public int inverse(final int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // a^-1 = 3^(928 - log a). For example, a = 1 has log 0 and gives expTable[928] = 3^928 mod
        // 929 = 1.
        return expTable[929 - logTable[a] - 1];
    }

    /**
     * multiplies 2 field elements
     *
     * @return product of a and b in field
     */
    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents add modulo 928, the size of the nonzero group.
        return expTable[(logTable[a] + logTable[b]) % 928];
    }

    /**
     * subtracts 2 field elements
     *
     * @return difference of a and b in field
     */
    public int subtract(final int poly1, final int poly2) {
        // Adding 929 first keeps the result non-negative for inputs 0..928. For example, 2 - 5
        // gives 926.
        return (poly1 + 929 - poly2) % 929;
    }

}
