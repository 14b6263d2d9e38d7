/*
 * Produces random floats, with scaled values via Math.random and unscaled values and arrays via
 * the shared Random in R.
 */
package com.bradetra.utils.random;

public class RandomFloat {
    public static float next(float min, float max) {
        float sub = max - min;
        // The product is computed in double and then cast, so the result lies in [min, max) before
        // float rounding.
        return (float) (min + Math.random() * sub);
    }

    public static float next(float max) {
        return (float) (Math.random() * max);
    }

    public static float next() {
        return R.r.nextFloat();
    }

    public static float[] nexts(int len) {
        float[] l = new float[len];
        for (int i = 0; i < l.length; i++) {
            l[i] = next();
        }

        return l;
    }
}
