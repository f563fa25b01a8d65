/*
 * Checks BaseSplash's load and show path through TestSplash, whose getSplash returns whatever view
 * the test has set. With a view, loadAd calls onSplashStartLoad. show then adds the view as the
 * parent's first child, makes the parent visible, reports "show" and sends network_imp. With no
 * view, neither "start" nor network_req happens, and show leaves the parent hidden with no
 * callback. JUnit builds a new instance for each test, so splash, parent and listener start fresh
 * every time.
 */
package com.zero.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.transsion.core.CoreUtil;
import com.zero.common.AthenaLog;
import com.zero.common.bean.TAdRequestBody;
import com.zero.common.interfacz.OnSkipListener;
import com.zero.common.widget.WrapTadView;
import com.zero.ta.common.gif.ICustomGifView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseSplashTest {

    /** An adapter's splash ad. */
    static class TestSplash extends BaseSplash<View> {
        View view;
        /**
         * Set by onSplashStartLoad, so the test can see that loadAd reached it.
         */
        boolean started;

        TestSplash() {
            // Uses BaseAdTest's TrackInfor, so the events are expected to carry sid "s1".
            super(RuntimeEnvironment.getApplication(), "c1", "p1", BaseAdTest.infor());
        }

        @Override
        protected void onSplashStartLoad() {
            started = true;
        }

        @Override
        protected View getSplash() {
            // Stays null unless a test assigns it, which is the no-view case.
            return view;
        }

        @Override
        protected void onSplashShow(ICustomGifView gifView) {
        }

        @Override
        public String getImageUrl() {
            return null;
        }

        @Override
        public void setOnSkipListener(OnSkipListener listener) {
        }
    }

    private final BaseAdTest.Listener listener = new BaseAdTest.Listener();
    private final TestSplash splash = new TestSplash();
    private final WrapTadView parent = new WrapTadView(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        CoreUtil.init(RuntimeEnvironment.getApplication());
        splash.setRequestBody(new TAdRequestBody.AdRequestBodyBuild().setAllianceListener(listener).build());
        // Starts hidden, so the VISIBLE check below shows that show changed it.
        parent.setVisibility(View.GONE);
    }

    @Test
    public void showPutsTheSplashIntoAVisibleParent() {
        splash.view = new View(RuntimeEnvironment.getApplication());
        splash.loadAd();
        assertTrue(splash.started);
        // The gif view may be null; onSplashShow here ignores it.
        splash.show(parent, null);
        assertSame(splash.view, parent.getChildAt(0));
        assertEquals(View.VISIBLE, parent.getVisibility());
        // BaseAdTest's recording listener, so "start" from loadAd and "show" from show appear in
        // order.
        assertEquals(List.of("start", "show"), listener.calls);
        assertEquals("s1", AthenaLog.last("network_imp").get("sid"));
    }

    @Test
    public void withoutASplashViewNothingStartsOrShows() {
        splash.loadAd();
        splash.show(parent, null);
        // Not even "start": without a splash view, loadAd stops before reporting anything.
        assertEquals(List.of(), listener.calls);
        // AthenaLog.last gives null when no event of that name was logged.
        assertNull(AthenaLog.last("network_req"));
        assertNull(AthenaLog.last("network_imp"));
        // Still GONE, so show did not make the parent visible.
        assertEquals(View.GONE, parent.getVisibility());
    }
}
