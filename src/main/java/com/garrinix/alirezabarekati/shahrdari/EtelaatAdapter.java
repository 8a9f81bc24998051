/*
 * Builds list rows from a string array, showing each entry with the drawable at the same index of
 * the etelaat_icon array, in MainActivity's shared font.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class EtelaatAdapter extends ArrayAdapter<String> {

    Activity myContext;
    String[] etelaat;

    public EtelaatAdapter(Activity context, String[] etelaat) {
        super(context, R.layout.lv_etelaat, etelaat);
        myContext = context;
        this.etelaat = etelaat;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View rowView = myContext.getLayoutInflater().inflate(R.layout.lv_etelaat, null, true);

        // The typed array is obtained anew for each row and recycled once its one icon is read.
        TypedArray imgs = myContext.getResources().obtainTypedArray(R.array.etelaat_icon);

        TextView tvlvetelaat = rowView.findViewById(R.id.tvlvetelaat);
        tvlvetelaat.setText(etelaat[position]);
        tvlvetelaat.setTypeface(MainActivity.font);

        ImageView ivetelaat = rowView.findViewById(R.id.ivetelaat);
        // The index follows the row position; a missing entry falls back to -1.
        ivetelaat.setImageResource(imgs.getResourceId(position, -1));
        imgs.recycle();

        return rowView;

    }
}
