/*
 * Shows a splash screen that makes sure the bundled database file is present, plays a sound clip,
 * and moves on to MainActivity when the image is tapped. The MediaPlayer follows the activity
 * lifecycle: it pauses when the screen is left without finishing, starts again on resume, and is
 * released when the screen is left or destroyed.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Splash2 extends Activity
{
    private MyDataBase dataBase;
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);

        dataBase=new MyDataBase(this);
        // Copies the asset database only when the file in the database folder cannot be opened
        // yet.
        dataBase.ageNabudCopy();

        mediaPlayer = MediaPlayer.create(Splash2.this, R.raw.song);
        mediaPlayer.start();

        ImageView ivtomain = findViewById(R.id.ivtomain);
        ivtomain.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent inttomain = new Intent(Splash2.this , MainActivity.class);
                startActivity(inttomain);
                finish();
                // Released right after starting MainActivity and finishing, so the clip stops as
                // soon as the user moves on.
                mediaPlayer.release();
            }
        });
    }
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        mediaPlayer.release();
    }
    @Override
    protected void onPause()
    {
        super.onPause();
        // Leaving by tap or back has already released the player.
        if (!isFinishing())
        {
            mediaPlayer.pause();
        }
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        // Also runs on first display, right after onCreate has already started the clip.
        mediaPlayer.start();
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        mediaPlayer.release();
    }
    
}
