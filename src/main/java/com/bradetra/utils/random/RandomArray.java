/*
 * Declares an empty public class with no fields or methods.
 */
package com.bradetra.utils.random;

public class RandomArray {
}
