/*
 * Holds the name tables that EventTrack uses to build analytics events: numeric ids, event names
 * sent through Athena (TrackEvent), event names sent to the custom sink (CustomTrackEvent), and
 * the keys used in Bundles and TrackData (TrackField). The names are the strings as reported, so
 * changing one changes the event or field the receiver sees.
 */
package com.zero.common.event;

public class TrackConstants {

    /**
     * EventTrack passes AD_POOL as the id for the req_all and req_all_result events that it logs
     * through AthenaEventTrack.
     */
    public static final int AD_POOL = 10310001;
    public static final int AD_CONFIG = 10310002;
    public static final int AD_NETWORK = 10310003;

    /**
     * 本地统计接口
     */
    public interface TrackEvent {
        /**
         * 广告池请求时间点打点
         */
        String REQUEST_AD_POOL = "ad_req";
        /**
         * 请求广告插槽批量事件点
         */
        String REQUEST_NETWORK_SLOT = "req_all";

        /**
         * 请求广告插槽批量事件点结果
         */
        String REQUEST_NETWORK_SLOT_RESPONSE = "req_all_result";

        /**
         * 取消请求打点
         */
        String CANCEL_REQUEST = "ad_cancle";

        /**
         * 广告池结果打点
         */
        String REQUEST_AD_POOL_RESULT = "ad_result";
        /**
         * useAd 打点
         */
        String USE_AD = "ad_use";

        /**
         * 广告池填充打点
         */
        String AD_POOL_FILL = "ad_fill";

        /**
         * 广告池广告过期打点
         */
        String AD_POOL_EXPIRED = "ad_expired";
        /**
         * 广告请求服务器打点
         */
        String REQUEST_SSP_SERVER = "ad_reqssp";

        /**
         * 广告请求服务器结果打点
         */
        String REQUEST_SSP_SERVER_RESPONSE = "ad_ssp_result";
        /**
         *config 请求配置
         */
        String REQUEST_CONFIG = "config_req";

        /**
         *config 请求配置结果
         */
        String REQUEST_CONFIG_RESULT = "config_result";
        /**
         * sdk 请求三方广告打点
         */
        String NETWORK_REQUEST = "network_req";
        /**
         * 三方广告请求结果打点
         */
        String NETWORK_AD_LOADED = "network_loaded";
        /**
         * 三方广告展示打点
         */
        String NETWORK_AD_IMP = "network_imp";
        /**
         * 三方广告点击打点
         */
        String NETWORK_AD_CLICK = "network_click";
        /**
         * 三方广告激励事件打点
         */
        String NETWORK_AD_REWARDED = "network_rewarded";


        /**
         * 原生广告视频播放
         */
        String NETWORK_NATIVE_VIDEO_PLAY = "network_splay";

        /**
         * 广告价格
         */
        String NETWORK_PRICE = "network_price";
        /**
         * 可播放广告数量打点
         */
        String NETWORK_CACHENUM = "network_cachenum";

    }

    /**
     * 自定义统计接口
     */
    public interface CustomTrackEvent {
        /**
         * 广告池请求批量时间点打点
         */
        String REQUEST_NETWORK_SLOT = "spp_req_all";

        /**
         * 广告插槽请求结果批量事件点
         */
        String REQUEST_NETWORK_SLOT_RESPONSE = "ssp_req_all_result";


        /**
         * 广告池请求打点
         */
        String REQUEST_AD_POOL = "ssp_req";

        /**
         * 取消请求打点
         */
        String CANCEL_REQUEST = "ssp_cancel";

        /**
         * 广告池结果打点
         */
        String REQUEST_AD_POOL_RESULT = "ssp_result";
        /**
         * useAd 打点
         */
        String USE_AD = "ssp_use";

        /**
         * 广告池填充打点
         */
        String AD_POOL_FILL = "ssp_fill";

        /**
         * 广告池广告过期打点
         */
        String AD_POOL_EXPIRED = "ssp_expired";
        /**
         * 广告请求服务器打点
         */
        String REQUEST_SSP_SERVER = "ssp_config_reqssp";

        /**
         * Custom sink names for the config request and its result.
         */
        String REQUEST_CONFIG = "ssp_config_req";

        String REQUEST_CONFIG_RESULT = "ssp_config_result";
        /**
         * sdk 请求三方广告打点
         */
        String NETWORK_REQUEST = "ssp_network_req";
        /**
         * 三方广告请求结果打点
         */
        String NETWORK_AD_LOADED = "ssp_network_loaded";
        /**
         * 三方广告展示打点
         */
        String NETWORK_AD_IMP = "ssp_network_imp";
        /**
         * 三方广告点击打点
         */
        String NETWORK_AD_CLICK = "ssp_network_click";

    }

    /**
     * Keys shared by every Bundle and TrackData built in EventTrack. AID, AD_TYPE, APP_VERSION,
     * NET_TYPE, NW, CCODE, CODE and ADSOURCE are stored as ints. COST, REQ_TIME, LOADED_TIME and
     * DOANLOAD_TIME are stored as longs, and the rest as strings. A reader must use the getter of
     * the matching type.
     */
    public interface TrackField {
        String CID = "cid";
        String TK = "tk";
        String AID = "aid";
        String SID = "sid";
        String NET_TYPE = "net_type";
        String NW = "nw";
        String PMID = "pmid";
        /**
         * Set only by logEventNetworkImp: 0 when the stored placement id for the sid equals the
         * ad's placement id, otherwise 1.
         */
        String ADSOURCE = "ad_source";

        String AD_TYPE = "ad_type";
        String SDK_VERSION = "sdk_v";
        String APP_VERSION = "app_v";
        String CCODE = "ccode";
        String CODE = "code";
        String COST = "cost";//耗时时间
        String RID = "rid";
        String PRICE = "price";
        String MEDIA_URL = "mediaview_url";
        String REQ_TIME = "req_time";
        String LOADED_TIME = "loaded_time";
        String DOANLOAD_TIME = "downloan_time";

        /**
         * Carries the JSON string of cached-ad counts read from SpUtil by logEventNetworkCacheNum.
         */
        String CACHE_NUM = "cache_num";
    }
}
