/*
 * Checks which Athena event name and id each EventTrack call records, and which calls are mirrored
 * to a CustomEventTrack, using one TrackInfor with sid s7. The mirror records the event name and
 * the sid, and tearDown removes it.
 */
package com.zero.common.event;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.zero.common.AthenaLog;
import com.zero.common.bean.TrackInfor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** 007's EventTrack: pool, config and network events under their own ids. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackTest {
    private final EventTrack track = EventTrack.getInstance();
    private final List<String> mirrored = new ArrayList<>();

    @After
    public void tearDown() {
        track.setCustomEventTrack(null);
    }

    @Test
    public void eventsGoUnderTheirIdsAndResultsAreMirroredOnlyOnCodeZero() {
        track.setCustomEventTrack(new EventTrack.CustomEventTrack() {
            @Override
            public void track(String event, Bundle bundle) {
                mirrored.add(event + " " + bundle.getString("sid"));
            }
        });
        TrackInfor infor = new TrackInfor();
        infor.setSid("s7");
        track.logEventLoadAd(infor);
        assertEquals("10310001", AthenaLog.last("req").get("id"));
        track.logEventConfigReq(infor);
        // req is shared by the load request and the config request; only the id, 10310001 or
        // 10310002, tells them apart.
        assertEquals("10310002", AthenaLog.last("req").get("id"));
        track.logEventNetworkFill(infor);
        assertEquals("10310003", AthenaLog.last("loaded").get("id"));
        infor.setCode(2);
        track.logEventLoadAd(infor);
        track.logEventConfigResponse(infor);
        track.logEventNetworkFill(infor);
        assertEquals("2", AthenaLog.last("loaded").get("code"));
        // Only the three calls made before setCode(2) are mirrored; once the code is 2, the load,
        // config response and fill calls add nothing to the list.
        assertEquals(List.of("ssp_req s7", "ssp_config_req s7", "ssp_network_loaded s7"), mirrored);
    }
}
