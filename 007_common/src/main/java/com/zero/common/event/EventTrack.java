/*
 * Reports ad lifecycle events to two sinks: slot-level requests, pool loads and their results,
 * cancels, fills, expiry, use, config and SSP server requests, and per-network request, load,
 * impression and click. Each logEvent method copies fields from a TrackInfor into a fresh
 * TrackData. It sends that through a new AthenaEventTrack, typed as ITrack, with an event name
 * from TrackConstants.TrackEvent and one of the three group ids. For most events it then forwards
 * a smaller Bundle to the CustomEventTrack stored on the singleton. Events logged before
 * setCustomEventTrack is called reach only the Athena sink.
 */
package com.zero.common.event;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.transsion.athena.data.TrackData;
import com.zero.common.bean.TrackInfor;

/**
 * Apart from the custom callback the class holds no state. Each call builds its own ITrack and
 * TrackData, so nothing is shared between two reports, even when they run on different threads.
 */
public class EventTrack {
    private String TAG = "EventTrack";
    /**
     * volatile so that a thread which sees a non-null reference in the unlocked check of
     * getInstance also sees a fully constructed object.
     */
    private static volatile EventTrack eventTrack;

    public static EventTrack getInstance() {
        // The first check avoids taking the lock once the instance exists.
        if (eventTrack == null) {
            synchronized (EventTrack.class) {
                // Two threads can both pass the outer check while it is still null. The second
                // check under the lock makes only the first one construct the instance. Without it
                // a second instance could replace the first and drop a callback already registered
                // on it.
                if (eventTrack == null) {
                    eventTrack = new EventTrack();
                }
            }
        }
        return eventTrack;
    }

    // 上报单个广告位汇总请求
    public void logEventReqAll(@NonNull TrackInfor trackInfor){
        // @NonNull is only an annotation and is not checked at runtime. A null argument is
        // therefore dropped here without any report, and every logEvent method repeats this guard.
        if (trackInfor == null) {
            return;
        }
        // A new AthenaEventTrack is made per call and used only through the ITrack interface. No
        // sink instance is kept on the singleton.
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        // The slot-level summary carries only aid, tk, the two versions and net type. No sid, cid
        // or network ids are attached.
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        // Logged as "req_all" under the AD_POOL group id.
        iTrack.logEvent(TrackConstants.TrackEvent.REQUEST_NETWORK_SLOT, trackData, TrackConstants.AD_POOL);
        // The custom copy holds just the aid as an int rather than the sid string.
        // trackCustomEvent cannot carry it, so the Bundle is built inline.
        if (customEventTrack != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(TrackConstants.TrackField.AID, trackInfor.getAid());
            customEventTrack.track(TrackConstants.CustomTrackEvent.REQUEST_NETWORK_SLOT, bundle);
        }
    }
    // 上报单个广告位汇总请求结果
    public void logEventReqAllResponse(@NonNull TrackInfor trackInfor){
        if (trackInfor == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        // The result report differs from the request report only by this code field.
        trackData.add(TrackConstants.TrackField.CODE, trackInfor.getCode());
        iTrack.logEvent(TrackConstants.TrackEvent.REQUEST_NETWORK_SLOT_RESPONSE, trackData, TrackConstants.AD_POOL);
        if (customEventTrack != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(TrackConstants.TrackField.AID, trackInfor.getAid());
            // Both aid and code go to the callback. Unlike the pool load and config results, this
            // one is forwarded whatever the code is.
            bundle.putInt(TrackConstants.TrackField.CODE, trackInfor.getCode());
            customEventTrack.track(TrackConstants.CustomTrackEvent.REQUEST_NETWORK_SLOT_RESPONSE, bundle);
        }
    }
    // 上报加载广告
    public void logEventLoadAd(@NonNull TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        // Pool-level load reports start with sid; cid is not attached until the response.
        trackData.add(TrackConstants.TrackField.SID, trackInfor.getSid());
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.AD_TYPE, trackInfor.getAdt());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        trackData.add(TrackConstants.TrackField.CODE, trackInfor.getCode());
        // The Athena record is always sent and carries the code, including non-zero codes.
        iTrack.logEvent(TrackConstants.TrackEvent.REQUEST_AD_POOL, trackData, TrackConstants.AD_POOL);
        // The custom "ssp_req" event, holding only the sid, is sent only for code 0. For example,
        // code 0 produces both records, while code 5 produces only the Athena one.
        if (trackInfor.getCode() == 0) {
            trackCustomEvent(TrackConstants.CustomTrackEvent.REQUEST_AD_POOL, trackInfor.getSid());
        }
    }

    // 上报广告请求取消
    public void logEventCancelReq(@NonNull TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        trackData.add(TrackConstants.TrackField.SID, trackInfor.getSid());
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.AD_TYPE, trackInfor.getAdt());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        // Cancel reports carry neither cid nor code.
        iTrack.logEvent(TrackConstants.TrackEvent.CANCEL_REQUEST, trackData, TrackConstants.AD_POOL);
        if (customEventTrack != null) {
            // trackCustomEvent checks the callback again itself.
            trackCustomEvent(TrackConstants.CustomTrackEvent.CANCEL_REQUEST, trackInfor.getSid());
        }
    }

    // 上报加载广告返回
    public void logEventLoadAdResponse(@NonNull TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        // The response adds cid, which the matching request in logEventLoadAd does not carry.
        trackData.add(TrackConstants.TrackField.CID, trackInfor.getCid());
        trackData.add(TrackConstants.TrackField.SID, trackInfor.getSid());
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.AD_TYPE, trackInfor.getAdt());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        trackData.add(TrackConstants.TrackField.CODE, trackInfor.getCode());
        // Logged as "result" under AD_POOL. The same string under AD_CONFIG is the config result,
        // so only the group id tells the two apart.
        iTrack.logEvent(TrackConstants.TrackEvent.REQUEST_AD_POOL_RESULT, trackData, TrackConstants.AD_POOL);
        // As in logEventLoadAd, the "ssp_result" custom event is sent only when the code is 0.
        if (trackInfor.getCode() == 0) {
            trackCustomEvent(TrackConstants.CustomTrackEvent.REQUEST_AD_POOL_RESULT, trackInfor.getSid());
        }
    }

    // 上报广告位拿广告使用
    public void logEventUseAd(@NonNull TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        trackData.add(TrackConstants.TrackField.CID, trackInfor.getCid());
        trackData.add(TrackConstants.TrackField.SID, trackInfor.getSid());
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.AD_TYPE, trackInfor.getAdt());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        // Use reports go to the Athena sink only; nothing is forwarded to the custom callback.
        iTrack.logEvent(TrackConstants.TrackEvent.USE_AD, trackData, TrackConstants.AD_POOL);
    }

    // 上报广告池填充广告
    public void logEventAdPoolFill(@NonNull TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        trackData.add(TrackConstants.TrackField.CID, trackInfor.getCid());
        trackData.add(TrackConstants.TrackField.SID, trackInfor.getSid());
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.AD_TYPE, trackInfor.getAdt());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        // Fill is the first pool-level report in this class that adds nwId and nwpid.
        trackData.add(TrackConstants.TrackField.NW, trackInfor.getNwId());
        trackData.add(TrackConstants.TrackField.PMID, trackInfor.getNwpid());
        iTrack.logEvent(TrackConstants.TrackEvent.AD_POOL_FILL, trackData, TrackConstants.AD_POOL);
        // This call is not wrapped in a callback check; the null test inside trackCustomEvent
        // covers it.
        trackCustomEvent(TrackConstants.CustomTrackEvent.AD_POOL_FILL, trackInfor.getSid());
    }

    // 上报广告池清理过期广告
    public void logEventAdExpired(@NonNull TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        trackData.add(TrackConstants.TrackField.CID, trackInfor.getCid());
        trackData.add(TrackConstants.TrackField.SID, trackInfor.getSid());
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.AD_TYPE, trackInfor.getAdt());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        trackData.add(TrackConstants.TrackField.NW, trackInfor.getNwId());
        trackData.add(TrackConstants.TrackField.PMID, trackInfor.getNwpid());
        // Expiry is reported to Athena only, with the same fields as a fill.
        iTrack.logEvent(TrackConstants.TrackEvent.AD_POOL_EXPIRED, trackData, TrackConstants.AD_POOL);
    }

    // 配置请求ssp-server上报
    public void logEventRequestSSPServer(@NonNull TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        trackData.add(TrackConstants.TrackField.SID, trackInfor.getSid());
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.AD_TYPE, trackInfor.getAdt());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        // Logged under AD_POOL even though its custom name carries a config prefix.
        iTrack.logEvent(TrackConstants.TrackEvent.REQUEST_SSP_SERVER, trackData, TrackConstants.AD_POOL);
        // Sent unconditionally, with the sid only.
        trackCustomEvent(TrackConstants.CustomTrackEvent.REQUEST_SSP_SERVER, trackInfor.getSid());
    }

    // 上报广告源请求
    public void logEventNetworkReq(@NonNull TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        trackData.add(TrackConstants.TrackField.CID, trackInfor.getCid());
        trackData.add(TrackConstants.TrackField.SID, trackInfor.getSid());
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.AD_TYPE, trackInfor.getAdt());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        trackData.add(TrackConstants.TrackField.NW, trackInfor.getNwId());
        trackData.add(TrackConstants.TrackField.PMID, trackInfor.getNwpid());
        // Network-level events use the AD_NETWORK group id. So "req" here is a separate event from
        // the pool's "req" under AD_POOL and the config "req" under AD_CONFIG.
        iTrack.logEvent(TrackConstants.TrackEvent.NETWORK_REQUEST, trackData, TrackConstants.AD_NETWORK);
        if (customEventTrack != null) {
            // Network custom events carry the sid string and the network id as an int, so the
            // Bundle is built inline rather than through trackCustomEvent.
            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.SID, trackInfor.getSid());
            bundle.putInt(TrackConstants.TrackField.NW, trackInfor.getNwId());
            customEventTrack.track(TrackConstants.CustomTrackEvent.NETWORK_REQUEST, bundle);
        }
    }

    // 上报广告源加载结果
    public void logEventNetworkFill(@NonNull TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        trackData.add(TrackConstants.TrackField.CID, trackInfor.getCid());
        trackData.add(TrackConstants.TrackField.SID, trackInfor.getSid());
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.AD_TYPE, trackInfor.getAdt());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        trackData.add(TrackConstants.TrackField.NW, trackInfor.getNwId());
        trackData.add(TrackConstants.TrackField.PMID, trackInfor.getNwpid());
        // Only the load result carries a code among the network-level reports.
        trackData.add(TrackConstants.TrackField.CODE, trackInfor.getCode());
        iTrack.logEvent(TrackConstants.TrackEvent.NETWORK_AD_LOADED, trackData, TrackConstants.AD_NETWORK);
        // The custom "ssp_network_loaded" event needs both a registered callback and code 0. For
        // example, code 0 with nwId 2 sends a Bundle of sid and nw=2, while any other code sends
        // nothing to the callback.
        if (customEventTrack != null && trackInfor.getCode() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.SID, trackInfor.getSid());
            bundle.putInt(TrackConstants.TrackField.NW, trackInfor.getNwId());
            customEventTrack.track(TrackConstants.CustomTrackEvent.NETWORK_AD_LOADED, bundle);
        }
    }

    // 上报广告展示
    public void logEventNetworkImp(@NonNull TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        trackData.add(TrackConstants.TrackField.CID, trackInfor.getCid());
        trackData.add(TrackConstants.TrackField.SID, trackInfor.getSid());
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.AD_TYPE, trackInfor.getAdt());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        trackData.add(TrackConstants.TrackField.NW, trackInfor.getNwId());
        trackData.add(TrackConstants.TrackField.PMID, trackInfor.getNwpid());
        // Impressions go to both sinks with no code check.
        iTrack.logEvent(TrackConstants.TrackEvent.NETWORK_AD_IMP, trackData, TrackConstants.AD_NETWORK);
        if (customEventTrack != null) {
            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.SID, trackInfor.getSid());
            bundle.putInt(TrackConstants.TrackField.NW, trackInfor.getNwId());
            customEventTrack.track(TrackConstants.CustomTrackEvent.NETWORK_AD_IMP, bundle);
        }
    }

    // 上报广告点击
    public void logEventNetworkClick(@NonNull TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        trackData.add(TrackConstants.TrackField.CID, trackInfor.getCid());
        trackData.add(TrackConstants.TrackField.SID, trackInfor.getSid());
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.AD_TYPE, trackInfor.getAdt());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        trackData.add(TrackConstants.TrackField.NW, trackInfor.getNwId());
        trackData.add(TrackConstants.TrackField.PMID, trackInfor.getNwpid());
        iTrack.logEvent(TrackConstants.TrackEvent.NETWORK_AD_CLICK, trackData, TrackConstants.AD_NETWORK);
        // Clicks, like impressions, are forwarded whenever a callback is set.
        if (customEventTrack != null) {
            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.SID, trackInfor.getSid());
            bundle.putInt(TrackConstants.TrackField.NW, trackInfor.getNwId());
            customEventTrack.track(TrackConstants.CustomTrackEvent.NETWORK_AD_CLICK, bundle);
        }
    }

    // 上报广告配置请求
    public void logEventConfigReq(@NonNull TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        trackData.add(TrackConstants.TrackField.SID, trackInfor.getSid());
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.AD_TYPE, trackInfor.getAdt());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        // Config reports use the AD_CONFIG group id.
        iTrack.logEvent(TrackConstants.TrackEvent.REQUEST_CONFIG, trackData, TrackConstants.AD_CONFIG);
        // Sent unconditionally with the sid; only its result is gated on the code.
        trackCustomEvent(TrackConstants.CustomTrackEvent.REQUEST_CONFIG, trackInfor.getSid());
    }

    // 上报广告配置返回
    public void logEventConfigResponse(@NonNull TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        trackData.add(TrackConstants.TrackField.CID, trackInfor.getCid());
        trackData.add(TrackConstants.TrackField.SID, trackInfor.getSid());
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.AD_TYPE, trackInfor.getAdt());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        // This is the only report in the class that carries ccode.
        trackData.add(TrackConstants.TrackField.CCODE, trackInfor.getCcode());
        trackData.add(TrackConstants.TrackField.CODE, trackInfor.getCode());
        iTrack.logEvent(TrackConstants.TrackEvent.REQUEST_CONFIG_RESULT, trackData, TrackConstants.AD_CONFIG);
        // The "ssp_config_result" custom event is sent only when the code is 0; the Athena record
        // goes out for every code.
        if (trackInfor.getCode() == 0) {
            trackCustomEvent(TrackConstants.CustomTrackEvent.REQUEST_CONFIG_RESULT, trackInfor.getSid());
        }
    }

    // 上报ssp-server结果返回
    public void logEventRequestSSPServerResult(@NonNull TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        trackData.add(TrackConstants.TrackField.SID, trackInfor.getSid());
        trackData.add(TrackConstants.TrackField.AID, trackInfor.getAid());
        trackData.add(TrackConstants.TrackField.TK, trackInfor.getTk());
        trackData.add(TrackConstants.TrackField.AD_TYPE, trackInfor.getAdt());
        trackData.add(TrackConstants.TrackField.SDK_VERSION, trackInfor.getSdkv());
        trackData.add(TrackConstants.TrackField.APP_VERSION, trackInfor.getAppv());
        trackData.add(TrackConstants.TrackField.NET_TYPE, trackInfor.getNetType());
        // The SSP server result carries a code but no cid.
        trackData.add(TrackConstants.TrackField.CODE, trackInfor.getCode());
        // Logged under AD_POOL, and nothing is forwarded to the custom callback.
        iTrack.logEvent(TrackConstants.TrackEvent.REQUEST_SSP_SERVER_RESPONSE, trackData, TrackConstants.AD_POOL);
    }

    // 自定义上报， 例如如果想上报加载单个广告位成功
    public void logEventCustom(String event, TrackData trackData, int id) {
        // Only a null TrackData is rejected. event and id pass through unchecked, so the caller
        // picks the name and group id, for example a TrackConstants group such as AD_POOL. No
        // custom event is sent.
        if (trackData == null) {
            return;
        }
        ITrack iTrack = new AthenaEventTrack();
        iTrack.logEvent(event, trackData, id);
    }


    /**
     * Optional second sink, null until setCustomEventTrack is called. Every forwarding path checks
     * it before use.
     */
    private CustomEventTrack customEventTrack;
    /**
     * Receives the names from TrackConstants.CustomTrackEvent with a small Bundle. Depending on
     * the event the Bundle holds the sid, the aid, nw or code, always under the TrackField keys.
     */
    public interface CustomEventTrack {
        void track(String event, Bundle bundle);
    }
    /**
     * Replaces any earlier callback; passing null turns forwarding off for later events.
     */
    public void setCustomEventTrack(CustomEventTrack track) {
        customEventTrack = track;
    }

    /**
     * Shared helper for events whose custom copy carries only the sid string. It does nothing when
     * no callback is set.
     */
    private void trackCustomEvent(String event, String sid) {
        if (customEventTrack == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(TrackConstants.TrackField.SID, sid);
        customEventTrack.track(event, bundle);
    }
}
