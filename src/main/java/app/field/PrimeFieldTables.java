/*
 * Precomputed exponent and logarithm tables for arithmetic modulo 0x03a1, built from successive
 * powers of 3, plus shared zero and one FieldPolynomial constants; multiply and inverse turn
 * products into sums of logarithms.
 */
package app.field;

import app.polynomial.FieldPolynomial;

public final class PrimeFieldTables {
    public static final PrimeFieldTables INSTANCE = new PrimeFieldTables();
    public final int[] exponents = new int[0x03a1];
    public final int[] logarithms = new int[0x03a1];
    public final FieldPolynomial zero;
    public final FieldPolynomial one;

    public PrimeFieldTables() {
        int x = 1;
        for (int i = 0; i < 0x03a1; i++) {
            this.exponents[i] = x;
            x = (x * 0x03) % 0x03a1;
        }

        // Stopping before index 0x03a0 keeps logarithms[1] at 0, since exponents[0x03a0] is 1
        // again.
        for (int i = 0; i < 0x03a0; i++) {
            this.logarithms[this.exponents[i]] = i;
        }
        this.zero = new FieldPolynomial(this, new int[] { 0 });
        this.one = new FieldPolynomial(this, new int[] { 1 });
    }

    // multiplicative inverse in the field
    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return this.exponents[0x03a0 - this.logarithms[a]];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // For example, multiply(3, 9): the logarithms 1 and 2 sum to 3, giving exponents[3] = 27.
        return this.exponents[(this.logarithms[a] + this.logarithms[b]) % 0x03a0];
    }
}
