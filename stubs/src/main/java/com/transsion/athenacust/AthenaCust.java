package com.transsion.athenacust;

import android.os.Bundle;

import com.transsion.athena.data.TrackData;
import com.transsion.ga.AthenaAnalytics;

/**
 * Stand-in for the analytics SDK's AthenaCust: one event built from bundles, recorded on submit
 * through the AthenaAnalytics stand-in under the same id.
 */
public class AthenaCust {
    private final String event;
    private final int id;
    private final TrackData data = new TrackData();

    public AthenaCust(String event, int id) {
        this.event = event;
        this.id = id;
    }

    /**
     * Takes every field of both bundles; either may be null.
     */
    public AthenaCust trackCommon(Bundle common, Bundle extra) {
        for (Bundle bundle : new Bundle[]{common, extra}) {
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    data.add(key, String.valueOf(bundle.get(key)));
                }
            }
        }
        return this;
    }

    public void submit() {
        AthenaAnalytics.getInstance(id).track(event, data, id);
    }
}
