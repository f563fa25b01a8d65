/*
 * Holds the event names and payload keys that EventTrack reports. TrackEvent values name the
 * events sent through AthenaCust or AthenaEventTrack. TrackField values are the keys in each
 * Bundle or TrackData. CustomTrackEvent values are the names passed to the host callback. The int
 * constants are point ids, and EventTrack passes AD_POOL to its TrackData-based slot methods.
 */
package com.zero.common.event;

public class TrackConstants {

    /**
     * These are eight-digit ids, unlike the four-digit 1031 that EventTrack gives to AthenaCust.
     */
    public static final int AD_POOL = 10310001;
    public static final int AD_CONFIG = 10310002;
    public static final int AD_NETWORK = 10310003;


    /**
     * Fields in an interface are implicitly public static final, so these string constants are
     * copied into the calling classes when they compile. Changing a value affects those callers
     * only after they are recompiled.
     */
    public interface TrackEvent {

        String REQUEST_AD_POOL = "ad_req";
        //多Slot请求
        String REQUEST_NETWORK_SLOT = "req_all";
        //多Slot响应
        String REQUEST_NETWORK_SLOT_RESPONSE = "req_all_result";
        //多广告池请求结果
        String REQUEST_AD_POOL_RESULT = "ad_result";
        //多广告池取消请求
        String CANCEL_REQUEST = "ad_cancle";
        //多广告池消耗（使用）
        String USE_AD = "ad_use";
        //多广告池填充
        String AD_POOL_FILL = "ad_fill";
        //多广告池过期
        String AD_POOL_EXPIRED = "ad_expired";

        //多广告池请求SSP
        String REQUEST_SSP_SERVER = "ad_reqssp";
        //多广告池请求SSP结果
        String REQUEST_SSP_SERVER_RESPONSE = "ad_ssp_result";
        //配置请求
        String REQUEST_CONFIG = "config_req";
        //配置结果
        String REQUEST_CONFIG_RESULT = "config_result";
        //请求联盟
        String NETWORK_REQUEST = "network_req";
        //联盟广告填充
        String NETWORK_AD_LOADED = "network_loaded";
        //联盟广告展示
        String NETWORK_AD_IMP = "network_imp";
        //联盟广告点击
        String NETWORK_AD_CLICK = "network_click";
        //联盟广告回调成功后(上报)
        String NETWORK_AD_REWARDED = "network_rewarded";
        //原生视频广告播放
        String NETWORK_NATIVE_VIDEO_PLAY = "network_splay";
    }


    //事件字段
    public interface TrackField {
        /**
         * The Bundle path and the TrackData path both use these keys, so changing one renames that
         * field in every event that carries it.
         */
        String CID = "cid";
        String TK = "tk";
        String AID = "aid";
        String SID = "sid";
        String NET_TYPE = "net_type";
        String NW = "nw";
        String PMID = "pmid";
        String AD_TYPE = "ad_type";
        String SDK_VERSION = "sdk_v";
        String APP_VERSION = "app_v";
        String CCODE = "ccode";
        String CODE = "code";
        String COST = "cost";
        String RID = "rid";
    }


    /**
     * EventTrack sends the two slot names here to the host callback. Changing a value changes the
     * event name that the host receives.
     */
    public interface CustomTrackEvent {
        String REQUEST_NETWORK_SLOT = "spp_req_all";
        //多Slot响应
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
