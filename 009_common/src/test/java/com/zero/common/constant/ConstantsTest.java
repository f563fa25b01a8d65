/*
 * Checks that Constants names the Entirety ad type, the Native banner type and the Criteo source,
 * with an unlisted ad type giving UNKNOW and source id 8 giving Unknow.
 */
package com.zero.common.constant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantsTest {

    @Test
    public void namesOfAdTypesAndSources() {
        assertEquals("Entirety", Constants.getAdType(Constants.AdType.ENTIRETY));
        assertEquals("Native", Constants.getAdType(Constants.AdType.NATIVE_BANNER));
        assertEquals("UNKNOW", Constants.getAdType(42));
        assertEquals("Criteo", Constants.getSourceName(Constants.AllianceType.CRITEO));
        assertEquals("Unknow", Constants.getSourceName(8));
    }
}
