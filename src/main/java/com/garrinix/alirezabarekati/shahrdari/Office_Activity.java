/*
 * Lists office names from the bundled database and shows an office's phone number in a popup when
 * its row is tapped. At start it reads every officetable row into parallel name and phone arrays.
 * The search button repeats that with a name filter and swaps in a new adapter. Both arrays are
 * indexed by list position, so the tap handler reads phone[i] from whichever set was loaded last,
 * which matches the rows on screen. The database is opened before each load and closed after it.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class Office_Activity extends Activity
{
    ListView lvoffice;
    MyDataBase myDataBase;
    String[] name,phone;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office);

        ImageView ivofficeKhad = findViewById(R.id.ivofficeKhad);
        ivofficeKhad.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

        lvoffice = findViewById(R.id.lvoffice);

        myDataBase = new MyDataBase(this);
        myDataBase.open();
        // num sizes both arrays. Each row costs two show calls, and each call is a full query, so
        // a table of 20 rows means 40 queries.
        int num=myDataBase.howMany();
        name=new String[num];
        phone=new String[num];
        for (int i=0; i<num; i++)
        {
            name[i] = myDataBase.show(i,1);
            phone[i] = myDataBase.show(i,2);
        }
        // Closed right after loading. The search handler reopens it because every query needs the
        // handle set by open().
        myDataBase.close();

        JazebeListAdapter officeListAdapter=new JazebeListAdapter(Office_Activity.this,name);
        lvoffice.setAdapter(officeListAdapter);

        final EditText et = findViewById(R.id.etSearch);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);

        Button btnsearch = findViewById(R.id.ibsearch);
        btnsearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                myDataBase.open();
                // name and phone are replaced by arrays sized to the match count. This keeps both
                // arrays aligned with the filtered list that the new adapter shows.
                int num = myDataBase.searchHowMany(et.getText().toString());
                name=new String[num];
                phone=new String[num];
                for (int i = 0; i<num ; i++)
                {
                    name[i]=myDataBase.lvshow(i,1,et.getText().toString());
                    phone[i]=myDataBase.lvshow(i,2,et.getText().toString());
                }
                myDataBase.close();

                JazebeListAdapter officeListAdapter = new JazebeListAdapter(Office_Activity.this,name);
                lvoffice.setAdapter(officeListAdapter);
            }
        });
        lvoffice.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l)
            {
                // i is the tapped position in the current adapter, which was built from the same
                // name array that phone runs parallel to.
                final Dialog dialog=new Dialog(Office_Activity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.aletpark);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                // A transparent window background lets only the aletpark layout's own look show,
                // without the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                TextView tvpark = dialog.findViewById(R.id.tvAlertpark);
                tvpark.setTypeface(MainActivity.font);
                tvpark.setText("شماره تماس: "+phone[i]);
                Button okpark = dialog.findViewById(R.id.okpark);
                okpark.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        dialog.dismiss();
                    }
                });
            }
        });

    }
}
