/*
 * Tracking constants: three integer category codes, then short event-name strings in a plain set
 * and an "ssp"-prefixed set, then the field-name keys for event records.
 */
package com.zero.common.event;

public class TrackConstants {

    /**
     * The category codes are consecutive integers, 10310001 to 10310003.
     */
    public static final int AD_POOL = 10310001; //广告池
    public static final int AD_CONFIG = 10310002; //配置
    public static final int AD_NETWORK = 10310003; //网络请求

    /**
     * Values repeat across categories: "req" serves REQUEST_AD_POOL, REQUEST_CONFIG and
     * NETWORK_REQUEST, and "result" serves both result events, so a string alone does not tell
     * these events apart.
     */
    public interface TrackEvent {
        String REQUEST_AD_POOL = "req";
        String REQUEST_NETWORK_SLOT = "req_all";
        String REQUEST_NETWORK_SLOT_RESPONSE = "req_all_result";
        String CANCEL_REQUEST = "cancel";
        String REQUEST_AD_POOL_RESULT = "result";
        String USE_AD = "use";
        String AD_POOL_FILL = "fill";
        String AD_POOL_EXPIRED = "expired";
        String REQUEST_SSP_SERVER = "reqssp";
        /**
         * Same string as CustomTrackEvent.REQUEST_AD_POOL_RESULT, so the two cannot be told apart
         * by value.
         */
        String REQUEST_SSP_SERVER_RESPONSE = "ssp_result";
        String REQUEST_CONFIG = "req";
        String REQUEST_CONFIG_RESULT = "result";

        String NETWORK_REQUEST = "req";
        String NETWORK_AD_LOADED = "loaded";
        String NETWORK_AD_IMP = "imp";
        String NETWORK_AD_CLICK = "click";
        String NETWORK_AD_REWARDED = "rewarded";
        String NETWORK_NATIVE_VIDEO_PLAY = "splay";
    }

    /**
     * Mirrors TrackEvent names with "ssp" prefixed values, but has no counterpart for
     * REQUEST_SSP_SERVER_RESPONSE, NETWORK_AD_REWARDED or NETWORK_NATIVE_VIDEO_PLAY.
     */
    public interface CustomTrackEvent{
        String REQUEST_NETWORK_SLOT = "spp_req_all";
        String REQUEST_NETWORK_SLOT_RESPONSE = "ssp_req_all_result";
        String REQUEST_AD_POOL = "ssp_req";
        String CANCEL_REQUEST = "ssp_cancel";
        String REQUEST_AD_POOL_RESULT = "ssp_result";
        String USE_AD = "ssp_use";
        String AD_POOL_FILL = "ssp_fill";
        String AD_POOL_EXPIRED = "ssp_expired";
        String REQUEST_SSP_SERVER = "ssp_config_reqssp";
        String REQUEST_CONFIG = "ssp_config_req";
        String REQUEST_CONFIG_RESULT = "ssp_config_result";

        String NETWORK_REQUEST = "ssp_network_req";
        String NETWORK_AD_LOADED = "ssp_network_loaded";
        String NETWORK_AD_IMP = "ssp_network_imp";
        String NETWORK_AD_CLICK = "ssp_network_click";
    }


    /**
     * Key strings for the fields of a tracking record.
     */
    public interface TrackField {
        String CID = "cid";
        String TK = "tk"; //追踪事件
        String AID = "aid";
        String SID = "sid"; //SessionId
        String NET_TYPE = "net_type";
        String NW = "nw";
        String PMID = "pmid"; //PlacementId
        String AD_TYPE = "ad_type";
        String SDK_VERSION = "sdk_v";
        String APP_VERSION = "app_v";
        String CCODE = "ccode"; //渠道码
        String CODE = "code"; //状态码
        String COST = "cost";  //耗时
        String RID = "rid"; //requestId
    }

}
