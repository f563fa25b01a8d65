/*
 * Collects shared constants for the ad code: platform name keys, a keyword key, an error base
 * value and a default schedule time. Nested interfaces hold int codes for icon positions, native
 * template modes, native request types, banner sizes and ad sources, and the class has no state or
 * behavior.
 */
package com.zero.common.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommonConstants {
    public static final String PLATFORM_FACEBOOK = "fan";
	public static final String PLATFORM_ADMOB = "admob";
    public static final String PLATFORM_TAN = "tan";
    public static final String PLATFORM_ADX = "adx";
    public static final String KEY_WORDS = "sensitive_keywords";
	public static final int AllianceErrorBase =100000;
    /**
     * Sixty seconds in milliseconds (60,000); AdRequestBodyBuild uses it as its default schedule
     * time.
     */
    public static final int defScheduleTime = 60 * 1000;

    public interface IconPosition{
        int TOP_LEFT = 0;
        int TOP_RIGHT = 1;
        int BOTTOM_RIGHT = 2;
        int BOTTOM_LEFT = 3;
        int CLOSE = 4;
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface AdIconPos{}

    /**
     * 自渲染时要加载的模板
     */
    public interface NativeLoadMode{
        int NOMAL = 0;
        int LIST = 1;
    }

    public interface AdMobNativeReqType{
        int ALL = 1;
        int CONTENT= 2;
        int INSTALL = 3;
    }

    /**
     * 广告尺寸
     */
    public interface TAdBannerSize{
        int AD_BANNER_SIZE_320x50 = 0;
        int AD_BANNER_SIZE_320x100 = 1;
        int AD_BANNER_SIZE_320x250 = 2;
        int AD_BANNER_SIZE_320x90 = 3;
    }

    public interface AdSource {
        int AD_TAN = -60;
        /**
         * Sources count down from AD_TAN = -60, so AD_FAN is -61 and AD_CRITEO is -66, which keeps
         * each id distinct and negative.
         */
        int AD_FAN = AD_TAN - 1;
        int AD_ADMOB_UNIFIED = AD_TAN - 2;
        @Deprecated
        int AD_ADMOB_APP_INSTALL = AD_TAN - 3;
        @Deprecated
        int AD_ADMOB_CONTENT = AD_TAN - 4;
        int AD_ADX = AD_TAN - 5;
        int AD_CRITEO = AD_TAN - 6;

    }
}
