/*
 * Renders each string of the given array as one list row, inflating the lv_khad_separate layout
 * and setting its text in the nazanin font loaded from assets. The adapter keeps its own reference
 * to the array so getView can index it by row position.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class KhadListAdapter extends ArrayAdapter<String>
{
    Activity myContext;
    String[] names;
    public KhadListAdapter(Activity context, String[] names)
    {
        super(context, R.layout.lv_khad_separate, names);
        myContext = context;
        this.names=names;
    }
    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent)
    {
        Typeface font = Typeface.createFromAsset(myContext.getAssets(), "nazanin.ttf");

        LayoutInflater inflater = myContext.getLayoutInflater();
        // A new row is inflated on every call and convertView is ignored, so no row view is reused
        // between calls.
        View rowView = inflater.inflate(R.layout.lv_khad_separate, null, true);
        TextView tvlvname = rowView.findViewById(R.id.tvlvkhadname);
        tvlvname.setText(names[position]);
        tvlvname.setTypeface(font);
        return rowView;
    }
}
