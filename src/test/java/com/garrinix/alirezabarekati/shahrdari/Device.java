package com.garrinix.alirezabarekati.shahrdari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's and the user's part under Robolectric: the media player learns of the app's sound,
 * the network comes and goes, and screens open the way the app starts them.
 */
final class Device
{
    static void knowSong(Context context)
    {
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.song),
                new ShadowMediaPlayer.MediaInfo());
    }

    static void setOnline(boolean online)
    {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Starts the launcher screen and taps into MainActivity. */
    static ActivityController<MainActivity> openMain()
    {
        knowSong(RuntimeEnvironment.getApplication());
        Splash2 splash = Robolectric.buildActivity(Splash2.class).setup().get();
        splash.findViewById(R.id.ivtomain).performClick();
        return follow(splash);
    }

    /** Opens the screen that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> follow(Activity from)
    {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try
        {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup();
        }
        catch (ClassNotFoundException e)
        {
            throw new AssertionError(e);
        }
    }

    /** The view of one pager section of MainActivity. */
    static View section(MainActivity main, Class<? extends Fragment> type)
    {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
        {
            if (type.isInstance(fragment))
            {
                return fragment.getView();
            }
        }
        throw new AssertionError("no section " + type.getSimpleName());
    }

    static String text(View root, int id)
    {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the latest dialog's message line (the app's aletpark layout). */
    static String lastDialogText()
    {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvAlertpark)).getText().toString();
    }

    static void tapRow(ListView list, int position)
    {
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getAdapter().getItemId(position));
    }

    /** Runs the main looper until the condition holds, for work that comes back from other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
