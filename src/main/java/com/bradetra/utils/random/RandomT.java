/*
 * Declares an empty generic class with type parameter T and no members.
 */
package com.bradetra.utils.random;

public class RandomT<T> {

}
