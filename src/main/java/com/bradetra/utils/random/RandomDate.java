/*
 * Builds random Dates, either from any long millisecond value or evenly between two bounds via
 * RandomLong.
 */
package com.bradetra.utils.random;

import java.util.Calendar;
import java.util.Date;

public class RandomDate {
    public static Date[] nexts(int dateNum) {
        Date[] dates = new Date[dateNum];
        Calendar cal = Calendar.getInstance();
        for (int i = 0; i < dateNum; i++) {
            // Any long is accepted as epoch milliseconds, so dates can fall far before or after
            // the present.
            cal.setTimeInMillis(R.r.nextLong());
            dates[i] = cal.getTime();
        }
        return dates;
    }

    public static Date[] nexts(Date before, Date after, int dateNum) {
        Date[] dates = new Date[dateNum];
        for (int i = 0; i < dates.length; i++) {
            dates[i] = next(before, after);
        }
        return dates;
    }

    public static Date next(Date before, Date after) {
        return next(before.getTime(), after.getTime());
    }

    /**
     * Both bounds are in epoch milliseconds and are inclusive, because RandomLong.next adds 1 to
     * the span.
     */
    public static Date next(long before, long after) {
        return new Date(RandomLong.next(before, after));
    }
}
