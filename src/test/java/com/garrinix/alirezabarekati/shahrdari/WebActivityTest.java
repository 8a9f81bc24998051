package com.garrinix.alirezabarekati.shahrdari;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.wifi.WifiManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest
{
    private MainActivity main;

    @Before
    public void open()
    {
        main = Device.openMain().get();
    }

    private ActivityController<WebActivity> remoteRequestPage()
    {
        Device.section(main, MainActivity.Fragment4.class).findViewById(R.id.ivsabt137).performClick();
        return Device.follow(main);
    }

    @Test
    public void bundledPageLoadsWithTitleEvenOffline()
    {
        Device.setOnline(false);
        Device.tapRow((ListView) Device.section(main, MainActivity.Fragment5.class).findViewById(R.id.listView), 2);
        WebActivity web = Device.<WebActivity>follow(main).get();
        assertEquals("نکات ایمنی در واحدهای صنفی", ((TextView) web.findViewById(R.id.tvkhadname)).getText().toString());
        assertEquals("file:///android_asset/fonts/senfi.html",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertNull(ShadowDialog.getLatestDialog());
        web.findViewById(R.id.ivbackweb).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void remotePageOfflineShowsAlertThatRetryLoadsOnlyOnceOnline()
    {
        Device.setOnline(false);
        ActivityController<WebActivity> screen = remoteRequestPage();
        WebActivity web = screen.get();
        assertNull(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.findViewById(R.id.btngardesh).performClick();
        assertTrue(alert.isShowing());
        Device.setOnline(true);
        alert.findViewById(R.id.btngardesh).performClick();
        assertFalse(alert.isShowing());
        ShadowLooper.idleMainLooper();
        assertEquals("https://eservices.example/city/137/Request.php",
                shadowOf((WebView) screen.get().findViewById(R.id.webView)).getLastLoadedUrl());

        Device.setOnline(false);
        web = remoteRequestPage().get();
        alert = ShadowDialog.getLatestDialog();
        alert.findViewById(R.id.moarefi).performClick();
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, shadowOf(web).getNextStartedActivity().getAction());
        assertFalse(alert.isShowing());

        web = remoteRequestPage().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBack).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void remotePageOnlineShowsProgressUntilLoaded()
    {
        WebActivity web = remoteRequestPage().get();
        WebView page = web.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(page);
        assertEquals("https://eservices.example/city/137/Request.php", shadow.getLastLoadedUrl());
        shadow.getWebChromeClient().onProgressChanged(page, 40);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(40, progress.getProgress());
        shadow.getWebChromeClient().onProgressChanged(page, 70);
        assertEquals(70, progress.getProgress());
        shadow.getWebChromeClient().onProgressChanged(page, 100);
        assertFalse(progress.isShowing());
    }
}
