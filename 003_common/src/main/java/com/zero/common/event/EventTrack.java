/*
 * Sends ad lifecycle analytics through a process-wide singleton. Most methods that take a
 * TrackInfor copy a fixed set of its fields into a Bundle and submit it with AthenaCust, under an
 * event name from TrackConstants.TrackEvent and the id 1031. The two slot batch methods take
 * another path: they build a TrackData and log it through AthenaEventTrack with
 * TrackConstants.AD_POOL, then also pass a smaller Bundle to the optional CustomEventTrack
 * installed by setCustomEventTrack. The impression and cache-number methods also read and write
 * SpUtil storage, keeping per-slot cached-ad counts and a once-a-day report marker. Every method
 * that takes a TrackInfor does nothing when it is null.
 */
package com.zero.common.event;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.transsion.athena.data.TrackData;
import com.transsion.athenacust.AthenaCust;
import com.zero.common.bean.TrackInfor;
import com.zero.common.utils.SpUtil;
import com.zero.common.utils.TimeUtil;

public class EventTrack {

    private String TAG = "EventTrack";
    /**
     * Optional second sink for events. It stays null until setCustomEventTrack is called. Only
     * logEventReqAll, logEventReqAllResponse and trackCustomEvent forward to it, and each checks
     * it for null first.
     */
    private CustomEventTrack customEventTrack;

    /**
     * volatile is needed for the double-checked locking in getInstance. A thread that reads a
     * non-null reference here is then guaranteed to see a fully constructed instance.
     */
    private static volatile EventTrack eventTrack;

    /**
     * Creates the instance lazily on the first call. The lock is taken only while the field is
     * still null, and the second null check inside the lock stops two threads that both saw null
     * from creating two instances.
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
     * 自定义统计事件接口
     */
    public interface CustomEventTrack {
        /**
         * Receives the custom event name together with a Bundle holding only a few of the fields,
         * such as aid or sid, not the full set sent through Athena.
         */
        void track(String event, Bundle bundle);
    }

    /**
     * Sends only the sid under the SID key. It returns before building a Bundle when no custom
     * sink is installed.
     */
    private void trackCustomEvent(String event, String sid) {
        if (customEventTrack == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(TrackConstants.TrackField.SID, sid);
        customEventTrack.track(event, bundle);
    }

    /**
     * 请求批量时间点打点
     *
     * @param trackInfo
     */
    public void logEventReqAll(@NonNull TrackInfor trackInfo) {
        // The Athena record holds aid, tk, sdk version, app version and network type. The custom
        // sink gets only aid, sent under the separate name CustomTrackEvent.REQUEST_NETWORK_SLOT
        // rather than the Athena event name.
        if (trackInfo != null) {
            // A new AthenaEventTrack is created on each call, so no tracker state carries over
            // between events.
            ITrack track = new AthenaEventTrack();
            TrackData trackData = new TrackData();
            trackData.add(TrackConstants.TrackField.AID, trackInfo.getAid())
                    .add(TrackConstants.TrackField.TK, trackInfo.getTk())
                    .add(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv())
                    .add(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv())
                    .add(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());

            // The Athena event is always logged first. The custom sink is called afterwards, and
            // only when one is set.
            track.logEvent(TrackConstants.TrackEvent.REQUEST_NETWORK_SLOT, trackData, TrackConstants.AD_POOL);
            if (customEventTrack != null) {
                Bundle bundle = new Bundle();
                bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
                customEventTrack.track(TrackConstants.CustomTrackEvent.REQUEST_NETWORK_SLOT, bundle);
            }
        }
    }

    /**
     * 请求结果时间点打点
     *
     * @param trackInfo
     */
    public void logEventReqAllResponse(@NonNull TrackInfor trackInfo) {
        // Same as logEventReqAll but adds the result code. Both sinks receive it: Athena in the
        // TrackData, and the custom sink as a second int beside aid.
        if (trackInfo != null) {
            ITrack track = new AthenaEventTrack();
            TrackData trackData = new TrackData();
            trackData.add(TrackConstants.TrackField.AID, trackInfo.getAid())
                    .add(TrackConstants.TrackField.TK, trackInfo.getTk())
                    .add(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv())
                    .add(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv())
                    .add(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType())
                    .add(TrackConstants.TrackField.CODE, trackInfo.getCode());

            track.logEvent(TrackConstants.TrackEvent.REQUEST_NETWORK_SLOT_RESPONSE, trackData, TrackConstants.AD_POOL);

            if (customEventTrack != null) {
                Bundle bundle = new Bundle();
                bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
                bundle.putInt(TrackConstants.TrackField.CODE, trackInfo.getCode());
                customEventTrack.track(TrackConstants.CustomTrackEvent.REQUEST_NETWORK_SLOT_RESPONSE, bundle);
            }
        }
    }

    /**
     * 开始请求广告时间点打点
     *
     * @param trackInfo
     */
    public void logEventLoadAd(@NonNull TrackInfor trackInfo) {
        // Reports the start of an ad pool request. The fields are sid, aid, tk, ad type, versions,
        // network type and code, with no cid. Ints go in with putInt and strings with putString,
        // matching how TrackInfor returns them.
        if (trackInfo != null) {

            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            bundle.putInt(TrackConstants.TrackField.CODE, trackInfo.getCode());
            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.REQUEST_AD_POOL, 1031);
            athenaCust.trackCommon(bundle, null).submit();

        }
    }

    /**
     * 取消广告请求时间点打点
     *
     * @param trackInfo
     */
    public void logEventCancelReq(@NonNull TrackInfor trackInfo) {
        // Uses the same fields as logEventLoadAd except code, and submits them under the cancel
        // event name.
        if (trackInfo != null) {

            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.CANCEL_REQUEST, 1031);
            athenaCust.trackCommon(bundle, null).submit();
        }
    }

    /**
     * 广告结果打点
     *
     * @param trackInfo
     */
    public void logEventLoadAdResponse(@NonNull TrackInfor trackInfo) {
        // Reports the ad pool result. Compared with the request event it adds cid and the elapsed
        // cost, which is stored as a long.
        if (trackInfo != null) {

            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.CID, trackInfo.getCid());
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            bundle.putInt(TrackConstants.TrackField.CODE, trackInfo.getCode());
            bundle.putLong(TrackConstants.TrackField.COST, trackInfo.getCost());
            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.REQUEST_AD_POOL_RESULT, 1031);
            athenaCust.trackCommon(bundle, null).submit();

        }

    }

    /**
     * useAd 打点
     *
     * @param trackInfo
     */
    public void logEventUseAd(@NonNull TrackInfor trackInfo) {
        // Records that an ad was used. It carries cid and the shared identity fields, but no code
        // or cost.
        if (trackInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.CID, trackInfo.getCid());
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.USE_AD, 1031);
            athenaCust.trackCommon(bundle, null).submit();


        }
    }

    /**
     * 广告池填充打点
     *
     * @param trackInfo
     */
    public void logEventAdPoolFill(@NonNull TrackInfor trackInfo) {
        // The fill event adds the network id, under key NW, and the network placement id from
        // getNwpid, under key PMID.
        if (trackInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.CID, trackInfo.getCid());
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            bundle.putInt(TrackConstants.TrackField.NW, trackInfo.getNwId());
            bundle.putString(TrackConstants.TrackField.PMID, trackInfo.getNwpid());
            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.AD_POOL_FILL, 1031);
            athenaCust.trackCommon(bundle, null).submit();
        }
    }

    /**
     * 广告过期打点
     *
     * @param trackInfo
     */
    public void logEventAdExpired(@NonNull TrackInfor trackInfo) {
        // Sends the same field set as logEventAdPoolFill, so the two events can be matched field
        // by field. Only the event name differs.
        if (trackInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.CID, trackInfo.getCid());
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            bundle.putInt(TrackConstants.TrackField.NW, trackInfo.getNwId());
            bundle.putString(TrackConstants.TrackField.PMID, trackInfo.getNwpid());
            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.AD_POOL_EXPIRED, 1031);
            athenaCust.trackCommon(bundle, null).submit();
        }
    }

    /**
     * 广告请求服务器打点
     *
     * @param trackInfo
     */
    public void logEventRequestSSPServer(@NonNull TrackInfor trackInfo) {
        // Request-to-server event. Like the other request-side events it has no cid.
        if (trackInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.REQUEST_SSP_SERVER, 1031);
            athenaCust.trackCommon(bundle, null).submit();
        }
    }

    /**
     * 请求广告结果打点
     *
     * @param trackInfo
     */
    public void logEventRequestSSPServerResult(@NonNull TrackInfor trackInfo) {
        // Server response event. Besides the request fields it carries cid, result code and cost.
        if (trackInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.CID, trackInfo.getCid());
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            bundle.putInt(TrackConstants.TrackField.CODE, trackInfo.getCode());
            bundle.putLong(TrackConstants.TrackField.COST, trackInfo.getCost());
            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.REQUEST_SSP_SERVER_RESPONSE, 1031);
            athenaCust.trackCommon(bundle, null).submit();
        }
    }

    /**
     * sdk请求三方广告打点
     *
     * @param trackInfo
     */
    public void logEventNetworkReq(@NonNull TrackInfor trackInfo) {
        // Reports a request to a third-party network. It includes the network id and placement id,
        // but no code or cost because no result exists yet.
        if (trackInfo != null) {

            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.CID, trackInfo.getCid());
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            bundle.putInt(TrackConstants.TrackField.NW, trackInfo.getNwId());
            bundle.putString(TrackConstants.TrackField.PMID, trackInfo.getNwpid());

            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.NETWORK_REQUEST, 1031);
            athenaCust.trackCommon(bundle, null).submit();

        }
    }

    /**
     * loaded时时间点
     *
     * @param trackInfo
     */
    public void logEventNetworkFill(@NonNull TrackInfor trackInfo) {
        // Sends the widest field set in this class. On top of the network request fields it adds
        // result code, cost, media view URL, request time, loaded time and media download time.
        // The last three are longs, and the download time goes under the DOANLOAD_TIME key.
        if (trackInfo != null) {

            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.CID, trackInfo.getCid());
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            bundle.putInt(TrackConstants.TrackField.NW, trackInfo.getNwId());
            bundle.putString(TrackConstants.TrackField.PMID, trackInfo.getNwpid());
            bundle.putInt(TrackConstants.TrackField.CODE, trackInfo.getCode());
            bundle.putLong(TrackConstants.TrackField.COST, trackInfo.getCost());
            bundle.putString(TrackConstants.TrackField.MEDIA_URL, trackInfo.getMediaViewUrl());
            bundle.putLong(TrackConstants.TrackField.REQ_TIME, trackInfo.getReq_time());
            bundle.putLong(TrackConstants.TrackField.LOADED_TIME, trackInfo.getLoaded_time());
            bundle.putLong(TrackConstants.TrackField.DOANLOAD_TIME, trackInfo.getMediaDownloadTime());
            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.NETWORK_AD_LOADED, 1031);
            athenaCust.trackCommon(bundle, null).submit();

        }
    }

    /**
     * imp打点
     *
     * @param trackInfo
     */
    public void logEventNetworkImp(@NonNull TrackInfor trackInfo) {
        // Sets ad_source by comparing the placement id stored in SpUtil under the sid with the
        // ad's own placement id. A match gives 0. Any other case, including a failed lookup that
        // leaves pmid empty, gives 1 and lowers the stored cached-ad count for that sid and
        // placement by one. Both storage steps swallow exceptions, so a storage failure never
        // stops the impression event from being submitted.
        if (trackInfo != null) {
            String cacheid = trackInfo.getSid();
            String pmid = "";
            try {
                pmid = SpUtil.getInstance().getString(cacheid, "");
            } catch (Exception e) {
            }

            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.CID, trackInfo.getCid());
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            bundle.putInt(TrackConstants.TrackField.NW, trackInfo.getNwId());
            bundle.putString(TrackConstants.TrackField.PMID, trackInfo.getNwpid());
            // TextUtils.isEmpty rules out both null and "" before equals is called. An empty
            // stored value therefore always takes the else branch.
            if (!TextUtils.isEmpty(pmid) && pmid.equals(trackInfo.getNwpid())) {
                bundle.putInt(TrackConstants.TrackField.ADSOURCE, 0);
            } else {
                //ad cache numbers reduce when show one ad from cache
                bundle.putInt(TrackConstants.TrackField.ADSOURCE, 1);
                try {
                    int currentCacheNum = SpUtil.getCacheAdNumById(trackInfo.getSid(), trackInfo.getNwpid());
                    // A count of 0 is written back unchanged. Any other value is lowered by one: a
                    // stored 3 becomes 2, and with that ad shown the next impression from the same
                    // placement makes it 1.
                    if (currentCacheNum != 0) {
                        currentCacheNum--;
                        SpUtil.setCacheAdNumById(trackInfo.getSid(), trackInfo.getNwpid(), currentCacheNum);
                    }
                } catch (Exception e) {
                }
            }

            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.NETWORK_AD_IMP, 1031);
            athenaCust.trackCommon(bundle, null).submit();


        }
    }

    /**
     * 每天上报一次广告分布
     *
     * @param trackInfo
     */
    public void logEventNetworkCacheNum(@NonNull TrackInfor trackInfo) {
        // Sends the cached-ad distribution at most once per day for each sid. The last reported
        // day is kept in SpUtil under the sid followed by "cacheday". If today's string is empty
        // or equal to the stored day, the method returns at once. If the stored JSON of counts is
        // empty it also returns, without recording the day, so a later call on the same day can
        // still report once counts exist.
        if (trackInfo != null) {
            String cacheDay = SpUtil.getInstance().getString(trackInfo.getSid() + "cacheday");
            String currentDay = TimeUtil.getCurrentDay();
            if (TextUtils.isEmpty(currentDay) || currentDay.equals(cacheDay)) {
                return;
            }
            if (TextUtils.isEmpty(SpUtil.getCacheAdNumJson(trackInfo.getSid()))) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.CID, trackInfo.getCid());
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            bundle.putString(TrackConstants.TrackField.PMID, trackInfo.getNwpid());
            // The JSON is read again here instead of being reused from the emptiness check.
            // Whatever is stored at this moment is what gets sent.
            bundle.putString(TrackConstants.TrackField.CACHE_NUM, SpUtil.getCacheAdNumJson(trackInfo.getSid()));
            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.NETWORK_CACHENUM, 1031);
            athenaCust.trackCommon(bundle, null).submit();
            // The stored counts are cleared only after submit, and the day is recorded last. The
            // next report therefore starts from an empty record, and no second report is made
            // until the day string changes.
            SpUtil.setCacheAdNumJson(trackInfo.getSid(), "");
            SpUtil.getInstance().putString(trackInfo.getSid() + "cacheday", currentDay);

        }
    }

    /**
     * 广告点击事件打点
     *
     * @param trackInfo
     */
    public void logEventNetworkClick(@NonNull TrackInfor trackInfo) {
        // Click event. It carries the same fields as the fill and expiry events.
        if (trackInfo != null) {

            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.CID, trackInfo.getCid());
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            bundle.putInt(TrackConstants.TrackField.NW, trackInfo.getNwId());
            bundle.putString(TrackConstants.TrackField.PMID, trackInfo.getNwpid());
            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.NETWORK_AD_CLICK, 1031);
            athenaCust.trackCommon(bundle, null).submit();
        }
    }

    /**
     * 视频播放打点
     *
     * @param trackInfo
     */
    public void logNativeVideoPlay(@NonNull TrackInfor trackInfo, String rid) {
        // Video play event. The caller's rid goes under the RID key alongside the full network
        // field set.
        if (trackInfo != null) {

            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.CID, trackInfo.getCid());
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            bundle.putInt(TrackConstants.TrackField.NW, trackInfo.getNwId());
            bundle.putString(TrackConstants.TrackField.PMID, trackInfo.getNwpid());
            bundle.putString(TrackConstants.TrackField.RID, rid);
            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.NETWORK_NATIVE_VIDEO_PLAY, 1031);
            athenaCust.trackCommon(bundle, null).submit();

        }
    }

    /**
     * config request
     *
     * @param trackInfo
     */
    public void logEventConfigReq(@NonNull TrackInfor trackInfo) {
        // Config request event. It has the shared identity fields but no cid or code.
        if (trackInfo != null) {

            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());

            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.REQUEST_CONFIG, 1031);
            athenaCust.trackCommon(bundle, null).submit();

        }
    }

    /**
     * config response
     *
     * @param trackInfo
     */
    public void logEventConfigResponse(@NonNull TrackInfor trackInfo) {
        // Config result event. It carries both ccode and code as separate int fields, plus cid.
        if (trackInfo != null) {

            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.CID, trackInfo.getCid());
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            bundle.putInt(TrackConstants.TrackField.CCODE, trackInfo.getCcode());
            bundle.putInt(TrackConstants.TrackField.CODE, trackInfo.getCode());
            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.REQUEST_CONFIG_RESULT, 1031);
            athenaCust.trackCommon(bundle, null).submit();

        }
    }

    /**
     * Sends the same fields as logEventConfigResponse under the rewarded event name. Like the
     * other methods it does nothing when trackInfo is null.
     */
    public void logRewardedImpl(TrackInfor trackInfo) {
        if (trackInfo != null) {

            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.CID, trackInfo.getCid());
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putString(TrackConstants.TrackField.TK, trackInfo.getTk());
            bundle.putInt(TrackConstants.TrackField.AD_TYPE, trackInfo.getAdt());
            bundle.putString(TrackConstants.TrackField.SDK_VERSION, trackInfo.getSdkv());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putInt(TrackConstants.TrackField.NET_TYPE, trackInfo.getNetType());
            bundle.putInt(TrackConstants.TrackField.CCODE, trackInfo.getCcode());
            bundle.putInt(TrackConstants.TrackField.CODE, trackInfo.getCode());
            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.NETWORK_AD_REWARDED, 1031);
            athenaCust.trackCommon(bundle, null).submit();

        }
    }

    /**
     * 统计自定义事件
     *
     * @param eventName
     * @param trackData
     * @param id
     */
    public void logEventCustom(String eventName, TrackData trackData, int id) {
        // Lets the caller choose the event name and id, and logs the given TrackData through a new
        // AthenaEventTrack. Only a null trackData is skipped; eventName is passed on as received.
        if (trackData != null) {
            AthenaEventTrack track = new AthenaEventTrack();
            track.logEvent(eventName, trackData, id);
        }
    }

    /**
     * Needs no TrackInfor, so there is no null guard. The keys dura, status and target and the
     * event name bid_request are literals, not TrackConstants entries.
     */
    public void logBiddingReqResult(int dura, String status, String target) {

        Bundle bundle = new Bundle();
        bundle.putInt("dura", dura);
        bundle.putString("status", status);
        bundle.putString("target", target);
        AthenaCust athenaCust = new AthenaCust("bid_request", 1031);
        athenaCust.trackCommon(bundle, null).submit();


    }


    /**
     * 广告竞价打点
     *
     * @param trackInfo
     */
    public void logNetworkPrice(@NonNull TrackInfor trackInfo, String price) {
        // Price event with a reduced field set: cid, sid, aid, app version and the caller's price
        // string. It has no tk, ad type, network type or placement fields.
        if (trackInfo != null) {

            Bundle bundle = new Bundle();
            bundle.putString(TrackConstants.TrackField.CID, trackInfo.getCid());
            bundle.putString(TrackConstants.TrackField.SID, trackInfo.getSid());
            bundle.putInt(TrackConstants.TrackField.AID, trackInfo.getAid());
            bundle.putInt(TrackConstants.TrackField.APP_VERSION, trackInfo.getAppv());
            bundle.putString(TrackConstants.TrackField.PRICE, price);
            AthenaCust athenaCust = new AthenaCust(TrackConstants.TrackEvent.NETWORK_PRICE, 1031);
            athenaCust.trackCommon(bundle, null).submit();

        }
    }


    /**
     * 设置自定义统计事件渠道
     *
     * @param customTrack
     */
    public void setCustomEventTrack(CustomEventTrack customTrack) {
        // Replaces any sink set earlier. Passing null turns off forwarding in the slot batch
        // methods and in trackCustomEvent.
        this.customEventTrack = customTrack;
    }


}
