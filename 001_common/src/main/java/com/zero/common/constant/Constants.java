/*
 * Holds shared constants: base server addresses for the release and test environments,
 * media-config endpoints, preference key names for config load timing, and integer or string codes
 * grouped in nested interfaces for ad type, load source, loading mode, ad network and device
 * brand. It has no state or behaviour; callers compare their values against these fields directly.
 */
package com.zero.common.constant;

public class Constants {
    /**
     * release server
     */
    public static final String ADN_SERVER_ADDRESS = "https://ssp-api.adnetwork.example";       // release server

    //测试环境地址
    public static final String ADN_TEST_SERVER_ADDRESS = "http://test.adnetwork-test.example:90";


    private static final String MEDIA_CONFIG_EVENT = "/ssp/conf/v1/ad";

    public static final String MEDIA_CONFIG_URL = "https://ds.adnetwork.example/common/conf/v1/ssp/ad";
    public static final String TEST_MEDIA_CONFIG_URL = "https://ds-test.adconfig.example//common/conf/v1/ssp/ad";      // test

    public static final String AD_FLAG = "ad_flag";
    /**
     * Key names for values kept in preferences; DEFAULT_OFFDUR is 1 and is paired with the offdur
     * key by name.
     */
    public static final String SP_KEY_LAST_LOAD = "config_last_load_time";
    public static final String SK_KEY_OFFDUR = "config_offdur_time";
    public static final int DEFAULT_OFFDUR = 1;

    /**
     * Ad type codes run 1 through 5; no code is given for 0.
     */
    public interface AdType {
        int BANNER = 1;
        int INTERSTITIAL = 2;
        int NATIVE = 3;
        int NATIVE_BANNER = 4;
        int ENTIRETY = 5;
    }

    public interface LoadType {
        int CACHE = 0;
        int NET = 1;
    }

    /**
     * Two loading modes: 1 for serial, 2 for parallel.
     */
    public interface AdModle {
        int SERIAL = 1;
        int PARALLEL = 2;
    }

    /**
     * Network codes run 1 through 7, one per named ad network.
     */
    public interface AllianceType {
        int TAN = 1;
        int ADMOB = 2;
        int FAN = 3;
        int ADX = 4;
        int STARTAPP = 5;
        int CRITEO = 6;
        int MOPUB = 7;
    }

    public interface BrandType {
        String DEVICE_MSG_TECNO = "tecno";
        String DEVICE_MSG_ITEL = "itel";
        String DEVICE_MSG_infinix = "infinix";
    }

}
