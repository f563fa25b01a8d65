/*
 * Drives BaseAd through TestAd, a minimal subclass. Each test builds an ad whose request body
 * carries a recording Listener, calls loadAd, then calls one outcome method. It checks both the
 * order of the listener calls and the events read back with AthenaLog. A request body that
 * getRequestBody returns as null is how these tests detect a destroyed ad. The timeout tests step
 * the main looper, and the ttl tests advance the system clock.
 */
package com.zero.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.transsion.core.CoreUtil;
import com.zero.common.AthenaLog;
import com.zero.common.bean.InterceptAdapter;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TAdNativeInfo;
import com.zero.common.bean.TAdRequestBody;
import com.zero.common.bean.TrackInfor;
import com.zero.common.interfacz.TAdAllianceListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.zero.common.base") // so that the ad's clock follows the test's
public class BaseAdTest {

    /** An adapter's ad, as a network's adapter would write it. */
    static class TestAd extends BaseAd {
        /**
         * Returned from supportTimer, so setting it before loadAd decides whether the load starts
         * the timeout.
         */
        boolean timer;

        /**
         * Uses fixed cid "c1" and placement "p1", since no test reads them back.
         */
        TestAd(Context context, TrackInfor infor) {
            super(context, "c1", "p1", infor);
        }

        @Override
        public int getAdType() {
            return 1;
        }

        @Override
        protected boolean supportTimer() {
            return timer;
        }
    }

    /** Records each call it hears, in order. */
    static class Listener implements TAdAllianceListener {
        /**
         * Calls are kept in order, and tests compare whole lists, so an extra or reordered
         * callback fails them.
         */
        final List<String> calls = new ArrayList<>();
        TAdErrorCode error;
        List<TAdNativeInfo> ads;

        public void onAllianceStart() { calls.add("start"); }
        public void onAllianceLoad() { calls.add("load"); }
        public void onAllianceLoad(List<TAdNativeInfo> list) { calls.add("loadList"); ads = list; }
        public void onAllianceError(TAdErrorCode e) { calls.add("error"); error = e; }
        public void onShow() { calls.add("show"); }
        public void onClicked() { calls.add("click"); }
        public void onClosed() { calls.add("close"); }
        public void onRewarded() { calls.add("reward"); }
        public void onClickIntercept(InterceptAdapter a) { calls.add("intercept"); }
    }

    /**
     * Sets only sid, nwpid and aid; BaseSplashTest reuses this, so its events also carry sid "s1".
     */
    static TrackInfor infor() {
        TrackInfor infor = new TrackInfor();
        infor.setSid("s1");
        infor.setNwpid("np1");
        infor.setAid(7);
        return infor;
    }

    private final Listener listener = new Listener();

    /**
     * Passing null for l builds a body with no listener, the case
     * loadedAdWithoutListenerIsDestroyed covers.
     */
    private TestAd ad(TrackInfor infor, TAdAllianceListener l) {
        TestAd ad = new TestAd(RuntimeEnvironment.getApplication(), infor);
        ad.setRequestBody(new TAdRequestBody.AdRequestBodyBuild().setAllianceListener(l).build());
        return ad;
    }

    @Before
    public void setUp() {
        CoreUtil.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loadReportsStartAndLoadedWithCost() {
        TestAd ad = ad(infor(), listener);
        ad.loadAd();
        // loadAd on its own is enough to send network_req with id "1031" and the TrackInfor's sid.
        assertEquals("1031", AthenaLog.last("network_req").get("id"));
        assertEquals("s1", AthenaLog.last("network_req").get("sid"));
        ad.adLoaded();
        // "start" comes from loadAd and "load" from adLoaded, in that order.
        assertEquals(List.of("start", "load"), listener.calls);
        Map<String, String> loaded = AthenaLog.last("network_loaded");
        // A successful load logs code "0"; the zero-code failure test shows that a failure does
        // not log 0.
        assertEquals("0", loaded.get("code"));
        assertNotNull(loaded.get("cost"));
        // stopLoader after a finished load leaves the body, while stopLoader during a load clears
        // it (stopLoaderDestroysWhileLoading).
        ad.stopLoader();
        assertNotNull("a loaded ad is kept", ad.getRequestBody());
    }

    @Test
    public void failureWithZeroCodeLogs100AndDestroys() {
        TestAd ad = ad(infor(), listener);
        ad.loadAd();
        // Code 0 is chosen to show how a failure whose code is 0 gets logged.
        TAdErrorCode zero = new TAdErrorCode(0, "none");
        ad.adFailedToLoad(zero);
        // The listener gets the same error object, not a copy.
        assertSame(zero, listener.error);
        // The failure is logged as "100", not as the 0 it came with.
        assertEquals("100", AthenaLog.last("network_loaded").get("code"));
        assertNull(ad.getRequestBody());
    }

    @Test
    public void stopLoaderDestroysWhileLoading() {
        TestAd ad = ad(infor(), listener);
        ad.loadAd();
        ad.stopLoader();
        assertNull(ad.getRequestBody());
    }

    @Test
    public void loadedAdWithoutListenerIsDestroyed() {
        // With no listener to hand the loaded ad to, adLoaded destroys it.
        TestAd ad = ad(infor(), null);
        ad.loadAd();
        ad.adLoaded();
        assertNull(ad.getRequestBody());
    }

    @Test
    public void loadTimesOutAfterTwoMinutes() {
        TestAd ad = ad(infor(), listener);
        // Must be set before loadAd, because the timeout is started as the load begins.
        ad.timer = true;
        ad.loadAd();
        // At 119 seconds the timeout has not yet fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertEquals(List.of("start"), listener.calls);
        // One more second makes 120 s in total, and the error arrives after "start".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("start", "error"), listener.calls);
        // The code and message the timeout error carries; the ad is destroyed with it.
        assertEquals(9007, listener.error.getErrorCode());
        assertEquals("tan time out", listener.error.getErrorMessage());
        assertNull(ad.getRequestBody());
    }

    @Test
    public void loadedInTimeCancelsTheTimeout() {
        TestAd ad = ad(infor(), listener);
        ad.timer = true;
        ad.loadAd();
        // Loading before the deadline cancels the timeout: three idle minutes, beyond the 120 s,
        // bring no error.
        ad.adLoaded();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals(List.of("start", "load"), listener.calls);
    }

    @Test
    public void nativeLoadHandsOnTheListAndFirstImageUrl() {
        TAdNativeInfo info = new TAdNativeInfo();
        TAdNativeInfo.Image image = new TAdNativeInfo.Image();
        image.setUrl("http://img/1.png");
        // A mutable list, because TAdNativeInfo.destroyAd empties its image list (see BeansTest).
        info.setImageList(new ArrayList<>(List.of(image)));
        List<TAdNativeInfo> list = List.of(info);
        TestAd ad = ad(infor(), listener);
        ad.loadAd();
        ad.adLoaded(list);
        // The list object itself is passed on.
        assertSame(list, listener.ads);
        // mediaview_url is taken from the first image's url.
        assertEquals("http://img/1.png", AthenaLog.last("network_loaded").get("mediaview_url"));
    }

    @Test
    public void afterLoadEachActionReachesListenerAndIsSent() {
        TestAd ad = ad(infor(), listener);
        ad.loadAd();
        ad.adLoaded();
        ad.adImpression();
        ad.adClicked();
        ad.adClosed();
        ad.adRewarded();
        // InterceptAdapter has no methods, so an empty anonymous class will do.
        ad.adClickIntercept(new InterceptAdapter() { });
        // No listener callback comes from this call: the expected list has no entry for it. It
        // only sends network_splay with the video name in rid.
        ad.nativeVideoPlay("v.mp4");
        assertEquals(List.of("start", "load", "show", "click", "close", "reward", "intercept"), listener.calls);
        assertEquals("s1", AthenaLog.last("network_imp").get("sid"));
        assertEquals("s1", AthenaLog.last("network_click").get("sid"));
        assertEquals("s1", AthenaLog.last("network_rewarded").get("sid"));
        assertEquals("v.mp4", AthenaLog.last("network_splay").get("rid"));
    }

    @Test
    public void expiryFollowsTtlFromLoad() {
        TestAd ad = ad(infor(), listener);
        // ttl counts minutes: 30 here, so the ad is still valid at 29 minutes and expired after
        // 31.
        ad.setTtl(30);
        ad.loadAd();
        assertFalse(ad.isExpired());
        // 29 * 60 * 1000 = 1,740,000 ms. The limit must be above that just after loading with a
        // 30-minute ttl.
        assertTrue(ad.getValidTimeLimit() > 29 * 60 * 1000);
        // Moves the clock that the instrumented package reads, so the ad's age becomes 31 minutes
        // with no real wait.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        assertTrue(ad.isExpired());
    }

    @Test
    public void ttlZeroNeverExpires() {
        TestAd ad = ad(infor(), listener);
        ad.setTtl(0);
        // A ttl of 0 gives the largest long as the limit, so the ad never expires.
        assertEquals(Long.MAX_VALUE, ad.getValidTimeLimit());
        assertFalse(ad.isExpired());
    }
}
