/*
 * Shows one category of city places, chosen by the integer "id" extra, as a tappable list.
 * onCreate fills parallel arrays (names, plus adress and phone for some categories) and a heading,
 * then hands names to JazebeListAdapter. The click listener branches on the same category.
 * Categories 0 and 1 map the tapped row to a bundled HTML page and open WebActivity. Categories
 * 11, 13, 14 and 16 instead show a small dialog built from the aletpark layout with the entry at
 * the tapped position.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class JazebehaActivity extends Activity {
    /**
     * Asset URL of the page to open, set by the category 0 and 1 branches of the click listener
     * and read when the WebActivity intent is built in the same click.
     */
    String path;
    /**
     * Title passed to WebActivity as "which", set alongside path in each category 0 and 1 branch.
     */
    String jazebename;
    TextView tvjazebename;
    /**
     * Row labels for the list; the only array the adapter receives.
     */
    String[] names;
    /**
     * Index-aligned with names so a tapped position picks the matching entry; it stays null in
     * categories that do not fill it.
     */
    String[] adress;
    /**
     * Filled only for category 13, in the same order as names and adress.
     */
    String[] phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jazebeha);
        // The back image finishes the activity, returning to whatever screen started it.
        ImageView ivbackKhad=findViewById(R.id.ivbackKhad);
        ivbackKhad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JazebehaActivity.this.finish();
            }
        });
        // Bundle.getInt returns 0 when the "id" key is absent, so a missing extra selects category
        // 0.
        Bundle b = this.getIntent().getExtras();
        // Declared final because the anonymous item-click listener reads it later to pick its
        // branch.
        final int ids = b.getInt("id");
        tvjazebename=findViewById(R.id.tvjazebename);
        // Default heading; categories 0, 1 and 13 keep it, while 11, 14 and 16 replace it in their
        // case.
        tvjazebename.setText("لیست جاذبه های تاریخی و گردشگری");
        switch (ids) {
            case 0:
                names = new String[]{"ارگ کلاه فرنگی", "قلعه ی بیرجند", "باغ اکبریه", "مدرسه شوکتیه", "باغ و عمارت رحیم آباد", "عمارت معصومیه", "باغ منظریه", "عمارت شوکت آباد", "عمارت امیرآباد", "ارگ بهارستان", "ارگ حاجی آباد", "حمام چهار درخت",
                        "باغ بهلگرد", "بند دره", "بند امیرشاه", "آبشار چهارده", "آبشار گیوک"};
                break;
            case 1:
                names = new String[]{"شهدای باقریه", "مزار سلطان ابوالقاسم", "مزار سید حامد علوی", "قدمگاه بی بی معصومه"};
                break;
            // Category 11 fills adress but not phone; its click branch uses showdialogt, which
            // labels the entry as a contact phone.
            case 11:
                tvjazebename.setText("مراکز علمی و دانشگاهی");
                names = new String[]{"دانشگاه بیرجند", "دانشگاه علوم پزشکی بیرجند", "دانشگاه آزاد اسلامی", "دانشگاه پیام نور", "دانشگاه صنعتی بیرجند"
                , "دانشگاه جامع علمی کاربردی","جهاد دانشگاهی"};
                // These entries are phone-style strings stored under adress, one per name, because
                // showdialogt reads this array at the tapped position.
                adress=new String[]{"32202301-056","32430086-056","32443099-056","325023163-056","32252116-056","32445941-056","32221020-056"};
                break;
            case 13:
                // Category 13 fills names, adress and phone, all three entries long, since its
                // dialog prints both address and phone from one position.
                names = new String[]{"بیمارستان امام رضا(ع)", "بیمارستان ولیعصر", "بیمارستان شهید دکتر رحیمی"};
                adress=new String[]{"خراسان جنوبی،بیرجند، خیابان آیت الله طالقانی، بیمارستان امام رضا(ع)",
                        "خراسان جنوبی،بیرجند،خیابان آیت ا... غفاری،بیمارستان ولیعصر (عج)",
                        "  بیرجند ، خیابان پاسداران ، خیابان شهید خلیل طهماسبی"};
                phone=new String[]{"32222300-056","9-32443000-056","1-324466000-056"};
                break;
            // Category 14 pairs every park name with an address at the same index, read by
            // showdialoga on tap.
            case 14:
                tvjazebename.setText("پارک ها");
                names = new String[]{"پارک فرهنگسرا", "پارک آزادی", "پارک وحدت", "پارک ناز ", "پارک نیاز", "پارک شهرک گلها", "پارک نامجوتقاطع مدرس", "پارک نامجو تقاطع پاسداران",
                        "پارک فلاحی تقاطع مدرس", "پارک فلاحی تقاطع پاسداران", "پارک سعدی", "پارک رسالت", "پارک مدرس36", "پارک پاسداران 38-42", "پارک کاج",
                        "پارک فرزان", "پارک بوستان قلعه", "پارک دکتر گنجی", "پارک لاله",
                        "پارک ارم", "پارک پونه", "پارک سرو", "پارک آزادگان", "پارک خیابان صمدی", "پارک خیابان وحدت", "پارک بعثت", "پارک بین توحید 30و32",
                        "پارک بین توحید38و40", "پارک خیابان توحید36", "پارک نارنج و  پارک ترنج", "پارک لچکی وحدت", "پارک مسافر", "پارک شقایق", "پارک قلعه و اطراف"
                        , "پارک شهدای گمنام", "پارک توحید", "پارک خانواده", "پارک لادن", "پارک بهار ", "پارک امامت2", "پارک امامت10", "پارک مهر", "پارک الهام",
                        "پارک سنا", "پارک رز", "پارک صیاد شیرازی", "پارک دانش", "پارک بلال", "پارک روزبه", "پارک مقداد", "  پارک بنفشه", "پارک نیلوفر", "پارک فرزانگان", "پارک غدیر",
                        "پارک نیایش", "پارک کاظمیه", "پارک گلبرگ", "پارک صبا", "پارک اکبریه", "پارک گلشن", "پارک نرگس",
                        "پارک آسایش ", "پارک ستایش", "پارک اقاقیا", "پارک فرهنگ", "ظفر", "پارک نهال", "پارک تلاش", "پارک ایثار", "پارک بهارستان ", "پارک پارک بانوان",
                        "پارک آفتاب", "پارک ارمغان", "پارک اندیشه ", "پارک نسرین ", "پارک سایه", "پارک قدس شرقی", "پارک شهید درگی", "پارک شهید کیوانی ", "پارک ارغوان",
                         "پارک مطهری 23","پارک دولت",
                        "پارک آوینی",  "پارک خلیل طهماسبی","پارک مصطفی خمینی", "پارک الهیه ","پارک مهرشهر"};
                // Adjacent string literals joined by + form a single element, so the element
                // count, not the line layout, must match names.
                adress=new String[]{"ابتدای خ شهدا", "میدان آزادی", "میدان قدس","بین مفتح 41و 39","بین مفتح 45و47","خ غفاری شهرک گلها","ابتدای خیابان نامجو تقاطع مدرس",
                "خیابان نامجو تقاطع پاسداران","تقاطع فلاحی و مدرس","تقاطع فلاحی و پاسداران","سعدی یک","رسالت 1","مدرس 36","بین پاسداران 38-42","مطهری10","سه راه اسدی " +
                "میلان جنب مصلی","پشت قلعه","حاشیه خیابان توحید","فلکه اول سجاد شهر","فلکه دوم سجاد شهر","فلکه سوم سجاد شهر","خیابان بوعلی ","خیابان محلاتی","انتهای خیابان صمدی",
                "انتهای خیابان وحدت","بین بعثت18و16"," بین توحید 30و32"," بین توحید38و40","حاشیه توحید36","خیابان شیرین حاشیه کانال پل باغ","میدان قدس","ابتدای بلوار امام رضا"
                ,"رجایی26","انتهای خیابان جمهوری","خیابان پاسداران","حاشیه بلوار مدرس","خیابان بهشتی ادامه بیست متری اول","مدرس 59","سجاد35","سجادشهر خ امامت"
                ,"سجاد شهر خ امامت","انتهای خیابان بهشتی","خیابان شهید آوینی خ صدف","سجادشهر خ هاجر شرقی","سجاد شهر خ فلسطین","حاشیه بلوار صیاد شیرازی","پشت دانشگاه آزاد"
                ,"سجادشهر -  خ بلال" ,"سجادشهر خ سلمان فارسی" ,"سجادشهر خ مقداد"," خ منتظری6","بلوار شهید آوینی خ نیلوفر","سجاد شهر خیابان فرزانگان"
                ,"شهرک شهید مفتح","ورودی مزار شهدا","ورودی خیابان موسی بن جعفر","سجاد شهر بوستان5","سجادشهر خ هاجر غربی","میدان ولیعصر جنب باغ اکبریه",
                        "حاشیه خ 15 خرداد-روبروی باغ رحیم آباد","انتهای کارگران15","حاشیه بلوار امام رضا (ع)","بلوار جماران خ ستایش",
                        "سجاد شهر رضویه 6","خ غفاری خ فرهنگ","غفاری2 ظفر 10","کاظمیه3","شهرک شهید مفتح خ شهید شهاب ",
                        "خ پاسداران شهرک ایثار","معصومیه پایین- جنب مجتمع کویر تایر","پارک جنگلی","کارگران 26","نبش پاسداران 2","نبش میدان موزه",
                        "بین نسرین5و7","نبش جمهوری 32","خ قدس شرقی","خ پاسداران","خ 17 شهریور","تقاطع توحید و 15 خرداد","مطهری 23","رجائی18",
                        "حاشیه آوینی","حاشیه خلیل طهماسبی","انتهای خ مصطفی خمینی","مسکن مهر کویر تایر","مهرشهر "};
                break;
            case 16:
                // Category 16 holds eight names and eight addresses, paired by index for
                // showdialoga.
                tvjazebename.setText("کتابخانه ها");
                names=new String[]{"استاد سعيدي", "الغدير", "حضرت خديجه كبري (س)", "محمد علی کریمپور", "استاد دكترغلامحسين شكوهي", "غلامرضا فرزين ", "محمد تقی کریم پور", "سیمرغ"};
                adress=new String[]{"بیرجند- شهداء- شهداء2- پلاک 8","بیرجند- شهید مطهری-شهید مطهری 23","بیرجند- جمهوری اسلامی_حاشیه میدان آزادی-جنب کانال آب","بیرجند- سجاد شهر- بلوار غدیر"
                        ,"خوسف- خیابان دکتر بهشتی","بیرجند- روستای گل - فرهنگ شمالی","بیرجند- کاظمیه-نبش کاظمیه 17","بیرجند- جمهوری اسلامی-جمهوری31 - پشت راهنمایی فرزان"};
                 break;
            // Any other category leaves names null and the heading at its default.
            default:
                break;
        }
        // Only names reaches the adapter; adress and phone are read solely inside the click
        // listener.
        final JazebeListAdapter adapter = new JazebeListAdapter(this, names);
        ListView lvjazebe = findViewById(R.id.lvjazebe);
        lvjazebe.setAdapter(adapter);
        lvjazebe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,final long id) {
                // The branch depends on the category captured from the intent, not on the row; the
                // row is then picked by id or position inside each case.
                switch (ids) {
                    case 0:
                        if (id == 0)
                        {
                            path = "file:///android_asset/kolahfarangi.html";
                            jazebename="ارگ کلاه فرنگی";
                        }
                        if (id == 1) {
                            path = "file:///android_asset/ghale.html";
                            jazebename="قلعه بیرجند";
                        }
                        if (id == 2) {
                            path = "file:///android_asset/akbariye.html";
                            jazebename="باغ اکبریه";
                        }
                        if (id == 3){
                            path = "file:///android_asset/shokatiye.html";
                            jazebename="مدرسه شوکتیه";
                        }
                        if (id == 4) {
                            path = "file:///android_asset/rahim.html";
                            jazebename="باغ و عمارت رحیم آباد";
                        }
                        if (id == 5){
                            path = "file:///android_asset/masumiye.html";
                            jazebename="عمارت معصومیه";
                        }
                        if (id == 6) {
                            path = "file:///android_asset/manzariye.html";
                            jazebename="باغ منظریه";
                        }
                        if (id == 7){
                            path = "file:///android_asset/shokat.html";
                            jazebename="عمارت شوکت آباد";
                        }
                        if (id == 8) {
                            path = "file:///android_asset/amirabad.html";
                            jazebename="عمارت امیرآباد";
                        }
                        if (id == 9){
                            path = "file:///android_asset/baharestan.html";
                            jazebename="ارگ بهارستان";
                        }
                        if (id == 10) {
                            path = "file:///android_asset/hajiabad.html";
                            jazebename="ارگ حاجی آباد";
                        }
                        if (id == 11){
                            path = "file:///android_asset/charderakht.html";
                            jazebename="حمام چهار درخت";
                        }
                        if (id == 12){
                            path = "file:///android_asset/bahlgerd.html";
                            jazebename="باغ بهلگرد";
                        }
                        if (id == 13){
                            path = "file:///android_asset/dare.html";
                            jazebename="بند دره";
                        }
                        if (id == 14){
                            path = "file:///android_asset/amirshah.html";
                            jazebename="بند امیرشاه";
                        }
                        if (id == 15){
                            path = "file:///android_asset/chardeh.html";
                            jazebename="آبشار چهارده";
                        }
                        if (id == 16){
                            path = "file:///android_asset/givk.html";
                            jazebename="آبشار گیوک";
                        }
                        // Only one branch can match a given id, so the independent if statements
                        // act like a chain; the values they set are then used after the switch.
                        break;
                    case 1:
                        // Category 1 follows the same scheme with four rows, ids 0 to 3.
                        if (id == 0) {
                            path = "file:///android_asset/bagheriye.html";
                            jazebename="شهدای باقریه";
                        }
                        if (id == 1) {
                            path = "file:///android_asset/abolghasem.html";
                            jazebename="مزار سلطان ابوالقاسم";
                        }
                        if (id == 2) {
                            path = "file:///android_asset/alavi.html";
                            jazebename="مزار سید حامد علوی";
                        }
                        if (id == 3) {
                            path = "file:///android_asset/ghadamgah.html";
                            jazebename="قدمگاه بی بی معصومه";
                        }
                        break;
                    case 11:
                        // These dialog categories index their arrays by position rather than id.
                        showdialogt(adress, position);

                        break;
                    case 14:
                        showdialoga(adress, position);
                        break;
                    case 16:
                        showdialoga(adress,position);
                        break;
                        case 13:
                            // Category 13 builds its dialog inline because it needs two lines of
                            // text, address then phone, which neither helper produces.
                            final Dialog dialog = new Dialog(JazebehaActivity.this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.aletpark);
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setCancelable(true);
                            // A transparent window background lets only the aletpark layout's own
                            // drawing show around its content.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();

                            // The layout views are looked up from the dialog after its content
                            // view is set, not from the activity.
                            TextView tvpark = dialog.findViewById(R.id.tvAlertpark);

                            tvpark.setTypeface(MainActivity.font);
                            // For position 1 this shows "آدرس: " + adress[1], a newline, then
                            // "تلفن: " + phone[1], so both arrays must be at least position + 1
                            // long.
                            tvpark.setText("آدرس: " + adress[position] + "\nتلفن: " +phone[position]);
                            Button okpark = dialog.findViewById(R.id.okpark);
                            okpark.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            break;
                    default:
                        break;
                }if (ids<10) {
                    Intent inttoweb = new Intent(JazebehaActivity.this, WebActivity.class);
                    inttoweb.putExtra("path", path);
                    inttoweb.putExtra("main", true);
                    inttoweb.putExtra("which",jazebename);
                    startActivity(inttoweb);
                }
            }
        });
    }
    /**
     * Shows the entry at position under a phone label; position must lie within the array, or
     * indexing throws ArrayIndexOutOfBoundsException.
     */
    public void showdialogt(String[] adress,int position) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.aletpark);
        // Touching outside or pressing back cancels the dialog, in addition to the OK button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown first and its views are looked up afterwards; both reads go through
        // the content view set just above.
        dialog.show();


        TextView tvpark = dialog.findViewById(R.id.tvAlertpark);

        // Uses the typeface held in MainActivity's static font field, so the dialog text matches
        // the rest of the app.
        tvpark.setTypeface(MainActivity.font);
        tvpark.setText("تلفن تماس: "+adress[position]);
        Button okpark = dialog.findViewById(R.id.okpark);
       okpark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

    }
    /**
     * Same dialog as showdialogt but with an address label; categories 14 and 16 use it with their
     * adress arrays.
     */
    public void showdialoga(String[] adress,int position) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.aletpark);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        TextView tvpark = dialog.findViewById(R.id.tvAlertpark);

        tvpark.setTypeface(MainActivity.font);

        // A single line, unlike the inline category 13 dialog that adds a phone line.
        tvpark.setText("آدرس: "+adress[position]);
        Button okpark = dialog.findViewById(R.id.okpark);
           okpark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Closing only dismisses the dialog; nothing is returned to the list or the
                // activity.
                dialog.dismiss();
            }
        });

    }
}
