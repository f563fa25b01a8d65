/*
 * Holds the names and keys used by EventTrack. These are the three int group ids passed with each
 * Athena record, the Athena event names, the field keys shared by TrackData and Bundle, and the
 * names sent to the custom callback.
 */
package com.zero.common.event;

public class TrackConstants {
    /**
     * Passed as the third argument to ITrack.logEvent to place each record in the pool, config or
     * network group.
     */
    public static final int AD_POOL = 10310001;
    public static final int AD_CONFIG = 10310002;
    public static final int AD_NETWORK = 10310003;

    /**
     * Several values repeat across groups. "req" serves REQUEST_AD_POOL, REQUEST_CONFIG and
     * NETWORK_REQUEST, and "result" serves two. Only the group id logged with them tells them
     * apart, so a new name must not reuse a string within the same group.
     */
    public interface TrackEvent {

        String REQUEST_AD_POOL = "req";
        String REQUEST_NETWORK_SLOT ="req_all";
        String REQUEST_NETWORK_SLOT_RESPONSE = "req_all_result";
        String CANCEL_REQUEST = "cancel";
        String REQUEST_AD_POOL_RESULT = "result";
        String USE_AD = "use";
        String AD_POOL_FILL = "fill";
        String AD_POOL_EXPIRED = "expired";
        String REQUEST_SSP_SERVER = "reqssp";
        String REQUEST_SSP_SERVER_RESPONSE = "ssp_result";

        String REQUEST_CONFIG = "req";
        String REQUEST_CONFIG_RESULT = "result";

        String NETWORK_REQUEST = "req";
        String NETWORK_AD_LOADED = "loaded";
        String NETWORK_AD_IMP = "imp";
        String NETWORK_AD_CLICK = "click";
    }

    /**
     * The same keys are used in TrackData and in the custom Bundle, so a field has one name in
     * both sinks.
     */
    public interface TrackField {
        String CID = "cid"; // 广告位id
        String TK = "tk"; // 流量投放分组
        String AID = "aid";
        String SID = "sid";
        String NET_TYPE = "net_type"; // 网络状况
        String NW = "nw"; // network_id
        String PMID = "pmid"; // placement_id
        String AD_TYPE = "ad_type";
        String SDK_VERSION = "sdk_v"; // sdk version
        String APP_VERSION = "app_v"; // 集成sdk的app version
        String CCODE = "ccode"; // correspond_code :对应code的错误描述
        String CODE = "code";
    }

    /**
     * Every name here is distinct. The callback receives no group id, so the name alone must
     * identify the event.
     */
    public interface CustomTrackEvent {
        String REQUEST_NETWORK_SLOT ="spp_req_all";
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
}
