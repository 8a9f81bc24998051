/*
 * Shows a web page whose address, title and mode arrive as the intent extras path, which and main.
 * When a network is connected, or main is true, the page loads in a JavaScript-enabled WebView,
 * and only non-main pages get a progress dialog. Otherwise an alert offers going back, opening
 * Wi-Fi settings, or retrying. One specific title adds a button that opens a second WebActivity on
 * a fixed flight-list page. A back press cancels any progress dialog before finishing.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WebActivity extends Activity
{
    String path;
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        // The starting intent must carry extras. path is the URL given to loadUrl, and main is
        // false when it is absent.
        path = getIntent().getExtras().getString("path");
        final boolean main=getIntent().getExtras().getBoolean("main");

        String which = getIntent().getExtras().getString("which");
        TextView tvkhadname=findViewById(R.id.tvkhadname);
        // Without a which extra, the title view keeps its layout text.
        if (which != null)
        {
            tvkhadname.setText(which);
        }

        ImageView ivbackweb=findViewById(R.id.ivbackweb);
        ivbackweb.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        boolean isconnect=isNetworkAvailable();
        // main lets the page load even when no network is reported, and it also skips the progress
        // dialog below.
        if (isconnect  ||  main)
        {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

            WebView webView = findViewById(R.id.webView);
            final Activity activity = this;
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(path);

            if (!main)
            {
            webView.setWebChromeClient(new WebChromeClient()
            {
                @Override
                public void onProgressChanged(WebView view, int progress)
                {
                    try
                    {
                        // Each progress event resets the bar to 0 and then adds progress, so the
                        // bar shows the current value. At 40 it reads 40, and at 100 the dialog is
                        // dismissed.
                        progressDialog.show();
                        progressDialog.setProgress(0);
                        activity.setProgress(progress * 1000);
                        progressDialog.incrementProgressBy(progress);
                        if (progress == 100 && progressDialog.isShowing())
                        {
                            progressDialog.dismiss();
                        }
                    }
                    catch(RuntimeException e2)
                    {

                    }
                }
            });
            }
        }
        else
        {
            final Dialog dialog=new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view1 = inflater.inflate(R.layout.alert, null,false);
            // Tapping outside does not close this alert.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView tvAlert = dialog.findViewById(R.id.tvAlert);
            Button btnWifi = dialog.findViewById(R.id.moarefi);
            Button tvInves = dialog.findViewById(R.id.btngardesh);
            Button tvBack = dialog.findViewById(R.id.tvBack);
            tvAlert.setTypeface(MainActivity.font);
            tvBack.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    finish();
                }
            });
            btnWifi.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Opens the system Wi-Fi picker and hides the alert.
                    startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
                    dialog.dismiss();
                }
            });
            tvInves.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Once a network is connected, closes the alert and rebuilds the screen so the
                    // page loads; otherwise the alert stays open.
                    boolean net=isNetworkAvailable();
                    if (net)
                    {
                        dialog.dismiss();
                        recreate();
                    }
                }
            });
            dialog.show();
        }

        // which is optional, so it is checked for null before the comparison.
        if (which !=null && which.equals("لیست پروازهای فرودگاه بیرجند"))
        {
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            p.addRule(RelativeLayout.CENTER_HORIZONTAL);
            Button btn=new Button(this);
            btn.setText("دریافت اطلاعات");
            btn.setLayoutParams(p);
            ((RelativeLayout) findViewById(R.id.sub2n)).addView(btn);
            btn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    final Intent inttoweb3 = new Intent(WebActivity.this , WebActivity.class);
                    inttoweb3.putExtra("path", "http://birjand.airport.ir/office/pages/rpl");
                    inttoweb3.putExtra("main", false);
                    // The title passed on starts with a period, so it does not equal the string
                    // matched above, and the new screen adds no second button.
                    inttoweb3.putExtra("which",".لیست پروازهای فرودگاه بیرجند");
                    startActivity(inttoweb3);
                }
            });
        }
    }
    private boolean isNetworkAvailable()
    {
        ConnectivityManager connectivityManager =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo =connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network, and also when one exists but is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // no progress dialog exists when the offline alert was shown instead
        if (progressDialog != null)
        {
            // Cancelling keeps the progress dialog from staying on screen after the activity
            // closes.
            progressDialog.cancel();
        }
        finish();
    }
}
