/*
 * Generates strings whose length is drawn from an inclusive range held as mutable state on the
 * instance. The range can be reset with setup, and each generator fills a buffer from a different
 * RandomChar source. R holds one shared instance and calls setup and then a generator inside one
 * synchronized static method, so concurrent callers don't mix up ranges.
 */
package com.bradetra.utils.random;

public class RandomString {
    private int maxLen;
    private int minLen;

    public RandomString(int max) {
        maxLen = max;
        minLen = 1;
    }

    public RandomString(int min, int max) {
        maxLen = max;
        minLen = min;
    }

    /**
     * Overwrites the range on this instance and returns it so a generator can be chained.
     */
    public RandomString setup(int min, int max) {
        this.minLen = min;
        this.maxLen = max;
        return this;
    }

    public String next() {
        // A length range that is non-positive or inverted makes the method return null rather than
        // a string; for example, min=0 returns null.
        if (maxLen > 0 && minLen > 0 && minLen <= maxLen) {
            // The length is inclusive of both bounds, so setup(3, 3) always yields three
            // characters.
            char[] buf = new char[RandomInt.next(minLen, maxLen)];
            for (int i = 0; i < buf.length; i++) {
                buf[i] = RandomChar.next();
            }
            return new String(buf);
        }
        return null;
    }


    public String nextChina() {
        if (maxLen > 0 && minLen > 0 && minLen <= maxLen) {
            char[] buf = new char[RandomInt.next(minLen, maxLen)];
            for (int i = 0; i < buf.length; i++) {
                buf[i] = RandomChar.nextChina();
            }
            return new String(buf);
        }
        return null;
    }

    public String nextStr() {
        if (maxLen > 0 && minLen > 0 && minLen <= maxLen) {
            char[] buf = new char[RandomInt.next(minLen, maxLen)];
            for (int i = 0; i < buf.length; i++) {
                // Only digits, the underscore and ASCII letters are used here.
                buf[i] = RandomChar.nextSrc();
            }
            return new String(buf);
        }
        return null;
    }
}
