/*
 * Checks whether apps are installed by looking up their package names through the PackageManager,
 * and treats either of two Facebook package names at any version as Facebook being present.
 */
package com.zero.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageUtil {

    public static boolean checkExistFB(Context context) {
        String facebookPackage = "com.facebook.katana";
        // A minimum of 0 accepts any installed version, and the second package is queried only
        // when the first is absent.
        return checkApkExist(context, facebookPackage, 0)
                || checkApkExist(context, "com.facebook.lite", 0);
    }

    /**
     * 判断系统中是否存在指定包名的应用程序
     *
     * @param context
     * @param pkgName 应用程序包名
     * @param minVersionCode 最低版本号
     * @return 如果存在且版本号不低于 minVersionCode，返回true；否则，返回false
     */
    public static boolean checkApkExist(Context context, String pkgName, int minVersionCode) {
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            // 未安装
        }
        // Any lookup failure leaves pkgInfo null, so it yields false.
        if (pkgInfo != null) {
            return pkgInfo.versionCode >= minVersionCode;
        }
        return false;
    }
}
