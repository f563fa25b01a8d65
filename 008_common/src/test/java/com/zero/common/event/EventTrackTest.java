/*
 * Checks that this EventTrack logs the load request as ad_req under id 1031 with the sid. It also
 * checks that the req_all request and its result are both logged under id 10310001 and are each
 * mirrored to a CustomEventTrack with the aid. tearDown removes the mirror afterwards.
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

/** 008's EventTrack: bundle events under 1031, the req_all pair through AthenaEventTrack. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackTest {
    private final EventTrack track = EventTrack.getInstance();
    private final List<String> mirrored = new ArrayList<>();

    @After
    public void tearDown() {
        track.setCustomEventTrack(null);
    }

    @Test
    public void bundleEventsUnder1031AndReqAllPairMirrored() {
        track.setCustomEventTrack(new EventTrack.CustomEventTrack() {
            @Override
            public void track(String event, Bundle bundle) {
                mirrored.add(event + " aid=" + bundle.getInt("aid"));
            }
        });
        TrackInfor infor = new TrackInfor();
        infor.setSid("s8");
        infor.setAid(8);
        track.logEventLoadAd(infor);
        assertEquals("1031", AthenaLog.last("ad_req").get("id"));
        assertEquals("s8", AthenaLog.last("ad_req").get("sid"));
        track.logEventReqAll(infor);
        track.logEventReqAllResponse(infor);
        assertEquals("10310001", AthenaLog.last("req_all").get("id"));
        assertEquals("10310001", AthenaLog.last("req_all_result").get("id"));
        // Both halves of the pair reach the mirror with aid 8 taken from the TrackInfor; the
        // request's name has the prefix spp and the result's the prefix ssp.
        assertEquals(List.of("spp_req_all aid=8", "ssp_req_all_result aid=8"), mirrored);
    }
}
