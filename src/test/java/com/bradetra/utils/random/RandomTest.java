/*
 * Tests the random generators by drawing many values and checking each one against its bounds. The
 * checks cover string lengths and alphabets, character sets, inclusive integer ranges, fractional
 * ranges and dates. Loops repeat the draws hundreds of times because a single draw could pass by
 * chance.
 */
package com.bradetra.utils.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class RandomTest {
    /**
     * True for chars in two CJK ideograph ranges, the set randomStringChina is expected to draw
     * from.
     */
    private static boolean isChina(char c) {
        return (c >= 0x4E00 && c <= 0x9FA5) || (c >= 0xF900 && c <= 0xFA2D);
    }

    @Test
    public void rGivesStringsWithinTheLengthBounds() {
        assertEquals(5, R.randomString(5).length());
        assertEquals(3, R.randomStringChina(3).length());
        for (int i = 0; i < 200; i++) {
            // The two-argument form gives a length within its bounds inclusive, here 2 to 4.
            int len = R.randomString(2, 4).length();
            assertTrue(len >= 2 && len <= 4);
            String china = R.randomStringChina(1, 3);
            assertTrue(china.length() >= 1 && china.length() <= 3);
            for (char c : china.toCharArray()) {
                assertTrue(isChina(c));
            }
        }
    }

    @Test
    public void randomStringKeepsToItsAlphabetAndGivesNullForBadBounds() {
        RandomString rs = new RandomString(3, 6);
        for (int i = 0; i < 200; i++) {
            // The default alphabet is digits, underscore and ASCII letters.
            assertTrue(rs.nextStr().matches("[0-9_A-Za-z]{3,6}"));
        }
        // setup resets the bounds and chains into a draw; equal bounds 4 and 4 fix the length at
        // 4.
        assertEquals(4, rs.setup(4, 4).next().length());
        // A minimum of zero or below, or a minimum above the maximum, is expected to give null
        // rather than throw, checked across next, nextStr and nextChina.
        assertNull(rs.setup(0, 3).next());
        assertNull(rs.setup(-1, 3).nextStr());
        assertNull(rs.setup(5, 3).nextChina());
    }

    @Test
    public void randomCharDrawsFromTheNamedSets() {
        for (int i = 0; i < 500; i++) {
            assertTrue(Character.isLetter(RandomChar.nextEn()));
            assertTrue(Character.isDigit(RandomChar.nextNum()));
            assertTrue(String.valueOf(RandomChar.nextSrc()).matches("[0-9_A-Za-z]"));
            char c = RandomChar.next('a', 'c');
            assertTrue(c >= 'a' && c <= 'c');
        }
    }

    @Test
    public void integerTypesStayWithinInclusiveBounds() {
        // Both ends must appear within 2000 draws, which shows the upper bound is inclusive.
        boolean sawMin = false;
        boolean sawMax = false;
        for (int i = 0; i < 2000; i++) {
            int n = RandomInt.next(3, 5);
            assertTrue(n >= 3 && n <= 5);
            sawMin |= n == 3;
            sawMax |= n == 5;
            long l = RandomLong.next(-3L, 3L);
            assertTrue(l >= -3 && l <= 3);
            byte b = RandomByte.next((byte) -100, (byte) 100);
            assertTrue(b >= -100 && b <= 100);
            // A single bound of 127 is expected to give a non-negative byte.
            assertTrue(RandomByte.next((byte) 127) >= 0);
        }
        assertTrue(sawMin && sawMax);
        // nexts(n) gives an array of n values.
        assertEquals(3, RandomInt.nexts(3).length);
        assertEquals(3, RandomLong.nexts(3).length);
        assertEquals(3, RandomByte.nexts(3).length);
    }

    /**
     * Crossed bounds must throw IllegalArgumentException here, unlike RandomString, which gives
     * null.
     */
    @Test(expected = IllegalArgumentException.class)
    public void randomIntRefusesCrossedBounds() {
        RandomInt.next(5, 3);
    }

    @Test
    public void fractionalTypesStayWithinTheirBounds() {
        for (int i = 0; i < 500; i++) {
            double d = RandomDouble.next(0.0, 0.5);
            // For doubles the upper bound is exclusive, while the float checks allow it to be
            // reached.
            assertTrue(d >= 0.0 && d < 0.5);
            assertTrue(RandomDouble.next(0.5) < 0.5);
            float f = RandomFloat.next(0.0f, 0.5f);
            assertTrue(f >= 0.0f && f <= 0.5f);
            assertTrue(RandomFloat.next(0.5f) <= 0.5f);
        }
        assertEquals(2, RandomDouble.nexts(2).length);
        assertEquals(2, RandomFloat.nexts(2).length);
        assertEquals(2, RandomBoolean.nexts(2).length);
    }

    @Test
    public void randomDateFallsBetweenTheBounds() {
        // The bounds are millisecond instants, and the check allows both ends.
        Date from = new Date(1000000L);
        Date to = new Date(2000000L);
        for (Date d : RandomDate.nexts(from, to, 100)) {
            assertTrue(!d.before(from) && !d.after(to));
        }
        // The long overload takes millisecond times, here between 5 and 9 inclusive.
        long t = RandomDate.next(5L, 9L).getTime();
        assertTrue(t >= 5 && t <= 9);
        assertEquals(4, RandomDate.nexts(4).length);
    }
}
