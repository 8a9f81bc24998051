/*
 * Turns a string array into list rows, each inflated fresh with a text label and an icon picked by
 * row position; the base ArrayAdapter supplies the item count from the same array.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class AmuzeshAdapter extends ArrayAdapter<String> {

    Activity myContext;
    String[] amuzesh;

    public AmuzeshAdapter(Activity context, String[] amuzesh) {
        super(context, R.layout.lv_khadamat, amuzesh);
        myContext = context;
        this.amuzesh = amuzesh;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View rowView = myContext.getLayoutInflater().inflate(R.layout.lv_etelaat, null, true);

        TextView tvlvetelaat = rowView.findViewById(R.id.tvlvetelaat);
        tvlvetelaat.setText(amuzesh[position]);

        ImageView ivetelaat = rowView.findViewById(R.id.ivetelaat);

        // Rows 0 to 2 get one icon and row 3 another; later rows keep whatever image the layout
        // defines.
        if (position < 3) {
            ivetelaat.setImageResource(R.drawable.atash);
        } else if (position == 3) {
            ivetelaat.setImageResource(R.drawable.parkha);
        }

        return rowView;

    }
}
