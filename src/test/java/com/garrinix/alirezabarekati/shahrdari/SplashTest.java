package com.garrinix.alirezabarekati.shahrdari;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
    private Application app;

    @Before
    public void knowSong()
    {
        app = RuntimeEnvironment.getApplication();
        Device.knowSong(app);
    }

    private int officeRows()
    {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("dbfava").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("select count(*) from officetable", null);
        cursor.moveToFirst();
        int rows = cursor.getInt(0);
        cursor.close();
        db.close();
        return rows;
    }

    @Test
    public void firstStartCopiesDatabasePlaysSongAndTapOpensMain()
    {
        assertFalse(app.getDatabasePath("dbfava").exists());
        Splash2 splash = Robolectric.buildActivity(Splash2.class).setup().get();

        assertEquals(10, officeRows());
        ShadowMediaPlayer player = shadowOf(splash.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        splash.findViewById(R.id.ivtomain).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void laterStartLeavesExistingDatabaseAlone()
    {
        Robolectric.buildActivity(Splash2.class).setup();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("dbfava").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        db.delete("officetable", "id > ?", new String[]{"3"});
        db.close();

        assertTrue(new MyDataBase(app).checkdb());
        Robolectric.buildActivity(Splash2.class).setup();
        assertEquals(3, officeRows());
    }

    @Test
    public void songPausesWhileAwayAndRotationKeepsOnePlayer()
    {
        ActivityController<Splash2> controller = Robolectric.buildActivity(Splash2.class).setup();
        ShadowMediaPlayer player = shadowOf(controller.get().mediaPlayer);
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        controller.start().resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        controller.recreate();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(controller.get().mediaPlayer).getState());
    }

    @Test
    public void backReleasesPlayer()
    {
        ActivityController<Splash2> controller = Robolectric.buildActivity(Splash2.class).setup();
        ShadowMediaPlayer player = shadowOf(controller.get().mediaPlayer);
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }
}
