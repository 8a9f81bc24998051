/*
 * Drives the phone-book screen opened from the city information section: the full list, search,
 * number dialogs and the back image.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OfficeTest
{
    @Test
    public void phoneBookListsSearchesAndShowsNumbers()
    {
        MainActivity main = Device.openMain().get();
        Device.tapRow((ListView) Device.section(main, MainActivity.Fragment3.class).findViewById(R.id.listView), 0);
        Office_Activity office = Device.<Office_Activity>follow(main).get();
        ListView offices = office.findViewById(R.id.lvoffice);
        assertEquals(10, offices.getAdapter().getCount());
        assertEquals("دانشگاه بیرجند", offices.getAdapter().getItem(0));

        ((EditText) office.findViewById(R.id.etSearch)).setText("بیمارستان");
        office.findViewById(R.id.ibsearch).performClick();
        assertEquals(3, offices.getAdapter().getCount());
        assertEquals("بیمارستان ولیعصر", offices.getAdapter().getItem(1));
        Device.tapRow(offices, 1);
        assertEquals("شماره تماس: 9-32443000-056", Device.lastDialogText());

        ((EditText) office.findViewById(R.id.etSearch)).setText("");
        office.findViewById(R.id.ibsearch).performClick();
        assertEquals(10, offices.getAdapter().getCount());
        Device.tapRow(offices, 1);
        assertEquals("شماره تماس: 32430086-056", Device.lastDialogText());

        office.findViewById(R.id.ivofficeKhad).performClick();
        assertTrue(office.isFinishing());
    }
}
