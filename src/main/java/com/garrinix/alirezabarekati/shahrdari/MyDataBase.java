/*
 * Ships a prebuilt SQLite file in the assets and serves cells of its officetable table by row
 * position. At startup ageNabudCopy tries to open the file in the app's database folder and copies
 * the asset there if that fails. After that, callers call open() before any query and close() when
 * done, because every query uses the sqldb handle that open() sets. Each read runs a fresh query
 * and returns one cell, so reading n cells costs n queries.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MyDataBase extends SQLiteOpenHelper
{
    private SQLiteDatabase sqldb;
    private String path;
    private String name="dbfava";
    private Context mycontext;

    public MyDataBase(Context context)
    {
        super(context,"dbfava",null,1);
        mycontext=context;
        // path is the database folder with a trailing slash, so path+name is the full file path
        // used by every open and by the copy.
        path=context.getDatabasePath(name).getParent()+"/";
    }
    @Override
    public void onCreate(SQLiteDatabase db)
    {

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

    }

    public void copyDatabase() throws IOException
    {
        //Open the bundled db in the assets as the input stream
        InputStream myInput = mycontext.getAssets().open(name);

        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(path+name);

        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, which ends the loop. The buffer may be only partly
        // filled, so only length bytes are written.
        while ((length = myInput.read(buffer))>0)
        {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myInput.close();
        myOutput.flush();
        myOutput.close();
    }
    public boolean checkdb()
    {
        boolean b=false;
        SQLiteDatabase temp=null;
        try
        {
            // Any failure to open, such as a missing file, is caught and leaves temp null, which
            // makes the method return false.
            temp = SQLiteDatabase.openDatabase(path+name, null, SQLiteDatabase.OPEN_READWRITE);
        }
        catch (Exception e)
        {
        }
        if (temp != null)
        {
            b=true;
            temp.close();
        }
        return b;
    }
    public void ageNabudCopy()
    {
        boolean b=checkdb();
        if (!b)
        {
            // Opening through the helper and closing it again comes before the copy, which then
            // writes the asset over the file at path+name. An IOException from the copy is caught
            // and ignored.
            getReadableDatabase();
            super.close();
            try
            {
                copyDatabase();
            } catch (IOException e)
            {
            }
        }
    }
    public void open()
    {
        this.sqldb=SQLiteDatabase.openDatabase(path + name, null, SQLiteDatabase.OPEN_READWRITE);
    }
    @Override
    public void close()
    {
        // Requires open() to have run first, since sqldb is set only there.
        sqldb.close();
        super.close();
    }
    public String show(int row,int col)
    {
        Cursor cu=sqldb.query("officetable",null,null,null,null,null,null,null);
        // row is a zero-based position in the query result. col is a column index; callers use 1
        // for the name and 2 for the phone number.
        cu.moveToPosition(row);
        String res = cu.getString(col);
        cu.close();
        return res;
    }
    public String lvshow(int row,int col,String text)
    {
        // The search text is wrapped in % and bound as an argument, so any row whose name contains
        // it anywhere matches. For example, text "ab" matches the name "xaby".
        Cursor cu=sqldb.query("officetable",null,"name like ?",new String[]{"%"+text+"%"},null,null,null);
        cu.moveToPosition(row);
        String res=cu.getString(col);
        cu.close();
        return res;
    }
    public int searchHowMany(String text)
    {
        // Uses the same filter as lvshow, so the count equals the number of positions lvshow can
        // read.
        Cursor cu=sqldb.query("officetable",null,"name like ?",new String[]{"%"+text+"%"},null,null,null);
        int num=cu.getCount();
        cu.close();
        return num;
    }
    public int howMany()
    {
        Cursor cu=sqldb.query("officetable",null,null,null,null,null,null);
        int num=cu.getCount();
        cu.close();
        return num;
    }
}
