package com.zero.common.utils;

/**
 * One log line for each step of an ad, for automated checks.
 */
public class AutomatedLogUtil {
    private static final String TAG = "AutomatedLog";

    public static void AutomatedRecord(String adType, String placementId, String source, String action) {
        AdLogUtil.Log().d(TAG, adType + " " + placementId + " " + source + " " + action);
    }
}
