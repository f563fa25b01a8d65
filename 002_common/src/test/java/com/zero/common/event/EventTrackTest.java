/*
 * Repeats the EventTrack checks for module 002, this time with a sparsely filled TrackInfor. That
 * shows how unset fields go into the sum: text fields join as "null" and the ints aid, nw and adt
 * as 0. The network test turns the active network off and back on through Robolectric's
 * ConnectivityManager shadow. It expects sentEvent2Net to send only while a network is present, to
 * the server host chosen by app_Modle 1.
 */
package com.zero.common.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.transsion.core.CoreUtil;
import com.zero.common.AthenaLog;
import com.zero.common.LocalServer;
import com.zero.common.bean.TrackInfor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** 002's alliance events, and sentEvent2Net through 002's RequestBase. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackTest {
    /**
     * The shared singleton, so tearDown has to undo the static app_Modle change.
     */
    private final EventTrack track = EventTrack.getInstance();

    @After
    public void tearDown() {
        // Restores the default so that later tests do not build URLs for app_Modle 1.
        EventTrack.app_Modle = 0;
    }

    @Test
    public void allianceEventsCarryTheirIdSumAndTime() throws Exception {
        // Sets only rid, tk, sid and cost; every other field keeps its Java default.
        TrackInfor infor = new TrackInfor();
        infor.setRid("r");
        infor.setTk("tk2");
        infor.setSid("s2");
        // Any value other than the default 0, so the assertion on cost shows it is taken from this
        // object.
        infor.setCost(25L);
        track.allianceStart(infor);
        track.allianceLoad(infor);
        track.allianceShow(infor);
        track.allianceOnclick(infor);
        track.mediationLoad(infor);
        // rid, tk, aid, sid, nw, nwpid, adt, dev, ca, gid, sdkv; unset text joins as "null"
        String sum = AthenaLog.md5("rtk20s20null0nullnullnullnull");
        for (String event : List.of("start", "loaded", "show", "click", "mediationLoaded")) {
            Map<String, String> fields = AthenaLog.last(event);
            // Same ids as in module 001: mediationLoaded is the one that differs.
            assertEquals(event.equals("mediationLoaded") ? "10260002" : "10260003", fields.get("id"));
            assertEquals(sum, fields.get("sum"));
            assertTrue(fields.get("time").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        }
        // The 25L set above, sent as text.
        assertEquals("25", AthenaLog.last("mediationLoaded").get("cost"));
    }

    @Test
    public void sentEvent2NetSendsNothingWithoutANetwork() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // CoreUtil needs the application context before the network check can run.
        CoreUtil.init(context);
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saves the current active network so it can be restored after the offline call.
        NetworkInfo network = manager.getActiveNetworkInfo();
        try (LocalServer server = new LocalServer().asProxy()) {
            EventTrack.app_Modle = 1;
            // A null active network reads as offline, so "/offline" should never reach the server.
            shadowOf(manager).setActiveNetworkInfo(null);
            track.sentEvent2Net("/offline");
            shadowOf(manager).setActiveNetworkInfo(network);
            track.sentEvent2Net("/online");
            // Only "/online" arrives, on the host that goes with app_Modle 1.
            assertEquals("http://test.adserver-test.example:90/online", server.next(5000));
            // No second request follows, which rules out a late request for "/offline".
            assertNull(server.next(300));
        }
    }
}
