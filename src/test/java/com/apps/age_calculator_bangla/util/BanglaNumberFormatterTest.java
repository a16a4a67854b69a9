/*
 * Plain JUnit checks of Bangla digit mapping and of the name tables' offsets.
 */
package com.apps.age_calculator_bangla.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class BanglaNumberFormatterTest {

    @Test
    public void digitsBecomeBanglaAndOtherTextStays() {
        assertEquals("৩ মাস ৫ দিন, ০১২৩৪৫৬৭৮৯", BanglaNumberFormatter.toBanglaDigits("3 মাস 5 দিন, 0123456789"));
    }

    @Test
    public void monthAndWeekdayNamesFollowCalendarNumbering() {
        // JANUARY is 0 and SUNDAY is 1, the indexes the arrays expect.
        assertEquals("জানুয়ারি", BanglaNumberFormatter.getMonthName(Calendar.JANUARY));
        assertEquals("ডিসেম্বর", BanglaNumberFormatter.getMonthName(Calendar.DECEMBER));
        assertEquals("রবিবার", BanglaNumberFormatter.getWeekdayName(Calendar.SUNDAY));
        assertEquals("শনিবার", BanglaNumberFormatter.getWeekdayName(Calendar.SATURDAY));
    }
}
