/*
 * Checks the event names and ids this EventTrack records for a TrackInfor with sid s10, and which
 * calls reach a CustomEventTrack that records the event name and sid. tearDown removes the mirror.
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

/** 010's EventTrack: the version with literal keys. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackTest {
    private final EventTrack track = EventTrack.getInstance();
    private final List<String> mirrored = new ArrayList<>();

    @After
    public void tearDown() {
        track.setCustomEventTrack(null);
    }

    @Test
    public void literalKeyEventsUnderTheirIdsAndResultsMirroredOnlyOnCodeZero() {
        track.setCustomEventTrack(new EventTrack.CustomEventTrack() {
            @Override
            public void track(String event, Bundle bundle) {
                mirrored.add(event + " " + bundle.getString("sid"));
            }
        });
        TrackInfor infor = new TrackInfor();
        infor.setSid("s10");
        track.logEventLoadAdResponse(infor);
        assertEquals("10310001", AthenaLog.last("result").get("id"));
        track.logEventNetworkImp(infor);
        assertEquals("10310003", AthenaLog.last("imp").get("id"));
        infor.setCode(5);
        track.logEventConfigResponse(infor);
        // result is shared by load and config responses, which are told apart by id 10310001 or
        // 10310002, and it carries the TrackInfor's code.
        assertEquals("10310002", AthenaLog.last("result").get("id"));
        assertEquals("5", AthenaLog.last("result").get("code"));
        track.logEventLoadAdResponse(infor);
        track.logEventNetworkImp(infor);
        // With code 5 the load response is not mirrored again but the impression is, so
        // impressions are mirrored whatever the code while results are mirrored only before a code
        // is set.
        assertEquals(List.of("ssp_result s10", "ssp_network_imp s10", "ssp_network_imp s10"), mirrored);
    }
}
