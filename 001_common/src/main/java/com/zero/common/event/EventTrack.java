/*
 * Builds and sends analytics events for ad-network and mediation activity through one shared
 * instance. Each tracking method takes a TrackInfor, copies a fixed set of its fields into a
 * TrackData under the names in Key, and adds a checksum and a formatted timestamp. It then hands
 * the record to AthenaEventTrack with an event name and a tracker id. Separately, sentEvent2Net
 * prefixes an api path with the base address chosen by the static app_Modle and fires an
 * EventRequest.
 */
package com.zero.common.event;

import android.text.TextUtils;

import com.transsion.athena.data.TrackData;
import com.transsion.core.utils.EncoderUtil;
import com.zero.common.bean.TrackInfor;
import com.zero.common.http.request.EventRequest;
import com.zero.common.utils.AdLogUtil;
import com.zero.common.utils.TimeUtil;

public class EventTrack {

    /**
     * Log tag used only by sentEvent2Net.
     */
    private String TAG = "EventTrack";
    private static EventTrack eventTrack;

    public static final String URL_RELEASE = "https://ssp-api.adnetwork.example";                   //正式环境URL
    private static final String URL_TEST = "http://test.adnetwork-test.example:90";                    //测试环境URL
    private static final int APP_RELEASE = 0;                                                   //环境标识: 正式环境
    private static final int TEST = 1;                                                          //环境标识: 测试环境

    /**
     * 环境地址: 0: 正式环境,默认使用该环境, 1: 测试环境
     */
    public static int app_Modle = APP_RELEASE;

    /**
     * 获取环境地址
     */
    public static String getServerUrl() {
        // Starts as the release address so that the default branch also yields release; for
        // example, app_Modle = 2 matches no case and returns the release address.
        String serverUrl = URL_RELEASE;
        switch (app_Modle) {
            case APP_RELEASE:
                serverUrl = URL_RELEASE;
                break;
            case TEST:
                serverUrl = URL_TEST;
                break;
            default:
                break;
        }
        return serverUrl;
    }

    /**
     * The method is already synchronized, so the null check and creation always run under the
     * class lock; the inner block takes the same lock again, which Java allows because monitors
     * are reentrant.
     */
    public static synchronized EventTrack getInstance() {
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
     * 联盟start事件统计
     */
    public void allianceStart(TrackInfor trackInfor) {
        // A null input sends nothing and returns silently, and the other tracking methods do the
        // same.
        if (trackInfor == null) {
            return;
        }

        TrackData trackData = new TrackData().add(Key.TK, trackInfor.getTk());
        trackData.add(Key.RID, trackInfor.getRid());
        trackData.add(Key.NW, trackInfor.getNwId());
        trackData.add(Key.AID, trackInfor.getAid());
        trackData.add(Key.SID, trackInfor.getSid());
        trackData.add(Key.NWPID, trackInfor.getNwpid());
        trackData.add(Key.DEV, trackInfor.getDev());
        trackData.add(Key.CA, trackInfor.getCa());
        trackData.add(Key.ADT, trackInfor.getAdt());
        trackData.add(Key.SDKV, trackInfor.getSdkv());
        // The checksum input joins rid, tk, aid, sid, nwId, nwpid, adt, dev, ca, gid and sdkv in
        // that order. Only a null rid becomes an empty string; any other null field is joined as
        // the text "null". Gid is part of the input even though this event does not send it as a
        // field.
        String sum = EncoderUtil.EncoderByAlgorithm((trackInfor.getRid() == null ? "" : trackInfor.getRid()) + trackInfor.getTk() + trackInfor.getAid() + trackInfor.getSid() + trackInfor.getNwId() + trackInfor.getNwpid() + trackInfor.getAdt() + trackInfor.getDev() + trackInfor.getCa() + trackInfor.getGid() + trackInfor.getSdkv());
        trackData.add(Key.SUM, sum);
        // The timestamp is taken when the event is built, not when the underlying action happened.
        trackData.add("time", TimeUtil.formatTime(System.currentTimeMillis()));

        // Start, loaded, show and click events all go to NETWORK_TID.
        AthenaEventTrack.track("start", trackData, AthenaEventTrack.NETWORK_TID);
    }

    /**
     * 联盟load事件统计
     */
    public void allianceLoad(TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        TrackData trackData = new TrackData().add(Key.TK, trackInfor.getTk());
        trackData.add(Key.RID, trackInfor.getRid());
        trackData.add(Key.NW, trackInfor.getNwId());
        trackData.add(Key.AID, trackInfor.getAid());
        trackData.add(Key.SID, trackInfor.getSid());
        trackData.add(Key.NWPID, trackInfor.getNwpid());
        // Load adds cost and code, which show and start leave out.
        trackData.add(Key.COST, trackInfor.getCost());
        trackData.add(Key.DEV, trackInfor.getDev());
        trackData.add(Key.CODE, trackInfor.getCode());
        trackData.add(Key.CA, trackInfor.getCa());
        trackData.add(Key.ADT, trackInfor.getAdt());
        trackData.add(Key.SDKV, trackInfor.getSdkv());
        // Every tracking method builds the checksum input in this same order, so the checksum is
        // computed the same way for every event.
        String sum = EncoderUtil.EncoderByAlgorithm((trackInfor.getRid() == null ? "" : trackInfor.getRid()) + trackInfor.getTk() + trackInfor.getAid() + trackInfor.getSid() + trackInfor.getNwId() + trackInfor.getNwpid() + trackInfor.getAdt() + trackInfor.getDev() + trackInfor.getCa() + trackInfor.getGid() + trackInfor.getSdkv());
        trackData.add(Key.SUM, sum);
        trackData.add("time", TimeUtil.formatTime(System.currentTimeMillis()));

        // The event name "loaded" differs from the method name, so search for this string when
        // matching server data.
        AthenaEventTrack.track("loaded", trackData, AthenaEventTrack.NETWORK_TID);
    }

    /**
     * 联盟show事件统计
     */
    public void allianceShow(TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        TrackData trackData = new TrackData().add(Key.TK, trackInfor.getTk());
        trackData.add(Key.RID, trackInfor.getRid());
        trackData.add(Key.NW, trackInfor.getNwId());
        trackData.add(Key.AID, trackInfor.getAid());
        trackData.add(Key.SID, trackInfor.getSid());
        trackData.add(Key.NWPID, trackInfor.getNwpid());
        trackData.add(Key.DEV, trackInfor.getDev());
        trackData.add(Key.CA, trackInfor.getCa());
        trackData.add(Key.ADT, trackInfor.getAdt());
        trackData.add(Key.SDKV, trackInfor.getSdkv());
        String sum = EncoderUtil.EncoderByAlgorithm((trackInfor.getRid() == null ? "" : trackInfor.getRid()) + trackInfor.getTk() + trackInfor.getAid() + trackInfor.getSid() + trackInfor.getNwId() + trackInfor.getNwpid() + trackInfor.getAdt() + trackInfor.getDev() + trackInfor.getCa() + trackInfor.getGid() + trackInfor.getSdkv());
        trackData.add(Key.SUM, sum);
        trackData.add("time", TimeUtil.formatTime(System.currentTimeMillis()));

        // The show event sends the same fields as start and differs only in its event name.
        AthenaEventTrack.track("show", trackData, AthenaEventTrack.NETWORK_TID);
    }

    /**
     * 联盟onclick事件统计
     */
    public void allianceOnclick(TrackInfor trackInfor) {
        if (trackInfor == null) {
            return;
        }
        TrackData trackData = new TrackData().add(Key.TK, trackInfor.getTk());
        trackData.add(Key.RID, trackInfor.getRid());
        trackData.add(Key.NW, trackInfor.getNwId());
        trackData.add(Key.AID, trackInfor.getAid());
        trackData.add(Key.SID, trackInfor.getSid());
        trackData.add(Key.NWPID, trackInfor.getNwpid());
        trackData.add(Key.DEV, trackInfor.getDev());
        trackData.add(Key.CA, trackInfor.getCa());
        trackData.add(Key.ADT, trackInfor.getAdt());
        // Click is the only network event that sends gid as its own field.
        trackData.add(Key.GID, trackInfor.getGid());
        trackData.add(Key.SDKV, trackInfor.getSdkv());
        String sum = EncoderUtil.EncoderByAlgorithm((trackInfor.getRid() == null ? "" : trackInfor.getRid()) + trackInfor.getTk() + trackInfor.getAid() + trackInfor.getSid() + trackInfor.getNwId() + trackInfor.getNwpid() + trackInfor.getAdt() + trackInfor.getDev() + trackInfor.getCa() + trackInfor.getGid() + trackInfor.getSdkv());
        trackData.add(Key.SUM, sum);
        trackData.add("time", TimeUtil.formatTime(System.currentTimeMillis()));
        AthenaEventTrack.track("click", trackData, AthenaEventTrack.NETWORK_TID);
    }


    /**
     * SSP medaiton load 事件统计
     */
    public void mediationLoad(TrackInfor trackInfor) {

        if (trackInfor == null) {
            return;
        }

        // Mediation load sends neither nw nor nwpid, yet the checksum below still includes both
        // values.
        TrackData trackData = new TrackData().add(Key.TK, trackInfor.getTk());
        trackData.add(Key.RID, trackInfor.getRid());
        trackData.add(Key.AID, trackInfor.getAid());
        trackData.add(Key.SID, trackInfor.getSid());
        trackData.add(Key.COST, trackInfor.getCost());
        trackData.add(Key.DEV, trackInfor.getDev());
        trackData.add(Key.CODE, trackInfor.getCode());
        trackData.add(Key.CA, trackInfor.getCa());
        trackData.add(Key.ADT, trackInfor.getAdt());
        trackData.add(Key.SDKV, trackInfor.getSdkv());
        String sum = EncoderUtil.EncoderByAlgorithm((trackInfor.getRid() == null ? "" : trackInfor.getRid()) + trackInfor.getTk() + trackInfor.getAid() + trackInfor.getSid() + trackInfor.getNwId() + trackInfor.getNwpid() + trackInfor.getAdt() + trackInfor.getDev() + trackInfor.getCa() + trackInfor.getGid() + trackInfor.getSdkv());
        trackData.add(Key.SUM, sum);
        trackData.add("time", TimeUtil.formatTime(System.currentTimeMillis()));

        // Unlike the network events, this one goes to SSP_TID.
        AthenaEventTrack.track("mediationLoaded", trackData, AthenaEventTrack.SSP_TID);
    }

    /**
     * Wire field names for TrackData; renaming any of them changes what the receiver sees.
     */
    public interface Key {
        String TK = "tk";               //渠道
        String RID = "rid"; //请求ID
        String NW = "nw"; //网络ID
        String AID = "aid"; //联盟id
        String SID = "sid"; //广告位id
        String NWPID = "nwpid"; //联盟广告位id
        String DEV = "dev"; //设备
        String CA = "ca"; //国家/地区
        String ADT = "adt"; //广告类型
        String GID = "gid"; //CRM用户ID
        String SDKV = "sdkv"; //sdk版本
        String SUM = "sum"; //校验值
        String COST = "cost"; //时长
        String CODE = "code"; //错误码
        String MSG = "msg"; //错误信息

    }

    /**
     * 发送事件到服务器
     *
     * @param api 暴露的接口: 由此拼接成完成的url
     */
    public void sentEvent2Net(String api) {
        // A null or empty api only writes a log line, and no request is made.
        if (!TextUtils.isEmpty(api)) {
            // No separator is added, so api must carry its own leading slash; for example, "/v1/e"
            // is appended directly after the base address.
            String url = getServerUrl() + api;
            AdLogUtil.Log().d(TAG, "url is  " + url);
            // The request is only built and started here, and no result comes back to the caller.
            new EventRequest().setUrl(url).netRequestPreExecute();
        } else {
            AdLogUtil.Log().d(TAG, "api is null or empty");
        }
    }

}
