/*
 * Checks that PackageUtil.checkExistFB is true while either of the two package names the test
 * installs is present in Robolectric's package manager, and false when neither is.
 */
package com.zero.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Registers a package with only its name set, and the assertions show that this is enough for
     * the lookup.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void eitherFacebookAppIsFound() {
        assertFalse(PackageUtil.checkExistFB(context));
        install("com.facebook.lite");
        assertTrue(PackageUtil.checkExistFB(context));
        // Removing the first package before adding the second shows that each one alone makes the
        // check true.
        shadowOf(context.getPackageManager()).deletePackage("com.facebook.lite");
        assertFalse(PackageUtil.checkExistFB(context));
        install("com.facebook.katana");
        assertTrue(PackageUtil.checkExistFB(context));
    }
}
