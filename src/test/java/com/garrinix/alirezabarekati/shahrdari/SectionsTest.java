/*
 * Robolectric tests that walk the pager sections of MainActivity and the screens they open. They
 * check started intents and their extras, dialog messages and the bundled HTML pages behind them.
 * Each test gets a fresh MainActivity from Device.openMain. started and Device.follow each take
 * the next intent from the shadow activity's queue, so the checks must run in the order the taps
 * started screens.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest
{
    private MainActivity main;

    @Before
    public void open()
    {
        main = Device.openMain().get();
    }

    private static String text(View view)
    {
        return ((TextView) view).getText().toString();
    }

    private Intent started(Activity from, Class<? extends Activity> type)
    {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The started screen is WebActivity on a bundled page that exists and carries its title. */
    private void assertBundledPage(Activity from, String page, String title) throws Exception
    {
        Intent web = started(from, WebActivity.class);
        assertEquals("file:///android_asset/" + page + ".html", web.getStringExtra("path"));
        assertTrue(web.getBooleanExtra("main", false));
        assertEquals(title, web.getStringExtra("which"));
        // The asset must exist and contain the title exactly as an h1 heading, so renaming a page
        // or its heading fails this check. The try-with-resources closes the stream.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(page + ".html"))
        {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + title + "</h1>"));
        }
    }

    @Test
    public void servicesListEachOrganisationWithItsCountAndPages()
    {
        // There are nine organisation rows, and each row's own count label gives the number of
        // services to expect.
        ListView organs = Device.section(main, MainActivity.Fragment1.class).findViewById(R.id.listView);
        assertEquals(9, organs.getAdapter().getCount());
        for (int i = 0; i < 9; i++)
        {
            View row = organs.getAdapter().getView(i, null, organs);
            // \D strips every character outside 0-9, so a label with the count 30 and words around
            // it leaves 30. The count must therefore be written in ASCII digits, because Persian
            // digits would be stripped too and parseInt would fail.
            String count = text(row.findViewById(R.id.tvlvtedad)).replaceAll("\\D", "");
            Device.tapRow(organs, i);
            // follow consumes the intent started by the tap and builds that KhadamatListActivity,
            // so each organisation is checked on its own screen.
            KhadamatListActivity list = Device.<KhadamatListActivity>follow(main).get();
            // The list screen's heading is a fixed prefix followed by the organisation name taken
            // from the tapped row.
            assertEquals("لیست خدمات " + text(row.findViewById(R.id.tvlvname)), text(list.findViewById(R.id.tvkhadname)));
            ListView services = list.findViewById(R.id.lvkhadamat);
            assertEquals(Integer.parseInt(count), services.getAdapter().getCount());
            // Every service row must open WebActivity on an https address. started consumes each
            // intent, so the next tap is read fresh.
            for (int j = 0; j < services.getAdapter().getCount(); j++)
            {
                Device.tapRow(services, j);
                assertTrue(started(list, WebActivity.class).getStringExtra("path").startsWith("https://"));
            }
        }

        // Row 3's icon and its 30th service row are pinned, so that list must have at least 30
        // services.
        assertEquals(R.drawable.khadamat3, shadowOf(((ImageView) organs.getAdapter().getView(3, null, organs)
                .findViewById(R.id.ivArm)).getDrawable()).getCreatedFromResId());
        Device.tapRow(organs, 3);
        KhadamatListActivity taxi = Device.<KhadamatListActivity>follow(main).get();
        ListView services = taxi.findViewById(R.id.lvkhadamat);
        assertEquals("ثبت انتقادات", text(services.getAdapter().getView(29, null, services)
                .findViewById(R.id.tvlvkhadname)));
        Device.tapRow(services, 29);
        assertEquals("https://ebirjand.ir/city/Taxi/Complaint.php",
                started(taxi, WebActivity.class).getStringExtra("path"));
        // The tracking button and the back image are checked on the same service-list screen.
        taxi.findViewById(R.id.btnpeygiri).performClick();
        assertEquals("https://ebirjand.ir/city/Result/login_req.php",
                started(taxi, WebActivity.class).getStringExtra("path"));
        taxi.findViewById(R.id.ivbackKhad).performClick();
        assertTrue(taxi.isFinishing());
    }

    @Test
    public void birjandIntroAttractionsAndMap() throws Exception
    {
        // The intro section opens the introduction page and a map page. The map intent carries no
        // which extra.
        View intro = Device.section(main, MainActivity.Fragment2.class);
        intro.findViewById(R.id.ivmoarefi).performClick();
        assertBundledPage(main, "moarefibirjand", "معرفی بیرجند");
        intro.findViewById(R.id.ivnaghshe).performClick();
        Intent map = started(main, WebActivity.class);
        assertEquals("file:///android_asset/naghshe.html", map.getStringExtra("path"));
        assertNull(map.getStringExtra("which"));

        // The attractions button opens a chooser dialog. Its jazebe button closes the dialog and
        // starts the historic list of 17 places.
        intro.findViewById(R.id.ivjazebeha).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.jazebe).performClick();
        assertFalse(choose.isShowing());
        JazebehaActivity historic = Device.<JazebehaActivity>follow(main).get();
        assertEquals("لیست جاذبه های تاریخی و گردشگری", text(historic.findViewById(R.id.tvjazebename)));
        ListView places = historic.findViewById(R.id.lvjazebe);
        assertEquals(17, places.getAdapter().getCount());
        // Row 1 and the last row, 16, each open a bundled page whose heading matches its title.
        Device.tapRow(places, 1);
        assertBundledPage(historic, "ghale", "قلعه بیرجند");
        Device.tapRow(places, 16);
        assertBundledPage(historic, "givk", "آبشار گیوک");

        intro.findViewById(R.id.ivjazebeha).performClick();
        // The chooser's mazhabi button opens a four-row list in the same JazebehaActivity class,
        // with a different page for each row.
        ShadowDialog.getLatestDialog().findViewById(R.id.mazhabi).performClick();
        JazebehaActivity religious = Device.<JazebehaActivity>follow(main).get();
        places = religious.findViewById(R.id.lvjazebe);
        assertEquals(4, places.getAdapter().getCount());
        Device.tapRow(places, 3);
        assertBundledPage(religious, "ghadamgah", "قدمگاه بی بی معصومه");
        religious.findViewById(R.id.ivbackKhad).performClick();
        assertTrue(religious.isFinishing());

        intro.findViewById(R.id.ivjazebeha).performClick();
        choose = ShadowDialog.getLatestDialog();
        // The chooser's own back button closes it without starting any screen, so the queue stays
        // empty.
        choose.findViewById(R.id.btnbacksakhtar).performClick();
        assertFalse(choose.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Taps a city row, follows the JazebehaActivity it started, checks its heading and returns it
     * for row checks.
     */
    private JazebehaActivity openCityList(ListView city, int row, String title)
    {
        Device.tapRow(city, row);
        JazebehaActivity list = Device.<JazebehaActivity>follow(main).get();
        assertEquals(title, text(list.findViewById(R.id.tvjazebename)));
        return list;
    }

    @Test
    public void cityInformationListsDialogsAndPages() throws Exception
    {
        ListView city = Device.section(main, MainActivity.Fragment3.class).findViewById(R.id.listView);
        assertEquals(R.drawable.etelaat4, shadowOf(((ImageView) city.getAdapter().getView(4, null, city)
                .findViewById(R.id.ivetelaat)).getDrawable()).getCreatedFromResId());
        // Row 0 opens the phone book. Its intent is consumed here, so later follow calls get the
        // right screen.
        Device.tapRow(city, 0);
        started(main, Office_Activity.class);

        JazebehaActivity universities = openCityList(city, 1, "مراکز علمی و دانشگاهی");
        // Rows in this list show a phone dialog instead of opening a screen, which the empty
        // started queue confirms.
        Device.tapRow((ListView) universities.findViewById(R.id.lvjazebe), 3);
        assertEquals("تلفن تماس: 325023163-056", Device.lastDialogText());
        assertNull(shadowOf(universities).getNextStartedActivity());

        // The list under row 2 is expected to carry the same heading string as the historic
        // attractions list. Its rows show address and phone dialogs whose message joins the two
        // lines with a newline.
        JazebehaActivity hospitals = openCityList(city, 2, "لیست جاذبه های تاریخی و گردشگری");
        Device.tapRow((ListView) hospitals.findViewById(R.id.lvjazebe), 1);
        assertEquals("آدرس: خراسان جنوبی،بیرجند،خیابان آیت ا... غفاری،بیمارستان ولیعصر (عج)\nتلفن: 9-32443000-056",
                Device.lastDialogText());

        JazebehaActivity parks = openCityList(city, 3, "پارک ها");
        ListView parkList = parks.findViewById(R.id.lvjazebe);
        Device.tapRow(parkList, 15);
        assertEquals("آدرس: سه راه اسدی میلان جنب مصلی", Device.lastDialogText());
        // The last park row's message is compared with its trailing space, and okpark must dismiss
        // the dialog it sits in.
        Device.tapRow(parkList, parkList.getAdapter().getCount() - 1);
        assertEquals("آدرس: مهرشهر ", Device.lastDialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.okpark).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        JazebehaActivity libraries = openCityList(city, 5, "کتابخانه ها");
        Device.tapRow((ListView) libraries.findViewById(R.id.lvjazebe), 4);
        assertEquals("آدرس: خوسف- خیابان دکتر بهشتی", Device.lastDialogText());

        // Rows 6 to 8 open bundled pages, two of them kept under the assets' fonts folder.
        Device.tapRow(city, 6);
        assertBundledPage(main, "pishkhan", "دفاتر پیشخوان دولت");
        Device.tapRow(city, 7);
        assertBundledPage(main, "fonts/masir", "اطلاعات خطوط سازمان اتوبوسرانی");
        Device.tapRow(city, 8);
        assertBundledPage(main, "fonts/baje", "آدرس باجه های شارژ سازمان اتوبوسرانی");

        // Row 4 opens WebActivity directly. The last child of its sub2n layout must be the
        // live-data button, which starts a remote page.
        Device.tapRow(city, 4);
        WebActivity flights = Device.<WebActivity>follow(main).get();
        RelativeLayout page = flights.findViewById(R.id.sub2n);
        Button live = (Button) page.getChildAt(page.getChildCount() - 1);
        assertEquals("دریافت اطلاعات", live.getText().toString());
        live.performClick();
        Intent remote = started(flights, WebActivity.class);
        assertEquals("http://birjand.airport.ir/office/pages/rpl", remote.getStringExtra("path"));
        // Reading main with a default of true proves the extra is present and set to false, not
        // merely absent.
        assertFalse(remote.getBooleanExtra("main", true));
    }

    @Test
    public void section137OpensRemotePagesAndDialler()
    {
        View section = Device.section(main, MainActivity.Fragment4.class);
        section.findViewById(R.id.ivsabt137).performClick();
        Intent request = started(main, WebActivity.class);
        assertEquals("https://eservices.example/city/137/Request.php", request.getStringExtra("path"));
        // Here the default is false, so this check passes whether main is absent or false.
        assertFalse(request.getBooleanExtra("main", false));
        section.findViewById(R.id.ivpey137).performClick();
        assertEquals("https://eservices.example/city/Result/login_req.php",
                started(main, WebActivity.class).getStringExtra("path"));
        // The call image starts ACTION_DIAL for 137 rather than placing the call.
        section.findViewById(R.id.ivcal137).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:137"), dial.getData());
    }

    @Test
    public void educationOpensItsFourPages() throws Exception
    {
        // The first three lessons use the atash icon and the fourth uses parkha. Each lesson opens
        // a bundled page headed with its row's own label.
        ListView lessons = Device.section(main, MainActivity.Fragment5.class).findViewById(R.id.listView);
        String[] pages = {"fonts/tosiye", "fonts/khamushkonande", "fonts/senfi", "mafahim"};
        for (int i = 0; i < pages.length; i++)
        {
            View row = lessons.getAdapter().getView(i, null, lessons);
            assertEquals(i < 3 ? R.drawable.atash : R.drawable.parkha,
                    shadowOf(((ImageView) row.findViewById(R.id.ivetelaat)).getDrawable()).getCreatedFromResId());
            Device.tapRow(lessons, i);
            assertBundledPage(main, pages[i], text(row.findViewById(R.id.tvlvetelaat)));
        }
    }

    @Test
    public void yearbookOpensDownloadedFileElseNeedsNetworkElseHandsOnAddress() throws Exception
    {
        View section = Device.section(main, MainActivity.Fragment6.class);
        // Offline, with no file downloaded, the button shows a toast and starts nothing.
        Device.setOnline(false);
        section.findViewById(R.id.btn91).performClick();
        assertEquals("برای دانلود سالنامه مورد نظر باید دستگاه به اینترنت متصل باشد.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        Device.setOnline(true);
        // Online, a yearbook not stored on the device is handed on as ACTION_VIEW of its remote
        // PDF address.
        section.findViewById(R.id.btn93).performClick();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("http://city.example/fava/amarname/93.pdf"), download.getData());

        File pdf = new File(Environment.getExternalStorageDirectory() + "/download/95.pdf");
        // Both calls must return true, so neither the download folder nor the file may exist
        // before the test creates them.
        assertTrue(pdf.getParentFile().mkdirs() && pdf.createNewFile());
        // Going offline again shows that a downloaded file is opened without the network.
        Device.setOnline(false);
        section.findViewById(R.id.btn95).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.fromFile(pdf), open.getData());
        assertEquals("application/pdf", open.getType());
        // Because the whole flags value is compared, NO_HISTORY must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, open.getFlags());
    }

    @Test
    public void competitionShowsItsTextInTheAppFont()
    {
        // The section's text must use the typeface held in MainActivity.font.
        TextView competition = Device.section(main, MainActivity.Fragment9.class).findViewById(R.id.tVcomp);
        assertEquals("مسابقه", competition.getText().toString());
        assertEquals(MainActivity.font, competition.getTypeface());
    }
}
