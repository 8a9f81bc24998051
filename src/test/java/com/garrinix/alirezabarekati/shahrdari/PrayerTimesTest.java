/*
 * Builds the expected date line and three prayer times for the real current date from
 * JalaliCalendar and CalculateAthanTimes, and compares them with the prayer section's text views.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimesTest
{
    @Test
    public void sectionShowsTodayAndItsThreeTimes()
    {
        View section = Device.section(Device.openMain().get(), MainActivity.Fragment7.class);
        Calendar today = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the array starts on
        // Sunday and is indexed by DAY_OF_WEEK - 1.
        String[] weekdays = {"یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};
        JalaliCalendar.YearMonthDate jalali = JalaliCalendar.gregorianToJalali(new JalaliCalendar.YearMonthDate(
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE)));
        int month = jalali.getMonth() + 1;
        // This is the one-based day of the Jalali year. The six 31-day months come first, so
        // 1404/7/1 gives 186 + 0 + 1 = 187 and 1404/1/1 gives 1.
        int dayOfYear = month < 7 ? (month - 1) * 31 + jalali.getDate() : 186 + (month - 7) * 30 + jalali.getDate();

        assertEquals("امروز" + weekdays[today.get(Calendar.DAY_OF_WEEK) - 1] + " " + jalali.getYear() + "/" + month
                + "/" + jalali.getDate() + " است.", Device.text(section, R.id.tvnow));
        assertEquals("اذان صبح: " + CalculateAthanTimes.myathanSobh(dayOfYear), Device.text(section, R.id.tvazsob));
        assertEquals("اذان ظهر: " + CalculateAthanTimes.myathanZohr(dayOfYear), Device.text(section, R.id.tvazzoh));
        assertEquals("اذان مغرب: " + CalculateAthanTimes.myathanMaghreb(dayOfYear), Device.text(section, R.id.tvazmagh));
    }
}
