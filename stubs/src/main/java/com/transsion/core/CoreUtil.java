package com.transsion.core;

import android.content.Context;

/**
 * Stand-in for the core SDK's CoreUtil: holds the application context that the app hands it with
 * init.
 */
public class CoreUtil {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
