package com.garrinix.alirezabarekati.shahrdari;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Starts the app on this machine, with Robolectric as the device: opens the manifest's launcher
 * activity, taps its way in as a user would and prints what is showing. Not a test; README's start
 * command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        Device.knowSong(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("screen: " + splash.getLocalClassName());

        splash.findViewById(R.id.ivtomain).performClick();
        Activity main = Device.follow(splash).get();
        ViewPager pager = main.findViewById(R.id.pager);
        System.out.println("screen: " + main.getLocalClassName()
                + ", section: " + pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString().trim());
    }
}
