/*
 * Formats epoch milliseconds as "yyyy-MM-dd HH:mm:ss" and today's date as "yyyy-MM-dd", returning
 * an empty string if formatting throws.
 */
package com.zero.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public static String formatTime(long timeInMillis) {
        try {
            // A new formatter is built on each call because SimpleDateFormat instances are not
            // thread-safe. The default time zone applies.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            return formatter.format(new Date(timeInMillis));
        } catch (Throwable th) {
            AdLogUtil.Log().e("TimeUtil", "exception:" + th.getMessage());
        }
        return "";
    }

    public static String getCurrentDay() {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            return formatter.format(new Date(System.currentTimeMillis()));
        } catch (Throwable th) {
        }
        return "";
    }
}
