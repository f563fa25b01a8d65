/*
 * Checks the tracking events that EventTrack sends for one TrackInfor, and the network call
 * sentEvent2Net makes. The alliance test fires all five event methods on one fully filled
 * TrackInfor, then reads each event back through AthenaLog and compares its id, its "sum" and the
 * shape of its "time". The network test routes plain HTTP through LocalServer as a proxy, so the
 * full URL that EventTrack requests can be read back. EventTrack is a shared singleton whose
 * static app_Modle is changed here, so tearDown puts it back.
 */
package com.zero.common.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zero.common.AthenaLog;
import com.zero.common.LocalServer;
import com.zero.common.bean.TrackInfor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** 001's alliance events and sentEvent2Net. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackTest {
    /**
     * The same instance getInstance hands out everywhere, so state set on EventTrack outlives this
     * test class.
     */
    private final EventTrack track = EventTrack.getInstance();

    /**
     * Sets every field that goes into the sum, so no field shows up as "null" in the joined text.
     */
    static TrackInfor infor() {
        TrackInfor infor = new TrackInfor();
        infor.setTk("tk1");
        infor.setAid(3);
        infor.setSid("s1");
        infor.setNwId(2);
        infor.setNwpid("np");
        infor.setAdt(1);
        infor.setDev("d");
        infor.setCa("NG");
        infor.setGid("g");
        infor.setSdkv("1.0");
        return infor;
    }

    @After
    public void tearDown() {
        // app_Modle is static; without this reset, the value 1 set in the network test would carry
        // into later tests.
        EventTrack.app_Modle = 0;
    }

    @Test
    public void allianceEventsCarryTheirIdSumAndTime() throws Exception {
        TrackInfor infor = infor();
        track.allianceStart(infor);
        track.allianceLoad(infor);
        track.allianceShow(infor);
        track.allianceOnclick(infor);
        track.mediationLoad(infor);
        // rid is null and counts as "", then tk, aid, sid, nw, nwpid, adt, dev, ca, gid, sdkv
        String sum = AthenaLog.md5("tk13s12np1dNGg1.0");
        for (String event : List.of("start", "loaded", "show", "click", "mediationLoaded")) {
            Map<String, String> fields = AthenaLog.last(event);
            // Four events share one id; only mediationLoaded differs.
            assertEquals(event.equals("mediationLoaded") ? "10260002" : "10260003", fields.get("id"));
            assertEquals(sum, fields.get("sum"));
            // Checks only the pattern "yyyy-MM-dd HH:mm:ss", because the clock value itself varies
            // from run to run.
            assertTrue(fields.get("time").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        }
        assertEquals("g", AthenaLog.last("click").get("gid"));
        // No cost was set, so the TrackInfor default 0L comes through as "0".
        assertEquals("0", AthenaLog.last("loaded").get("cost"));
    }

    @Test
    public void sentEvent2NetGetsTheServerUrlPlusApi() throws Exception {
        try (LocalServer server = new LocalServer().asProxy()) {
            // The URL below is the one asserted for app_Modle 1.
            EventTrack.app_Modle = 1;
            // The empty call runs first, so if it sent a request, the poll below would return that
            // request before "/x" and the assertion would fail.
            track.sentEvent2Net("");
            track.sentEvent2Net("/x");
            assertEquals("http://test.adnetwork-test.example:90/x", server.next(5000));
            // After "/x" has arrived, a short wait is enough to show that nothing else follows.
            assertNull("an empty api sends nothing", server.next(300));
        }
    }
}
