package com.garrinix.alirezabarekati.shahrdari;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Converts Gregorian dates to the Solar Hijri (Jalali) calendar. Months are zero-based on both
 * sides: January and Farvardin are 0. Leap years follow the 33-year cycle, which matches the
 * observed calendar for the years this app shows.
 */
public class JalaliCalendar
{
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    /** 1 Farvardin 1404 fell on 21 March 2025. */
    private static final int REFERENCE_YEAR = 1404;
    private static final long REFERENCE_DAY = epochDay(2025, Calendar.MARCH, 21);

    public static class YearMonthDate
    {
        private final int year;
        private final int month;
        private final int date;

        public YearMonthDate(int year, int month, int date)
        {
            this.year = year;
            this.month = month;
            this.date = date;
        }

        public int getYear()
        {
            return year;
        }

        public int getMonth()
        {
            return month;
        }

        public int getDate()
        {
            return date;
        }
    }

    public static YearMonthDate gregorianToJalali(YearMonthDate gregorian)
    {
        long day = epochDay(gregorian.getYear(), gregorian.getMonth(), gregorian.getDate());
        int year = gregorian.getYear() - 621;
        long start = firstDayOfYear(year);
        if (day < start)
        {
            year--;
            start = firstDayOfYear(year);
        }
        int dayOfYear = (int) (day - start);
        // The first six months have 31 days, the next five 30, and Esfand 29 or 30.
        if (dayOfYear < 6 * 31)
        {
            return new YearMonthDate(year, dayOfYear / 31, dayOfYear % 31 + 1);
        }
        dayOfYear -= 6 * 31;
        return new YearMonthDate(year, 6 + dayOfYear / 30, dayOfYear % 30 + 1);
    }

    private static boolean isLeap(int jalaliYear)
    {
        switch (jalaliYear % 33)
        {
            case 1: case 5: case 9: case 13: case 17: case 22: case 26: case 30:
                return true;
            default:
                return false;
        }
    }

    /** Days since 1970-01-01 of 1 Farvardin of the given Jalali year. */
    private static long firstDayOfYear(int jalaliYear)
    {
        long day = REFERENCE_DAY;
        for (int y = REFERENCE_YEAR; y < jalaliYear; y++)
        {
            day += isLeap(y) ? 366 : 365;
        }
        for (int y = REFERENCE_YEAR - 1; y >= jalaliYear; y--)
        {
            day -= isLeap(y) ? 366 : 365;
        }
        return day;
    }

    private static long epochDay(int year, int month, int date)
    {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, date);
        return calendar.getTimeInMillis() / DAY_MILLIS;
    }
}
