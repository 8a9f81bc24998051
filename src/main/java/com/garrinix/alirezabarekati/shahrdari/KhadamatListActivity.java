/*
 * Shows the online services of one municipal organization and opens the web form for a tapped
 * service. onCreate reads a numeric id and an organization name from the launching intent. It uses
 * the id to pick one hard-coded array of service titles and gives that array to KhadListAdapter to
 * fill the ListView. The item-click listener maps the same id, plus the tapped row position, to an
 * address, stores it in the path field and passes it to WebActivity under the "path" extra. A
 * separate button opens a fixed login page, and a back image closes the screen.
 */
package com.garrinix.alirezabarekati.shahrdari;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Turns an organization id into a list of services, and each row of that list into a request for
 * WebActivity. All wiring happens inside onCreate, and the listeners it installs read the fields
 * that onCreate fills.
 */
public class KhadamatListActivity extends Activity {
    /**
     * Address picked by the most recent row click. The click listener's switch writes it, and the
     * intent built right after that switch reads it, so it is written and read within the same
     * click.
     */
    String path;
    /**
     * Service titles for the selected organization, assigned once by the switch in onCreate. The
     * order of this array fixes the row positions that the click listener switches on, so its
     * entries and the matching case labels must be kept aligned when titles are added, removed or
     * moved.
     */
    String[] names;
/**
 * Organization id narrowed from the long intent extra. The title switch in onCreate reads it, and
 * so does the click listener later. Clicks can only arrive after onCreate returns, so the listener
 * always sees the value set here.
 */
int idint;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below. Otherwise the button,
        // image, heading and list lookups find nothing.
        setContentView(R.layout.activity_khadamat_list);
        Button btnpeygiri = findViewById(R.id.btnpeygiri);
        // The tracking button ignores both the organization and any row selection. It always opens
        // the same login page through WebActivity.
        btnpeygiri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttoweb = new Intent(KhadamatListActivity.this, WebActivity.class);
                // WebActivity receives its target address through the "path" extra. The row click
                // handler below uses the same key, so both entry points hand over a page the same
                // way.
                inttoweb.putExtra("path","https://ebirjand.ir/city/Result/login_req.php");
                // A new WebActivity is started on top of this screen. This screen is not finished,
                // so returning from the web page comes back to the service list.
                startActivity(inttoweb);
            }
        });
        // Bundle.getLong returns 0 when the "id" key is absent, so an intent with other extras but
        // no id falls into case 0 and shows the bus list. getExtras is dereferenced directly, so
        // the launching intent is expected to carry at least one extra.
        long res = getIntent().getExtras().getLong("id");
        // The organization name is used only for the heading. Bundle.getString yields null when
        // the key is missing.
        String organName = getIntent().getExtras().getString("organname");
        TextView tvkhadname = findViewById(R.id.tvkhadname);
        // The heading is a fixed Persian prefix followed by the organization name. By Java string
        // concatenation rules, a null name would appear as the text null.
        tvkhadname.setText("لیست خدمات " + organName);
        ImageView ivbackKhad= findViewById(R.id.ivbackKhad);
        // The back image only finishes this activity, which returns the user to whatever screen
        // launched it.
        ivbackKhad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The narrowing cast keeps small ids unchanged: an extra of 7L becomes 7 and selects the
        // Vegetable case. The int copy is stored in a field rather than a local so that the click
        // listener, which runs later, can branch on it.
        idint = (int) res;
        // Ids 0 to 8 each select one title array, and the trailing comments name the group. The
        // same id selects the matching group of addresses in the click listener, so renumbering a
        // case here needs the same change there.
        switch (idint) {//Bus
            case 0:
                // Thirteen bus titles, at row positions 0 to 12. Each position is matched by the
                // same-numbered case in the Bus branch of the click listener, from the first bus
                // address at 0 to the last at 12.
                names = new String[]{"ثبت شی گم شده"
                        , "درخواست سرویس های دربستی"
                        , "درخواست تمدید پروانه اشتغال"
                        , "درخواست ایجاد مرکز شارژ و فروش بلیت الکترونیک"
                        , "درخواست دستگاه شارژ بلیت الکترونیک"
                        , "درخواست تمدید کارت تردد"
                        , "درخواست نقل و انتقال پروانه اشتغال"
                        , "درخواست صدور کارت تردد"
                        , "درخواست صدور پروانه اشتغال"
                        , "درخواست انجام تبلیغات (ایستگاه-اتوبوس)"
                        , "ثبت پیشنهادات"
                        , "رسیدگی به شکایات مردمی"
                        , "ثبت انتقادات"};

                break;
            case 1://Parks
                // Fifteen park titles at positions 0 to 14. Each one lines up with the
                // same-numbered case in the Parks branch, and several titles share an array line
                // without changing that numbering.
                names = new String[]{"درخواست کارشناس فنی"
                        , "درخواست هرس اشجار"
                        , "درخواست برگزاری جشن و مراسم در پارکها"
                        , "درخواست اجاره مکان در پارکها"
                        , "درخواست جابه جایی اشجار"
                        , "درخواست سرمایه گذاری"
                        , "اعلام خسارت به روشنایی فضای سبز"
                        , "اعلام خسارت به فضای سبز"
                        , "درخواست قطع اشجار"
                        , "درخواست برگزاری اردوی تفریحی در پارک بانوان"
                        , "درخواست خرید نهال","درخواست خرید گل و گیاه زینتی","درخواست احداث فضای سبز محله ای","ثبت پیشنهادها","ثبت انتقادات"};
                break;
            case 2://Cemetery
                // Fifteen cemetery titles at positions 0 to 14, matched by cases 0 to 14 of the
                // Cemetery branch. Titles written several to a line still count one position each,
                // so the ninth title sits at position 8.
                names = new String[]{"درخواست صدور اسناد قبور بازسازی شده"
                        , "درخواست خرید قبر"
                        , "درخواست تعویض سنگ لوح"
                        , "درخواست نصب سایبان قبور"
                        , "درخواست رزرو سالن اجتماعات مراسم"
                        , "درخواست صدور اسناد قبور"
                        , "درخواست تعمیرات جزیی قبور","درخواست روحانی جلسات","درخواست ساخت مجدد وبازسازی قبور قدیمی"
                        , "ارسال پیامک","درخواست چاپ اعلامیه ی ترحیم","درخواست دریافت تصویر مدارک پرونده ی متوفی","درخواست همکاری در آرامستان","ثبت پیشنهادات"
                        , "ثبت انتقادات"};
                break;
            case 3://Taxi
                // The trailing index comments give each title's row position. The Taxi branch of
                // the click listener uses the same numbers, so the title marked 26 here lines up
                // with case 26 there.
                names = new String[]{"ثبت اشیای گم شده"//0
                        , "درخواست خرید یا ثبت نام تاکسی"//1
                        , "درخواست صدور پروانه تاکسیرانی"//2
                        , "درخواست سرویس ویژه"//3
                        , "درخواست ملاقات حضوری با مسئولین سازمان"//4
                        , "درخواست اختصاص تاکسی در مسیر مشخص"//5
                        , "درخواست اعزام گشت بازرسی جهت بررسی تخلفات تاکسیرانان"//6
                        , "درخواست معرفینامه به مراکز معاینه فنی (رانندگان)"//7
                        , "درخواست جابجایی ایستگاه تاکسی"//8
                        , "درخواست بازرسی افتخاری جهت همکاری با سازمان"//9
                        , "درخواست فعالیت با خودروی شخصی تحت نظارت سازمان"//10
                        , "درخواست معرفینامه جهت صدور بیمه شخص ثالث (رانندگان)"//11
                        , "درخواست فعالیت در فرودگاه , پایانه مسافربری , شبکه بیسیم , خطوط خاص وتغییر مسیر"//12
                        , "درخواست خدمات کارگاهی , تعویض روغن و قطعات"//13
                        , "درخواست عضویت در پایگاه مقاومت تاکسیرانی"//14
                        , "درخواست فروش تاکسی"//15
                        , "درخواست برگزاری جلسه و یا دوره آموزشی"//16
                        , "درخواست عضویت در تیم های ورزشی سازمان تاکسیرانی"//17
                        , "درخواست تسهیلات سفر(رانندگان)"//18
                        , "درخواست دریافت تسهیلات بانکی(رانندگان)"//19
                        , "درخواست تبدیل خودروی فرسوده"//20
                        , "درخواست اعلام تغییر نوع خودرو برای خودروهای ساماندهی شده در شبکه های بی سیم"//21
                        , "درخواست راننده کمکی جهت فعالیت"//22
                        , "درخواست ابطال پروانه کمکی"//23
                        , "درخواست اطلاع رسانی در خصوص مراسم ترحیم و غیره"//24
                        , "درخواست احداث ایستگاه تاکسی"//25
                        , "رسیدگی به شکایات مردمی"//26
                        , "ثبت تقدیر"//27
                        , "ثبت پیشنهادها"//28
                        , "ثبت انتقادات"//29
                };
                break;
            case 4://Fire
                // Five fire titles at positions 0 to 4. Tapping position 2, for example, makes the
                // Fire branch assign its case 2 address.
                names = new String[]{"درخواست دوره آموزشی اطفاء حریق مدارس"
                        , "درخواست دوره آموزشی اطفاء حریق ارگان ها , کارخانه ها و شرکت ها"
                        , "درخواست درخواست آتش نشان افتخاری"
                        , "ثبت پیشنهادها"
                        , "ثبت انتقادات"};
                break;
            case 5://Recreational
                // Eight recreational titles at positions 0 to 7, aligned with cases 0 to 7 of the
                // Recreational branch.
                names = new String[]{"درخواست مجوز نصب تابلوهای پایه دار"
                        , "درخواست اجاره صندلی"
                        , "درخواست اجاره نگارخانه شهر واقع در حاشیه میدان ابوذر"
                        , "درخواست خدمات دیوار نویسی ونصب پلاکارد در محدوده املاک شخصی,عمومی و دولتی"
                        , "درخواست مجوز برپایی ایستگاه صلواتی"
                        , "درخواست اجاره بیلبورد و فضای تبلیغاتی پیشانی پلها"
                        , "ثبت پیشنهادها","ثبت انتقادات"};
                break;
            case 6://OS
                // Only three OS titles, at positions 0 to 2, so rows 0, 1 and 2 are the only ones
                // the OS branch receives.
                names = new String[]{"درخواست خدمات از سازمان عمران",
                        "ثبت پیشنهادها", "ثبت انتقادات"};
                break;
            case 7://Vegetable
                // The trailing comments mark positions 0 to 4, which are the case numbers the
                // Vegetable branch switches on.
                names = new String[]{"درخواست کانکس"//0
                        , "درخواست تمدید یا لغو قرارداد"//1
                        , "درخواست غرفه"//2
                        , "ثبت پیشنهادها"//3
                        , "ثبت انتقادات"};//4
                break;
            case 8://Shahr
                // Seven titles at positions 0 to 6, matched one to one by cases 0 to 6 of the
                // Shahr branch.
                names = new String[]{"درخواست تجاری موقت"
                        , "درخواست شهروند"
                        , "درخواست رفع پلمپ"
                        , "درخواست مهلت"
                        , "ثبت درخواست"
                        , "ثبت پیشنهادات"
                        , "ثبت انتقادات"};
                break;
        }
        // The adapter is given the array chosen above, so the list shows these titles in array
        // order and a row's position equals its array index. The click mapping depends on exactly
        // that equality.
        KhadListAdapter khadListAdapter = new KhadListAdapter(KhadamatListActivity.this, names);
        ListView lvKhadamat = findViewById(R.id.lvkhadamat);
        // The adapter is attached before the click listener. Clicks only come from rows the
        // adapter has produced, so position stays within the chosen array.
        lvKhadamat.setAdapter(khadListAdapter);
        // Clicks are dispatched on idint first and on row position second. Each branch only
        // assigns path, and the single intent at the end launches WebActivity with whatever path
        // then holds.
        lvKhadamat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Branches are tested in the order 6, 0, 4, 2, 1, 5, 8, 3, 7. Each one compares
                // idint for equality, so at most one runs, and the testing order does not change
                // which address is chosen.
                if (idint==6){//OS
                    // Positions follow the three OS titles: row 0 is the service request, row 1
                    // the suggestions title and row 2 the criticisms title, each with its own
                    // address.
                    switch (position) {
                        case 0:
                          path="https://ebirjand.ir/city/Development/Request_os.php";
                            break;
                        case 1:
                            path="https://ebirjand.ir/city/Development/Register.php ";
                            break;
                        case 2:
                            path="https://ebirjand.ir/city/Development/Complaints.php " ;
                            break;
                        case 3:
                            path="https://fish.birjand.ir/login.php" ;
                            break;
                    }
                }
                else if (idint==0){//Bus
                    // Bus rows 0 to 12 map one to one onto the thirteen bus titles. For example, a
                    // tap on row 5 assigns the case 5 address before the intent below is built.
                    switch (position) {
                        case 0:
                            path="https://ebirjand.ir/city/Bus/Lost.php";
                            break;
                        case 1:
                            path="https://ebirjand.ir/city/Bus/Request_s.php";
                            break;
                        case 2:
                            path="https://ebirjand.ir/city/Bus/Request_tp.php" ;
                            break;
                        case 3:
                            path="https://ebirjand.ir/city/Bus/Request_credit.php" ;
                            break;
                        case 4:
                            path="https://ebirjand.ir/city/Bus/Request_set.php" ;
                            break;
                        case 5:
                            path="https://ebirjand.ir/city/Bus/Request_tc.php" ;
                            break;
                        case 6:
                            path="https://ebirjand.ir/city/Bus/Parvane_t.php" ;
                            break;
                        case 7:
                            path="https://ebirjand.ir/city/Bus/Request_sc.php" ;
                            break;
                        case 8:
                            path="https://ebirjand.ir/city/Bus/Request_sp.php" ;
                            break;
                        case 9:
                            path="https://ebirjand.ir/city/Bus/Request_t.php" ;
                            break;
                        case 10:
                            path="https://ebirjand.ir/city/Bus/Register.php" ;
                            break;
                        case 11:
                            path="https://ebirjand.ir/city/Bus/Complaints.php" ;
                            break;
                        case 12:
                            path="https://ebirjand.ir/city/Bus/Complaint.php" ;
                            break;
                    }
                }
                else if (idint==4){//Fire
                    // Fire rows 0 to 4 correspond to the five fire titles in array order. The
                    // suggestion and criticism rows, 3 and 4, use the Register and Complaints
                    // pages.
                    switch (position) {
                        case 0:
                            path="https://ebirjand.ir/city/Fire/Request_school.php";
                            break;
                        case 1:
                            path="https://ebirjand.ir/city/Fire/Request_org.php";
                            break;
                        case 2:
                            path="https://ebirjand.ir/city/Fire/Request_fire.php" ;
                            break;
                        case 3:
                            path="https://ebirjand.ir/city/Fire/Register.php";
                            break;
                        case 4:
                            path="https://ebirjand.ir/city/Fire/Complaints.php" ;
                            break;
                        case 5:
                            path="https://fish.birjand.ir/login.php" ;
                            break;

                    }
                }
                else if (idint==2){//Cemetery
                    // Cemetery rows 0 to 14 follow the fifteen cemetery titles. For instance, row
                    // 9, the SMS title, assigns the case 9 address.
                    switch (position) {
                        case 0:
                            path="https://ebirjand.ir/city/Heaven/Request_old.php";
                            break;
                        case 1:
                            path="https://ebirjand.ir/city/Heaven/Request_buy.php";
                            break;
                        case 2:
                            path="https://ebirjand.ir/city/Heaven/Request_rs.php" ;
                            break;
                        case 3:
                            path="https://ebirjand.ir/city/Heaven/Request_in.php";
                            break;
                        case 4:
                            path="https://ebirjand.ir/city/Heaven/Rezerv.php";
                            break;
                        case 5:
                            path="https://ebirjand.ir/city/Heaven/Request_dg.php";
                            break;
                        case 6:
                            path="https://ebirjand.ir/city/Heaven/Request_os.php";
                            break;
                        case 7:
                            path="https://ebirjand.ir/city/Heaven/Request_ss.php";
                            break;
                        case 8:
                            path="https://ebirjand.ir/city/Heaven/Request_mb.php";
                            break;
                        case 9:
                            path="https://ebirjand.ir/city/Heaven/send_Sms.php";
                            break;
                        case 10:
                            path="https://ebirjand.ir/city/Heaven/Request_p.php";
                            break;
                        case 11:
                            path="https://ebirjand.ir/city/Heaven/Request_rd.php";
                            break;
                        case 12:
                            path="https://ebirjand.ir/city/Heaven/Request_act.php";
                            break;
                        case 13:
                            path="https://ebirjand.ir/city/Heaven/Register.php";
                            break;
                        case 14:
                            path="https://ebirjand.ir/city/Heaven/Complaints.php "  ;
                            break;
                        case 15:
                            path="https://fish.birjand.ir/login.php" ;
                            break;
                    }
                }
                else if (idint==1){//Parks
                    // Park rows 0 to 14 follow the fifteen park titles. The final two titles,
                    // suggestions and criticisms, map to the Register and Complaints pages at
                    // cases 13 and 14.
                    switch (position) {
                        case 0:
                            path="https://ebirjand.ir/city/Parks/Request_technic.php";
                            break;
                        case 1:
                            path="https://ebirjand.ir/city/Parks/Request_pruning.php";
                            break;
                        case 2:
                            path="https://ebirjand.ir/city/Parks/Request_rite.php" ;
                            break;
                        case 3:
                            path="https://ebirjand.ir/city/Parks/Request_place.php";
                            break;
                        case 4:
                            path="https://ebirjand.ir/city/Parks/Request_move.php";
                            break;
                        case 5:
                            path="https://ebirjand.ir/city/Parks/Request_money.php";
                            break;
                        case 6:
                            path="https://ebirjand.ir/city/Parks/Request_gsl.php";
                            break;
                        case 7:
                            path="https://ebirjand.ir/city/Parks/Request_gs.php";
                            break;
                        case 8:
                            path="https://ebirjand.ir/city/Parks/Request_cut.php";
                            break;
                        case 9:
                            path="https://ebirjand.ir/city/Parks/Request_camp.php";
                            break;
                        case 10:
                            path="https://ebirjand.ir/city/Parks/Request_buys.php";
                            break;
                        case 11:
                            path="https://ebirjand.ir/city/Parks/Request_buyf.php";
                            break;
                        case 12:
                            path="https://ebirjand.ir/city/Parks/Request_area.php";
                            break;
                        case 13:
                            path="https://ebirjand.ir/city/Parks/Register.php " ;
                            break;
                        case 14:
                            path="https://ebirjand.ir/city/Parks/Complaints.php " ;
                            break;
                        case 15:
                            path="https://fish.birjand.ir/login.php" ;
                            break;
                    }
                }
                else if (idint==5){//Recreational
                    // Recreational rows 0 to 7 follow the eight titles in the Recreational array,
                    // in the same order.
                    switch (position) {
                        case 0:
                            path="https://ebirjand.ir/city/Recreational/Request_tp.php";
                            break;
                        case 1:
                            path="https://ebirjand.ir/city/Recreational/Request_san.php";
                            break;
                        case 2:
                            path="https://ebirjand.ir/city/Recreational/Request_negar.php" ;
                            break;
                        case 3:
                            path="https://ebirjand.ir/city/Recreational/Request_in.php";
                            break;
                        case 4:
                            path="https://ebirjand.ir/city/Recreational/Request_es.php";
                            break;
                        case 5:
                            path="https://ebirjand.ir/city/Recreational/Request_bilbord.php";
                            break;
                        case 6:
                            path="https://ebirjand.ir/city/Recreational/Register.php" ;
                            break;
                        case 7:
                            path="https://ebirjand.ir/city/Recreational/Complaints.php" ;
                            break;
                        case 8:
                            path="https://fish.birjand.ir/login.php" ;
                            break;
                    }
                }
                else if (idint==8){//Shahr
                    // Shahr rows 0 to 6 follow its seven titles, the last two being the Register
                    // and Complaints pages.
                    switch (position) {
                        case 0:
                            path="https://ebirjand.ir/city/Shahr/Request_tm.php";
                            break;
                        case 1:
                            path="https://ebirjand.ir/city/Shahr/Request_sh.php";
                            break;
                        case 2:
                            path="https://ebirjand.ir/city/Shahr/Request_rp.php" ;
                            break;
                        case 3:
                            path="https://ebirjand.ir/city/Shahr/Request_m.php";
                            break;
                        case 4:
                            path="https://ebirjand.ir/city/Shahr/Request.php";
                            break;
                        case 5:
                            path="https://ebirjand.ir/city/Shahr/Register.php";
                            break;
                        case 6:
                            path="https://ebirjand.ir/city/Shahr/Complaints.php" ;
                            break;
                    }
                }
                else if (idint==3){//Taxi
                    // Taxi cases carry the same numbers as the index comments on the Taxi titles.
                    // For example, with idint 3 and a tap on row 27, this switch assigns the case
                    // 27 address and the intent below carries it to WebActivity.
                    switch (position) {
                        case 0:
                            path="https://ebirjand.ir/city/Taxi/Lost.php";
                            break;
                        case 1:
                            path="https://ebirjand.ir/city/Taxi/Request_buy.php";
                            break;
                        case 2:
                            path="https://ebirjand.ir/city/Taxi/Request_sp.php" ;
                            break;
                        case 3:
                            path="https://ebirjand.ir/city/Taxi/Request_service.php";
                            break;
                        case 4:
                            path="https://ebirjand.ir/city/Taxi/Request_mh.php";
                            break;
                        case 5:
                            path="https://ebirjand.ir/city/Taxi/Request_tm.php";
                            break;
                        case 6:
                            path="https://ebirjand.ir/city/Taxi/Request_gb.php";
                            break;
                        case 7:
                            path="https://ebirjand.ir/city/Taxi/Request_mf.php";
                            break;
                        case 8:
                            path="https://ebirjand.ir/city/Taxi/Request_mts.php";
                            break;
                        case 9:
                            path="https://ebirjand.ir/city/Taxi/Request_b.php";
                            break;
                        case 10:
                            path="https://ebirjand.ir/city/Taxi/Request_act.php";
                            break;
                        case 11:
                            path="https://ebirjand.ir/city/Taxi/Request_bs.php";
                            break;
                        case 12:
                            path="https://ebirjand.ir/city/Taxi/Request_taxi_act.php";
                            break;
                        case 13:
                            path="https://ebirjand.ir/city/Taxi/Request_khedmat.php";
                            break;
                        case 14:
                            path="https://ebirjand.ir/city/Taxi/Request_basij.php";
                            break;
                        case 15:
                            path="https://ebirjand.ir/city/Taxi/Request_ft.php";
                            break;
                        case 16:
                            path="https://ebirjand.ir/city/Taxi/Request_s.php";
                            break;
                        case 17:
                            path="https://ebirjand.ir/city/Taxi/Request_v.php";
                            break;
                        case 18:
                            path="https://ebirjand.ir/city/Taxi/Request_ts.php";
                            break;
                        case 19:
                            path="https://ebirjand.ir/city/Taxi/Request_tbr.php";
                            break;
                        case 20:
                            path="https://ebirjand.ir/city/Taxi/Request_cc.php";
                            break;
                        case 21:
                            path="https://ebirjand.ir/city/Taxi/Request_tcar.php";
                            break;
                        case 22:
                            path="https://ebirjand.ir/city/Taxi/Request_arh.php";
                            break;
                        case 23:
                            path="https://ebirjand.ir/city/Taxi/Request_bpk.php";
                            break;
                        case 24:
                            path="https://ebirjand.ir/city/Taxi/Request_t.php";
                            break;
                        case 25:
                            path="https://ebirjand.ir/city/Taxi/Request_cts.php";
                            break;
                        case 26:
                            path="https://ebirjand.ir/city/Taxi/Complaints.php";
                            break;
                        case 27:
                            path="https://ebirjand.ir/city/Taxi/Request_th.php";
                            break;
                        case 28:
                            path="https://ebirjand.ir/city/Taxi/Register.php" ;
                            break;
                        case 29:
                            path="https://ebirjand.ir/city/Taxi/Complaint.php" ;
                            break;
                        case 30:
                            path="https://fish.birjand.ir/login.php" ;
                            break;
                    }
                }
                else if (idint==7){//Vegetable
                    // Vegetable rows 0 to 4 match the indexed titles. Row 3 goes to the Register
                    // page and row 4 to the Complaints page.
                    switch (position) {
                        case 0:
                            path="https://ebirjand.ir/city/Vegetable/Request_k.php";
                            break;
                        case 1:
                            path="https://ebirjand.ir/city/Vegetable/Request_tl.php";
                            break;
                        case 2:
                            path="https://ebirjand.ir/city/Vegetable/Request_q.php" ;
                            break;
                        case 3:
                            path="https://ebirjand.ir/city/Vegetable/Register.php" ;
                            break;
                        case 4:
                            path="https://ebirjand.ir/city/Vegetable/Complaints.php" ;
                            break;
                        case 5:
                            path="https://fish.birjand.ir/login.php" ;
                            break;
                    }
                }

                // A fresh intent is built on every click, so each tap starts a new WebActivity
                // that carries the path chosen for that tap.
                Intent inttoweb = new Intent(KhadamatListActivity.this, WebActivity.class);
            // The same "path" key used by the tracking button is used here, so WebActivity reads
            // its address identically from both entry points.
            inttoweb.putExtra("path",path);
                // startActivity leaves this list on the back stack, so the user can return from
                // the web page and pick another service.
                startActivity(inttoweb);
            }
        });
    }
}
