package com.apps.age_calculator_bangla.util;

/**
 * Bangla digits, month names and weekday names.
 */
public class BanglaNumberFormatter {

    private static final String[] MONTHS = {"জানুয়ারি", "ফেব্রুয়ারি", "মার্চ", "এপ্রিল", "মে", "জুন",
            "জুলাই", "আগস্ট", "সেপ্টেম্বর", "অক্টোবর", "নভেম্বর", "ডিসেম্বর"};
    private static final String[] WEEKDAYS = {"রবিবার", "সোমবার", "মঙ্গলবার", "বুধবার", "বৃহস্পতিবার",
            "শুক্রবার", "শনিবার"};

    /**
     * Each ASCII digit becomes its Bangla digit; every other character stays.
     */
    public static String toBanglaDigits(String text) {
        StringBuilder bangla = new StringBuilder(text.length());
        for (char ch : text.toCharArray()) {
            bangla.append(ch >= '0' && ch <= '9' ? (char) ('০' + ch - '0') : ch);
        }
        return bangla.toString();
    }

    /**
     * Calendar.MONTH, 0 = January.
     */
    public static String getMonthName(int month) {
        return MONTHS[month];
    }

    /**
     * Calendar.DAY_OF_WEEK, 1 = Sunday.
     */
    public static String getWeekdayName(int dayOfWeek) {
        return WEEKDAYS[dayOfWeek - 1];
    }
}
