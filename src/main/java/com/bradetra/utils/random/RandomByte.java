/*
 * Produces random bytes, with bounded values drawn through Math.random and unbounded bytes or
 * arrays filled by the shared Random in R.
 */
package com.bradetra.utils.random;

public class RandomByte {
    public static byte next(byte min, byte max) {
        int sub = max - min + 1;
        // Math.random is below 1, so the offset stays within [0, sub); for min=2, max=5, sub=4
        // gives offsets 0..3 and results 2..5.
        return (byte) (min + (int) (Math.random() * sub));
    }

    public static byte next(byte max) {
        int sub = max + 1;
        return (byte) (Math.random() * sub);
    }

    public static byte next() {
        byte[] b = new byte[1];
        R.r.nextBytes(b);
        return b[0];
    }

    /**
     * Fills the caller's array in place and returns that same array.
     */
    public static byte[] next(byte[] b) {
        R.r.nextBytes(b);
        return b;
    }

    public static byte[] nexts(int len) {
        byte[] b = new byte[len];
        R.r.nextBytes(b);
        return b;
    }
}
