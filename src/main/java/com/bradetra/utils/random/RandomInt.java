/*
 * Wraps the shared Random in R to give ints in inclusive ranges, below a bound, or unbounded.
 */
package com.bradetra.utils.random;

public class RandomInt {
    public static int next(int min, int max) {
        // For min=3, max=5, nextInt(3) gives 0..2 and adding 3 gives 3..5, so both ends are
        // included.
        return R.r.nextInt(max - min + 1) + min;
    }

    public static int next(int n) {
        // Returns 0..n-1, and Random.nextInt throws IllegalArgumentException when n is not
        // positive.
        return R.r.nextInt(n);
    }

    public static int next() {
        return R.r.nextInt();
    }

    public static int[] nexts(int len) {
        int[] l = new int[len];
        for (int i = 0; i < l.length; i++) {
            l[i] = next();
        }

        return l;
    }

}
