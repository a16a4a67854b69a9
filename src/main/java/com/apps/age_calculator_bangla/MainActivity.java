/*
 * Collects a birth date and a "today" date, either typed into three day/month/year boxes per date
 * or picked from a date picker dialog, and stores each as epoch milliseconds in the "MyPref"
 * shared preferences under "birth_millis" and "today_millis". Both paths write the same static
 * fields and preference keys, so whichever ran last decides what is stored. The result button
 * first normalises and saves the typed fields through saveDatesFromInput, then opens
 * ResultActivity only when the birth date is not later than today. The same activity also runs the
 * navigation drawer and its store and share links, loads interstitial and banner ads, and shows a
 * store or rating dialog on back press.
 */
package com.apps.age_calculator_bangla;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.apps.age_calculator_bangla.listener.InterstitialAdListener;
import com.apps.age_calculator_bangla.util.ActivityHelper;
import com.apps.age_calculator_bangla.util.BanglaNumberFormatter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

/**
 * Main screen and navigation drawer listener. It implements InterstitialAdListener so that outside
 * code can ask it to show the interstitial through showInterstitial.
 */
public class MainActivity extends android.support.v7.app.AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, InterstitialAdListener {



    FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks;
    /**
     * Created in initAds; reloaded by loadInterstitial in onCreate and on every onResume.
     */
    InterstitialAd interstitialAd;
    private com.facebook.ads.AdView bannerAdView;

    final String appPackage = "com.apps.age_calculator_bangla";
    final String developerName = "Sample Studio";


    /**
     * Static so the static DatePickerFragment can read and write them; -1 means that no date is
     * stored.
     */
    static long birthMillis, todayMillis;
    /**
     * Either "today" or "birth". The showDatePickerDialog methods set it before the picker opens,
     * and the fragment uses it to choose which date group it fills.
     */
    static String dateTarget = null;
    /**
     * Bound in onCreate and written from the static fragment, so they always refer to the views of
     * the most recently created activity.
     */
    static EditText birthDayInput, birthYearInput, todayDayInput, todayYearInput, birthMonthInput, todayMonthInput;
    /**
     * Must be assigned in onCreate before any picker is shown, because the fragment calls
     * prefs.edit() with no null check.
     */
    static SharedPreferences prefs;

    SharedPreferences.Editor prefsEditor;
    private DrawerLayout drawerLayout;
    private android.support.v7.app.ActionBarDrawerToggle drawerToggle;

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    /**
     * Shows the drawer (hamburger) icon only when the fragment back stack is empty; otherwise the
     * toggle shows the up arrow.
     */
    private void updateDrawerIndicator() {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        drawerToggle.setDrawerIndicatorEnabled(backStackCount == 0);
    }
    /**
     * Writes a date into three boxes as Bengali digits. Day is not padded and month is padded to
     * two digits, so 5 March 2001 becomes 5, 03, 2001 in Bengali numerals. The %02d on the year
     * only affects years below 10.
     */
    void setDateFields(EditText textViewYear, EditText textViewMon, EditText textViewDay, long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        String day_formatter = BanglaNumberFormatter.toBanglaDigits("" + calendar.get(Calendar.DATE));
        // Calendar.MONTH is zero-based, so 1 is added before formatting.
        String m_onth_f = BanglaNumberFormatter.toBanglaDigits(String.format("%02d", (calendar.get(Calendar.MONTH) + 1)));
        String year_formatter = BanglaNumberFormatter.toBanglaDigits(String.format("%02d", calendar.get(Calendar.YEAR)));
        textViewYear.setText("" + year_formatter);
        textViewMon.setText("" + m_onth_f);
        textViewDay.setText("" + day_formatter);
    }
    void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
    /**
     * Each branch launches an external screen. The method returns true for every item, so the
     * drawer marks any selected item as handled, including ids that no branch matches.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int item_id = menuItem.getItemId();
        if (item_id == R.id.share) {
            startActivity(new Intent(this, share_activity.class));
        } else if (item_id == R.id.rate_app) {
            // Tries the Play Store app through a market URI first; ActivityNotFoundException,
            // thrown when nothing handles that URI, falls back to the web listing.
            try {
                Uri uri = Uri.parse("market://details?id=" + appPackage);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page off the back stack. NEW_DOCUMENT together with
                // MULTIPLE_TASK opens it as a separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(goToMarket);
            }catch (ActivityNotFoundException e) {
                try{
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage)));
                }catch (Throwable e2) {
                    // ignored
                }
            } catch (Throwable e) {
                // ignored
            }
        } else if (item_id == R.id.visit_page) {
            startActivity(share_activity.createFacebookIntent(getPackageManager(), "https://www.facebook.com/"+"Sample-Studio"));
        } else if (item_id == R.id.store) {
            try {
                // Searches the store for this publisher's apps. If no store app can handle the
                // URI, the fallback opens this app's own web listing, not a publisher search.
                Uri uri2 = Uri.parse("market://search?q=pub:" + developerName);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri2);
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+appPackage)));
            }catch (Throwable th) {
                // ignored
            }
        } else if (item_id == R.id.talking_clock) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+"com.creativeapps.talking_clock")));
        }
        return true;
    }
    /**
     * Handles a launch that carries an extras bundle. If the extra "1" holds a package name, the
     * store page for that package opens straight away. It is called only on a fresh launch (see
     * onCreate).
     */
    void handlePushIntent(){
        if(getIntent().getExtras() != null){
            String fcmMainPackage = (String) getIntent().getExtras().get("1");
            if(fcmMainPackage != null){
                Log.e("fcm main pack", fcmMainPackage);
                try{
                    Uri  uri = Uri.parse("market://details?id=" + fcmMainPackage);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(goToMarket);
                }catch (ActivityNotFoundException e){
                    // Unlike onNavigationItemSelected, this fallback is not wrapped, so a failure
                    // here propagates.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+fcmMainPackage)));
                }
            }
        }
        else{
            Log.e("fcm main","null");
        }

    }
    /**
     * Must run after setContentView, because it looks up R.id.banner_container to hold the banner
     * view.
     */
    void initAds(){
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Once the interstitial has loaded, ActivityHelper.handleInterstitial is given the
                // application and this activity as its InterstitialAdListener.
                ActivityHelper.handleInterstitial(MainActivity.this
                        .getApplication(),MainActivity.this);
            }
        });
        loadInterstitial();
        bannerAdView = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        bannerContainer.addView(bannerAdView);
        bannerAdView.loadAd();
    }

    /**
     * Returns true only when a loaded ad was actually shown, so callers can tell whether the ad
     * took the screen.
     */
    @Override
    public boolean showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            Log.e("inter","has shown");
            return true;
        }
        Log.e("inter","not shown");
        return false;

    }
    /**
     * Reads both date groups, clamps them to valid calendar dates, saves them to preferences and
     * the static fields, and rewrites the boxes in normalised Bengali form. It returns false after
     * a toast if any birth or today box is empty. Today's values are only saved when the birth
     * group was complete.
     */
    boolean saveDatesFromInput(){
        String bDayS = birthDayInput.getText().toString();
        String bMonthS = birthMonthInput.getText().toString();
        String bYearS = birthYearInput.getText().toString();
        if (bDayS.length() != 0 && bMonthS.length() != 0 && bYearS.length() != 0) {
            // Integer.parseInt works through Character.digit, so Bengali digits written by
            // setDateFields parse as well. Text that is not a number throws NumberFormatException.
            int bday = Integer.parseInt(bDayS);
            int bmon = Integer.parseInt(bMonthS);
            int byear = Integer.parseInt(bYearS);
            // Out-of-range months fall back to January, e.g. 13 becomes 1.
            if (bmon < 1 || bmon > 12) {
                bmon = 1;
            }
            // Years outside 1900 to 2100 are replaced by 1990 for the birth date, e.g. 1850
            // becomes 1990.
            if (byear < 1900 || byear > 2100) {
                byear = 1990;
            }

            Calendar ca = Calendar.getInstance();
            // Day 1 first, so that today's day cannot roll the calendar into the next month.
            ca.set(Calendar.DATE, 1);
            ca.set(Calendar.YEAR, byear);
            ca.set(Calendar.MONTH, bmon - 1);
            // Days in the chosen month and year, e.g. 28 for February 2023 and 29 for February
            // 2024.
            int maxday = ca.getActualMaximum(Calendar.DAY_OF_MONTH);
            // First resets impossible days (0, 32) to 1, then clamps to the month length, so 31
            // February 2023 becomes 28 February 2023.
            if (bday > 31 || bday < 1) {
                bday = 1;
            }
            if (bday > maxday) {
                bday = maxday;
            }
            ca.set(Calendar.DATE, bday);
            // The time of day stays at the moment Calendar.getInstance() ran; only the date fields
            // change.
            birthMillis = ca.getTimeInMillis();
            prefsEditor = prefs.edit();
            prefsEditor.putLong("birth_millis", birthMillis);
            prefsEditor.apply();
            Log.e("err", "bday" + bday + "-" + bmon + "-" + byear);
            // Rewrites the boxes so the user sees the clamped date, e.g. 31/2/2023 is shown as
            // 28/02/2023.
            setDateFields(birthYearInput, birthMonthInput, birthDayInput, birthMillis);

            // setup for today's date //
            String todayDayS = todayDayInput.getText().toString();
            String todayMonthS = todayMonthInput.getText().toString();
            String todayYearS = todayYearInput.getText().toString();
            // Same validation as the birth group. An out-of-range today's year falls back to 2016
            // rather than 1990.
            if (todayDayS.length() != 0 && todayMonthS.length() != 0 && todayYearS.length() != 0) {

                int today = Integer.parseInt(todayDayS);
                int tmon = Integer.parseInt(todayMonthS);
                int tyear = Integer.parseInt(todayYearS);

                if (tmon < 1 || tmon > 12) {
                    tmon = 1;
                }
                if (tyear < 1900 || tyear > 2100) {
                    tyear = 2016;
                }

                Calendar cal = Calendar.getInstance();
                // Day 1 first for the same reason as in the birth group: today's current day must
                // not roll the calendar into the next month.
                cal.set(Calendar.DATE, 1);
                cal.set(Calendar.YEAR, tyear);
                cal.set(Calendar.MONTH, tmon - 1);
                int actMax = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                if (today > 31 || today < 1) {
                    today = 1;
                }
                if (today > actMax) {
                    today = actMax;
                }
                cal.set(Calendar.DATE, today);
                todayMillis = cal.getTimeInMillis();

                prefsEditor = prefs.edit();
                prefsEditor.putLong("today_millis", todayMillis);
                prefsEditor.apply();

                Log.e("err", "today" + today + "-" + tmon + "-" + tyear);
                setDateFields(todayYearInput, todayMonthInput, todayDayInput, todayMillis);
                // Both dates were valid and saved; the caller compares birthMillis against
                // todayMillis next.
                return true;
            }
            else{
                Log.e("err", "please fill up Date of births date");
                showToast("আজকের তারিখ পূরণ করুন");
                return false;
            }
        } else {
            Log.e("err", "please fill up Date of births date");
            showToast("জন্ম তারিখ পূরণ করুন");
            return false;
        }
    }
    @Override
    public void onBackPressed() {

        // An open drawer takes the back press. Otherwise a dialog is shown instead of leaving the
        // screen, and only its neutral button finishes the activity.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawers();
        }else{
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(MainActivity.this);
            // Picks the dialog from todayMillis mod 3. A remainder of 1 or 2 shows the store
            // dialog and a remainder of 0 shows the rating dialog, e.g. 10 leads to the store and
            // 9 to rating.
            if(todayMillis % 3 != 0){
                builder.setTitle("আমাদের অ্যাপ স্টোর");
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setMessage("আকর্ষণীয় ফ্রী অ্যাপস পেতে স্টোর ভিজিট করুন!");
                builder.setNegativeButton("ফিরে যান", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                // The neutral button closes the activity; the negative button's empty handler only
                // dismisses the dialog.
                builder.setNeutralButton("বন্ধ করুন", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                // Same store-search-then-web fallback as the drawer's store item.
                builder.setPositiveButton("স্টোর", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Uri uri = Uri.parse("market://search?q=pub:"+developerName);
                            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                            startActivity(intent);
                        }catch(ActivityNotFoundException e){
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+appPackage)));
                        }
                    }
                });
                builder.show();
            }else{
                builder.setTitle("রেটিং দিন");
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setMessage("অ্যাপটিতে রেটিং দিয়ে আমাদের সাহায্য  করুন");
                builder.setNegativeButton("ফিরে যান", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.setNeutralButton("বন্ধ করুন", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                // Opens this app's own listing. The web fallback here uses http, unlike the https
                // fallbacks elsewhere.
                builder.setPositiveButton("রেটিং দিন", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.apps.age_calculator_bangla")));
                        } catch (ActivityNotFoundException ex) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.apps.age_calculator_bangla")));
                        }
                    }
                });
                builder.show();
            }



        }

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggles
        drawerToggle.onConfigurationChanged(newConfig);
    }
    /**
     * Setup order matters: the layout comes before view lookups and initAds, prefs before any
     * preference read, and drawerToggle before onPostCreate, which calls syncState on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        io.fabric.sdk.android.Fabric.with(this, new com.crashlytics.android.Crashlytics());
        setContentView(R.layout.activity_main);
        // Only a fresh launch opens the store page, not a recreation of the same launch.
        if (savedInstanceState == null) {
            handlePushIntent();
        }
        initAds();

        // The ids ending in t are the today group and those ending in b are the birth group.
        todayYearInput = (EditText) findViewById(R.id.yeart);
        birthYearInput = (EditText) findViewById(R.id.yearb);
        todayMonthInput = (EditText) findViewById(R.id.mont);
        todayDayInput = (EditText) findViewById(R.id.datet);
        birthMonthInput = (EditText) findViewById(R.id.monb);
        birthDayInput = (EditText) findViewById(R.id.dateb);
        birthDayInput.requestFocus();

        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Today always starts as the current time on each creation and is saved at once,
        // overwriting any earlier "today_millis".
        todayMillis = Calendar.getInstance().getTimeInMillis();
        setDateFields(todayYearInput, todayMonthInput, todayDayInput, todayMillis);

        prefsEditor = prefs.edit();
        prefsEditor.putLong("today_millis", todayMillis);
        prefsEditor.apply();

        // A birth date saved in an earlier session is restored into the boxes; -1 means none has
        // been saved yet.
        birthMillis = prefs.getLong("birth_millis", -1);
        if (birthMillis != -1) {
            setDateFields(birthYearInput, birthMonthInput, birthDayInput, birthMillis);
        }
        Button result = (Button) findViewById(R.id.result);
        // Removes the transformation method, so the button shows its text as written rather than
        // in all caps.
        result.setTransformationMethod(null);
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("err", "ssssss");
                // saveDatesFromInput refreshes both static millisecond values before this
                // comparison. Equal values count as valid and open the result screen.
                if (saveDatesFromInput()) {

                    if (birthMillis > todayMillis) {
                        Toast.makeText(getApplicationContext(), "আজকের  তারিখ জন্ম তারিখের চেয়ে বড় হতে হবে", Toast.LENGTH_LONG).show();
                    } else {
                        Intent i = new Intent(MainActivity.this, ResultActivity.class);

                        startActivity(i);
                    }
                }
            }
        });
        drawerLayout = (DrawerLayout) findViewById(R.id.activity_main);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // While the drawer is open the hamburger icon is forced on. On close, the icon is set
        // again from the back stack depth through updateDrawerIndicator.
        drawerToggle = new android.support.v7.app.ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                // When the drawer opens, set the proper indicator

                    drawerToggle.setDrawerIndicatorEnabled(true);
            }
            @Override
            public void onDrawerClosed(View drawerView) {
                // Set the proper icon when the drawer is interactively closed
                updateDrawerIndicator();
            }
        };

        // Add the drawerToggle to drawerLayout
        drawerLayout.addDrawerListener(drawerToggle);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this.fragmentCallbacks);
        super.onDestroy();
        setVisible(false);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Activate the navigation drawer toggle
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }
    /**
     * Requests a fresh interstitial each time the activity returns to the foreground, so one is
     * ready for showInterstitial.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadInterstitial();
    }
    /**
     * Presumably bound from the layout to the today-date control. It sets dateTarget before the
     * fragment is created so that onCreateDialog fills the today group.
     */
    public void showDatePickerDialog(View v) {

        dateTarget = "today";
        todayMillis = prefs.getLong("today_millis", -1);

        DialogFragment newFragment = new DatePickerFragment();
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }
    /**
     * Birth counterpart of showDatePickerDialog. Any failure to show the dialog is swallowed.
     */
    public void showDatePickerDialog_birth(View v) {
        dateTarget = "birth";
        birthMillis = prefs.getLong("birth_millis", -1);
        DialogFragment newFragment = new DatePickerFragment();

        try{
            newFragment.show(getSupportFragmentManager(), "datePicker");
        }catch (Throwable ignored){
            // ignored
        }

    }
    /**
     * A static nested class, so it holds no reference to the activity. It shares state only
     * through MainActivity's static fields and prefs.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        /**
         * Both bounds are inclusive.
         */
        private static boolean isSdkInRange(int minSdk, int maxSdk) {
            return (android.os.Build.VERSION.SDK_INT >= minSdk) && (android.os.Build.VERSION.SDK_INT <= maxSdk);
        }

        /** Samsung devices on Android 5.0 - 5.1 get a Holo themed date picker. */
        private static boolean isSamsungBuggy() {
            return (android.os.Build.MANUFACTURER.equalsIgnoreCase("samsung")) && isSdkInRange(android.os.Build.VERSION_CODES.LOLLIPOP, android.os.Build.VERSION_CODES.LOLLIPOP_MR1);
        }

        /**
         * Keeps the target, so a dialog restored after the process was killed fills the same group.
         */
        @Override
        public void onSaveInstanceState(Bundle savedInstanceState) {
            super.onSaveInstanceState(savedInstanceState);
            savedInstanceState.putString("date_target", dateTarget);
        }
        @Override
        public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker

            final Calendar ca = Calendar.getInstance();
            // After recreation, the static dateTarget may be null in a new process, so the saved
            // value is restored before it is compared below.
            if (savedInstanceState != null) {
                dateTarget = savedInstanceState.getString("date_target");
            }
            Context context = getActivity() ;
            // On Samsung devices running API 21 or 22, the dialog is built with a Holo light
            // dialog theme instead of the activity's theme.
            if (isSamsungBuggy()) {
                context = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog);
            }
            // For the birth group the picker opens on the stored birth date, or on the current
            // date when none is stored (-1).
            if(!dateTarget.equals("today")){
                if(birthMillis == -1){
                    birthMillis = ca.getTimeInMillis();
                }
                ca.setTimeInMillis(birthMillis);

            }else {

                // For the today group the picker always opens on the current date, and todayMillis
                // is set to now even if the user then cancels.
                todayMillis = ca.getTimeInMillis();
            }
            int year_getter = ca.get(Calendar.YEAR);
            int month_getter = ca.get(Calendar.MONTH);
            int day_getter = ca.get(Calendar.DATE);
            // DatePickerDialog takes a zero-based month, matching Calendar.MONTH directly.
            return new DatePickerDialog(context, this, year_getter, month_getter, day_getter);
        }

        @Override
        public void onDateSet(DatePicker view, int yearOfYear, int month_of_year, int day_of_month) {

            // Writes into the group chosen by dateTarget; any value other than "today" counts as
            // birth.
            SharedPreferences.Editor editor = prefs.edit();
            if (dateTarget.equals("today")) {
                Calendar cal = Calendar.getInstance();
                // set(year, month, day) keeps the current hour, minute and second, so the stored
                // millisecond value carries the time of day at which the date was picked.
                cal.set(yearOfYear, month_of_year, day_of_month);
                todayMillis = cal.getTimeInMillis();
                // The picker writes ASCII digits padded to two places, e.g. 07 and 03, while
                // setDateFields writes Bengali digits. saveDatesFromInput parses either form.
                todayDayInput.setText("" + String.format("%02d", day_of_month));
                todayMonthInput.setText("" + String.format("%02d", (month_of_year + 1)));
                todayYearInput.setText("" + yearOfYear);
                editor.putLong("today_millis", todayMillis);
                editor.apply();

            } else {
                Calendar cal = Calendar.getInstance();
                cal.set(yearOfYear, month_of_year, day_of_month);
                birthMillis = cal.getTimeInMillis();
                birthDayInput.setText("" + String.format("%02d", day_of_month));
                birthMonthInput.setText("" + String.format("%02d", (month_of_year + 1)));
                birthYearInput.setText("" + yearOfYear);

                editor.putLong("birth_millis", birthMillis);
                editor.apply();

            }
        }
    }
}
