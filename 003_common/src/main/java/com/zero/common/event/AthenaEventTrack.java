/*
 * Routes tracking events to the AthenaAnalytics instance picked by a numeric tid, either
 * statically or through the ITrack logEvent method.
 */
package com.zero.common.event;

import com.transsion.athena.data.TrackData;
import com.transsion.ga.AthenaAnalytics;

public class AthenaEventTrack implements ITrack {


    public static final int SSP_TID = 10260002;
    public static final int NETWORK_TID = 10260003;

    /**
     * The same tid selects the analytics instance and tags the event.
     */
    public static void track(String event, TrackData data, int tid) {
        AthenaAnalytics.getInstance(tid).track(event, data, tid);
    }

    @Override
    public void logEvent(String event, TrackData data, int id) {
        // The ITrack id is passed on as the tid, so it both picks the instance and tags the event.
        track(event, data, id);
    }
}
