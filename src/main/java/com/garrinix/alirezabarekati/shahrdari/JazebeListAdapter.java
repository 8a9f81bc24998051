/*
 * Shows each name of a string array as a single text row in the nazanin font, inflating a new
 * lv_last row per call.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class JazebeListAdapter extends ArrayAdapter<String> {
	Activity myContext;
	String[] names;
	
	public JazebeListAdapter(Activity context, String[] names) {
		super(context, R.layout.lv_last, names);
		myContext = context;
		this.names = names;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Loads the font from assets anew for every row.
		Typeface font = Typeface.createFromAsset(myContext.getAssets(),"nazanin.ttf");

		// convertView is never reused, so each call builds its own row.
		View rowView = myContext.getLayoutInflater().inflate(R.layout.lv_last, null, true);
		
		TextView tvlvname = rowView.findViewById(R.id.tv_menu_name);
		tvlvname.setText(names[position]);
		tvlvname.setTypeface(font);
		return rowView;

	}
}
