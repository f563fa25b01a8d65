/*
 * Builds tracking events for ad lifecycle steps and hands them to AthenaEventTrack, and sends
 * simple network requests to a selectable server. Callers get the shared instance from getInstance
 * and pass a TrackInfor. Each tracking method copies fields into a TrackData under the Key names.
 * It adds a checksum from EncoderUtil.EncoderByAlgorithm over a fixed concatenation of fields and
 * a formatted timestamp, then tracks the data under an event name and a tid. The static app_Modle
 * picks the base URL that getServerUrl returns, and sentEvent2Net appends an API path to it.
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
   * Log tag used by sentEvent2Net.
   */
  private String TAG = "EventTrack";

  /**
   * Created lazily by getInstance and then shared by every caller.
   */
  private static EventTrack eventTrack;

  /**
   * Field names shared by all event builders below; COST and CODE are added only by the load
   * events.
   */
  public interface Key {

    String TK = "tk";
    String RID = "rid";
    String NW = "nw";
    String AID = "aid";
    String SID = "sid";
    String NWPID = "nwpid";
    String DEV = "dev";
    String CA = "ca";
    String ADT = "adt";
    String GID = "gid";
    String SDKV = "sdkv";
    String SUM = "sum";

    String COST = "cost";
    String CODE = "code";
    String MSG = "msg";
  }

  public static final String URL_RELEASE = "https://ssp-api.adserver.example";

  private static final String URL_TEST = "http://test.adserver-test.example:90";

  private static final int APP_RELEASE = 0;
  private static final int TEST = 1;

  /**
   * Public and mutable, so any code can switch the server: 0 selects release, 1 selects test.
   */
  public static int app_Modle = APP_RELEASE;

  /**
   * A mode with no case of its own falls to default and returns URL_RELEASE; for example,
   * app_Modle set to 7 still yields the release address.
   */
  public static String getServerUrl() {
    switch (app_Modle) {
      case APP_RELEASE:
        return URL_RELEASE;
      case TEST:
        return URL_TEST;
      default:
        return URL_RELEASE;
    }
  }

  /**
   * The method is synchronized, so concurrent first calls still create only one instance; later
   * calls return that same object.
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
   * A null TrackInfor is ignored silently, and no event is sent.
   */
  public void allianceStart(TrackInfor trackInfor) {
    if (trackInfor == null) {
      return;
    }
    // For SUM, a null rid becomes an empty string, but any other null field turns into the text
    // "null" through string concatenation. The parts go in the order rid, tk, aid, sid, nwId,
    // nwpid, adt, dev, ca, gid, sdkv, and reordering them changes every SUM value. gid is part of
    // the checksum even though this event does not add it as a field.
    TrackData event = new TrackData()
        .add(Key.TK, trackInfor.getTk())
        .add(Key.RID, trackInfor.getRid())
        .add(Key.NW, trackInfor.getNwId())
        .add(Key.AID, trackInfor.getAid())
        .add(Key.SID, trackInfor.getSid())
        .add(Key.NWPID, trackInfor.getNwpid())
        .add(Key.DEV, trackInfor.getDev())
        .add(Key.CA, trackInfor.getCa())
        .add(Key.ADT, trackInfor.getAdt())
        .add(Key.SDKV, trackInfor.getSdkv())
        .add(Key.SUM, EncoderUtil.EncoderByAlgorithm(
            (trackInfor.getRid() != null ? trackInfor.getRid() : "")
                + trackInfor.getTk() + trackInfor.getAid() + trackInfor.getSid()
                + trackInfor.getNwId() + trackInfor.getNwpid()
                + trackInfor.getAdt() + trackInfor.getDev() + trackInfor.getCa()
                + trackInfor.getGid() + trackInfor.getSdkv()))
        .add("time", TimeUtil.formatTime(System.currentTimeMillis()));
    // Goes out as the "start" event under NETWORK_TID.
    AthenaEventTrack.track("start", event, AthenaEventTrack.NETWORK_TID);
  }

  /**
   * Adds COST and CODE on top of the start fields; if getCost() returns null, longValue() throws a
   * NullPointerException before anything is tracked.
   */
  public void allianceLoad(TrackInfor trackInfor) {
    if (trackInfor == null) {
      return;
    }
    TrackData event = new TrackData()
        .add(Key.TK, trackInfor.getTk())
        .add(Key.RID, trackInfor.getRid())
        .add(Key.NW, trackInfor.getNwId())
        .add(Key.AID, trackInfor.getAid())
        .add(Key.SID, trackInfor.getSid())
        .add(Key.NWPID, trackInfor.getNwpid())
        .add(Key.COST, trackInfor.getCost().longValue())
        .add(Key.DEV, trackInfor.getDev())
        .add(Key.CODE, trackInfor.getCode())
        .add(Key.CA, trackInfor.getCa())
        .add(Key.ADT, trackInfor.getAdt())
        .add(Key.SDKV, trackInfor.getSdkv())
        .add(Key.SUM, EncoderUtil.EncoderByAlgorithm(
            (trackInfor.getRid() != null ? trackInfor.getRid() : "")
                + trackInfor.getTk() + trackInfor.getAid() + trackInfor.getSid()
                + trackInfor.getNwId() + trackInfor.getNwpid()
                + trackInfor.getAdt() + trackInfor.getDev() + trackInfor.getCa()
                + trackInfor.getGid() + trackInfor.getSdkv()))
        .add("time", TimeUtil.formatTime(System.currentTimeMillis()));
    AthenaEventTrack.track("loaded", event, AthenaEventTrack.NETWORK_TID);
  }

  /**
   * Builds the same fields and checksum as allianceStart, but sends them as "show".
   */
  public void allianceShow(TrackInfor trackInfor) {
    if (trackInfor == null) {
      return;
    }
    TrackData event = new TrackData()
        .add(Key.TK, trackInfor.getTk())
        .add(Key.RID, trackInfor.getRid())
        .add(Key.NW, trackInfor.getNwId())
        .add(Key.AID, trackInfor.getAid())
        .add(Key.SID, trackInfor.getSid())
        .add(Key.NWPID, trackInfor.getNwpid())
        .add(Key.DEV, trackInfor.getDev())
        .add(Key.CA, trackInfor.getCa())
        .add(Key.ADT, trackInfor.getAdt())
        .add(Key.SDKV, trackInfor.getSdkv())
        .add(Key.SUM, EncoderUtil.EncoderByAlgorithm(
            (trackInfor.getRid() != null ? trackInfor.getRid() : "")
                + trackInfor.getTk() + trackInfor.getAid() + trackInfor.getSid()
                + trackInfor.getNwId() + trackInfor.getNwpid()
                + trackInfor.getAdt() + trackInfor.getDev() + trackInfor.getCa()
                + trackInfor.getGid() + trackInfor.getSdkv()))
        .add("time", TimeUtil.formatTime(System.currentTimeMillis()));
    AthenaEventTrack.track("show", event, AthenaEventTrack.NETWORK_TID);
  }

  /**
   * The only alliance event that also adds GID as a field; the SUM input is unchanged.
   */
  public void allianceOnclick(TrackInfor trackInfor) {
    if (trackInfor == null) {
      return;
    }
    TrackData event = new TrackData()
        .add(Key.TK, trackInfor.getTk())
        .add(Key.RID, trackInfor.getRid())
        .add(Key.NW, trackInfor.getNwId())
        .add(Key.AID, trackInfor.getAid())
        .add(Key.SID, trackInfor.getSid())
        .add(Key.NWPID, trackInfor.getNwpid())
        .add(Key.DEV, trackInfor.getDev())
        .add(Key.CA, trackInfor.getCa())
        .add(Key.ADT, trackInfor.getAdt())
        .add(Key.GID, trackInfor.getGid())
        .add(Key.SDKV, trackInfor.getSdkv())
        .add(Key.SUM, EncoderUtil.EncoderByAlgorithm(
            (trackInfor.getRid() != null ? trackInfor.getRid() : "")
                + trackInfor.getTk() + trackInfor.getAid() + trackInfor.getSid()
                + trackInfor.getNwId() + trackInfor.getNwpid()
                + trackInfor.getAdt() + trackInfor.getDev() + trackInfor.getCa()
                + trackInfor.getGid() + trackInfor.getSdkv()))
        .add("time", TimeUtil.formatTime(System.currentTimeMillis()));
    AthenaEventTrack.track("click", event, AthenaEventTrack.NETWORK_TID);
  }

  /**
   * Leaves out NW and NWPID as fields yet still folds them into SUM, so that both checksums use
   * one formula. It shares allianceLoad's null-cost rule.
   */
  public void mediationLoad(TrackInfor trackInfor) {
    if (trackInfor == null) {
      return;
    }
    TrackData event = new TrackData()
            .add(Key.TK, trackInfor.getTk())
            .add(Key.RID, trackInfor.getRid())
            .add(Key.AID, trackInfor.getAid())
            .add(Key.SID, trackInfor.getSid())
            .add(Key.COST, trackInfor.getCost().longValue())
            .add(Key.DEV, trackInfor.getDev())
            .add(Key.CODE, trackInfor.getCode())
            .add(Key.CA, trackInfor.getCa())
            .add(Key.ADT, trackInfor.getAdt())
            .add(Key.SDKV, trackInfor.getSdkv())
            .add(Key.SUM, EncoderUtil.EncoderByAlgorithm(
                    (trackInfor.getRid() != null ? trackInfor.getRid() : "")
                            + trackInfor.getTk() + trackInfor.getAid() + trackInfor.getSid()
                            + trackInfor.getNwId() + trackInfor.getNwpid()
                            + trackInfor.getAdt() + trackInfor.getDev() + trackInfor.getCa()
                            + trackInfor.getGid() + trackInfor.getSdkv()))
            .add("time", TimeUtil.formatTime(System.currentTimeMillis()));
    // Tracked under SSP_TID instead of NETWORK_TID, which keeps mediation results apart from the
    // per-network events.
    AthenaEventTrack.track("mediationLoaded", event, AthenaEventTrack.SSP_TID);
  }

  /**
   * Joins the path straight onto the base URL: with app_Modle 0 and api "/x", the request URL is
   * URL_RELEASE followed by "/x". Because no separator is added, api must begin with one. A null
   * or empty api only logs a message and sends nothing.
   */
  public void sentEvent2Net(String api) {
    if (!TextUtils.isEmpty(api)) {
      String url = getServerUrl() + api;
      AdLogUtil.Log().d(TAG, "url is  " + url);
      new EventRequest().setUrl(url).netRequestPreExecute();
    } else {
      AdLogUtil.Log().d(TAG, "api is null or empty");
    }
  }
}
