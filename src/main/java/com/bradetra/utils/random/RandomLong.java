/*
 * Produces random longs in inclusive ranges via Math.random, or unbounded longs and arrays via the
 * shared Random in R.
 */
package com.bradetra.utils.random;

public class RandomLong {
    public static long next(long min, long max) {
        // The +1 makes max reachable, since truncating a value below sub gives at most sub-1.
        long sub = max - min + 1;
        return min + (long) (Math.random() * sub);
    }

    public static long next(long max) {
        long sub = max + 1;
        // Gives 0..max inclusive, by the same truncation as the two-bound form.
        return (long) (Math.random() * sub);

    }

    public static long next() {
        return R.r.nextLong();
    }

    public static long[] nexts(int len) {
        long[] l = new long[len];
        for (int i = 0; i < l.length; i++) {
            l[i] = next();
        }

        return l;
    }
}
