package com.zero.common.constant;

/**
 * 常量值
 */
public class Constants {

    /**
     * 正式的广告 url
     */
    public static final String ADN_SERVER_ADDRESS = "https://ssp-api.adplatform.example";

    /**
     * 测试的广告 url
     */
    public static final String ADN_TEST_SERVER_ADDRESS = "http://test.adtest.example:90";

    // 本地开关名称
    public static final String AD_FLAG = "ad_flag";
    /**
     * 媒体配置信息请求路径
     */
    private static final String MEDIA_CONFIG_EVENT = "/ssp/conf/v1/ad";
    /**
     * 媒体配置信息请求 url
     */
    public static final String MEDIA_CONFIG_URL = "https://ds.adplatform.example/common/conf/v1/ssp/ad";
    /**
     * 测试媒体配置信息请求 url
     */
    public static final String TEST_MEDIA_CONFIG_URL = "https://ds-test.adplatform.example//common/conf/v1/ssp/ad";

    /**
     * 每次发起配置信息请求的上个时间记录key
     */
    public static final String SP_KEY_LAST_LOAD = "config_last_load_time";
    /**
     * 存在 sp 的 SK_KEY_OFFDUR
     */
    public static final String SK_KEY_OFFDUR = "config_offdur_time";
    /**
     * 发起配置请求的默认时间间隔
     */
    public static final int DEFAULT_OFFDUR = 1;

    /**
     * 设备品牌类型
     */
    public interface BrandType {
        /**
         * All three are lowercase, so a mixed-case brand must be case-folded before matching.
         */
        String DEVICE_MSG_ITEL = "itel";
        String DEVICE_MSG_infinix = "infinix";
        String DEVICE_MSG_TECNO = "tecno";
    }

    /**
     * 广告渠道类型
     */
    public interface AllianceType {
        /**
         * Interface fields are compile-time constants that callers inline, so renumbering an id
         * needs every user recompiled; ids must stay distinct.
         */
        int TAN = 1;// tan 渠道类型
        int ADMOB = 2;// admob 渠道类型
        int FAN = 3;// fan 渠道类型
        int ADX = 4;// adx 渠道类型
        int STARTAPP = 5;// startapp 渠道类型
        int CRITEO = 6;// criteo 渠道类型
        int MOPUB = 7;// mopub 渠道类型
    }

    /**
     * 加载类型
     */
    public interface LoadType {
        /**
         * CACHE is 0, Java's int default, so an unset load type reads as CACHE, not NET.
         */
        int CACHE = 0;
        int NET = 1;
    }

    /**
     * 广告请求模式
     */
    public interface AdModle {
        /**
         * Modes start at 1, so a zero value matches neither mode.
         */
        int SERIAL = 1;
        int PARALLEL = 2;
    }

    /**
     * 广告样式
     */
    public interface AdType {
        int BANNER = 1;// banner
        int INTERSTITIAL = 2;// interstitial
        int NATIVE = 3;// native
        int NATIVE_BANNER = 4;// native-banner
        int ENTIRETY = 5;// entirety
    }
}
