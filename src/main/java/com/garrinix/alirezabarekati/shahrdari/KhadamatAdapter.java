/*
 * Builds list rows that pair each organization name with a fixed service-count label and an icon,
 * all chosen by the same row position. Names come from the constructor array, count labels from a
 * hardcoded nine-entry array, and icons from the khadamat_icon typed-array resource. All three
 * sources must stay in the same order for a row to show matching data.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class KhadamatAdapter extends ArrayAdapter<String>
{
    Activity myContext;
    String[] organha,tedad;
    public KhadamatAdapter(Activity context, String[] organha)
    {
        super(context, R.layout.lv_khadamat, organha);
        myContext = context;
        this.organha=organha;
        // Holds one count label per row, in the same order as the names passed in. With nine
        // entries, only positions 0 to 8 have a label.
        tedad=new String[]{"(تعداد خدمات: 13)","(تعداد خدمات: 15)","(تعداد خدمات: 15)","(تعدادخدمات: 30)",
                "(تعداد خدمات: 5)","(تعداد خدمات: 8)","(تعداد خدمات: 3)","(تعداد خدمات: 5)",
                "(تعداد خدمات: 7)"};
    }
    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent)
    {
        Typeface font = Typeface.createFromAsset(myContext.getAssets(), "nazanin.ttf");

        LayoutInflater inflater = myContext.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.lv_khadamat, null, true);
        // The typed array is obtained again for each row and recycled before returning, so no
        // typed array is held between calls.
        TypedArray imgs = myContext.getResources().obtainTypedArray(R.array.khadamat_icon);
        TextView tvlvname = rowView.findViewById(R.id.tvlvname);
        tvlvname.setText(organha[position]);
        tvlvname.setTypeface(font);

        TextView tvlvtedad = rowView.findViewById(R.id.tvlvtedad);
        tvlvtedad.setText(tedad[position]);
        tvlvtedad.setTypeface(font);

        ImageView ivlvarm = rowView.findViewById(R.id.ivArm);
        // getResourceId falls back to -1 when the typed array has no resource at this position.
        ivlvarm.setImageResource(imgs.getResourceId(position,-1));
        imgs.recycle();
        return rowView;
    }
}
