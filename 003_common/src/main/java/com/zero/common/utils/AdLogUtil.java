/*
 * Forwards debug and error lines to android.util.Log through one shared instance that Log()
 * returns, with no filtering or formatting added.
 */
package com.zero.common.utils;

import android.util.Log;

/**
 * The library's logger, over android.util.Log.
 */
public class AdLogUtil {
    private static final AdLogUtil LOG = new AdLogUtil();

    public static AdLogUtil Log() {
        return LOG;
    }

    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
