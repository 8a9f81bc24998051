/*
 * Hosts a nine-page ViewPager whose pages are the static nested fragments below. A slide-out menu
 * dialog, two arrow buttons and the back and menu keys all steer that same pager. The app opens on
 * the highest index, 8. CollectionPagerAdapter maps each index to a fragment, and its finishUpdate
 * keeps the shared static currentPage, header images and arrow visibility in step with the page on
 * screen. Static fields (pager, header and arrow views, asset font) are filled in onCreate and
 * read by the adapter and the static fragments. Most page actions start WebActivity with
 * path/main/which extras, JazebehaActivity with a numeric id, or an external viewer, browser or
 * dialer; the weather page talks to a weather service and a cache through listener callbacks.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garrinix.alirezabarekati.shahrdari.data.Channel;
import com.garrinix.alirezabarekati.shahrdari.data.Condition;
import com.garrinix.alirezabarekati.shahrdari.data.Item;
import com.garrinix.alirezabarekati.shahrdari.data.LocationResult;
import com.garrinix.alirezabarekati.shahrdari.listener.GeocodingServiceListener;
import com.garrinix.alirezabarekati.shahrdari.listener.WeatherServiceListener;
import com.garrinix.alirezabarekati.shahrdari.service.WeatherCacheService;
import com.garrinix.alirezabarekati.shahrdari.service.YahooWeatherService;

import java.io.File;
import java.util.Calendar;
import java.util.TimeZone;

@SuppressWarnings("ALL")
public class MainActivity extends FragmentActivity {

    /**
     * Static so the static nested fragments and the adapter can reach the pager without an
     * activity reference; each onCreate replaces it with the current activity's view.
     */
    static ViewPager mViewPager;
    CollectionPagerAdapter collectionPagerAdapter;
    /**
     * Upper header image; finishUpdate swaps its drawable for every page, and each tap on it adds
     * one to count1.
     */
    static ImageView ivtitleu;
    /**
     * Lower header image, swapped together with ivtitleu; taps on it add one to count and then
     * check the hidden-dialog condition.
     */
    static ImageView ivtitled;
    /**
     * Arrow that steps the pager down one index; finishUpdate hides it on index 0, where there is
     * no lower page.
     */
    static ImageView ivNext;
    /**
     * Arrow that steps the pager up one index; finishUpdate hides it on index 8, the highest page.
     */
    static ImageView ivPrev;
    /**
     * List views of the menu dialog that is currently open; menuDialog rebinds both to each new
     * dialog it builds.
     */
    ListView lvmenu,lvmenu2;
    /**
     * Index of the visible page. Both arrow handlers rewrite it, and finishUpdate rewrites it
     * after every pager update. The hidden dialog needs it to be 0.
     */
    static int currentPage;
    /**
     * Loaded in onCreate from the asset font file; the fragments apply it to their text views and
     * buttons.
     */
    static Typeface font;
    /**
     * Tap counters for the lower image (count) and the upper image (count1). They are never reset,
     * so once either passes 10 the hidden dialog cannot appear again until the activity is
     * recreated.
     */
    int count1,count;
    /**
     * Returns true only when there is an active network and it reports itself connected; with no
     * active network (null) it returns false. The yearbook and weather pages call it before going
     * online.
     */
    private static boolean isNetworkAvailable(Context c) {
        ConnectivityManager connectivityManager= (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }



    /**
     * Builds the pager and wires every header control. The static fields that the adapter and the
     * fragments read later are all assigned here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PagerTabStrip pagerTitleStrip = findViewById(R.id.pager_title_strip1);
        pagerTitleStrip.setDrawFullUnderline(true);
        pagerTitleStrip.setTabIndicatorColor(Color.WHITE);
        // Set before the adapter is attached, so pages created from it find the font already
        // loaded.
        font = Typeface.createFromAsset(getAssets(), "nazanin.ttf");
        collectionPagerAdapter = new CollectionPagerAdapter(getSupportFragmentManager());
        mViewPager = findViewById(R.id.pager);
        mViewPager.setAdapter(collectionPagerAdapter);
        // Starts on index 8, which getItem maps to Fragment1, the services page.
        mViewPager.setCurrentItem(8);
        // A limit of 9 covers all other eight indexes from any page, so no page view is destroyed
        // and rebuilt while the user swipes; for example, from index 8 every index down to 0 stays
        // alive.
        mViewPager.setOffscreenPageLimit(9);
        // The true flag reverses the order in which pages are drawn while ZoomOutPageTransformer
        // scales and fades them.
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        ivtitleu=findViewById(R.id.ivtitleu);
        ivtitled=findViewById(R.id.ivtitled);
        ivNext=findViewById(R.id.next);
        ivPrev=findViewById(R.id.prev);
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the live pager index, then steps down. At index 0 this would ask for -1,
                // which ViewPager clamps to 0, and the arrow is hidden there anyway.
                currentPage= mViewPager.getCurrentItem();
                mViewPager.setCurrentItem(currentPage - 1);
            }

        });
        ivPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps up from the live index. From 8 it would ask for 9, which ViewPager clamps
                // to 8; the arrow is hidden at that index.
                currentPage= mViewPager.getCurrentItem();
                mViewPager.setCurrentItem(currentPage+1);
            }

        });
        ivtitleu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only counts; the condition is checked in the lower image's handler, not here.
                count1++;
            }
        });
        ivtitled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                // Both counters must be exactly 10 on page 0. This means the upper image must
                // reach ten taps before the tenth tap on the lower image. Example: ten upper taps,
                // then ten lower taps, shows the dialog on the last lower tap. A lower count of 10
                // reached first can never match later, because the next lower tap makes it 11.
                if(count1==10 && count==10 && currentPage==0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("برنامه نویس اندروید: مریم احمدی\n" +
                            " ایمیل: developer@mail.example");
                    builder.show();
                }
            }

        });
        // The settings icon opens the same menu as the hardware menu key.
        ImageView ivSett=findViewById(R.id.ivSett);
        ivSett.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog();
            }

        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and menu are consumed by returning true, so the system default for back (finishing
        // the activity) does not run; any other key goes to the superclass.
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back never closes the activity directly; it always asks for confirmation first.
            showdialog();
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            menuDialog();
        } else handled = super.onKeyDown(keyCode, event);
        return handled;
    }
    /**
     * Exit confirmation. The positive button's handler is empty, so it only closes the dialog; the
     * negative button calls finish().
     */
    public void showdialog() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("سامانه ساختار");
        builder.setMessage("آیا می خواهید از برنامه خارج شوید؟");
        builder.setPositiveButton("خیر", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setNegativeButton("بلی", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();

            }
        });
        builder.show();
    }
    /**
     * Builds a transparent popup pinned to the right edge with two menus: lvmenu opens bundled
     * pages or the exit prompt, and lvmenu2 jumps the pager to a page. Each call creates a new
     * Dialog.
     */
    public void menuDialog() {
        final Dialog dialog=new Dialog(this,R.style.PopupDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.menu_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Edits the window's attribute object in place; the setAttributes call below applies this
        // animation together with the gravity.
        dialog.getWindow().getAttributes().windowAnimations=R.style.MenuDialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Right gravity attaches the popup to the right edge of the screen instead of centring it.
        wlp.gravity=Gravity.RIGHT;
        window.setAttributes(wlp);
        dialog.show();
        // Looked up in the dialog's own content view, which setContentView filled from
        // menu_dialog.
        lvmenu= dialog.findViewById(R.id.listViewMenu);
        lvmenu2= dialog.findViewById(R.id.listViewMenu2);
        String[] items1 = {"تماس با ما", "معرفی شهردار", "اداره ی آمار و فناوری اطلاعات",
                "درباره توسعه دهنده", "خروج"};
        String[] items2 = {"خدمات شهرداری", "معرفی بیرجند", "اطلاعات شهری", "137",
                "آموزش شهروندی", "سالنامه آماری", "اوقات شرعی", "آب و هوا"};
        MenuAdapter menuAdapter1 = new MenuAdapter(this, items1);
        MenuAdapter menuAdapter2 = new MenuAdapter(this, items2);
        lvmenu.setAdapter(menuAdapter1);
        lvmenu2.setAdapter(menuAdapter2);
        // Positions 0 to 3 open a bundled HTML page in WebActivity, passing main=true and a title
        // in which. Position 4 shows the exit confirmation.
        lvmenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Intent inttoweb0 = new Intent(MainActivity.this, WebActivity.class);
                        inttoweb0.putExtra("path","file:///android_asset/tamasbama.html");
                        inttoweb0.putExtra("main", true);
                        inttoweb0.putExtra("which","تماس با ما");
                        MainActivity.this.startActivity(inttoweb0);
                        dialog.dismiss();
                        break;
                    case 1:
                        Intent inttoweb1 = new Intent(MainActivity.this, WebActivity.class);
                        inttoweb1.putExtra("path","file:///android_asset/shahrdar.html");
                        inttoweb1.putExtra("main", true);
                        inttoweb1.putExtra("which","معرفی شهردار");
                        MainActivity.this.startActivity(inttoweb1);
                        dialog.dismiss();
                        break;
                    case 2:
                        Intent inttoweb2 = new Intent(MainActivity.this, WebActivity.class);
                        inttoweb2.putExtra("path","file:///android_asset/fava.html");
                        inttoweb2.putExtra("main", true);
                        inttoweb2.putExtra("which","اداره آمار و فناوری اطلاعات شهرداری بیرجند");
                        MainActivity.this.startActivity(inttoweb2);
                        dialog.dismiss();
                        break;
                    case 3:
                        Intent inttoweb3 = new Intent(MainActivity.this, WebActivity.class);
                        inttoweb3.putExtra("path","file:///android_asset/mehrnegar.html");
                        inttoweb3.putExtra("main", true);
                        inttoweb3.putExtra("which","درباره توسعه دهنده");
                        MainActivity.this.startActivity(inttoweb3);
                        dialog.dismiss();
                        break;
                    case 4:
                        // The exit prompt belongs to the activity, not to this menu, so dismissing
                        // the menu afterwards leaves the prompt open.
                        showdialog();
                        dialog.dismiss();
                        break;
                }
            }

        });
        // Menu position p selects pager index 8 - p, so the top row is the page the app opens on.
        // For example, position 2 goes to index 6, the city-information page (Fragment3).
        lvmenu2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        mViewPager.setCurrentItem(8);
                        dialog.dismiss();
                        break;
                    case 1:
                        mViewPager.setCurrentItem(7);
                        dialog.dismiss();
                        break;
                    case 2:
                        mViewPager.setCurrentItem(6);
                        dialog.dismiss();
                        break;
                    case 3:
                        mViewPager.setCurrentItem(5);
                        dialog.dismiss();
                        break;
                    case 4:
                        mViewPager.setCurrentItem(4);
                        dialog.dismiss();
                        break;
                    case 5:
                        mViewPager.setCurrentItem(3);
                        dialog.dismiss();
                        break;
                    case 6:
                        mViewPager.setCurrentItem(2);
                        dialog.dismiss();
                        break;
                    case 7:
                        mViewPager.setCurrentItem(1);
                        dialog.dismiss();
                        break;
                    case 8:
                        mViewPager.setCurrentItem(0);
                        dialog.dismiss();
                        break;

                }
            }
        });
    }
    /**
     * Maps pager indexes to fragments, titles and header images. FragmentPagerAdapter keeps each
     * created fragment in the FragmentManager, so getItem runs only the first time an index is
     * needed.
     */
    public class CollectionPagerAdapter extends FragmentPagerAdapter {
        /**
         * Must stay equal to the length of tabTitles and to the index range 0 to 8 handled by
         * getItem and finishUpdate.
         */
        final int PAGE_COUNT = 9;
        /**
         * Titles are in index order: tabTitles[0] labels Fragment9 and tabTitles[8] labels
         * Fragment1.
         */
        private String tabTitles[] = new String[] { "مسابقه","آب و هوا", "اوقات شرعی", "سالنامه ی آماری",
                "آموزش شهروندی", "صد و سی  و هفت", "اطلاعات شهری","معرفی بیرجند","خدمات شهرداری"};
        public CollectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int i) {
            Fragment fragment;
            // Index 1 has no case of its own; it falls through to default and gets the weather
            // page, Fragment8.
            switch (i){
                case 8:fragment=new Fragment1();
                    break;
                case 7:fragment=new Fragment2();
                    break;
                case 6:fragment=new Fragment3();
                    break;
                case 5:fragment=new Fragment4();
                    break;
                case 4:fragment=new Fragment5();
                    break;
                case 3:fragment=new Fragment6();
                    break;
                case 2:fragment=new Fragment7();
                    break;
                case 0:fragment=new Fragment9();
                    break;
                default:fragment=new Fragment8();
            }
            return fragment;
        }
        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return new SpannableStringBuilder(" "+tabTitles[position]); // leading space before the title
        }
        /**
         * Runs after each batch of pager changes, whether from a swipe, an arrow tap or a menu
         * jump. That makes it the one place where currentPage, the header images and the arrows
         * are kept in step.
         */
        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
            currentPage=mViewPager.getCurrentItem();
            // Each index has its own pair of drawables: the upper image shows the doubled-digit
            // resource and the lower image the single-digit one, e.g. index 8 uses home11 and
            // home1.
            switch (currentPage){
                case 8:ivtitleu.setImageResource(R.drawable.home11);
                    ivtitled.setImageResource(R.drawable.home1);
                    break;
                case 7:ivtitleu.setImageResource(R.drawable.home22);
                    ivtitled.setImageResource(R.drawable.home2);
                    break;
                case 6:ivtitleu.setImageResource(R.drawable.home33);
                    ivtitled.setImageResource(R.drawable.home3);
                    break;
                case 5:ivtitleu.setImageResource(R.drawable.home44);
                    ivtitled.setImageResource(R.drawable.home4);
                    break;
                case 4:ivtitleu.setImageResource(R.drawable.home55);
                    ivtitled.setImageResource(R.drawable.home5);
                    break;
                case 3:ivtitleu.setImageResource(R.drawable.home66);
                    ivtitled.setImageResource(R.drawable.home6);
                    break;
                case 2:ivtitleu.setImageResource(R.drawable.home77);
                    ivtitled.setImageResource(R.drawable.home7);
                    break;
                case 1:ivtitleu.setImageResource(R.drawable.home88);
                    ivtitled.setImageResource(R.drawable.home8);
                    break;
                case 0:ivtitleu.setImageResource(R.drawable.home99);
                    ivtitled.setImageResource(R.drawable.home9);
                    break;
            }
            // At index 8 the prev arrow, which adds 1, has no page to go to, so it is hidden. At
            // index 0 the next arrow, which subtracts 1, is hidden.
            if(currentPage==8)
                ivPrev.setVisibility(View.INVISIBLE);
            else ivPrev.setVisibility(View.VISIBLE);
            if(currentPage==0)
                ivNext.setVisibility(View.INVISIBLE);
            else ivNext.setVisibility(View.VISIBLE);

        }
    }
    /**
     * Shrinks and fades pages as they leave the centre. position is the page's offset from the
     * centre in page widths: 0 is centred, -1 is one page to the left and 1 is one page to the
     * right.
     */
    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        /**
         * Smallest scale a page reaches; any page 0.15 of a width or more off-centre already sits
         * at this floor.
         */
        private static final float MIN_SCALE = 0.85f;
        /**
         * Opacity of a page at MIN_SCALE; a centred page at scale 1 gets full opacity.
         */
        private static final float MIN_ALPHA = 0.5f;
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);
            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // Worked example: a 1000×2000 page at position -0.1 gets scale 0.9, vertMargin
                // 2000×0.1/2 = 100 and horzMargin 1000×0.1/2 = 50.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                // The translation pulls the shrunken page back toward the centre, with opposite
                // signs on the two sides. In the example above, translationX is 50 - 100/2 = 0.
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }
                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFactor);
                // Alpha maps scale linearly from [0.85, 1] onto [0.5, 1]. Scale 0.9 gives 0.5 +
                // (0.05/0.15)×0.5 ≈ 0.67, and any position beyond ±0.15 gives 0.5.
                view.setScaleY(scaleFactor);
                // Fade the page relative to its size.
                view.setAlpha(MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) /
                                (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }

    }

    /**
     * Services page at index 8: a list of organisation names. A tap opens KhadamatListActivity
     * with the row's adapter id and the tapped name.
     */
    public static class Fragment1 extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView=inflater.inflate(R.layout.frag_listview, container, false);
            final String[] names = {"سازمان اتوبوسرانی", "سازمان پارک ها و فضای سبز", "سازمان بهشت متقین",
                    "سازمان تاکسیرانی", "سازمان آتش نشانی", "سازمان رفاهی و تفریحی", "سازمان عمران",
                    "سازمان میادین میوه و تره بار", "شهرداری مناطق"};
            KhadamatAdapter khadamatAdapter = new KhadamatAdapter(getActivity(), names);
            ListView lvKhadamat = rootView.findViewById(R.id.listView);
            lvKhadamat.setAdapter(khadamatAdapter);
            lvKhadamat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent inttoKhadActivity=new Intent(getActivity(),KhadamatListActivity.class);
                    // id is the item id reported by KhadamatAdapter and is put in as a long, so
                    // the receiving activity must read it as a long.
                    inttoKhadActivity.putExtra("id", id);
                    // names is final so this anonymous listener can capture it; the name is picked
                    // by list position, not by id.
                    inttoKhadActivity.putExtra("organname", names[position]);
                    startActivity(inttoKhadActivity);
                }
            });
            return rootView;
        }
    }
    /**
     * City introduction page at index 7. It offers an intro HTML page, a dialog choosing between
     * two attraction lists, and a map page.
     */
    public static class Fragment2 extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView=inflater.inflate(R.layout.frag_sakhtar, container, false);
            final ImageButton ivmoarefi= rootView.findViewById(R.id.ivmoarefi);
            ImageView ivjazebeha=rootView.findViewById(R.id.ivjazebeha);
            ImageView ivnaghshe=rootView.findViewById(R.id.ivnaghshe);
            ivmoarefi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent inttoweb1 = new Intent(getActivity(), WebActivity.class);
                    inttoweb1.putExtra("path","file:///android_asset/moarefibirjand.html");
                    inttoweb1.putExtra("main", true);
                    inttoweb1.putExtra("which","معرفی بیرجند");

                    startActivity(inttoweb1);
                }
            });

            ivjazebeha.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on every tap. Its buttons are looked up in the
                    // dialog's own layout, alertjazebe.
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.alertjazebe);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                    Button btntarikhi= dialog.findViewById(R.id.jazebe);
                    btntarikhi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent inttojazebe = new Intent(getActivity(), JazebehaActivity.class);
                            // JazebehaActivity gets a numeric id extra: 0 from this button and 1
                            // from the next. The city-information page uses 11, 13, 14 and 16.
                            // cancel() closes the dialog once the activity has been started.
                            inttojazebe.putExtra("id", 0);
                            startActivity(inttojazebe);
                            dialog.cancel();
                        }
                    });
                    Button btnmazhabi= dialog.findViewById(R.id.mazhabi);
                    btnmazhabi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent inttojazebe = new Intent(getActivity(), JazebehaActivity.class);
                            inttojazebe.putExtra("id",1);

                            startActivity(inttojazebe);
                            dialog.cancel();
                        }
                    });
                    // The back button only dismisses the dialog and starts nothing.
                    Button btnback= dialog.findViewById(R.id.btnbacksakhtar);
                    btnback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            });
            ivnaghshe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other WebActivity pages here, the map page is started without a
                    // which extra.
                    Intent inttoweb7 = new Intent(getActivity(), WebActivity.class);
                    inttoweb7.putExtra("path", "file:///android_asset/naghshe.html");
                    inttoweb7.putExtra("main", true);
                    startActivity(inttoweb7);
                }
            });
            return rootView;
        }
    }
    /**
     * City-information page at index 6. Each of its nine rows opens Office_Activity,
     * JazebehaActivity with a fixed id, or a bundled HTML page.
     */
    public static class Fragment3 extends Fragment  {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView=inflater.inflate(R.layout.frag_listview, container, false);
            final String[] etelaat = {"شماره تماس سازمان ها و ادارات", "مراکز علمی و دانشگاهی",
                    "بیمارستان ها", "پارک ها", "لیست پروازهای فرودگاه بیرجند", "کتابخانه ها",
                    "دفاتر پیشخوان دولت", "اطلاعات خطوط سازمان اتوبوسرانی",
                    "آدرس باجه های شارژ سازمان اتوبوسرانی",};
            EtelaatAdapter etelaatAdapter = new EtelaatAdapter(getActivity(), etelaat);
            ListView lvEtelaat = rootView.findViewById(R.id.listView);
            lvEtelaat.setAdapter(etelaatAdapter);
            lvEtelaat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Cases follow the order of the etelaat array. Reordering the array without
                    // reordering these cases would send rows to the wrong screen.
                    switch (position) {
                        case 0:
                            Intent inttooffice = new Intent(getActivity(), Office_Activity.class);
                            startActivity(inttooffice);
                            break;
                        case 1:
                            Intent inttojazebe1 = new Intent(getActivity(), JazebehaActivity.class);
                            inttojazebe1.putExtra("id",11);

                            startActivity(inttojazebe1);
                            break;
                        case 2:
                            Intent inttojazebe3 = new Intent(getActivity(), JazebehaActivity.class);
                            inttojazebe3.putExtra("id",13);
                            startActivity(inttojazebe3);
                            break;
                        case 3:
                            Intent inttojazebe2 = new Intent(getActivity(), JazebehaActivity.class);
                            inttojazebe2.putExtra("id", 14);

                            startActivity(inttojazebe2);
                            break;
                        case 4:
                            Intent inttoweb5 = new Intent(getActivity(), WebActivity.class);
                            inttoweb5.putExtra("path", "file:///android_asset/fly.html");
                            inttoweb5.putExtra("main", true);
                            inttoweb5.putExtra("which","لیست پروازهای فرودگاه بیرجند");
                            startActivity(inttoweb5);
                            break;
                        case 5:
                            Intent inttojazebe6 = new Intent(getActivity(), JazebehaActivity.class);
                            inttojazebe6.putExtra("id", 16);
                            startActivity(inttojazebe6);
                            break;
                        case 6:
                            Intent inttoweb7 = new Intent(getActivity(), WebActivity.class);
                            inttoweb7.putExtra("path", "file:///android_asset/pishkhan.html");
                            inttoweb7.putExtra("main", true);
                            inttoweb7.putExtra("which","دفاتر پیشخوان دولت");
                            startActivity(inttoweb7);
                            break;
                        case 7:
                            Intent inttoweb = new Intent(getActivity(), WebActivity.class);
                            // This page and the next are stored under the assets fonts folder,
                            // unlike most of the other bundled pages.
                            inttoweb.putExtra("path", "file:///android_asset/fonts/masir.html");
                            inttoweb.putExtra("main", true);
                            inttoweb.putExtra("which","اطلاعات خطوط سازمان اتوبوسرانی");
                            startActivity(inttoweb);
                            break;
                        case 8:
                            Intent inttoweb1 = new Intent(getActivity(), WebActivity.class);
                            inttoweb1.putExtra("path", "file:///android_asset/fonts/baje.html");
                            inttoweb1.putExtra("main", true);
                            inttoweb1.putExtra("which","آدرس باجه های شارژ سازمان اتوبوسرانی");
                            startActivity(inttoweb1);
                            break;
                    }
                }
            });
            return rootView;
        }
    }
    /**
     * Hotline page at index 5. It opens two remote forms in WebActivity with only a path extra,
     * and has a dial button.
     */
    public static class Fragment4 extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView=inflater.inflate(R.layout.frag_137, container, false);
            final ImageView ivsabt=rootView.findViewById(R.id.ivsabt137);
            final ImageView ivpey=rootView.findViewById(R.id.ivpey137);
            final ImageView ivcal137=rootView.findViewById(R.id.ivcal137);
            ivsabt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent inttoweb = new Intent(getActivity(), WebActivity.class);
                    inttoweb.putExtra("path", "https://eservices.example/city/137/Request.php");
                    startActivity(inttoweb);
                }
            });
            ivpey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent inttoweb = new Intent(getActivity(), WebActivity.class);
                    inttoweb.putExtra("path","https://eservices.example/city/Result/login_req.php");
                    startActivity(inttoweb);
                }
            });
            ivcal137.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only fills the number into the dialer; the user still places the
                    // call. The int 137 is concatenated into the string tel:137.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + 137));
                    startActivity(callIntent);
                }
            });
            return rootView;
        }
    }
    /**
     * Civic-education page at index 4: four rows, each opening a bundled HTML page with its title.
     */
    public static class Fragment5 extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView=inflater.inflate(R.layout.frag_listview, container, false);
            final String[] amuzesh = {"توصیه های ایمنی در منزل", "طریقه استفاده ازانواع خاموش کننده های آتش نشانی",
                    "نکات ایمنی در واحدهای صنفی", "آشنایی با مفاهیم زیباسازی شهری"};
            AmuzeshAdapter amuzeshAdapter = new AmuzeshAdapter(getActivity(), amuzesh);
            ListView lvAmuzesh = rootView.findViewById(R.id.listView);
            lvAmuzesh.setAdapter(amuzeshAdapter);
            lvAmuzesh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // One intent is built and then filled for the tapped position. The amuzesh
                    // array has four entries, matching cases 0 to 3, before startActivity.
                    Intent inttoweb = new Intent(getActivity(), WebActivity.class);
                    switch (position) {
                        case 0:
                            inttoweb.putExtra("path", "file:///android_asset/fonts/tosiye.html");
                            inttoweb.putExtra("main", true);
                            inttoweb.putExtra("which","توصیه های ایمنی در منزل");
                            break;
                        case 1:
                            inttoweb.putExtra("path", "file:///android_asset/fonts/khamushkonande.html");
                            inttoweb.putExtra("main", true);
                            inttoweb.putExtra("which","طریقه استفاده ازانواع خاموش کننده های آتش نشانی");
                            break;
                        case 2:
                            inttoweb.putExtra("path", "file:///android_asset/fonts/senfi.html");
                            inttoweb.putExtra("main", true);
                            inttoweb.putExtra("which","نکات ایمنی در واحدهای صنفی");
                            break;

                        case 3:
                            inttoweb.putExtra("path", "file:///android_asset/mafahim.html");
                            inttoweb.putExtra("main", true);
                            inttoweb.putExtra("which","آشنایی با مفاهیم زیباسازی شهری");
                            break;
                    }
                    startActivity(inttoweb);
                }
            });
            return rootView;
        }
    }
    /**
     * Statistical-yearbook page at index 3. Five buttons each handle one yearly PDF, numbered 91
     * to 95, with the same open-local-or-fetch logic.
     */
    public static class Fragment6 extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView=inflater.inflate(R.layout.frag_salmname, container, false);
            TextView tvamar= rootView.findViewById(R.id.ivamar);
            Button btn91= rootView.findViewById(R.id.btn91);
            Button btn92= rootView.findViewById(R.id.btn92);
            Button btn93= rootView.findViewById(R.id.btn93);
            Button btn94= rootView.findViewById(R.id.btn94);
            Button btn95= rootView.findViewById(R.id.btn95);
            tvamar.setTypeface(font);
            btn91.setTypeface(font);
            btn92.setTypeface(font);
            btn93.setTypeface(font);
            btn94.setTypeface(font);
            btn95.setTypeface(font);
            btn91.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks for the file in the download folder of external storage; the first
                    // button, for example, checks <external>/download/91.pdf.
                    File file = new File(Environment.getExternalStorageDirectory()+"/download/91.pdf");
                    if (file.exists()) {
                        try {
                            Intent  intpdf = new Intent(Intent.ACTION_VIEW);
                            intpdf.setDataAndType(Uri.fromFile(file),"application/pdf");
                            // NO_HISTORY keeps the viewer activity out of the back stack once the
                            // user leaves it.
                            intpdf.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intpdf);}
                        catch (Exception e) {
                            // Any exception while starting a viewer ends up here, for example when
                            // no app handles PDFs. It shows a long toast asking the user to
                            // install a reader.
                            Toast.makeText(getActivity(),
                                    "برای مشاهده لطفا Adobe Reader را نصب كنيد.",
                                    Toast.LENGTH_LONG).show();}}
                    else {
                        // Without the local file a connection is required. With one, the remote
                        // PDF URL is handed to whatever app handles it; the app does not download
                        // the file itself.
                        boolean net= isNetworkAvailable(getActivity());
                        if(!net){
                            Toast.makeText(getActivity(),
                                    "برای دانلود سالنامه مورد نظر باید دستگاه به اینترنت متصل باشد.",
                                    Toast.LENGTH_LONG).show();}
                        else {Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("http://city.example/fava/amarname/91.pdf"));
                            startActivity(intent);
                        }}}});
            // Same flow as the 91 button, with 92 in both the local file name and the remote URL.
            // Buttons 93 to 95 repeat it again.
            btn92.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory()+"/download/92.pdf");
                    if (file.exists()) {
                        try {
                            Intent  intpdf = new Intent(Intent.ACTION_VIEW);
                            intpdf.setDataAndType(Uri.fromFile(file),"application/pdf");
                            intpdf.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intpdf);}
                        catch (Exception e) {
                            Toast.makeText(getActivity(),
                                    "برای مشاهده لطفا Adobe Reader را نصب كنيد.",
                                    Toast.LENGTH_LONG).show();}}
                    else {
                        boolean net= isNetworkAvailable(getActivity());
                        if(!net){
                            Toast.makeText(getActivity(),
                                    "برای دانلود سالنامه مورد نظر باید دستگاه به اینترنت متصل باشد.",
                                    Toast.LENGTH_LONG).show();
                        }
                        else {Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("http://city.example/fava/amarname/92.pdf"));
                            startActivity(intent);
                        }
                    }}});
            btn93.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory()+"/download/93.pdf");
                    if (file.exists()) {
                        try {
                            Intent  intpdf = new Intent(Intent.ACTION_VIEW);
                            intpdf.setDataAndType(Uri.fromFile(file),"application/pdf");
                            intpdf.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intpdf);}
                        catch (Exception e) {
                            Toast.makeText(getActivity(),
                                    "برای مشاهده لطفا Adobe Reader را نصب كنيد.",
                                    Toast.LENGTH_LONG).show();}}
                    else {
                        boolean net= isNetworkAvailable(getActivity());
                        if(!net){
                            Toast.makeText(getActivity(),
                                    "برای دانلود سالنامه مورد نظر باید دستگاه به اینترنت متصل باشد.",
                                    Toast.LENGTH_LONG).show();}
                        else {Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("http://city.example/fava/amarname/93.pdf"));
                            startActivity(intent);
                        }
                    }}});
            btn94.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory()+"/download/94.pdf");
                    if (file.exists()) {
                        try {
                            Intent intpdf = new Intent(Intent.ACTION_VIEW);
                            intpdf.setDataAndType(Uri.fromFile(file),"application/pdf");
                            intpdf.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intpdf);}
                        catch (Exception e) {
                            Toast.makeText(getActivity(),
                                    "برای مشاهده لطفا Adobe Reader را نصب كنيد.",
                                    Toast.LENGTH_LONG).show();}}
                    else {
                        boolean net= isNetworkAvailable(getActivity());
                        if(!net){
                            Toast.makeText(getActivity(),
                                    "برای دانلود سالنامه مورد نظر باید دستگاه به اینترنت متصل باشد.",
                                    Toast.LENGTH_LONG).show();}
                        else {Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("http://city.example/fava/amarname/94.pdf"));
                            startActivity(intent);
                        }
                    }}});
            // Last of the five copies. A further year would need another button in frag_salmname
            // and another copy of this block.
            btn95.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(Environment.getExternalStorageDirectory()+"/download/95.pdf");
                    if (file.exists()) {
                        try {
                            Intent  intpdf = new Intent(Intent.ACTION_VIEW);
                            intpdf.setDataAndType(Uri.fromFile(file),"application/pdf");
                            intpdf.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intpdf);}
                        catch (Exception e) {
                            Toast.makeText(getActivity(),
                                    "برای مشاهده لطفا Adobe Reader را نصب كنيد.",
                                    Toast.LENGTH_LONG).show();}}
                    else {
                        boolean net= isNetworkAvailable(getActivity());
                        if(!net){
                            Toast.makeText(getActivity(),
                                    "برای دانلود سالنامه مورد نظر باید دستگاه به اینترنت متصل باشد.",
                                    Toast.LENGTH_LONG).show();}
                        else {Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("http://city.example/fava/amarname/95.pdf"));
                            startActivity(intent);
                        }
                    }}});
            return rootView;
        }
    }
    /**
     * Prayer-times page at index 2. It works out today's weekday and Jalali date, turns the date
     * into a day of the year, and reads the three times for that day from CalculateAthanTimes.
     */
    public static class Fragment7 extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView=inflater.inflate(R.layout.frag_oghat_sharei, container, false);
            TextView tvnow=rootView.findViewById(R.id.tvnow);
            TextView tvazsob=rootView.findViewById(R.id.tvazsob);
            TextView tvazzoh=rootView.findViewById(R.id.tvazzoh);
            TextView tvazmagh=rootView.findViewById(R.id.tvazmagh);
            // Reads the date in the device's default time zone, so the day shown follows the
            // phone's clock.
            Calendar localCalendar = Calendar.getInstance(TimeZone.getDefault());
            String mydayname;
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and each value gets its weekday
            // name. The default branch is not reached for these values.
            int daynum = localCalendar.get(Calendar.DAY_OF_WEEK);
            switch(daynum){
                case 1:mydayname = "یکشنبه";break;
                case 2:mydayname = "دوشنبه";break;
                case 3:mydayname = "سه شنبه";break;
                case 4:mydayname = "چهارشنبه";break;
                case 5:mydayname = "پنجشنبه";break;
                case 6:mydayname = "جمعه";break;
                case 7:mydayname = "شنبه";break;
                default:mydayname="ok";
            }
            // Calendar.MONTH is zero-based (January is 0) and is passed on unchanged.
            JalaliCalendar.YearMonthDate gregorian = new JalaliCalendar.YearMonthDate
                    (localCalendar.get(Calendar.YEAR),
                            localCalendar.get(Calendar.MONTH),
                            localCalendar.get(Calendar.DATE));
            JalaliCalendar.YearMonthDate jalali = JalaliCalendar.gregorianToJalali(gregorian);
            int day = jalali.getDate();
            int month = jalali.getMonth();
            int year = jalali.getYear();
            // The code treats the converted month as zero-based and shifts it to 1–12 for display
            // and for the day count. The check below only wraps a value of 13 back to 1.
            month++;
            if(month >12){
                month = 1;
               }
            // day of the Jalali year: first six months have 31 days, the rest 30
            int sumDays=0;
            // Worked examples: month 3, day 10 gives 2×31 + 10 = 72; month 10, day 5 gives 186 +
            // 3×30 + 5 = 281. Month 7 gets 186 + day in either branch.
            if(month <8){
                sumDays = ((month-1)*31)+day;
            }
            else{
                sumDays = (6*31)+(month-7)*30+day;
            }
            // 30 Esfand of a leap year is day 366; the tables hold 365 days, so it takes the last.
            sumDays = Math.min(sumDays, CalculateAthanTimes.sobhTimes.length);
            // Shown as year/month/day using the 1-based month.
            tvnow.setText("امروز"+mydayname+" "+year+"/"+month+"/"+day+" است.");
            // sumDays runs from 1 up to the table length; how it indexes the tables is decided
            // inside CalculateAthanTimes.
            tvazsob.setText("اذان صبح: "+CalculateAthanTimes.myathanSobh(sumDays));
            tvazzoh.setText("اذان ظهر: "+CalculateAthanTimes.myathanZohr(sumDays));
            tvazmagh.setText("اذان مغرب: "+CalculateAthanTimes.myathanMaghreb(sumDays));
            tvnow.setTypeface(font);
            tvazsob.setTypeface(font);
            tvazzoh.setTypeface(font);
            tvazmagh.setTypeface(font);
            return rootView;
        }
    }
    /**
     * Weather page at index 1. A tap checks connectivity, shows a progress dialog and asks the
     * service to refresh a fixed city. The service answers through serviceSuccess or
     * serviceFailure, which fill the views and keep the strings and icon for onSaveInstanceState.
     */
    public static class Fragment8 extends Fragment implements
            WeatherServiceListener,GeocodingServiceListener{
        /**
         * Created in onCreateView with this fragment as its listener, so results arrive in the
         * callbacks below.
         */
        private YahooWeatherService weatherService;
        /**
         * Stores each successful channel. It is asked to load one after the first service failure
         * or after a geocoding failure, with this fragment passed as the listener.
         */
        private WeatherCacheService cacheService;
        /**
         * Set on the first service failure and never cleared. Only that first failure falls back
         * to the cache; every later one hides the progress dialog and reports the error.
         */
        private boolean weatherServicesHasFailed = false;
        /**
         * Shown on each refresh tap. Hidden by serviceSuccess or by a repeat failure, but not by
         * the first failure.
         */
        ProgressDialog progressDialog;
        TextView textViewnow, tvwind, humidity, tvmin, tvmax;
        ImageView ivcurrent;
        /**
         * Last displayed strings, saved and restored across recreation: text1 humidity, text2
         * minimum, text3 maximum, text4 wind and text5 current temperature.
         */
        String text1,text2,text3,text4,text5;
        /**
         * Icon bitmap saved and restored with the strings; it is Parcelable, so it goes straight
         * into the Bundle.
         */
        Bitmap bit1;
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            View rootView=inflater.inflate(R.layout.frag_weather, container, false);
            weatherService = new YahooWeatherService(this);
            cacheService = new WeatherCacheService(getContext());
            textViewnow =rootView.findViewById(R.id.textViewnow);
            tvwind =rootView.findViewById(R.id.tvwind);
            humidity =rootView.findViewById(R.id.humidity);
            tvmax =rootView.findViewById(R.id.tvmax);
            tvmin =rootView.findViewById(R.id.tvmin);
            ivcurrent =rootView.findViewById(R.id.ivweather);
            Button btnweather=rootView.findViewById(R.id.btnweather);
            textViewnow.setTypeface(font);
            tvwind.setTypeface(font);
            humidity.setTypeface(font);
            tvmax.setTypeface(font);
            tvmin.setTypeface(font);
            // A new progress dialog is made for each view creation, tied to the hosting activity.
            progressDialog=new ProgressDialog(getActivity());
            progressDialog.setMessage("لطفا صبر کنید...");
            // On recreation the views are refilled from the saved state without calling the
            // service again. On a first start they stay empty until a refresh.
            if(savedInstanceState != null){
                text1=savedInstanceState.getString("text1");
                text2=savedInstanceState.getString("text2");
                text3=savedInstanceState.getString("text3");
                text4=savedInstanceState.getString("text4");
                text5=savedInstanceState.getString("text5");
                bit1=savedInstanceState.getParcelable("bit1");
                textViewnow.setText(text5);
                tvwind.setText(text4);
                humidity.setText(text1);
                tvmax.setText(text3);
                tvmin.setText(text2);
                ivcurrent.setImageBitmap(bit1);
            }else {
                textViewnow.setText("");
                tvwind.setText("");
                humidity.setText("");
                tvmax.setText("");
                tvmin.setText("");
            }
            // Connectivity is sampled at each tap, so a device that connects later can refresh.
            btnweather.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean net= isNetworkAvailable(getActivity());
                    if(!net){
                        Toast.makeText(getActivity(),"دستگاه به اینترنت متصل نیست.",Toast.LENGTH_LONG).show();}
                    else {progressDialog.show();
                        // The fixed city name is the only query. The result arrives later through
                        // the callbacks, so nothing after this line sees it.
                        weatherService.refreshWeather("birjand");}
                }
            });
            return rootView;
        }
        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // Keys must match the getString and getParcelable keys read back in onCreateView.
            outState.putString("text1",text1);
            outState.putString("text2",text2);
            outState.putString("text3",text3);
            outState.putString("text4",text4);
            outState.putString("text5",text5);
            outState.putParcelable("bit1", bit1);
        }
        public void serviceSuccess(Channel channel) {
            // Hidden before the attachment check, so the dialog closes even when the method
            // returns early.
            progressDialog.hide();
            // The answer goes to the cache before anything touches the views, so it is kept even
            // when they are gone.
            cacheService.save(channel);
            // An answer that comes after this screen was closed or rebuilt is only kept in the cache.
            if(!isAdded()){
                return;}
            Item item = channel.getItem();
            String temperature = item.getCondition().getTemperature() + "";
            String speed=channel.getWind().getSpeed()+"";
            String humid = channel.getAtmosphere().getHumidity()+"";
            Condition condition = channel.getItem().getCondition();
            // Looks up a drawable named icon_ plus the condition code in the app package; for
            // example, a code of 5 gives drawable/icon_5.
            int resourceId = getResources().getIdentifier("drawable/icon_" + condition.getCode(),
                    null, "com.garrinix.alirezabarekati.shahrdari");
            @SuppressWarnings("deprecation")
            Drawable weatherIconDrawable = getResources().getDrawable(resourceId);
            // The strings are stored in fields as well as shown, so onSaveInstanceState can keep
            // them.
            text1 = (" رطوبت نسبی هوا: "+ humid +" درصد");
            text4 = "سرعت باد: "+ speed +" کیلومتر بر ساعت";
            text5=("دمای هوا در حال حاضر: "+temperature+" درجه سانتیگراد");
            // A RuntimeException while updating the views is caught and reported with the same
            // connection-error toast used for failures.
            try{
                humidity.setText(text1);
                tvmin.setText(text2);
                tvmax.setText(text3);
                tvwind.setText(text4);
                textViewnow.setText(text5);
                ivcurrent.setImageDrawable(weatherIconDrawable);
            }catch (RuntimeException e){
                Toast.makeText(getActivity(), "خطا در برقراری ارتباط", Toast.LENGTH_LONG).show();
            }
        }
        /**
         * Returns at once when the fragment isn't attached, leaving the progress dialog and the
         * failure flag as they are.
         */
        public void serviceFailure(Exception exception) {
            if(!isAdded()){
                return;}
            if(weatherServicesHasFailed){
                progressDialog.hide();
                Toast.makeText(getActivity(), "خطا در برقراری ارتباط", Toast.LENGTH_LONG).show();
            }else {
                // First failure: set the flag, report the error, then ask the cache for the last
                // stored channel.
                weatherServicesHasFailed = true;
                Toast.makeText(getActivity(), "خطا در برقراری ارتباط", Toast.LENGTH_LONG).show();
                cacheService.load(this);
            }

        }
        /**
         * Geocoding success needs no work; only geocodeFailure reaches the cache.
         */
        @Override
        public void geocodeSuccess(LocationResult locationResult) {
        }
        @Override
        public void geocodeFailure(Exception exception) {
            // Falls back to the cached channel with this fragment as the listener, whether or not
            // the weather service has failed before.
            cacheService.load(this);
        }
    }
    /**
     * Contest page at index 0: a fixed layout whose text view gets the shared font.
     */
    public static class Fragment9 extends Fragment {
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.frag_mosabeghe, container, false);
            TextView tvcomp= rootView.findViewById(R.id.tVcomp);
            tvcomp.setTypeface(font);
            return rootView;
        }

    }
}
