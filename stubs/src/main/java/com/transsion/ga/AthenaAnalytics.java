package com.transsion.ga;

import android.util.Log;

import com.transsion.athena.data.TrackData;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's AthenaAnalytics: instead of uploading, each event is written
 * to android.util.Log under the tag "Athena" as "name id=ID {key=value, ...}".
 */
public class AthenaAnalytics {
    public static final String TAG = "Athena";
    private static final Map<Integer, AthenaAnalytics> instances = new HashMap<>();

    public static synchronized AthenaAnalytics getInstance(int tid) {
        AthenaAnalytics instance = instances.get(tid);
        if (instance == null) {
            instance = new AthenaAnalytics();
            instances.put(tid, instance);
        }
        return instance;
    }

    public void track(String event, TrackData data, int tid) {
        Log.i(TAG, event + " id=" + tid + " " + data);
    }
}
