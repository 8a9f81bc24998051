package com.garrinix.alirezabarekati.shahrdari;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimesTest
{
    private static String text(View section, int id)
    {
        return ((TextView) section.findViewById(id)).getText().toString();
    }

    @Test
    public void sectionShowsTodayAndItsThreeTimes()
    {
        View section = Device.section(Device.openMain().get(), MainActivity.Fragment7.class);
        Calendar today = Calendar.getInstance();
        String[] weekdays = {"یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};
        JalaliCalendar.YearMonthDate jalali = JalaliCalendar.gregorianToJalali(new JalaliCalendar.YearMonthDate(
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE)));
        int month = jalali.getMonth() + 1;
        int dayOfYear = month < 7 ? (month - 1) * 31 + jalali.getDate() : 186 + (month - 7) * 30 + jalali.getDate();

        assertEquals("امروز" + weekdays[today.get(Calendar.DAY_OF_WEEK) - 1] + " " + jalali.getYear() + "/" + month
                + "/" + jalali.getDate() + " است.", text(section, R.id.tvnow));
        assertEquals("اذان صبح: " + CalculateAthanTimes.myathanSobh(dayOfYear), text(section, R.id.tvazsob));
        assertEquals("اذان ظهر: " + CalculateAthanTimes.myathanZohr(dayOfYear), text(section, R.id.tvazzoh));
        assertEquals("اذان مغرب: " + CalculateAthanTimes.myathanMaghreb(dayOfYear), text(section, R.id.tvazmagh));
    }
}
