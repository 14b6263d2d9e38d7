/*
 * Picks random characters from a fixed set of digits, underscore and ASCII letters, from whole
 * char ranges, or from two fixed code ranges, using the shared Random in R and RandomInt.
 */
package com.bradetra.utils.random;

public class RandomChar {
    private RandomChar() {
    }

    /**
     * Indices 0-9 hold digits, index 10 holds the underscore and indices 11-62 hold letters, and
     * nextEn and nextNum depend on that layout.
     */
    private static final char[] src = "1234567890_ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
            .toCharArray();

    public static char nextSrc() {
        return next(src);
    }

    public static char nextEn() {
        // RandomInt.next is inclusive at both ends, so indices 11..62 select letters only.
        return src[Math.abs(RandomInt.next(10 + 1, src.length - 1))];
    }

    public static char nextNum() {
        return src[Math.abs(RandomInt.next(10))];
    }

    /**
     * Draws one candidate from each inclusive range, then picks one of the two with equal chance.
     */
    public static char nextChina() {
        return next(new char[]{next(0x4E00, 0x9FA5), next(0xF900, 0xFA2D)});
    }

    public static char next() {
        return (char) R.r.nextInt(65535);
    }

    public static char next(char[] src) {
        return src[Math.abs(R.r.nextInt(src.length))];
    }

    public static char next(int n) {
        return (char) R.r.nextInt(n);
    }

    public static char next(int min, int max) {
        return (char) RandomInt.next(min, max);
    }

    public static char next(char min, char max) {
        return (char) RandomInt.next(min, max);
    }
}
