/*
 * Checks that SensitiveUtil flags text containing a keyword from the comma-separated list stored
 * in SpUtil under sensitive_keywords, and that a native ad is checked through its fields,
 * including the social context.
 */
package com.zero.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.transsion.core.CoreUtil;
import com.zero.common.bean.TAdNativeInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SensitiveUtilTest {

    @Before
    public void setUp() {
        CoreUtil.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void storedKeywordsFlagTextInAnyCase() {
        assertFalse("no keywords stored", SensitiveUtil.isSensitive("Free money"));
        SpUtil.getInstance().putString("sensitive_keywords", "Free, ,casino");
        // The stored keyword "Free" matches "FREE money", so matching ignores case.
        assertTrue(SensitiveUtil.isSensitive("FREE money"));
        assertFalse("a blank keyword matches nothing", SensitiveUtil.isSensitive("hello"));
        assertFalse(SensitiveUtil.isSensitive((String) null));
    }

    @Test
    public void nativeAdIsCaughtByItsSocialContext() {
        SpUtil.getInstance().putString("sensitive_keywords", "casino");
        TAdNativeInfo ad = new TAdNativeInfo();
        ad.setTitle("A game");
        assertFalse(SensitiveUtil.isSensitive(ad));
        // The keyword casino matches Casino in the social context, while the title alone did not
        // trigger.
        ad.setSocialContext("Best Casino nearby");
        assertTrue(SensitiveUtil.isSensitive(ad));
    }
}
