/*
 * Holds shared constants: server addresses and API paths, storage key strings, and integer codes
 * for ad types, load sources, ad networks and device brands, with source-only IntDef annotations
 * that let Android lint check int arguments against the AdType and AllianceType sets.
 */
package com.zero.common.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {

    public static final String ADN_SERVER_ADDRESS = "https://ssp-api.vendor-one.example";
    public static final String ADN_TEST_SERVER_ADDRESS = "http://test.vendor-two.example:90";
    private static final String MEDIA_CONFIG_EVENT = "/ssp/conf/v1/ad";
    public static final String MEDIA_CONFIG_URL = "https://ds.vendor-one.example/common/conf/v1/ssp/ad";
    public static final String TEST_MEDIA_CONFIG_URL = "https://ds-test.vendor-three.example//common/conf/v1/ssp/ad";

    public static final String SSP_MEDIATION_SLOT_API = "/svr/api/v1/network";
    public static final String APP_MEDIATION_APP_URI = "/svr/api/v1/network-app";



    public static final String AD_FLAG = "ad_flag";

    /**
     * Key strings for stored values; renaming one stops lookups from matching entries saved under
     * the old string.
     */
    public static final String SP_KEY_LAST_LOAD = "config_last_load_time";
    public static final String SK_KEY_OFFDUR = "config_offdur_time";

    public static final String SLOT_UPDATE_CYCLE = "update_cycle";
    public static final String SLOT_UPDATE_TIME = "update_time";
    public static final int DEFAULT_OFFDUR = 1;

    public interface AdModle {
        int SERIAL = 1;
        int PARALLEL = 2;
   }

    public interface AdType {
        int UNKNOW = -1;
        int BANNER = 1;
        int INTERSTITIAL = 2;
        int NATIVE = 3;
        int NATIVE_BANNER = 4;
        int ENTIRETY = 5;
    }

    /**
     * SOURCE retention drops this annotation after compilation, so it only drives lint checks; a
     * new AdType member must also be added here or lint will flag it.
     */
    @IntDef({AdType.UNKNOW, AdType.BANNER, AdType.INTERSTITIAL, AdType.NATIVE, AdType.NATIVE_BANNER, AdType.ENTIRETY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdTypeInt {
    }

    public interface LoadType {
        int CACHE = 0;
        int NET = 1;
   }

    public interface AllianceType {
        int TAN = 1;
        int ADMOB = 2;
        int FAN = 3;
        int ADX = 4;
        int STARTAPP = 5;
        int CRITEO = 6;
        int MOPUB = 7;
    }

    /**
     * Same source-only lint check as AdTypeInt, so each new AllianceType code belongs in this list
     * too.
     */
    @IntDef({AllianceType.TAN, AllianceType.ADMOB, AllianceType.FAN, AllianceType.ADX, AllianceType.STARTAPP, AllianceType.CRITEO, AllianceType.MOPUB})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdSourceInt {

    }

    /**
     * Values are lower case, so a case-sensitive comparison will not match input with other
     * casing.
     */
    public interface BrandType{
       String DEVICE_MSG_ITEL = "itel";
       String DEVICE_MSG_infinix = "infinix";
       String DEVICE_MSG_TECNO = "tecno";

   }
}
