/*
 * Robolectric tests for ResultActivity. open stores a birth and a today time under MyPref, then
 * builds the screen, which reads both on create. table reads chosen TextViews from one row of the
 * result list. The tests check ages, totals, coming birthdays, the milestone text, clipboard,
 * toasts and share intents.
 */
package com.apps.age_calculator_bangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    /**
     * 10 × 24 × 3600 × 1000 ms.
     */
    private static final long TEN_DAYS = 864000000L;
    private static final String MILESTONE_TOAST = "প্রিয়জনের সাথে ফেসবুক ও অন্যান্য মাধামে শেয়ার করন";

    /**
     * clear() zeroes the unset fields, and month − 1 converts a 1-based month to Calendar's
     * 0-based one; each time falls at noon.
     */
    private static long at(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 12, 0);
        return calendar.getTimeInMillis();
    }

    private static ResultActivity open(long birth, long today) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit()
                .putLong("birth_millis", birth).putLong("today_millis", today).commit();
        return Robolectric.buildActivity(ResultActivity.class).setup().get();
    }

    /** The texts of the given views in the table at this position of the result list. */
    private static String table(ResultActivity activity, int position, int... ids) {
        // The rows used below: 0 is the age, 1 the next birthday, 3 to 9 the totals, 11 to 17 the
        // coming birthdays.
        View table = ((ViewGroup) activity.findViewById(R.id.linearLayout)).getChildAt(position);
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            text.append(((TextView) table.findViewById(id)).getText()).append('|');
        }
        return text.toString();
    }

    @Test
    public void ageTableShowsYearsMonthsDays() {
        ResultActivity activity = open(at(1990, 3, 15), at(2024, 6, 20));
        assertEquals("বয়স (১৯৯০ - বর্তমান)|৩৪|৩|৫|", table(activity, 0, R.id.title, R.id.years, R.id.months, R.id.days));
    }

    @Test
    public void ageBorrowsThirtyOneDaysAndAYear() {
        ResultActivity activity = open(at(1990, 10, 20), at(2024, 6, 5));
        // 20 October 1990 to 5 June 2024: days 5 + 31 − 20 = 16, months 6 − 1 − 10 + 12 = 7, years
        // 2024 − 1990 − 1 = 33.
        assertEquals("৩৩|৭|১৬|", table(activity, 0, R.id.years, R.id.months, R.id.days));
    }

    @Test
    public void nextBirthdayTableShowsMonthsAndDays() {
        ResultActivity activity = open(at(1990, 3, 15), at(2024, 6, 20));
        // To 15 March 2025: months 3 − 1 − 6 + 12 = 8, days 15 + 31 − 20 = 26. That is the same
        // 31-day borrow, not the 23 days the calendar gives.
        assertEquals("৮|২৬|", table(activity, 1, R.id.months, R.id.days));
    }

    @Test
    public void summaryTotalsForTenDays() {
        ResultActivity activity = open(at(2024, 6, 10), at(2024, 6, 10) + TEN_DAYS);
        // Ten days floor to 1 week, 240 hours, 14400 minutes and 864000 seconds. The labels'
        // double spaces and the day label's trailing space must match exactly.
        String[] expected = {"সর্বমোট  বছর|০|", "সর্বমোট  মাস|০|", "সর্বমোট  সপ্তাহ|১|", "সর্বমোট  দিন |১০|",
                "সর্বমোট  ঘন্টা|২৪০|", "সর্বমোট  মিনিট|১৪৪০০|", "সর্বমোট  সেকেন্ড|৮৬৪০০০|"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], table(activity, 3 + i, R.id.first, R.id.second));
        }
        activity = open(at(1950, 3, 15), at(2024, 6, 20));
        assertEquals("সর্বমোট  বছর|৭৪|", table(activity, 3, R.id.first, R.id.second));
    }

    @Test
    public void nextSevenBirthdaysWithWeekdays() {
        ResultActivity activity = open(at(1990, 3, 15), at(2024, 6, 20));
        // 15 March 2025 is a Saturday. The leap day in 2028 makes that year skip from Monday to
        // Wednesday.
        String[] weekdays = {"শনিবার", "রবিবার", "সোমবার", "বুধবার", "বৃহস্পতিবার", "শুক্রবার", "শনিবার"};
        String[] years = {"২০২৫", "২০২৬", "২০২৭", "২০২৮", "২০২৯", "২০৩০", "২০৩১"};
        for (int i = 0; i < 7; i++) {
            assertEquals("১৫,মার্চ," + years[i] + "|" + weekdays[i] + "|", table(activity, 11 + i, R.id.date, R.id.day));
        }
    }

    @Test
    public void birthdayToastOnlyWhenDayAndMonthMatch() {
        // A matching month with a day off by one, or the reverse, gives no birthday toast.
        open(at(1990, 5, 20), at(2024, 6, 20));
        open(at(1990, 6, 21), at(2024, 6, 20));
        assertFalse(ShadowToast.showedToast("শুভ জন্মদিন!"));
        open(at(1990, 6, 20), at(2024, 6, 20));
        assertTrue(ShadowToast.showedToast("শুভ জন্মদিন!"));
    }

    @Test
    public void milestoneTextAndClipboard() {
        ResultActivity activity = open(at(2024, 6, 10), at(2024, 6, 10) + TEN_DAYS);
        // 240 hours, a Monday birth (10 June 2024), and a next birthday after months 6 − 1 − 6 +
        // 12 = 11 and days 10 + 31 − 20 = 21.
        assertEquals("আমার এই মুহুর্তের বয়স ২৪০ ঘণ্টা!\n\n২০২৪ সালের জুন মাসের কোন এক সুন্দর সোমবার এই পৃথিবীতে আমার আগমন"
                + "\n\nআমার পরবর্তি জন্মদিন আর মাত্র ১১ মাস ২১ দিন পর!",
                ((TextView) activity.findViewById(R.id.huge_capabaji_text)).getText().toString());
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
                .startsWith("আমার এই মুহুর্তের বয়স ২৪০ ঘণ্টা!\nCheck your's"));
        assertTrue(ShadowToast.showedToast(MILESTONE_TOAST));
    }

    @Test
    public void noMilestoneBelowOneThousandSeconds() {
        // 999 seconds gives no text, clip or toast; 1000 seconds brings the toast.
        ResultActivity activity = open(at(2024, 6, 10), at(2024, 6, 10) + 999000);
        assertEquals("", ((TextView) activity.findViewById(R.id.huge_capabaji_text)).getText().toString());
        assertFalse(activity.getSystemService(ClipboardManager.class).hasPrimaryClip());
        assertFalse(ShadowToast.showedToast(MILESTONE_TOAST));
        open(at(2024, 6, 10), at(2024, 6, 10) + 1000000);
        assertTrue(ShadowToast.showedToast(MILESTONE_TOAST));
    }

    @Test
    public void shareButtonsAndHome() {
        ResultActivity activity = open(at(2024, 6, 10), at(2024, 6, 10) + TEN_DAYS);
        String link = "https://play.google.com/store/apps/details?id=com.apps.age_calculator_bangla";
        activity.findViewById(R.id.share_capabaji).performClick();
        String facebook = sent(activity);
        assertTrue(facebook.startsWith("আমার এই মুহুর্তের বয়স ২৪০ ঘণ্টা!") && facebook.endsWith(link));
        shadowOf(activity).clickMenuItem(R.id.menu_item_share);
        assertTrue(sent(activity).endsWith("আগমন\n\nআমার পরবর্তি জন্মদিন আর মাত্র ১১ মাস ২১ দিন পর!"
                + "\nClick To Download App: " + link));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /**
     * Checks for a chooser and returns the EXTRA_TEXT of the intent wrapped inside it;
     * ShareActivityTest uses it too.
     */
    static String sent(android.app.Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void resultScreenShowsInterstitialAndBanner() {
        ResultActivity activity = open(at(1990, 3, 15), at(2024, 6, 20));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivityTest.shown() > 0);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fb_banner_container)).getChildCount());
    }
}
