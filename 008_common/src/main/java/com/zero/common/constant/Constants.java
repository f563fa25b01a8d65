/*
 * Holds the SDK's shared static settings and int codes, and turns ad type and source codes into
 * display labels. The codes sit in nested interfaces. The annotations AdTypeInt and AdSourceInt
 * list those codes so that lint can check the values callers pass. The remaining fields are
 * public, mutable and static, so any code in the process can read or change them.
 */
package com.zero.common.constant;

import android.support.annotation.IntDef;
import android.support.annotation.IntRange;

import com.zero.common.BuildConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {

    /**
     * BuildConfig.VERSION_CODE is a compile-time constant, so its value is copied into this field
     * when the code is compiled.
     */
    public static final int sdkVersionCode = BuildConfig.VERSION_CODE;

    public static final String SK_KEY_SPLASH_JUMP = "config_splash_jump";

    public static int splashJumpSwitch = -1;

    public static String fbBidToken = "";
    public static boolean LITE = false;

    //  外部应用是否存在FaceBook应用
    public static boolean isFbAppExist = false;

    /**
     * Maps an AdType code to a label. NATIVE and NATIVE_BANNER both return "Native". UNKNOW and
     * any code not listed fall to the default, so 7 returns "UNKNOW".
     */
    public static String getAdType(@AdTypeInt int key) {
        switch (key) {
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
     * Maps an AllianceType code to a source name. Any other value, such as 0 or 8, returns
     * "Unknow", which is cased differently from the getAdType fallback.
     */
    public static String getSourceName(@AdSourceInt int key) {
        switch (key) {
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
     * No constant has the value 8, so the codes jump from MOPUB = 7 to UNITY = 9.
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
     * With SOURCE retention these checks run only in lint, and nothing checks the value at
     * runtime.
     */
    @IntDef({AllianceType.TAN, AllianceType.ADMOB, AllianceType.FAN, AllianceType.ADX, AllianceType.STARTAPP, AllianceType.CRITEO, AllianceType.MOPUB, AllianceType.UNITY})
    @IntRange(from = AllianceType.TAN, to = AllianceType.UNITY)
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdSourceInt {
    }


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
     * The values 1 and 2 overlap the AdType and AllianceType codes, so the int alone does not show
     * which set it belongs to.
     */
    public interface networkType {
        int waterfall = 1;
        int bidding = 2;
    }

    /**
     * The range starts at -1 so that UNKNOW passes the check along with 1 to 6.
     */
    @IntDef({AdType.UNKNOW, AdType.BANNER, AdType.INTERSTITIAL, AdType.NATIVE, AdType.NATIVE_BANNER, AdType.ENTIRETY, AdType.REWARDED})
    @IntRange(from = AdType.UNKNOW, to = AdType.REWARDED)
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdTypeInt {
    }

}
