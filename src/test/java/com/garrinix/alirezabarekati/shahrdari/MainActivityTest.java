/*
 * Robolectric tests of MainActivity's navigation: the section pager, the header images that follow
 * it, the side menu and section-list dialogs, the back-key dialog and the hidden credits dialog.
 * Each test gets a fresh MainActivity from Device.openMain, which goes through the launcher screen
 * the way a user would. The pager opens on its highest index, 8, and the next button moves to
 * lower indexes, so index 0 is the last section a user reaches.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private MainActivity main;
    private ViewPager pager;

    @Before
    public void open()
    {
        main = Device.openMain().get();
        pager = main.findViewById(R.id.pager);
    }

    private String title(int index)
    {
        // Titles are trimmed before comparing, so padding in the adapter's titles does not matter.
        return pager.getAdapter().getPageTitle(index).toString().trim();
    }

    private void assertHeader(int upper, int lower)
    {
        // getCreatedFromResId tells which drawable resource each header image was loaded from, so
        // each section's image pair is checked by id.
        assertEquals(upper, shadowOf(((ImageView) main.findViewById(R.id.ivtitleu)).getDrawable()).getCreatedFromResId());
        assertEquals(lower, shadowOf(((ImageView) main.findViewById(R.id.ivtitled)).getDrawable()).getCreatedFromResId());
    }

    private void goToFirstIndex()
    {
        // Eight next taps move from index 8 to 0, so this reaches the first index only when called
        // from the starting page.
        for (int i = 0; i < 8; i++)
        {
            main.findViewById(R.id.next).performClick();
        }
    }

    @Test
    public void pagerOpensOnServicesAndNextPrevWalkTheSections()
    {
        // Nine pages start on index 8, where prev is hidden. next is hidden on index 0, the other
        // end of the walk.
        assertEquals(9, pager.getAdapter().getCount());
        assertEquals(8, pager.getCurrentItem());
        assertEquals("خدمات شهرداری", title(8));
        assertEquals("معرفی بیرجند", title(7));
        assertHeader(R.drawable.home11, R.drawable.home1);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.prev).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.next).getVisibility());

        main.findViewById(R.id.next).performClick();
        assertEquals(7, pager.getCurrentItem());
        assertHeader(R.drawable.home22, R.drawable.home2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.prev).getVisibility());
        main.findViewById(R.id.prev).performClick();
        assertEquals(8, pager.getCurrentItem());

        goToFirstIndex();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("مسابقه", title(0));
        assertHeader(R.drawable.home99, R.drawable.home9);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.next).getVisibility());
    }

    @Test
    public void sideMenuOpensPagesWithTitlesAndJumpsToSections()
    {
        String[] pages = {"tamasbama", "shahrdar", "fava", "mehrnegar"};
        String[] titles = {"تماس با ما", "معرفی شهردار", "اداره آمار و فناوری اطلاعات شهرداری بیرجند", "درباره توسعه دهنده"};
        // Side menu rows 0 to 3 each close the menu and start WebActivity on a bundled page, with
        // the title in which and main set to true.
        for (int row = 0; row < pages.length; row++)
        {
            main.findViewById(R.id.ivSett).performClick();
            Dialog menu = ShadowDialog.getLatestDialog();
            assertEquals(Gravity.RIGHT, menu.getWindow().getAttributes().gravity);
            Device.tapRow((ListView) menu.findViewById(R.id.listViewMenu), row);
            assertFalse(menu.isShowing());
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("file:///android_asset/" + pages[row] + ".html", web.getStringExtra("path"));
            assertEquals(titles[row], web.getStringExtra("which"));
            assertTrue(web.getBooleanExtra("main", false));
        }

        // The menu key opens the eight-entry section list. Row 2 jumps to pager index 6, whose
        // title is the row's own text.
        main.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        ListView sections = ShadowDialog.getLatestDialog().findViewById(R.id.listViewMenu2);
        assertEquals(8, sections.getAdapter().getCount());
        Device.tapRow(sections, 2);
        assertEquals(6, pager.getCurrentItem());
        assertEquals(sections.getAdapter().getItem(2), title(6));

        main.findViewById(R.id.ivSett).performClick();
        // Row 4 of the side menu, after the four page rows, shows an alert with a fixed message
        // instead of opening a page.
        Device.tapRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listViewMenu), 4);
        assertEquals("آیا می خواهید از برنامه خارج شوید؟",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void backAsksBeforeExitAndOnlyYesFinishes()
    {
        // The back key must be consumed, since here the activity finishes only through the dialog.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("خیر", ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button is the one that keeps the activity open. Idling the main looper lets
        // any posted click work run before isFinishing is read.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("بلی", ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button is the one that finishes the activity.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

    @Test
    public void creditsNeedTenTapsOnEachHeaderAtTheLastSection()
    {
        // Ten taps on the upper header at the starting page, then nine on the lower one at index
        // 0, show no dialog; the tenth lower tap opens it.
        for (int i = 0; i < 10; i++)
        {
            main.findViewById(R.id.ivtitleu).performClick();
        }
        goToFirstIndex();
        for (int i = 0; i < 9; i++)
        {
            main.findViewById(R.id.ivtitled).performClick();
        }
        // Robolectric starts each test with no dialogs, so null means this test has shown no alert
        // yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        main.findViewById(R.id.ivtitled).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()
                .startsWith("برنامه نویس اندروید"));
    }

    @Test
    public void creditsStayHiddenAwayFromTheLastSection()
    {
        // Interleaving taps on both headers ten times while the pager stays on index 8 must not
        // show the credits dialog.
        for (int i = 0; i < 10; i++)
        {
            main.findViewById(R.id.ivtitleu).performClick();
            main.findViewById(R.id.ivtitled).performClick();
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
