/*
 * Exercises the load, show, click and failure paths of BaseAd and BaseSplash through TestSplash, a
 * small subclass whose only real data is the view that getSplash returns. setUp builds it with a
 * TrackInfor of sid s4 and a request body that carries 003's test listener. That listener records
 * each callback as a name in calls and keeps the last error. The assertions check both the
 * listener's callbacks and the Athena records the base classes log.
 */
package com.zero.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import com.transsion.core.CoreUtil;
import com.zero.common.AthenaLog;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TAdRequestBody;
import com.zero.common.bean.TrackInfor;
import com.zero.common.interfacz.OnSkipListener;
import com.zero.common.widget.WrapTadView;
import com.zero.ta.common.gif.ICustomGifView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The older BaseAd and BaseSplash of 004_common. */
@RunWith(RobolectricTestRunner.class)
public class OlderBaseAdTest {

    /** An adapter's splash ad on the older base classes. */
    static class TestSplash extends BaseSplash<View> {
        /**
         * setUp sets this view and getSplash hands it to the base class; show is expected to put
         * this very view into the parent.
         */
        View view;

        TestSplash(Context context, TrackInfor infor) {
            super(context, "c1", "p1", infor);
        }

        /**
         * The other overrides are empty or return fixed values, so the outcome depends only on
         * base-class behaviour.
         */
        @Override protected void onSplashStartLoad() { }
        @Override protected View getSplash() { return view; }
        @Override protected void onSplashShow(ICustomGifView gifView) { }
        @Override public String getImageUrl() { return null; }
        @Override public void setOnSkipListener(OnSkipListener listener) { }
        @Override public double getEcpmPrice() { return 0; }
        @Override public void setEcpmPrice(double price) { }
        @Override public void setGroupIndex(int index) { }
        @Override public int getGroupIndex() { return 0; }
    }

    private final BaseAdTest.Listener listener = new BaseAdTest.Listener(); // 003's test listener
    private TestSplash ad;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        CoreUtil.init(context);
        TrackInfor infor = new TrackInfor();
        infor.setSid("s4");
        ad = new TestSplash(context, infor);
        ad.view = new View(context);
        // The listener reaches the ad only through this request body, and getRequestBody later
        // shows whether the ad was kept or destroyed.
        ad.setRequestBody(new TAdRequestBody.AdRequestBodyBuild().setAllianceListener(listener).build());
    }

    @Test
    public void loadShowAndClickThroughTheOlderBase() {
        ad.loadAd();
        ad.adLoaded();
        // stopLoader after a successful load keeps the request body. The whole run yields start,
        // load, show and click in that order, with network_loaded code 0.
        ad.stopLoader();
        assertNotNull("a loaded ad is kept", ad.getRequestBody());
        WrapTadView parent = new WrapTadView(RuntimeEnvironment.getApplication());
        ad.show(parent, null);
        ad.adClicked();
        assertSame(ad.view, parent.getChildAt(0));
        assertEquals(List.of("start", "load", "show", "click"), listener.calls);
        assertEquals("0", AthenaLog.last("network_loaded").get("code"));
        assertEquals("s4", AthenaLog.last("network_imp").get("sid"));
        assertEquals("s4", AthenaLog.last("network_click").get("sid"));
    }

    @Test
    public void failureWithZeroCodeLogs100AndDestroys() {
        ad.loadAd();
        TAdErrorCode zero = new TAdErrorCode(0, null);
        // The same error object reaches the listener unchanged, yet a zero error code is logged as
        // 100 and the request body is cleared.
        ad.adFailedToLoad(zero);
        assertSame(zero, listener.error);
        assertEquals("100", AthenaLog.last("network_loaded").get("code"));
        assertNull(ad.getRequestBody());
    }
}
