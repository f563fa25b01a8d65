/*
 * Drives EventTrack's log methods with one TrackInfor and reads back what was recorded through
 * AthenaLog: last gives the fields of the newest record under an event name, and count gives how
 * many records that name has. setUp initialises CoreUtil with the Robolectric application before
 * any logging or SpUtil access. It also fills infor with sid s1, nwpid np1 and aid 7, which
 * several assertions expect back. Tests that set a CustomEventTrack collect its calls in mirrored,
 * and tearDown removes it. SpUtil values written inside a test decide the impression source that
 * is logged and the cached counts that are sent.
 */
package com.zero.common.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.transsion.athena.data.TrackData;
import com.transsion.core.CoreUtil;
import com.zero.common.AthenaLog;
import com.zero.common.bean.TrackInfor;
import com.zero.common.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.zero.common.utils") // so that TimeUtil's day follows the test's clock
public class EventTrackTest {
    private final EventTrack track = EventTrack.getInstance();
    private final List<String> mirrored = new ArrayList<>();
    private final TrackInfor infor = new TrackInfor();

    @Before
    public void setUp() {
        CoreUtil.init(RuntimeEnvironment.getApplication());
        infor.setSid("s1");
        infor.setNwpid("np1");
        infor.setAid(7);
    }

    @After
    public void tearDown() {
        // Clearing the mirror after each test keeps a CustomEventTrack set by one test from
        // receiving events logged by another through the instance getInstance returns.
        track.setCustomEventTrack(null);
    }

    @Test
    public void eachLogMethodSendsItsEventAndFields() {
        infor.setCode(3);
        infor.setCcode(5);
        infor.setNwId(2);
        // Each call below logs one event, and the assertions trace TrackInfor fields to keys: code
        // to code on ad_req, ccode to ccode on config_result, and nwId to nw and nwpid to pmid on
        // network_click.
        track.logEventLoadAd(infor);
        track.logEventConfigResponse(infor);
        track.logEventNetworkClick(infor);
        // The first argument comes back as dura on bid_request, so 120 is read as "120".
        track.logBiddingReqResult(120, "win", "adx");
        track.logNetworkPrice(infor, "1.5");
        // A custom event is recorded under the given name with the number as its id and the
        // TrackData fields alongside, so my_event carries id 42 and k=v.
        track.logEventCustom("my_event", new TrackData().add("k", "v"), 42);
        Map<String, String> pool = AthenaLog.last("ad_req");
        assertEquals("1031", pool.get("id"));
        assertEquals("s1", pool.get("sid"));
        assertEquals("3", pool.get("code"));
        assertEquals("5", AthenaLog.last("config_result").get("ccode"));
        assertEquals("2", AthenaLog.last("network_click").get("nw"));
        assertEquals("np1", AthenaLog.last("network_click").get("pmid"));
        assertEquals("120", AthenaLog.last("bid_request").get("dura"));
        assertEquals("1.5", AthenaLog.last("network_price").get("price"));
        assertEquals("42", AthenaLog.last("my_event").get("id"));
        assertEquals("v", AthenaLog.last("my_event").get("k"));
    }

    @Test
    public void reqAllPairGoesThroughAthenaAndIsMirrored() {
        track.setCustomEventTrack(new EventTrack.CustomEventTrack() {
            @Override
            public void track(String event, Bundle bundle) {
                // code is read with a default of -1, so the mirrored line shows whether the bundle
                // carried a code at all.
                mirrored.add(event + " aid=" + bundle.getInt("aid") + " code=" + bundle.getInt("code", -1));
            }
        });
        infor.setCode(4);
        track.logEventReqAll(infor);
        track.logEventReqAllResponse(infor);
        assertEquals("10310001", AthenaLog.last("req_all").get("id"));
        assertEquals("4", AthenaLog.last("req_all_result").get("code"));
        // The request is mirrored with aid 7 but no code, giving -1, while the result carries code
        // 4; the request's event name starts with spp and the result's with ssp.
        assertEquals(List.of("spp_req_all aid=7 code=-1", "ssp_req_all_result aid=7 code=4"), mirrored);
    }

    @Test
    public void nullTrackInforSendsNothingAndNoCustomTrackMirrorsNothing() {
        track.logEventLoadAd(null);
        track.logEventNetworkImp(null);
        track.logEventNetworkCacheNum(null);
        track.logEventReqAll(null);
        // None of the null calls produced a log line under the Athena tag.
        assertTrue(ShadowLog.getLogsForTag("Athena").isEmpty());
        // With no CustomEventTrack set, a real TrackInfor still records exactly one req_all.
        track.logEventReqAll(infor);
        assertEquals(1, AthenaLog.count("req_all"));
    }

    @Test
    public void impressionOfTheStoredPlacementIsSourceZero() {
        // The string stored under key s1 equals infor's nwpid np1, so the impression is logged
        // with ad_source 0 and the cached count of 3 is left as it was.
        SpUtil.getInstance().putString("s1", "np1");
        SpUtil.setCacheAdNumById("s1", "np1", 3);
        track.logEventNetworkImp(infor);
        assertEquals("0", AthenaLog.last("network_imp").get("ad_source"));
        assertEquals(3, SpUtil.getCacheAdNumById("s1", "np1"));
    }

    @Test
    public void impressionFromCacheUsesOneCachedAdNeverBelowZero() {
        // A stored value that differs from the nwpid marks the impression as coming from cache:
        // ad_source is 1 and the cached count for s1/np1 drops by one, from 3 to 2, while a count
        // already at 0 stays 0.
        SpUtil.getInstance().putString("s1", "other");
        SpUtil.setCacheAdNumById("s1", "np1", 3);
        track.logEventNetworkImp(infor);
        assertEquals("1", AthenaLog.last("network_imp").get("ad_source"));
        assertEquals(2, SpUtil.getCacheAdNumById("s1", "np1"));
        SpUtil.setCacheAdNumById("s1", "np1", 0);
        track.logEventNetworkImp(infor);
        assertEquals(0, SpUtil.getCacheAdNumById("s1", "np1"));
    }

    @Test
    public void cacheCountsAreReportedOncePerDayThenCleared() {
        ShadowSystemClock.advanceBy(Duration.ofHours(12)); // an hour on is the same day in any time zone
        track.logEventNetworkCacheNum(infor);
        assertEquals("nothing stored, nothing sent", 0, AthenaLog.count("network_cachenum"));
        // Traced step by step: with nothing stored, no record is sent and the day is not used up.
        // Storing np1=2 sends {"np1":2} and empties s1's JSON. A new count stored an hour later is
        // held back. Only after a further day is it sent, as {"np1":1}.
        SpUtil.setCacheAdNumById("s1", "np1", 2);
        track.logEventNetworkCacheNum(infor);
        assertEquals("{\"np1\":2}", AthenaLog.last("network_cachenum").get("cache_num"));
        assertEquals("", SpUtil.getCacheAdNumJson("s1"));
        SpUtil.setCacheAdNumById("s1", "np1", 1);
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        track.logEventNetworkCacheNum(infor);
        assertEquals(1, AthenaLog.count("network_cachenum"));
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        track.logEventNetworkCacheNum(infor);
        assertEquals(2, AthenaLog.count("network_cachenum"));
        assertEquals("{\"np1\":1}", AthenaLog.last("network_cachenum").get("cache_num"));
    }
}
