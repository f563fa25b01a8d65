/*
 * Checks that Constants maps these ad-type and source ids to display names, with an unlisted ad
 * type giving UNKNOW and source id 8 giving Unknow.
 */
package com.zero.common.constant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantsTest {

    @Test
    public void namesOfAdTypesAndSources() {
        assertEquals("Rewarded", Constants.getAdType(Constants.AdType.REWARDED));
        assertEquals("Native", Constants.getAdType(Constants.AdType.NATIVE_BANNER));
        assertEquals("UNKNOW", Constants.getAdType(42));
        assertEquals("Mopub", Constants.getSourceName(Constants.AllianceType.MOPUB));
        assertEquals("Unknow", Constants.getSourceName(8));
    }
}
