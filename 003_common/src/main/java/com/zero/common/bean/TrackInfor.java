/*
 * Holds the values of one ad request for the tracking events. Each field has a plain getter and
 * setter, with no checks or copying in between. Callers fill the fields with setters before the
 * events read them. One instance shared between several events therefore shows every later change.
 * Fields that are never set keep Java's defaults: null for text and 0 for numbers. The EventTrack
 * tests show those defaults going into the sum as "null" and "0".
 */
package com.zero.common.bean;

/**
 * The values of one ad request that the tracking events send. cost is never null.
 */
public class TrackInfor {
    /**
     * Each text field stays null until it is set; the event sum then joins it as "null", as in the
     * 002 test.
     */
    private String tk;
    private String rid;
    private String sid;
    private String nwpid;
    private String dev;
    private String ca;
    private String gid;
    private String sdkv;
    private String cid;
    private String mediaViewUrl;
    /**
     * Each int field stays 0 until it is set, and 0 is what then goes into the sum.
     */
    private int aid;
    private int nwId;
    private int adt;
    private int code;
    private int appv;
    private int netType;
    private int ccode;
    /**
     * Boxed, but it starts at 0L, so reading cost before any set gives 0, which is sent as "0".
     */
    private Long cost = 0L;
    private long req_time;
    private long loaded_time;
    private long mediaDownloadTime;

    public String getTk() {
        return tk;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getNwpid() {
        return nwpid;
    }

    public void setNwpid(String nwpid) {
        this.nwpid = nwpid;
    }

    public String getDev() {
        return dev;
    }

    public void setDev(String dev) {
        this.dev = dev;
    }

    public String getCa() {
        return ca;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getSdkv() {
        return sdkv;
    }

    public void setSdkv(String sdkv) {
        this.sdkv = sdkv;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getMediaViewUrl() {
        return mediaViewUrl;
    }

    public void setMediaViewUrl(String mediaViewUrl) {
        this.mediaViewUrl = mediaViewUrl;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getNwId() {
        return nwId;
    }

    public void setNwId(int nwId) {
        this.nwId = nwId;
    }

    public int getAdt() {
        return adt;
    }

    public void setAdt(int adt) {
        this.adt = adt;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getAppv() {
        return appv;
    }

    public void setAppv(int appv) {
        this.appv = appv;
    }

    public int getNetType() {
        return netType;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public int getCcode() {
        return ccode;
    }

    public void setCcode(int ccode) {
        this.ccode = ccode;
    }

    /**
     * Returns the boxed value. The only setter takes a primitive, so no null can get in through
     * this class.
     */
    public Long getCost() {
        return cost;
    }

    /**
     * Takes a primitive long, so a null can't be passed in; the value is boxed on assignment.
     */
    public void setCost(long cost) {
        this.cost = cost;
    }

    public long getReq_time() {
        return req_time;
    }

    public void setReq_time(long req_time) {
        this.req_time = req_time;
    }

    public long getLoaded_time() {
        return loaded_time;
    }

    public void setLoaded_time(long loaded_time) {
        this.loaded_time = loaded_time;
    }

    public long getMediaDownloadTime() {
        return mediaDownloadTime;
    }

    public void setMediaDownloadTime(long mediaDownloadTime) {
        this.mediaDownloadTime = mediaDownloadTime;
    }
}
