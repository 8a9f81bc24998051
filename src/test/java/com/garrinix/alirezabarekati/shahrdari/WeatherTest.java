package com.garrinix.alirezabarekati.shahrdari;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.garrinix.alirezabarekati.shahrdari.service.YahooWeatherService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import weatherstub.YahooWeatherServer;
import weatherstub.YahooWeatherServer.Reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest
{
    private final Map<String, Reading> readings = new ConcurrentHashMap<>();
    private YahooWeatherServer server;

    @Before
    public void startServer() throws Exception
    {
        server = new YahooWeatherServer(readings);
        System.setProperty(YahooWeatherService.ENDPOINT_PROPERTY, server.endpoint());
    }

    @After
    public void stopServer()
    {
        System.clearProperty(YahooWeatherService.ENDPOINT_PROPERTY);
        server.close();
    }

    private static View weather(ActivityController<MainActivity> main)
    {
        return Device.section(main.get(), MainActivity.Fragment8.class);
    }

    private static void refresh(View section) throws InterruptedException
    {
        section.findViewById(R.id.btnweather).performClick();
        final Dialog progress = ShadowDialog.getLatestDialog();
        Device.waitFor(() -> !progress.isShowing());
        assertFalse(progress.isShowing());
    }

    @Test
    public void buttonShowsBirjandWeatherKeptAcrossRecreation() throws Exception
    {
        readings.put("birjand", new Reading(21, 32, 11.5, 40));
        ActivityController<MainActivity> main = Device.openMain();
        View section = weather(main);
        refresh(section);
        assertEquals("دمای هوا در حال حاضر: 21 درجه سانتیگراد", Device.text(section, R.id.textViewnow));
        assertEquals("سرعت باد: 11.5 کیلومتر بر ساعت", Device.text(section, R.id.tvwind));
        assertEquals(" رطوبت نسبی هوا: 40 درصد", Device.text(section, R.id.humidity));
        assertEquals(R.drawable.icon_32,
                shadowOf(((ImageView) section.findViewById(R.id.ivweather)).getDrawable()).getCreatedFromResId());

        readings.put("birjand", new Reading(-3, 3200, 4, 85));
        refresh(section);
        assertEquals("دمای هوا در حال حاضر: -3 درجه سانتیگراد", Device.text(section, R.id.textViewnow));
        assertEquals(R.drawable.icon_3200,
                shadowOf(((ImageView) section.findViewById(R.id.ivweather)).getDrawable()).getCreatedFromResId());

        main.recreate();
        section = weather(main);
        assertEquals("دمای هوا در حال حاضر: -3 درجه سانتیگراد", Device.text(section, R.id.textViewnow));
        assertEquals("سرعت باد: 4.0 کیلومتر بر ساعت", Device.text(section, R.id.tvwind));
        assertEquals(" رطوبت نسبی هوا: 85 درصد", Device.text(section, R.id.humidity));
    }

    @Test
    public void offlineButtonOnlyToastsUntilOnline() throws Exception
    {
        readings.put("birjand", new Reading(21, 32, 11.5, 40));
        Device.setOnline(false);
        View section = weather(Device.openMain());
        section.findViewById(R.id.btnweather).performClick();
        assertEquals("دستگاه به اینترنت متصل نیست.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("", Device.text(section, R.id.textViewnow));

        Device.setOnline(true);
        refresh(section);
        assertEquals("دمای هوا در حال حاضر: 21 درجه سانتیگراد", Device.text(section, R.id.textViewnow));
    }

    @Test
    public void failureShowsErrorThenLastCachedWeather() throws Exception
    {
        readings.put("birjand", new Reading(18, 28, 7.25, 33));
        refresh(weather(Device.openMain()));

        readings.clear();
        View section = weather(Device.openMain());
        refresh(section);
        assertEquals("خطا در برقراری ارتباط", ShadowToast.getTextOfLatestToast());
        assertEquals("دمای هوا در حال حاضر: 18 درجه سانتیگراد", Device.text(section, R.id.textViewnow));
        assertEquals("سرعت باد: 7.25 کیلومتر بر ساعت", Device.text(section, R.id.tvwind));
    }

    @Test
    public void answerAfterScreenIsRebuiltIsCachedWithoutCrash() throws Exception
    {
        final CountDownLatch rebuilt = new CountDownLatch(1);
        server.close();
        server = new YahooWeatherServer(new ConcurrentHashMap<String, Reading>()
        {
            @Override
            public Reading get(Object place)
            {
                try
                {
                    rebuilt.await();
                }
                catch (InterruptedException e)
                {
                    throw new IllegalStateException(e);
                }
                return new Reading(12, 26, 5, 60);
            }
        });
        System.setProperty(YahooWeatherService.ENDPOINT_PROPERTY, server.endpoint());
        ActivityController<MainActivity> main = Device.openMain();
        weather(main).findViewById(R.id.btnweather).performClick();
        main.recreate();
        rebuilt.countDown();
        SharedPreferences cache = main.get().getSharedPreferences("weather_cache", Context.MODE_PRIVATE);
        Device.waitFor(() -> !cache.getAll().isEmpty());
        assertFalse(cache.getAll().isEmpty());
    }

    @Test
    public void failureWithNoCacheHidesProgress() throws Exception
    {
        readings.put("mashhad", new Reading(25, 32, 3, 20));
        View section = weather(Device.openMain());
        refresh(section);
        assertEquals("خطا در برقراری ارتباط", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("", Device.text(section, R.id.textViewnow));
    }
}
