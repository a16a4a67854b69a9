/*
 * Shows an age report for a birth time and a reference time read from the MyPref shared
 * preferences: a years/months/days table, months and days to the next birthday, totals from
 * seconds to years, and the birthday's date and weekday for seven later years. onCreate builds
 * these views in order, then calls shareAgeMilestone, which builds shareText through showAgeResult
 * from the sentence displayAgeParts left in ageText. birthCalendar is changed in place while the
 * page is built, so birthDateCalendar keeps the birth date. It also loads a Facebook banner and an
 * AdMob interstitial, and shares through Facebook, the system chooser and the clipboard.
 */
package com.apps.age_calculator_bangla;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.apps.age_calculator_bangla.listener.InterstitialAdListener;
import com.apps.age_calculator_bangla.util.ActivityHelper;
import com.apps.age_calculator_bangla.util.BanglaNumberFormatter;
import com.facebook.ads.AdView;
import com.facebook.share.model.ShareLinkContent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ResultActivity extends AppCompatActivity implements InterstitialAdListener {

    /**
     * Set from the stored today_millis rather than the clock, so every difference on the page is
     * measured to that moment.
     */
    Calendar todayCalendar;
    /**
     * Starts at the birth time but is changed in place: the next-birthday step adds one to its
     * year, and the birthday list sets its year again on each row.
     */
    Calendar birthCalendar;
    /**
     * A second calendar at the birth time that nothing changes; showAgeResult reads the birth
     * year, month and weekday from it.
     */
    Calendar birthDateCalendar;
    private AdView bannerAdView;
    com.facebook.CallbackManager callbackManager;
    com.facebook.share.widget.ShareDialog shareDialog;

    InterstitialAd interstitialAd;
    long todayMillis;
    long birthMillis;
    /**
     * Stays 0 until onCreate divides the stored age by 1000; shareAgeMilestone does nothing below
     * 1000 seconds.
     */
    long ageInSeconds = 0L;
    /**
     * Full share message built by showAgeResult and read by both the share button and the share
     * menu item.
     */
    String shareText;
    /**
     * Next-birthday sentence written by displayAgeParts; showAgeResult appends it, so
     * displayAgeParts must run first.
     */
    String ageText;

    final String packageName = "com.apps.age_calculator_bangla";
    /**
     * Looks a string resource up by name in the running package; getIdentifier returns 0 for an
     * unknown name, and getString then throws Resources.NotFoundException.
     */
    private String getStringByName(String stringName) {

        String packageName = getPackageName();

        Resources res = getResources();
        int id = res.getIdentifier
                (stringName, "string", packageName);

        return getString(id);
    }

    /**
     * Sends the text with the Play Store link appended as a plain-text ACTION_SEND through a
     * chooser with the given title, so the user picks the target app each time.
     */
    private void shareAgeText(String text, String title) {

        Intent intent = new Intent();
        String playStoreText = "\nClick To Download App: https://play.google.com/store/apps/details?id="+packageName;

        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text + playStoreText);
        intent.setType("text/plain");
        Intent chooser = Intent.createChooser(intent, title);
        startActivity(chooser);

    }

    /**
     * Opens the Facebook share dialog with the store link as content and the text as its quote;
     * when ShareDialog.canShow rejects the link type nothing happens. shareDialog must already
     * exist from initFacebook.
     */
    private void shareOnFacebook(String text) {
        if (com.facebook.share.widget.ShareDialog.canShow(ShareLinkContent.class)) {

            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id="+packageName))
                    .setQuote(text)
                    .build();
            shareDialog.show(content);
        }
    }

    /**
     * Builds a sentence from birthDateCalendar giving the birth year in Bangla digits and the
     * Bangla month and weekday names, then joins the milestone, that sentence and ageText with
     * blank lines into shareText and shows it.
     */
    private void showAgeResult(String milestone) {

        String year = BanglaNumberFormatter.toBanglaDigits(""+birthDateCalendar.get(Calendar.YEAR));
        String day = BanglaNumberFormatter.toBanglaDigits(""+birthDateCalendar.get(Calendar.DAY_OF_MONTH));

        String birthdayString = (year)+ " সালের "+
                BanglaNumberFormatter.getMonthName((birthDateCalendar.get(Calendar.MONTH)))
                +" মাসের কোন এক সুন্দর "+BanglaNumberFormatter.getWeekdayName(birthDateCalendar.get(Calendar.DAY_OF_WEEK)) +" এই পৃথিবীতে আমার আগমন";

        shareText = milestone +"\n\n"+birthdayString+"\n\n"+ ageText  ;

        ((TextView)findViewById(R.id.huge_capabaji_text)).setText(shareText);

        ImageButton shareBtn = (ImageButton) findViewById(R.id.share_capabaji);

        // The listener reads the shareText field at click time, so a later call to showAgeResult
        // changes what the button shares.
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOnFacebook(shareText);
            }
        });
    }

    private void copyToClipboard(String text) {
        ClipboardManager cpManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cpData = ClipData.newPlainText("Copied_Text", text);
        cpManager.setPrimaryClip(cpData);
    }

    /**
     * Requests an interstitial with default targeting; interstitialAd must already be created,
     * which initAds does just before calling this.
     */
    private void loadAdRequest() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);

    }

    /**
     * Subtracts the second calendar's day and month from the first's, borrowing a fixed 31 days
     * and then 12 months when a difference goes negative, writes months and days in Bangla digits
     * and stores a next-birthday sentence in ageText. onCreate passes the birthday first and today
     * second, so the result counts forward to the birthday; the year is never shown. Example:
     * birthday 10 March, today 20 May gives 10 - 20 = -10, so 21 days and a borrow, then 2 - 4 - 1
     * = -3, so 9 months.
     */
    void displayAgeParts(Calendar todayDate,  Calendar birthCalendar, TextView monthText, TextView dayText) {

        int additionalBorrow = 0;


        int dayTen = todayDate.get(Calendar.DAY_OF_MONTH) - birthCalendar.get(Calendar.DAY_OF_MONTH);
        if (dayTen < 0) {
            dayTen += 31;
            additionalBorrow = 1;
        }
        dayText.setText(BanglaNumberFormatter.toBanglaDigits(""+dayTen));


        int monthTen = todayDate.get(Calendar.MONTH) - birthCalendar.get(Calendar.MONTH);
        if (additionalBorrow != 0) {
            monthTen--;
            additionalBorrow--;
        }
        if (monthTen < 0) {
            monthTen += 12; // 1 year
            additionalBorrow ++;
        }

        monthText.setText(BanglaNumberFormatter.toBanglaDigits(""+monthTen));


        int yearTen = todayDate.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
        if (additionalBorrow != 0) {
            yearTen--;
        }

        // With no whole months left the sentence gives days only, and a zero-day result, meaning
        // the birthday is on the reference date, is written as 365 days.
        if (monthTen == 0) {

            if (dayTen == 0) {
                dayTen = 365;
            }

            ageText = "দিন "+dayTen ;

        } else {
            ageText = monthTen+" মাস "+dayTen+" দিন";
        }

        ageText = "আমার পরবর্তি জন্মদিন আর মাত্র "+BanglaNumberFormatter.toBanglaDigits(ageText)+" পর!";



    }

    /**
     * Uses the same borrow steps as displayAgeParts, from birth to today, and writes years, months
     * and days in Bangla digits. Example: born 15 August 1990, today 10 March 2024: 10 - 15 = -5
     * gives 26 days and a borrow, month indexes 2 - 7 - 1 = -6 give 6 months and a borrow, and
     * 2024 - 1990 - 1 = 33 years.
     */
    void displayAgeDetails(Calendar todayDate, Calendar birthCalendar, TextView y, TextView m, TextView w) {

        int additionalBorrow = 0;


        int dayTen = todayDate.get(Calendar.DAY_OF_MONTH) - birthCalendar.get(Calendar.DAY_OF_MONTH);
        if (dayTen < 0) {
            dayTen += 31;
            additionalBorrow = 1;
        }
        w.setText(BanglaNumberFormatter.toBanglaDigits("" + dayTen));


        int monthTen = todayDate.get(Calendar.MONTH) - birthCalendar.get(Calendar.MONTH);
        if (additionalBorrow != 0) {
            monthTen--;
            additionalBorrow--;
        }
        if (monthTen < 0) {
            monthTen += 12; // 1 year
            additionalBorrow ++;
        }

        m.setText(BanglaNumberFormatter.toBanglaDigits(""+monthTen));


        int yearTen = todayDate.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
        if (additionalBorrow != 0) {
            yearTen--;
        }

        // A negative year count is raised by one, which turns -1 into 0.
        if (yearTen < 0)
            yearTen ++;

        y.setText(BanglaNumberFormatter.toBanglaDigits("" + yearTen));

    }

    /**
     * Must run after setContentView, because the banner goes into fb_banner_container from that
     * layout.
     */
    void initAds() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");

        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Once an ad has loaded, passes the application and this activity, as its
                // InterstitialAdListener, to ActivityHelper.handleInterstitial.
                ActivityHelper.handleInterstitial(getApplication(), ResultActivity.this);

            }
        });

        loadAdRequest();

        bannerAdView = new AdView(this, "YOUR_FB_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout ad = (LinearLayout) findViewById(R.id.fb_banner_container);
        ad.addView(bannerAdView);

        bannerAdView.loadAd();

    }

    void initFacebook() {

        callbackManager = com.facebook.CallbackManager.Factory.create();
        shareDialog = new com.facebook.share.widget.ShareDialog(this);

    }

    /**
     * Shows the interstitial only when one has finished loading and returns whether it did.
     */
    @Override
    public boolean showInterstitial() {

        boolean show = false;

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            show = true;
            Log.e("inter", "has shown");

        } else {
            Log.e("inter", "not shown");

        }

        return show;

    }


    /**
     * Runs only once the age reaches 1000 seconds and converts ageInSeconds to whole hours for the
     * milestone line, e.g. 864,000,000 / 3600 = 240,000 hours.
     */
    void shareAgeMilestone() {

        if (ageInSeconds >= 1000) {

            // hours
            String ogText = "আমার এই মুহুর্তের বয়স " + BanglaNumberFormatter.toBanglaDigits(""+ (ageInSeconds / 3600))+ " ঘণ্টা!\nCheck your's " +
                    "\n" +
                    "http://play.google.com/store/apps/details?id="+packageName;

            final Context context = getApplicationContext();

            // This local shareText shadows the field; showAgeResult sets the field from it.
            String shareText = "আমার এই মুহুর্তের বয়স " + BanglaNumberFormatter.toBanglaDigits(""+ (ageInSeconds / 3600)) + " ঘণ্টা!";
            showAgeResult(shareText);


            // Any failure while copying is caught and ignored, so the toast below still appears.
            try {
                copyToClipboard(ogText);

            } catch (Throwable t) {

            }

            Toast.makeText(context, "প্রিয়জনের সাথে ফেসবুক ও অন্যান্য মাধামে শেয়ার করন", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        initFacebook();
        initAds();


        // toolbar

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences sharedPref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        // Both times fall back to -1 when their keys are absent.
        birthMillis = sharedPref.getLong("birth_millis", -1);
        todayMillis = sharedPref.getLong("today_millis", -1);

        Log.e("result activity", birthMillis+" not set"+todayMillis);

        todayCalendar = Calendar.getInstance();
        birthCalendar = Calendar.getInstance();
        birthCalendar.setTimeInMillis(birthMillis);

        birthDateCalendar = Calendar.getInstance();
        birthDateCalendar.setTimeInMillis(birthMillis);

        todayCalendar.setTimeInMillis(todayMillis);

        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout);

        // birthday check
        if (todayCalendar.get(Calendar.DAY_OF_MONTH) == birthCalendar.get(Calendar.DAY_OF_MONTH)
                && todayCalendar.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH)) {
            // A matching day and month counts as the birthday; the message comes from the
            // today_birthday string resource.
            Toast.makeText(getApplicationContext(), getStringByName("today_birthday"), Toast.LENGTH_SHORT).show();

        }


        View age_table_view = LayoutInflater.from(this).inflate(R.layout.age_table, null, false);
        TextView title = (TextView)age_table_view.findViewById(R.id.title);
        // Reads birthCalendar's year before the next-birthday step below changes it.
        title.setText("বয়স"+" (" + BanglaNumberFormatter.toBanglaDigits(""+(birthCalendar.get(Calendar.YEAR)))+" - বর্তমান)");

        TextView y = (TextView)age_table_view.findViewById(R.id.years);
        TextView m = (TextView)age_table_view.findViewById(R.id.months);
        TextView w = (TextView)age_table_view.findViewById(R.id.days);

        // Must run before birthCalendar is changed below; its year text is reused as the summary's
        // total years.
        displayAgeDetails(todayCalendar, birthCalendar, y, m, w);
        layout.addView(age_table_view);



        View nextBirthday_table_view = LayoutInflater.from(this).inflate(R.layout.next_birthday, null, false);
        // Not a copy: this is the birthCalendar object itself, so the year change also leaves
        // birthCalendar one year past the birth year for the code after it.
        Calendar nextBirthdayCalendar = (birthCalendar);
        nextBirthdayCalendar.set(Calendar.YEAR, birthCalendar.get(Calendar.YEAR)+1);

        TextView nextBirthdayM = (TextView)nextBirthday_table_view.findViewById(R.id.months);
        TextView nextBirthdayW = (TextView)nextBirthday_table_view.findViewById(R.id.days);

        // Birthday first and today second, so the differences count from today up to the birthday.
        displayAgeParts(nextBirthdayCalendar, todayCalendar, nextBirthdayM, nextBirthdayW);
        layout.addView(nextBirthday_table_view);


        View summary_table_title_view = LayoutInflater.from(this).inflate(R.layout.summary_table_title, null, false);
        layout.addView(summary_table_title_view);

        // summary values
        String[] summary_values = new String[7];

        // list of titles
        String[] summary_titles = {
                "সর্বমোট  বছর",
                "সর্বমোট  মাস",
                "সর্বমোট  সপ্তাহ",
                "সর্বমোট  দিন ",
                "সর্বমোট  ঘন্টা",
                "সর্বমোট  মিনিট",
                "সর্বমোট  সেকেন্ড"};
        // Successive divisors: milliseconds to seconds, minutes, hours and days, then 1 marks the
        // weeks step, which reports days / 7 without changing the running value, then days to
        // 30-day months and 12-month years.
        long[] ratios = { 1000, 60, 60, 24, 1, 30, 12 };

        long ageMillis = (todayMillis - birthMillis);
        // Results fill the array from seconds at index 6 down to years at index 0, matching the
        // title order.
        int index = 6;

        // Whole seconds, read later by shareAgeMilestone.
        ageInSeconds = ageMillis / 1000L;

        // Example: 10,000 days of age gives 864,000,000 seconds, 14,400,000 minutes, 240,000
        // hours, 10,000 days, 1,428 weeks, 333 months and 27 years.
        for (int x = 0; x < 7; x++) {
            ageMillis /= ratios[x];
            if (ratios[x] != 1L) {
                summary_values[index] = (ageMillis + "");
            } else {
                summary_values[index] = ("" + (ageMillis / 7));
            }
            index--;
        }
        // 30-day months make 360-day years, one too many from about seventy, so total years are
        // the age table's years.
        summary_values[0] = y.getText().toString();

        for (int x =0;x < 7;x++) {
            View summary_table_row_view = LayoutInflater.from(this).inflate(R.layout.summary_table_row, null, false);
            TextView first = (TextView)summary_table_row_view.findViewById(R.id.first);
            TextView second = (TextView)summary_table_row_view.findViewById(R.id.second);
            first.setText(summary_titles[x]);
            second.setText(BanglaNumberFormatter.toBanglaDigits(summary_values[x]));
            layout.addView(summary_table_row_view);
        }

        View bday_table_title_view = LayoutInflater.from(this).inflate(R.layout.birthday, null, false);
        layout.addView(bday_table_title_view);


        // Only the reference year is taken from today; inside the loop c is pointed at
        // birthCalendar instead.
        Calendar c = todayCalendar;
        int year = c.get(Calendar.YEAR);

        SimpleDateFormat day = new SimpleDateFormat("d", Locale.US);
        SimpleDateFormat year_format = new SimpleDateFormat("yyyy", Locale.US);
        SimpleDateFormat weekday = new SimpleDateFormat("EEEE", Locale.US);

        // list all the birthdays
        for (int x = 0; x < summary_titles.length; x++) {

            // Incremented before use, so the rows cover the seven years after the reference year,
            // one per summary title.
            year = year + 1;

            View bday_table_row_view = LayoutInflater.from(this).inflate(R.layout.birthday_table_row, null, false);
            c = birthCalendar;
            // Setting the year on the birth month and day makes Calendar recompute the weekday for
            // that year's birthday.
            c.set(Calendar.YEAR, year);

            TextView date = (TextView)bday_table_row_view.findViewById(R.id.date);

            String bengaliMonth = BanglaNumberFormatter.getMonthName(c.get(Calendar.MONTH));
            String bengaliWeekday = BanglaNumberFormatter.getWeekdayName(c.get(Calendar.DAY_OF_WEEK));

            date.setText(BanglaNumberFormatter.toBanglaDigits(day.format(c.getTime()))+ "," +bengaliMonth + "," + BanglaNumberFormatter.toBanglaDigits(year_format.format(c.getTime())));

            TextView dayText = (TextView)(bday_table_row_view
                    .findViewById(R.id.day));
            dayText.setText(bengaliWeekday);

            layout.addView(bday_table_row_view);
        }


        // show age capabaji.
        shareAgeMilestone();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return true;
    }



    /**
     * Destroys the Facebook banner before the activity is torn down.
     */
    @Override
    public void onDestroy(){

        if (bannerAdView != null) {
            bannerAdView.destroy();
        }

        super.onDestroy();

        setVisible(false);

    }

    /**
     * The share item sends shareText through the system chooser, and the toolbar's up arrow acts
     * as Back; every item, including any other, is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_item_share) {
            shareAgeText(shareText, "Sharing is Caring");

        } else if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();

        }

        return true;

    }
}
