/*
 * Draws booleans from the shared Random in R, either one at a time or filling a new array of the
 * requested length.
 */
package com.bradetra.utils.random;

public class RandomBoolean {
    public static boolean next() {
        return R.r.nextBoolean();
    }

    public static boolean[] nexts(int len) {
        boolean[] l = new boolean[len];
        for (int i = 0; i < l.length; i++) {
            l[i] = next();
        }

        return l;
    }
}
