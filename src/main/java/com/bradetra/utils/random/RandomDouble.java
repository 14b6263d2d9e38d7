/*
 * Produces random doubles, with scaled values drawn via Math.random and unscaled values and arrays
 * via the shared Random in R.
 */
package com.bradetra.utils.random;

public class RandomDouble {
    public static double next(double min, double max) {
        double sub = max - min;
        // The result lies in [min, max) because Math.random is below 1; for min=1, max=3 it is 1
        // plus up to just under 2.
        return min + Math.random() * sub;
    }

    public static double next(double max) {
        return Math.random() * max;
    }

    public static double next() {
        return R.r.nextDouble();
    }

    public static double[] nexts(int len) {
        double[] l = new double[len];
        for (int i = 0; i < l.length; i++) {
            l[i] = next();
        }

        return l;
    }
}
