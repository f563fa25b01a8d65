/*
 * Defines the integer codes for ad formats and ad sources, and two lookups that turn those codes
 * into short display names. The @IntDef annotations AdTypeInt and AdSourceInt list the allowed
 * codes, so lint can flag a literal int passed where one of these sets is expected. Because of
 * SOURCE retention these checks leave nothing in the compiled classes. The class also holds a few
 * public static settings that any code in the process can read and overwrite at run time.
 */
package com.zero.common.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {


    /**
     * 广告类型定义
     */
    @IntDef({AdType.UNKNOW, AdType.BANNER, AdType.INTERSTITIAL, AdType.NATIVE,
            AdType.NATIVE_BANNER, AdType.ENTIRETY, AdType.REWARDED})
    @Retention(RetentionPolicy.SOURCE) // 注解仅存在于源码中，在class字节码文件中不包含
    public @interface AdTypeInt {

    }

    /**
     * Ad format codes. AdTypeInt lists exactly these seven values, so any new format needs to be
     * added in both places, and in the getAdType switch.
     */
    public interface AdType {
        int UNKNOW = -1;
        int BANNER = 1;
        int INTERSTITIAL = 2;
        int NATIVE = 3;
        int NATIVE_BANNER = 4;  // 原生横幅和原生信息流使用同一份广告数据，在使用上区分。
        int ENTIRETY = 5;   // 全面屏广告样式
        int REWARDED = 6;
    }

    /**
     * Each code is mapped through a switch. NATIVE and NATIVE_BANNER both return "Native", because
     * the two share ad data and differ only in use. An unlisted value such as 0 or 7 reaches the
     * default case and returns "UNKNOW", the same result as the explicit UNKNOW code -1.
     */
    public static String getAdType(@AdTypeInt int adType) {
        switch (adType) {
            case AdType.INTERSTITIAL:
                return "Interstitia";
            case AdType.NATIVE:
            case AdType.NATIVE_BANNER:
                return "Native";
            case AdType.ENTIRETY:
                return "Entirety";
            case AdType.UNKNOW:
                return "UNKNOW";
            case AdType.BANNER:
                return "Banner";
            case AdType.REWARDED:
                return "Rewarded";
            default:
                return "UNKNOW";
        }
    }


    /**
     * 网络类型
     */
    public interface networkType {
        int waterfall = 1;
        int bidding = 2;
    }

    /**
     * Ad source codes, checked by AdSourceInt and named by getSourceName. The value 8 is not
     * assigned, so UNITY is 9.
     */
    public interface AllianceType {
        int TAN = 1;
        int ADMOB = 2;
        int FAN = 3;
        int ADX = 4;
        int STARTAPP = 5;
        int CRITEO = 6;
        int MOPUB = 7;
        int UNITY = 9;
    }

    /**
     * The cases follow AllianceType, which has no 8, so 8 and any other unlisted value return
     * "Unknow".
     */
    public static String getSourceName(@AdSourceInt int source) {
        switch (source) {
            case AllianceType.TAN:
                return "Tan";
            case AllianceType.ADMOB:
                return "Admob";
            case AllianceType.FAN:
                return "Fan";
            case AllianceType.ADX:
                return "Adx";
            case AllianceType.STARTAPP:
                return "StartApp";
            case AllianceType.CRITEO:
                return "Criteo";
            case AllianceType.MOPUB:
                return "Mopub";
            case AllianceType.UNITY:
                return "Unity";
            default:
                return "Unknow";
        }
    }

    /**
     * 广告源类型定义
     */
    @IntDef({AllianceType.TAN, AllianceType.ADMOB, AllianceType.FAN, AllianceType.ADX,
            AllianceType.STARTAPP, AllianceType.CRITEO, AllianceType.MOPUB, AllianceType.UNITY})
    @Retention(RetentionPolicy.SOURCE) // 注解仅存在于源码中，在class字节码文件中不包含
    public @interface AdSourceInt {

    }


    // 是否使用最轻量模式
    public static boolean LITE = false;

    /** 闪屏跳转配置的存储键 */
    public static final String SK_KEY_SPLASH_JUMP = "config_splash_jump";

    /**
     * 闪屏跳转开关，默认为-1
     */
    public static int splashJumpSwitch = -1;

    /**
     * Mutable public statics with no synchronization. Their values live only as long as the
     * process and are not stored anywhere by this class.
     */
    public static String fbBidToken = "";

    public static boolean isFbAppExist = false;

    /**
     * Because this is a static final int with a constant initializer, Java copies its value into
     * each class that uses it at compile time. Changing it therefore needs those callers to be
     * recompiled too.
     */
    public static final int sdkVersionCode = 20211116;
}
