/*
 * Checks TimeUtil's time formatting in UTC, and that getCurrentDay equals the first ten
 * characters, the date part, of the formatted current time.
 */
package com.zero.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.util.TimeZone;

public class TimeUtilTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        // The default time zone is JVM-wide, so it is restored to keep UTC from reaching other
        // tests.
        TimeZone.setDefault(zone);
    }

    @Test
    public void formatsTimeAndToday() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        assertEquals("2021-11-16 08:30:05", TimeUtil.formatTime(1637051405000L));
        assertEquals(TimeUtil.formatTime(System.currentTimeMillis()).substring(0, 10), TimeUtil.getCurrentDay());
    }
}
