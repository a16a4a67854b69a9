/*
 * Robolectric tests that drive MainActivity through its six date fields, result button, pickers,
 * drawer, back dialog and lifecycle. They check the outcome through the next started intent,
 * toasts, the MyPref preferences and logs. Two tests set MainActivity's statics todayMillis,
 * dateTarget and prefs directly.
 */
package com.apps.age_calculator_bangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.apps.age_calculator_bangla.util.BanglaNumberFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The store URI the tests expect for the app's own page; both the second drawer row and the
     * rating dialog's positive button must open it.
     */
    private static final String APP_PAGE = "market://details?id=com.apps.age_calculator_bangla";

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * views and listeners are ready.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Arguments pair with the ids by index: birth day, month and year, then today's. Fewer than
     * six arguments throws ArrayIndexOutOfBoundsException.
     */
    private static void fill(MainActivity activity, String... birthThenToday) {
        int[] ids = {R.id.dateb, R.id.monb, R.id.yearb, R.id.datet, R.id.mont, R.id.yeart};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(birthThenToday[i]);
        }
    }

    /**
     * Joins the six field texts with single spaces and trims the trailing one.
     */
    private static String fields(MainActivity activity) {
        int[] ids = {R.id.dateb, R.id.monb, R.id.yearb, R.id.datet, R.id.mont, R.id.yeart};
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            text.append(((EditText) activity.findViewById(id)).getText()).append(' ');
        }
        return text.toString().trim();
    }

    /**
     * getNextStartedActivity pops the oldest started intent, so this returns null when the click
     * opened nothing; the toast test relies on that.
     */
    private static Intent press(MainActivity activity) {
        activity.findViewById(R.id.result).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Explicit intents are matched by target class and implicit ones by data URI, so each drawer
     * row and dialog button can be checked against one string. It throws NullPointerException if
     * nothing was started.
     */
    private static String opened(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void calculateSavesDatesAndOpensResult() {
        MainActivity activity = start();
        fill(activity, "15", "3", "1990", "20", "6", "2024");
        Intent result = press(activity);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // A valid press rewrites the fields in Bangla digits. The month is padded to two digits,
        // so 3 becomes ০৩, while the day is left unpadded.
        assertEquals("১৫ ০৩ ১৯৯০ ২০ ০৬ ২০২৪", fields(activity));
        Calendar saved = Calendar.getInstance();
        saved.setTimeInMillis(activity.getSharedPreferences("MyPref", 0).getLong("birth_millis", -1));
        assertEquals(1990, saved.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, saved.get(Calendar.MONTH));
        assertEquals(15, saved.get(Calendar.DATE));
    }

    @Test
    public void outOfRangeInputIsClampedWithEachGroupsFallbackYear() {
        MainActivity activity = start();
        fill(activity, "40", "13", "1800", "31", "2", "2200");
        assertEquals(ResultActivity.class.getName(), press(activity).getComponent().getClassName());
        // Birth 40/13/1800 is expected as 1/01/1990, and today 31/2/2200 as 29/02/2016. Each group
        // has its own fallback year, and 29 is February's length in the leap year 2016.
        assertEquals("১ ০১ ১৯৯০ ২৯ ০২ ২০১৬", fields(activity));
        // Capped by the entered month, whatever day of the month it is now.
        fill(activity, "30", "2", "2001", "31", "4", "2024");
        press(activity);
        // 30 February 2001 becomes 28, because 2001 is not a leap year, and 31 April becomes 30.
        assertEquals("২৮ ০২ ২০০১ ৩০ ০৪ ২০২৪", fields(activity));
    }

    @Test
    public void missingOrReversedDatesToastAndOpenNothing() {
        MainActivity activity = start();
        // With every field empty, nothing starts and a toast appears; the next two cases each
        // expect a different message.
        assertNull(press(activity));
        assertEquals("জন্ম তারিখ পূরণ করুন", ShadowToast.getTextOfLatestToast());

        fill(activity, "15", "3", "1990", "", "6", "2024");
        assertNull(press(activity));
        assertEquals("আজকের তারিখ পূরণ করুন", ShadowToast.getTextOfLatestToast());

        fill(activity, "2", "1", "2025", "1", "1", "2025");
        assertNull(press(activity));
        // A birth date one day after today is refused. The expected text holds a double space and
        // must match exactly.
        assertEquals("আজকের  তারিখ জন্ম তারিখের চেয়ে বড় হতে হবে", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void equalDatesPassAndBanglaFieldsParseOnSecondPress() {
        MainActivity activity = start();
        fill(activity, "20", "6", "2024", "20", "6", "2024");
        assertTrue(press(activity) != null);
        assertEquals("২০ ০৬ ২০২৪ ২০ ০৬ ২০২৪", fields(activity));
        // Equal dates are accepted. The second press must parse the Bangla digits the first press
        // wrote back and reach the same dates.
        assertTrue(press(activity) != null);
        assertEquals("২০ ০৬ ২০২৪ ২০ ০৬ ২০২৪", fields(activity));
    }

    @Test
    public void datePickersFillTheirGroup() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The pickers are found by position: the grandparent of the birth-day field holds the
        // birth picker's control at index 0 and today's at index 2.
        ViewGroup form = (ViewGroup) activity.findViewById(R.id.dateb).getParent().getParent();
        pick(form.getChildAt(0), 2000, Calendar.JANUARY, 5);
        pick(form.getChildAt(2), 2024, Calendar.JUNE, 20);
        // Picked dates come out in ASCII digits, with both day and month padded, unlike the Bangla
        // text a press writes. Picking the birth date saves birth_millis without a press.
        assertEquals("05 01 2000 20 06 2024", fields(activity));
        SharedPreferences prefs = activity.getSharedPreferences("MyPref", 0);
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(prefs.getLong("birth_millis", -1));
        assertEquals(2000, birth.get(Calendar.YEAR));

        // A today picker restored after the process was killed, which clears the statics.
        form.getChildAt(2).performClick();
        Bundle state = new Bundle();
        // The bundle is saved while today's picker is showing. The rebuilt activity must bring
        // that dialog back, because pick(null, ...) takes the latest dialog instead of clicking a
        // control.
        controller.pause().stop().saveInstanceState(state).destroy();
        MainActivity.dateTarget = null;
        MainActivity.prefs = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        pick(null, 2023, Calendar.MAY, 7);
        assertEquals("05 01 2000 07 05 2023", fields(activity));
    }

    /**
     * A null control reuses the dialog already showing. Idling the main looper runs posted work,
     * so the dialog exists before it is fetched and the click's effects land before the caller
     * asserts.
     */
    private static void pick(View control, int year, int month, int day) {
        if (control != null) {
            control.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTodayAndSavedBirthDateInBangla() {
        Calendar birth = Calendar.getInstance();
        birth.set(1990, Calendar.MARCH, 15);
        Calendar now = Calendar.getInstance();
        // birth_millis is stored before the activity is built, so onCreate finds it.
        org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPref", 0).edit().putLong("birth_millis", birth.getTimeInMillis()).commit();
        MainActivity activity = start();
        // Today's group is expected from the device clock: day unpadded, month padded, all in
        // Bangla digits.
        assertEquals("১৫ ০৩ ১৯৯০ " + BanglaNumberFormatter.toBanglaDigits(now.get(Calendar.DATE) + " "
                + String.format("%02d", now.get(Calendar.MONTH) + 1) + " " + now.get(Calendar.YEAR)), fields(activity));
    }

    @Test
    public void drawerOpensWithHomeAndEachItemStartsItsIntent() {
        MainActivity activity = start();
        ViewGroup nav = activity.findViewById(R.id.nav_view);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, nav.getVisibility());
        // Targets for drawer rows 0 to 4 in order: the share screen, the app's store page, a
        // Facebook page, a publisher search and another app's Play page.
        String[] expected = {share_activity.class.getName(), APP_PAGE, "https://www.facebook.com/Sample-Studio",
                "market://search?q=pub:Sample Studio",
                "https://play.google.com/store/apps/details?id=com.creativeapps.talking_clock"};
        for (int i = 0; i < expected.length; i++) {
            nav.getChildAt(i).performClick();
            assertEquals(expected[i], opened(activity));
        }
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(View.GONE, nav.getVisibility());
    }

    @Test
    public void backClosesDrawerElseAsksByTodayMillis() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        activity.onBackPressed();
        assertFalse(((android.support.v4.widget.DrawerLayout) activity.findViewById(R.id.activity_main)).isDrawerOpen(0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The values 3000001 and 3000000 are expected to give two dialogs, each with its own title
        // and positive target. The negative button keeps the activity; the neutral one finishes
        // it.
        MainActivity.todayMillis = 3000001;
        assertEquals("আমাদের অ্যাপ স্টোর", back(activity, DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://search?q=pub:Sample Studio", opened(activity));
        back(activity, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        MainActivity.todayMillis = 3000000;
        assertEquals("রেটিং দিন", back(activity, DialogInterface.BUTTON_POSITIVE));
        assertEquals(APP_PAGE, opened(activity));
        back(activity, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());
    }

    /**
     * Presses back, clicks the given button of the newest alert dialog and returns that dialog's
     * title. It throws NullPointerException if back showed no dialog.
     */
    private static String back(MainActivity activity, int button) {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void pushLaunchOpensStorePageOnlyWithExtra() {
        // The extra keyed "1" carries a package name whose store page is expected to open on
        // launch; a plain launch starts nothing.
        Intent push = new Intent().putExtra("1", "com.example.other");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        assertEquals("market://details?id=com.example.other", opened(activity));
        assertNull(shadowOf(start()).getNextStartedActivity());
    }

    @Test
    public void interstitialShownOnCreateAndEachResumeBesideBanner() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Setup yields two "has shown" logs, and each pause and resume adds one more.
        assertEquals(2, shown());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, shown());
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.banner_container)).getChildCount());
    }

    /**
     * Package-private so that ResultActivityTest can count shown interstitials too.
     */
    static long shown() {
        return ShadowLog.getLogsForTag("inter").stream().filter(log -> log.msg.equals("has shown")).count();
    }

    @Test
    public void crashReportingStartsOnCreate() {
        start();
        assertEquals(1, ShadowLog.getLogsForTag("CrashReporting").size());
    }
}
