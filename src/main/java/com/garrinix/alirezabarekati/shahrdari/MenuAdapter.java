/*
 * Shows each menu entry string as a row of lv_menu_item, inflating a fresh row per call. Unlike
 * the other adapters it loads no font itself and uses the shared static MainActivity.font, so rows
 * get whatever typeface that field holds when they are drawn.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class MenuAdapter extends ArrayAdapter<String>
{
    Activity myContext;
    String[] items;
    public MenuAdapter(Activity context, String[] items)
    {
        super(context, R.layout.lv_menu_item, items);
        myContext = context;
        this.items=items;
    }
    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent)
    {
        LayoutInflater inflater = myContext.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.lv_menu_item, null, true);
        TextView tv_menu_name = rowView.findViewById(R.id.tv_menu_name);
        tv_menu_name.setText(items[position]);
        tv_menu_name.setTypeface(MainActivity.font);
        return rowView;
    }
}
