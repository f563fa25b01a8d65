/*
 * Holds shared ad SDK constants: integer codes for ad networks and ad formats, a few mutable
 * static flags, and two switch lookups that turn those codes into display names. The @IntDef
 * annotations have SOURCE retention, so they limit which codes annotated values may take only at
 * compile time.
 */
package com.zero.common.constant;

import androidx.annotation.IntDef;

import com.zero.common.BuildConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 常量类
 */

public class Constants {

    public static boolean LITE = false;

    public static final String  SK_KEY_SPLASH_JUMP = "config_splash_jump";
    public static int splashJumpSwitch = -1;

    /**
     * Copied from BuildConfig when the class is initialized, so it equals 20201231 for this build.
     */
    public static final int sdkVersionCode = BuildConfig.VERSION_CODE;
    public static String  fbBidToken = "";
    public static boolean isFbAppExist = false;

    /**
     * Lists five of the eight AllianceType codes; TAN, ADMOB and MOPUB are not part of this set.
     */
    @IntDef({AllianceType.STARTAPP, AllianceType.FAN,AllianceType.ADX,AllianceType.UNITY,AllianceType.CRITEO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdSourceInt {}

    /** 广告类型 */
    @IntDef({AdType.BANNER, AdType.INTERSTITIAL, AdType.NATIVE, AdType.NATIVE_BANNER, AdType.ENTIRETY, AdType.REWARDED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdTypeInt {}

    public interface AllianceType {
        int TAN       = 1;
        int ADMOB    = 2;
        int FAN      = 3;
        int ADX      = 4;
        int STARTAPP = 5;
        int CRITEO   = 6;
        int MOPUB    = 7;
        /**
         * Code 8 is not assigned, so the codes are not contiguous.
         */
        int UNITY    = 9;

    }
    public interface networkType{
        int waterfall= 1;
        int bidding= 2;
    }

    /** 广告类型 */
    public interface AdType {
        int UNKNOW = -1;
        int BANNER = 1;
        int INTERSTITIAL = 2;
        int NATIVE = 3;
        int NATIVE_BANNER = 4;
        int ENTIRETY = 5;
        int REWARDED = 6;

    }

    /**
     * NATIVE and NATIVE_BANNER both map to "Native", so the name cannot tell them apart; any code
     * outside 1 to 6, including UNKNOW (-1), falls to "UNKNOW".
     */
    public static String getAdType(int adType){
        switch(adType) {
            case AdType.BANNER:
                return "Banner";
            case AdType.INTERSTITIAL:
                return "Interstitia";
            case AdType.NATIVE:
            case AdType.NATIVE_BANNER:
                return "Native";
            case AdType.ENTIRETY:
                return "Entirety";
            case AdType.REWARDED:
                return "Rewarded";
            case AdType.UNKNOW:
            default:
                return "UNKNOW";
        }
    }

    /**
     * Covers every AllianceType code; for example 9 gives "Unity", while the unassigned 8 gives
     * "Unknow".
     */
    public static String getSourceName(int sourceType){
        switch(sourceType) {
            case AllianceType.TAN:
                return "Tan";
            case AllianceType.ADMOB:
                return "Admob";
            case AllianceType.FAN:
                return "Fan";
            case AllianceType.STARTAPP:
                return "StartApp";
            case AllianceType.ADX:
                return "Adx";
            case AllianceType.UNITY:
                return "Unity";
            case AllianceType.CRITEO:
                return "Criteo";
            case AllianceType.MOPUB:
                return "Mopub";
            default:
                return "Unknow";
        }
    }
}
