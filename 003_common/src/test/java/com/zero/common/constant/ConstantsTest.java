/*
 * Checks that Constants maps ad-type and source ids to display names, and that ids it has no name
 * for fall back to UNKNOW for ad types and to Unknow for sources.
 */
package com.zero.common.constant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantsTest {

    @Test
    public void namesOfAdTypesAndSources() {
        assertEquals("Interstitia", Constants.getAdType(Constants.AdType.INTERSTITIAL));
        assertEquals("Native", Constants.getAdType(Constants.AdType.NATIVE_BANNER));
        assertEquals("UNKNOW", Constants.getAdType(42));
        assertEquals("Unity", Constants.getSourceName(Constants.AllianceType.UNITY));
        assertEquals("Unknow", Constants.getSourceName(8));
    }
}
