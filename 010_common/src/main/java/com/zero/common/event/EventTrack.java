/*
 * Turns ad lifecycle steps into analytics events through one shared instance returned by
 * getInstance. The steps covered are pool requests and results, cancels, fills, use, expiry,
 * server and config requests, and third-party network requests, loads, impressions, clicks, video
 * plays and rewarded completions. Each logging method copies fields from a TrackInfor into a fresh
 * TrackData and sends it through a new AthenaEventTrack, under an event name and one of the ids
 * AD_POOL, AD_NETWORK or AD_CONFIG. Many methods also pass a small Bundle to an optional
 * CustomEventTrack hook, and that hook is the state the logging methods read on every call. The
 * hook can be set at any time with setCustomEventTrack and is used from the next call on; until
 * then only the Athena events are sent.
 */
package com.zero.common.event;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.transsion.athena.data.TrackData;
import com.zero.common.bean.TrackInfor;

/**
 * 事件打点
 */

public class EventTrack {
    /**
     * Volatile so that the double-checked locking in getInstance hands a fully built instance to
     * threads that read the field without taking the lock.
     */
    private static volatile EventTrack eventTrack;
    private String TAG = "EventTrack";
    /**
     * Optional receiver for the secondary "ssp_" hook events. While it is null every hook branch
     * below is skipped and only Athena events go out. It is read again on each call, so replacing
     * it changes what the next logging call does.
     */
    private CustomEventTrack customEventTrack;

    /**
     * Callback that receives a copy of selected events. Each call gets the hook event name and a
     * Bundle with only a few identifiers: sid as a string, and aid, code or nw as ints, depending
     * on the method.
     */
    public interface CustomEventTrack {
        void track(String event, Bundle bundle);
    }

    /**
     * Creates the one shared instance on first use. The unlocked null check keeps later calls free
     * of synchronization, and the second check inside the lock stops two threads that both saw
     * null from each creating an instance.
     */
    public static EventTrack getInstance() {
        if (eventTrack == null) {
            synchronized (EventTrack.class) {
                if (eventTrack == null) {
                    eventTrack = new EventTrack();
                }
            }
        }
        return eventTrack;
    }

    /**
     * Shared path for hooks that need only the slot id. It does nothing without a hook; otherwise
     * it sends the event name with a Bundle whose sole entry is "sid". Callers can invoke it
     * without their own check because the null test lives here.
     */
    private void trackCustomEvent(String event, String sid) {
        if (customEventTrack == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("sid", sid);
        customEventTrack.track(event, bundle);
    }

    /**
     * 广告请求
     */
    public void logEventReqAll(@NonNull TrackInfor infor) {
        // @NonNull is only a hint for static checks, so a null argument can still arrive at run
        // time. This guard turns that case into a silent no-op, and each logging method below
        // repeats it.
        if (infor == null) return;
        // A new AthenaEventTrack is built for each call rather than kept in a field, so this class
        // holds no tracker between events.
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        iTrack.logEvent("req_all", data, TrackConstants.AD_POOL);
        // This hook fires whenever one is set. Its bundle carries only aid as an int; no sid is
        // put in it.
        if (customEventTrack != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("aid", infor.getAid());
            customEventTrack.track("spp_req_all", bundle);
        }
    }

    /**
     * 广告请求结果
     */
    public void logEventReqAllResponse(@NonNull TrackInfor infor) {
        // Builds the same fields as logEventReqAll plus code, and sends them under the separate
        // name "req_all_result".
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        data.add("code", infor.getCode());
        iTrack.logEvent("req_all_result", data, TrackConstants.AD_POOL);
        // The hook mirrors the Athena event with aid and code as ints. It fires for every code,
        // not only for code 0 the way the per-slot result hooks do.
        if (customEventTrack != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("aid", infor.getAid());
            bundle.putInt("code", infor.getCode());
            customEventTrack.track("ssp_req_all_result", bundle);
        }
    }

    /**
     * 广告产品请求
     */
    public void logEventLoadAd(@NonNull TrackInfor infor) {
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        data.add("code", infor.getCode());
        // The name "req" is also used by logEventNetworkReq and logEventConfigReq. Only the event
        // id (AD_POOL, AD_NETWORK or AD_CONFIG) tells them apart, so change a name and its id
        // together.
        iTrack.logEvent("req", data, TrackConstants.AD_POOL);
        // The Athena "req" event is sent for every code, but the hook only for code 0. Example:
        // code 0 with sid "s1" gives Athena "req" on AD_POOL plus hook "ssp_req" with {sid: "s1"};
        // code 3 gives only the Athena event.
        if (infor.getCode() == 0) {
            trackCustomEvent("ssp_req", infor.getSid());
        }
    }

    public void logEventCancelReq(@NonNull TrackInfor infor) {
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        // A cancel carries the same identifying fields as a slot request, without code or cost.
        iTrack.logEvent("cancel", data, TrackConstants.AD_POOL);
        // This outer check repeats the one inside trackCustomEvent, so "ssp_cancel" with sid is
        // sent whenever a hook is set.
        if (customEventTrack != null) {
            trackCustomEvent("ssp_cancel", infor.getSid());
        }
    }

    /**
     * 广告结果
     */
    public void logEventLoadAdResponse(@NonNull TrackInfor infor) {
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("cid", infor.getCid());
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        data.add("code", infor.getCode());
        // cost is added only on result-type events, next to code: this one, the server result and
        // the network load.
        data.add("cost", infor.getCost());
        iTrack.logEvent("result", data, TrackConstants.AD_POOL);
        // Same success-only rule as logEventLoadAd: the hook "ssp_result" is sent only when code
        // is 0.
        if (infor.getCode() == 0) {
            trackCustomEvent("ssp_result", infor.getSid());
        }
    }

    /**
     * 广告使用
     */
    public void logEventUseAd(@NonNull TrackInfor infor) {
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("cid", infor.getCid());
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        // No hook is sent for use, so a CustomEventTrack sees nothing for this step.
        iTrack.logEvent("use", data, TrackConstants.AD_POOL);
    }

    /**
     * 广告缓存
     */
    public void logEventAdPoolFill(@NonNull TrackInfor infor) {
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("cid", infor.getCid());
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        // Fill and expiry are the pool events that add nw and pmid, taken from getNwId and
        // getNwpid.
        data.add("nw", infor.getNwId());
        data.add("pmid", infor.getNwpid());
        iTrack.logEvent("fill", data, TrackConstants.AD_POOL);
        // Sent without any code check, since this event records no code; the null test inside
        // trackCustomEvent is the only condition.
        trackCustomEvent("ssp_fill", infor.getSid());
    }

    /**
     * 广告过期
     */
    public void logEventAdExpired(@NonNull TrackInfor infor) {
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("cid", infor.getCid());
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        data.add("nw", infor.getNwId());
        data.add("pmid", infor.getNwpid());
        // Expiry goes only to Athena; no hook call follows.
        iTrack.logEvent("expired", data, TrackConstants.AD_POOL);
    }

    /**
     * ssp请求
     */
    public void logEventRequestSSPServer(@NonNull TrackInfor infor) {
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        iTrack.logEvent("reqssp", data, TrackConstants.AD_POOL);
        // The hook name "ssp_config_reqssp" and the Athena name "reqssp" are separate strings, so
        // renaming one does not rename the other.
        trackCustomEvent("ssp_config_reqssp", infor.getSid());
    }

    /**
     * ssp请求结果
     */
    public void logEventRequestSSPServerResult(@NonNull TrackInfor infor) {
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("cid", infor.getCid());
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        data.add("code", infor.getCode());
        data.add("cost", infor.getCost());
        // The Athena name "ssp_result" here equals the hook name used by logEventLoadAdResponse,
        // but they reach different receivers. This one goes only to Athena, and no hook is called.
        iTrack.logEvent("ssp_result", data, TrackConstants.AD_POOL);
    }


    /**
     * ssp-服务器上报请求广告
     */
    public void logEventNetworkReq(@NonNull TrackInfor infor) {
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("cid", infor.getCid());
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        data.add("nw", infor.getNwId());
        data.add("pmid", infor.getNwpid());
        // Network-level events use id AD_NETWORK and add nw and pmid. The hook bundle carries sid as
        // a string and nw as an int.
        iTrack.logEvent("req", data, TrackConstants.AD_NETWORK);
        if (customEventTrack != null) {
            Bundle bundle = new Bundle();
            bundle.putString("sid", infor.getSid());
            bundle.putInt("nw", infor.getNwId());
            customEventTrack.track("ssp_network_req", bundle);
        }
    }


    /**
     * ssp-服务器上报网络请求广告结果
     */
    public void logEventNetworkFill(@NonNull TrackInfor infor) {
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("cid", infor.getCid());
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        data.add("nw", infor.getNwId());
        data.add("pmid", infor.getNwpid());
        data.add("code", infor.getCode());
        data.add("cost", infor.getCost());
        // "loaded" is logged for every code. The hook fires only on code 0, and its bundle has sid
        // and nw but not code or cost.
        iTrack.logEvent("loaded", data, TrackConstants.AD_NETWORK);
        if (customEventTrack != null && infor.getCode() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("sid", infor.getSid());
            bundle.putInt("nw", infor.getNwId());
            customEventTrack.track("ssp_network_loaded", bundle);
        }
    }

    /**
     * 服务器上报三方广告曝光
     */
    public void logEventNetworkImp(@NonNull TrackInfor infor) {
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("cid", infor.getCid());
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        data.add("nw", infor.getNwId());
        data.add("pmid", infor.getNwpid());
        iTrack.logEvent("imp", data, TrackConstants.AD_NETWORK);
        // Impressions and clicks record no code, so their hooks fire whenever a hook is set.
        if (customEventTrack != null) {
            Bundle bundle = new Bundle();
            bundle.putString("sid", infor.getSid());
            bundle.putInt("nw", infor.getNwId());
            customEventTrack.track("ssp_network_imp", bundle);
        }
    }

    /**
     * 服务器上报三方广告点击
     */
    public void logEventNetworkClick(@NonNull TrackInfor infor) {
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("cid", infor.getCid());
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        data.add("nw", infor.getNwId());
        data.add("pmid", infor.getNwpid());
        iTrack.logEvent("click", data, TrackConstants.AD_NETWORK);
        if (customEventTrack != null) {
            Bundle bundle = new Bundle();
            bundle.putString("sid", infor.getSid());
            bundle.putInt("nw", infor.getNwId());
            customEventTrack.track("ssp_network_click", bundle);
        }
    }


    /**
     * rid is a separate argument, not part of TrackInfor, and it is added without any check. Video
     * plays send no hook event.
     */
    public void logNativeVideoPlay(@NonNull TrackInfor infor, String rid) {
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("cid", infor.getCid());
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        data.add("nw", infor.getNwId());
        data.add("pmid", infor.getNwpid());
        data.add("rid", rid);
        iTrack.logEvent("splay", data, TrackConstants.AD_NETWORK);
    }


    /**
     * 广告配置请求
     */
    public void logEventConfigReq(@NonNull TrackInfor infor) {
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        // Config events share the names "req" and "result" with the ad-request events. The id
        // AD_CONFIG is what keeps them separate.
        iTrack.logEvent("req", data, TrackConstants.AD_CONFIG);
        // Sent for every config request, with sid only, whenever a hook is set.
        trackCustomEvent("ssp_config_req", infor.getSid());
    }

    /**
     * 广告配置结果
     */
    public void logEventConfigResponse(@NonNull TrackInfor infor) {
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("cid", infor.getCid());
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        // ccode appears only on the config result and the rewarded event, next to code.
        data.add("ccode", infor.getCcode());
        data.add("code", infor.getCode());
        iTrack.logEvent("result", data, TrackConstants.AD_CONFIG);
        // Success-only again: "ssp_config_result" is sent only when code is 0.
        if (infor.getCode() == 0) {
            trackCustomEvent("ssp_config_result", infor.getSid());
        }
    }

    /**
     * 激励播放完成
     */
    public void logRewardedImpl(TrackInfor infor) {
        // This parameter has no @NonNull, but the same null guard applies, and no hook follows the
        // Athena event.
        if (infor == null) return;
        ITrack iTrack = new AthenaEventTrack();
        TrackData data = new TrackData();
        data.add("cid", infor.getCid());
        data.add("sid", infor.getSid());
        data.add("aid", infor.getAid());
        data.add("tk", infor.getTk());
        data.add("ad_type", infor.getAdt());
        data.add("sdk_v", infor.getSdkv());
        data.add("app_v", infor.getAppv());
        data.add("net_type", infor.getNetType());
        data.add("ccode", infor.getCcode());
        data.add("code", infor.getCode());
        // Rewarded completion is sent under the network id AD_NETWORK but carries ccode and code the
        // way the config result does, and it has no nw or pmid fields.
        iTrack.logEvent("rewarded", data, TrackConstants.AD_NETWORK);
    }

    /**
     * 自定义上报
     *
     * @param eventName 事件名
     * @param data      上报参数
     * @param eventId   上报id
     */
    public void logEventCustom(String eventName, TrackData data, int eventId) {
        // Only data is checked. eventName and eventId go to Athena as given, and this path never
        // reaches the CustomEventTrack hook.
        if (data == null) return;
        AthenaEventTrack athenaEventTrack = new AthenaEventTrack();
        athenaEventTrack.logEvent(eventName, data, eventId);
    }

    /**
     * Replaces any earlier hook. Passing null turns off every hook call from then on.
     */
    public void setCustomEventTrack(CustomEventTrack customEventTrack) {
        this.customEventTrack = customEventTrack;
    }
}
