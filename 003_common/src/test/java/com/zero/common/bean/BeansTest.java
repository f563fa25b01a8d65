/*
 * Tests the beans TAdRequestBody, TAdErrorCode and TAdNativeInfo, with Wrapper standing in for a
 * network's native ad. The request body test covers builder defaults, each setter and the flag
 * bits, and checks that copyAttributes takes the other body's settings but keeps its own listener.
 * The native info tests show expiry coming either from the wrapper or from the ttl clock, and
 * registration and validity being answered by the wrapper. They also show destroyAd recycling
 * image bitmaps, emptying the image list, destroying the wrapper and marking the info released.
 */
package com.zero.common.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zero.common.interfacz.ICacheAd;
import com.zero.common.interfacz.TAdAllianceListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.zero.common.bean") // so that the ttl follows the test's clock
public class BeansTest {

    /** A network's native ad, as an adapter hands it in. */
    static class Wrapper implements NativeAdWrapper {
        /**
         * Toggled by the test, to show that TAdNativeInfo asks the wrapper whether it has expired.
         */
        boolean expired;
        boolean destroyed;
        ViewGroup container;
        TAdNativeInfo registered;

        public void registerViewForInteraction(ViewGroup c, List<View> views, TAdNativeInfo info) {
            container = c;
            registered = info;
        }
        public void unregisterView(TAdNativeInfo info) { registered = null; }
        public boolean isExpired() { return expired; }
        public void destroy() { destroyed = true; }
        public ICacheAd getAdImpl() { return null; }
        public boolean isMaterielValid() { return true; }
        public boolean isIconValid() { return true; }
        /**
         * Answers false while the other two answer true, so the test can tell these answers come
         * from the wrapper.
         */
        public boolean isImageValid() { return false; }
    }

    private static TAdAllianceListener listener() {
        // Every method returns null. That is enough because all the listener's methods are void,
        // and only the object's identity is compared.
        return (TAdAllianceListener) Proxy.newProxyInstance(BeansTest.class.getClassLoader(),
                new Class<?>[]{TAdAllianceListener.class}, (proxy, method, args) -> null);
    }

    @Test
    public void requestBodyTakesBuilderSettingsFlagsAndCopies() {
        TAdRequestBody defaults = new TAdRequestBody.AdRequestBodyBuild().build();
        // Defaults: 60000 schedule time, 5 show time, fetch count 1, with FLAG_USE_CACHE set.
        assertEquals(60000, defaults.getScheduleTime());
        assertEquals(5, defaults.getEntirtyShowTime());
        assertEquals(1, defaults.getFetchNum());
        assertTrue(defaults.hasFlag(TAdRequestBody.FLAG_USE_CACHE));

        TAdAllianceListener listener = listener();
        // setFlag replaces the default flags, so FLAG_USE_CACHE is gone, and addFlag then ORs
        // FLAG_NO_WAIT_BEST_AD on top.
        TAdRequestBody body = new TAdRequestBody.AdRequestBodyBuild()
                .setAllianceListener(listener).setScheduleTime(3000).setReturnUrlsForImageAssets(true)
                .showInterstitialAdByApk(true).setEntirtyShowTime(8).setFetchNum(3)
                .setFlag(TAdRequestBody.FLAG_FILL_CACHE).addFlag(TAdRequestBody.FLAG_NO_WAIT_BEST_AD).build();
        assertSame(listener, body.getAllianceListener());
        assertEquals(3000, body.getScheduleTime());
        assertTrue(body.isUrlForImage());
        assertTrue(body.isShowInterstitialAdByApk());
        assertEquals(8, body.getEntirtyShowTime());
        assertEquals(3, body.getFetchNum());
        assertFalse(body.hasFlag(TAdRequestBody.FLAG_USE_CACHE));
        // A combined mask passes only when all its bits are set, and both of these were.
        assertTrue(body.hasFlag(TAdRequestBody.FLAG_FILL_CACHE | TAdRequestBody.FLAG_NO_WAIT_BEST_AD));
        assertFalse("every bit must be set", body.hasFlag(TAdRequestBody.FLAG_FILL_CACHE | TAdRequestBody.FLAG_NOT_APPEND_CACHE));

        TAdAllianceListener own = listener();
        defaults.setAllianceListener(own);
        // Takes the schedule time, fetch count and flags from body, but the listener set just
        // before stays.
        defaults.copyAttributes(body);
        assertSame(own, defaults.getAllianceListener());
        assertEquals(3000, defaults.getScheduleTime());
        assertEquals(3, defaults.getFetchNum());
        assertTrue(defaults.hasFlag(TAdRequestBody.FLAG_NO_WAIT_BEST_AD));
    }

    @Test
    public void errorCodeKeepsCodeAndMessageAndFillsAnEmptyOne() {
        TAdErrorCode code = new TAdErrorCode(9003, "no ad");
        assertEquals(9003, code.getErrorCode());
        assertEquals("no ad", code.getErrorMessage());
        // An empty message and a null message both become "empty msg".
        assertEquals("empty msg", new TAdErrorCode(1, "").getErrorMessage());
        assertEquals("empty msg", new TAdErrorCode(1, null).getErrorMessage());
    }

    @Test
    public void nativeInfoExpiresByTtlOrWrapper() {
        TAdNativeInfo info = new TAdNativeInfo();
        Wrapper wrapper = new Wrapper();
        info.setNativeAdWrapper(wrapper);
        // No ttl has been set (0), so expiry depends on the wrapper alone.
        assertFalse("ttl 0 never expires", info.isExpired());
        wrapper.expired = true;
        assertTrue(info.isExpired());
        wrapper.expired = false;
        // ttl 1 is one minute: valid now, and expired once the clock moves 61 seconds.
        info.setTtl(1);
        assertFalse(info.isExpired());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        assertTrue(info.isExpired());
    }

    @Test
    public void nativeInfoRegistersThroughItsWrapperAndDestroyRecyclesImages() {
        TAdNativeInfo info = new TAdNativeInfo();
        // With no wrapper, isMaterielValid gives false.
        assertFalse("no wrapper, no valid materiel", info.isMaterielValid());
        Wrapper wrapper = new Wrapper();
        info.setNativeAdWrapper(wrapper);
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // Hands the wrapper both the container and the info itself.
        info.registerViewForInteraction(container, new ArrayList<>());
        assertSame(container, wrapper.container);
        assertSame(info, wrapper.registered);
        // Both answers follow the wrapper: materiel valid, image not.
        assertTrue(info.isMaterielValid());
        assertFalse(info.isImageValid());

        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        TAdNativeInfo.Image image = new TAdNativeInfo.Image();
        image.setDrawable(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap));
        // A drawable over a live bitmap counts as usable.
        assertTrue(image.canUse());
        List<TAdNativeInfo.Image> images = new ArrayList<>(List.of(image));
        info.setImageList(images);
        // One call recycles the bitmap, empties the list passed in, destroys the wrapper, marks
        // the info released and clears the image's drawable.
        info.destroyAd();
        assertTrue(bitmap.isRecycled());
        assertTrue(images.isEmpty());
        assertTrue(wrapper.destroyed);
        assertTrue(info.isRelease());
        assertNull(image.getDrawable());

        Bitmap recycled = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        image.setDrawable(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), recycled));
        recycled.recycle();
        // canUse turns false once the drawable's bitmap has been recycled.
        assertFalse(image.canUse());
    }
}
