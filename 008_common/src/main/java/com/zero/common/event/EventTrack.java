/*
 * Sends tracking events to the AthenaCust library and, for the two slot-request events, also to an
 * optional callback set by the host. Each log method reads values from a TrackInfor, stores them
 * under TrackField keys in a Bundle or TrackData, and sends one event named by a TrackEvent
 * constant. The slot methods and logEventCustom go through a new AthenaEventTrack with a point id.
 * The other methods build an AthenaCust with the fixed id 1031 and submit it directly. The only
 * state is the singleton instance and the customEventTrack callback, which setCustomEventTrack can
 * replace or clear at any time.
 */
package com.zero.common.event;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.transsion.athena.data.TrackData;
import com.transsion.athenacust.AthenaCust;
import com.zero.common.bean.TrackInfor;
import com.zero.common.event.TrackConstants.TrackEvent;
import com.zero.common.event.TrackConstants.TrackField;

public class EventTrack {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * object.
     */
    private static volatile EventTrack eventTrack;

    private String TAG = "EventTrack";

    /**
     * This is null until setCustomEventTrack is called. Each place that uses it checks for null
     * first, so without a callback only the AthenaCust and AthenaEventTrack reports are sent.
     */
    private CustomEventTrack customEventTrack;

    /**
     * Creates the single instance on first use. The second null check inside the lock stops two
     * threads that both saw null from each building an instance.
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
     * Puts only the sid in a Bundle and passes it to the callback, and does nothing when no
     * callback is set.
     */
    private void trackCustomEvent(String event, String sid) {
        if (customEventTrack == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString(TrackField.SID, sid);
        customEventTrack.track(event, bundle);
    }

    //点位id：10310001
    public void logEventReqAll(@NonNull TrackInfor param) {
        // The NonNull annotation is not enforced at runtime, so this check and the same check in
        // the other methods make a null param a silent no-op.
        if (param == null)
            return;
        // Builds a new AthenaEventTrack on each call and logs the TrackData under point id
        // AD_POOL, not the 1031 used by the Bundle-based methods.
        ITrack track = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        trackData.add(TrackField.AID, param.getAid());
        trackData.add(TrackField.TK, param.getTk());
        trackData.add(TrackField.SDK_VERSION, param.getSdkv());
        trackData.add(TrackField.APP_VERSION, param.getAppv());
        trackData.add(TrackField.NET_TYPE, param.getNetType());
        track.logEvent(TrackEvent.REQUEST_NETWORK_SLOT, trackData, TrackConstants.AD_POOL);

        //发送事件
        if (customEventTrack != null) {
            // The callback gets a separate, smaller Bundle that holds only aid, under the
            // CustomTrackEvent name rather than the TrackEvent name.
            Bundle bundle = new Bundle();
            bundle.putInt(TrackField.AID, param.getAid());
            customEventTrack.track(TrackConstants.CustomTrackEvent.REQUEST_NETWORK_SLOT, bundle);
        }
    }


    //点位id：10310001
    public void logEventReqAllResponse(@NonNull TrackInfor param) {
        if (param == null)
            return;
        ITrack track = new AthenaEventTrack();
        TrackData trackData = new TrackData();
        trackData.add(TrackField.AID, param.getAid());
        trackData.add(TrackField.TK, param.getTk());
        trackData.add(TrackField.SDK_VERSION, param.getSdkv());
        trackData.add(TrackField.APP_VERSION, param.getAppv());
        trackData.add(TrackField.NET_TYPE, param.getNetType());
        // Sends the same fields as logEventReqAll plus the result code.
        trackData.add(TrackField.CODE, param.getCode());
        track.logEvent(TrackEvent.REQUEST_NETWORK_SLOT_RESPONSE, trackData, TrackConstants.AD_POOL);
        //发送事件
        if (customEventTrack != null) {
            // The callback Bundle carries aid and code only.
            Bundle bundle = new Bundle();
            bundle.putInt(TrackField.AID, param.getAid());
            bundle.putInt(TrackField.CODE, param.getCode());
            customEventTrack.track(TrackConstants.CustomTrackEvent.REQUEST_NETWORK_SLOT_RESPONSE, bundle);
        }
    }

    /**
     * From here on, the Bundle-based methods never call the callback. Each one builds a new
     * AthenaCust from its TrackEvent name and id 1031 and passes the Bundle to trackCommon(bundle,
     * null) followed by submit().
     */
    public void logEventLoadAd(@NonNull TrackInfor param) {
        if (param == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        // SDK_VERSION is stored as a String, while APP_VERSION, NET_TYPE, AD_TYPE and AID are
        // stored as ints, so a reader must use the matching Bundle getter for each key.
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        bundle.putInt(TrackField.CODE, param.getCode());
        AthenaCust athenaCust = new AthenaCust(TrackEvent.REQUEST_AD_POOL, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }


    /**
     * Carries the same fields as logEventLoadAd except code.
     */
    public void logEventCancelReq(@NonNull TrackInfor param) {
        if (param == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        AthenaCust athenaCust = new AthenaCust(TrackEvent.CANCEL_REQUEST, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }

    /**
     * Adds cid, and stores cost with putLong. Cost is the only field stored as a long, and it also
     * appears in the SSP result and network loaded events.
     */
    public void logEventLoadAdResponse(@NonNull TrackInfor param) {
        if (param == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString(TrackField.CID, param.getCid());
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        bundle.putInt(TrackField.CODE, param.getCode());
        bundle.putLong(TrackField.COST, param.getCost());
        AthenaCust athenaCust = new AthenaCust(TrackEvent.REQUEST_AD_POOL_RESULT, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }

    /**
     * Uses the same keys as logEventLoadAdResponse except code and cost.
     */
    public void logEventUseAd(@NonNull TrackInfor param) {
        if (param == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString(TrackField.CID, param.getCid());
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        AthenaCust athenaCust = new AthenaCust(TrackEvent.USE_AD, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }

    /**
     * Adds nw, taken from getNwId, and pmid, taken from getNwpid. The key name and the getter name
     * differ.
     */
    public void logEventAdPoolFill(@NonNull TrackInfor param) {
        if (param == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString(TrackField.CID, param.getCid());
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        bundle.putInt(TrackField.NW, param.getNwId());
        bundle.putString(TrackField.PMID, param.getNwpid());
        AthenaCust athenaCust = new AthenaCust(TrackEvent.AD_POOL_FILL, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }

    /**
     * The payload is the same as in logEventAdPoolFill, so only the event name tells an expiry
     * apart from a fill.
     */
    public void logEventAdExpired(@NonNull TrackInfor param) {
        if (param == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString(TrackField.CID, param.getCid());
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        bundle.putInt(TrackField.NW, param.getNwId());
        bundle.putString(TrackField.PMID, param.getNwpid());
        AthenaCust athenaCust = new AthenaCust(TrackEvent.AD_POOL_EXPIRED, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }

    /**
     * Sends the same fields as logEventConfigReq, with no cid.
     */
    public void logEventRequestSSPServer(@NonNull TrackInfor param) {
        if (param == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        AthenaCust athenaCust = new AthenaCust(TrackEvent.REQUEST_SSP_SERVER, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }

    /**
     * Adds cid, code and cost to the fields of the SSP request event.
     */
    public void logEventRequestSSPServerResult(@NonNull TrackInfor param) {
        if (param == null)
            return;

        Bundle bundle = new Bundle();
        bundle.putString(TrackField.CID, param.getCid());
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        bundle.putInt(TrackField.CODE, param.getCode());
        bundle.putLong(TrackField.COST, param.getCost());
        AthenaCust athenaCust = new AthenaCust(TrackEvent.REQUEST_SSP_SERVER_RESPONSE, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }


    /**
     * Unlike the pool-level request events, this one already carries cid, nw and pmid.
     */
    public void logEventNetworkReq(@NonNull TrackInfor param) {
        if (param == null)
            return;

        Bundle bundle = new Bundle();
        bundle.putString(TrackField.CID, param.getCid());
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        bundle.putInt(TrackField.NW, param.getNwId());
        bundle.putString(TrackField.PMID, param.getNwpid());
        AthenaCust athenaCust = new AthenaCust(TrackEvent.NETWORK_REQUEST, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }

    /**
     * Sends the network fields plus code and cost.
     */
    public void logEventNetworkFill(@NonNull TrackInfor param) {
        if (param == null)
            return;

        Bundle bundle = new Bundle();
        bundle.putString(TrackField.CID, param.getCid());
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        bundle.putInt(TrackField.NW, param.getNwId());
        bundle.putString(TrackField.PMID, param.getNwpid());
        bundle.putInt(TrackField.CODE, param.getCode());
        bundle.putLong(TrackField.COST, param.getCost());
        AthenaCust athenaCust = new AthenaCust(TrackEvent.NETWORK_AD_LOADED, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }

    /**
     * Uses the same keys as logEventNetworkReq.
     */
    public void logEventNetworkImp(@NonNull TrackInfor param) {
        if (param == null)
            return;

        Bundle bundle = new Bundle();
        bundle.putString(TrackField.CID, param.getCid());
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        bundle.putInt(TrackField.NW, param.getNwId());
        bundle.putString(TrackField.PMID, param.getNwpid());
        AthenaCust athenaCust = new AthenaCust(TrackEvent.NETWORK_AD_IMP, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }

    /**
     * Uses the same keys as logEventNetworkImp; only the event name differs.
     */
    public void logEventNetworkClick(@NonNull TrackInfor param) {
        if (param == null)
            return;

        Bundle bundle = new Bundle();
        bundle.putString(TrackField.CID, param.getCid());
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        bundle.putInt(TrackField.NW, param.getNwId());
        bundle.putString(TrackField.PMID, param.getNwpid());
        AthenaCust athenaCust = new AthenaCust(TrackEvent.NETWORK_AD_CLICK, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }

    /**
     * rid comes from the caller, not from param, and is stored as given even when it is null.
     */
    public void logNativeVideoPlay(@NonNull TrackInfor param, String rid) {
        if (param == null)
            return;

        Bundle bundle = new Bundle();
        bundle.putString(TrackField.CID, param.getCid());
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        bundle.putInt(TrackField.NW, param.getNwId());
        bundle.putString(TrackField.PMID, param.getNwpid());
        bundle.putString(TrackField.RID, rid);
        AthenaCust athenaCust = new AthenaCust(TrackEvent.NETWORK_NATIVE_VIDEO_PLAY, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }

    public void logEventConfigReq(@NonNull TrackInfor param) {
        if (param == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        AthenaCust athenaCust = new AthenaCust(TrackEvent.REQUEST_CONFIG, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }

    /**
     * Sends two separate codes: ccode from getCcode and code from getCode, both as ints.
     */
    public void logEventConfigResponse(@NonNull TrackInfor param) {
        if (param == null)
            return;

        Bundle bundle = new Bundle();
        bundle.putString(TrackField.CID, param.getCid());
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        bundle.putInt(TrackField.CCODE, param.getCcode());
        bundle.putInt(TrackField.CODE, param.getCode());
        AthenaCust athenaCust = new AthenaCust(TrackEvent.REQUEST_CONFIG_RESULT, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }

    //上报
    public void logRewardedImpl(TrackInfor param) {
        // There is no NonNull annotation here, but a null param still returns early. The keys
        // match logEventConfigResponse, including ccode, under the rewarded event name.
        if (param == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString(TrackField.CID, param.getCid());
        bundle.putString(TrackField.SID, param.getSid());
        bundle.putInt(TrackField.AID, param.getAid());
        bundle.putString(TrackField.TK, param.getTk());
        bundle.putInt(TrackField.AD_TYPE, param.getAdt());
        bundle.putString(TrackField.SDK_VERSION, param.getSdkv());
        bundle.putInt(TrackField.APP_VERSION, param.getAppv());
        bundle.putInt(TrackField.NET_TYPE, param.getNetType());
        bundle.putInt(TrackField.CCODE, param.getCcode());
        bundle.putInt(TrackField.CODE, param.getCode());
        AthenaCust athenaCust = new AthenaCust(TrackEvent.NETWORK_AD_REWARDED, 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }

    /**
     * The caller chooses the event name and the point id. Only a null trackData is rejected, and
     * eventName is passed on without a check.
     */
    public void logEventCustom(String eventName, TrackData trackData, int pointId) {
        if (trackData == null)
            return;
        // Uses AthenaEventTrack like the two slot methods, but with the caller's point id instead
        // of AD_POOL.
        ITrack track = new AthenaEventTrack();
        track.logEvent(eventName, trackData, pointId);
    }

    /**
     * Takes plain values instead of a TrackInfor, so it has no null guard. A null status or target
     * is stored in the Bundle as given. The keys and the event name are string literals, not
     * TrackField or TrackEvent constants.
     */
    public void logBiddingReqResult(int dura, String status, String target) {
        Bundle bundle = new Bundle();
        bundle.putInt("dura", dura);
        bundle.putString("status", status);//请求状态
        bundle.putString("target", target);
        AthenaCust athenaCust = new AthenaCust("bid_request", 1031);
        athenaCust.trackCommon(bundle, null).submit();
    }

    /**
     * Passing null turns off forwarding to the callback again, because each forward checks for
     * null.
     */
    public void setCustomEventTrack(CustomEventTrack customEventTrack) {
        this.customEventTrack = customEventTrack;
    }

    /**
     * Receives a CustomTrackEvent name and a Bundle keyed by TrackField names. It is called
     * directly on whichever thread called the log method.
     */
    public interface CustomEventTrack {
        void track(String event, Bundle bundle);
    }
}
