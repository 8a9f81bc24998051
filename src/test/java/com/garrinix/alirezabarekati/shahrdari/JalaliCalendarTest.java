/*
 * Checks gregorianToJalali at the year boundaries of leap and common years and at the switch from
 * 31-day to 30-day months, with dates written one-based in the usual way.
 */
package com.garrinix.alirezabarekati.shahrdari;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class JalaliCalendarTest
{
    /** Month arguments and results are zero-based, as Fragment7 passes and reads them. */
    private static void assertJalali(int gy, int gm, int gd, int jy, int jm, int jd)
    {
        JalaliCalendar.YearMonthDate jalali =
                JalaliCalendar.gregorianToJalali(new JalaliCalendar.YearMonthDate(gy, gm - 1, gd));
        assertEquals(gy + "-" + gm + "-" + gd, jy + "/" + jm + "/" + jd,
                jalali.getYear() + "/" + (jalali.getMonth() + 1) + "/" + jalali.getDate());
    }

    /**
     * 1403 and 1399 leave remainders 17 and 13 in the 33-year cycle, so they are leap years and
     * end on Esfand 30. 1404 leaves 18 and ends on the 29th.
     */
    @Test
    public void yearEndsOnTheThirtiethInLeapYearsAndTheTwentyNinthOtherwise()
    {
        assertJalali(2025, 3, 20, 1403, 12, 30);
        assertJalali(2025, 3, 21, 1404, 1, 1);
        assertJalali(2026, 3, 20, 1404, 12, 29);
        assertJalali(2026, 3, 21, 1405, 1, 1);
        assertJalali(2021, 3, 20, 1399, 12, 30);
        assertJalali(2021, 3, 21, 1400, 1, 1);
    }

    /**
     * 21 March 2025 is day 0 of 1404, so 22 September is day 185: month 185/31 = 5 and date
     * 185%31+1 = 31, shown as 6/31. The next day, 186, starts the 30-day months. 29 February 2024
     * first guesses 1403, falls before that year's start and drops to 1402.
     */
    @Test
    public void monthsRunThirtyOneDaysThenThirty()
    {
        assertJalali(2025, 9, 22, 1404, 6, 31);
        assertJalali(2025, 9, 23, 1404, 7, 1);
        assertJalali(2025, 12, 31, 1404, 10, 10);
        assertJalali(2026, 1, 1, 1404, 10, 11);
        assertJalali(2026, 12, 17, 1405, 9, 26);
        assertJalali(2024, 2, 29, 1402, 12, 10);
    }
}
