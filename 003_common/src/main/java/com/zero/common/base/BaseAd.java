/*
 * Provides the shared lifecycle for one ad request from an ad network. Subclasses call the
 * protected callbacks (adLoaded, adFailedToLoad, adImpression, adClicked, adClosed, adRewarded).
 * Each runs an overridable on... hook, records the event through AutomatedLogUtil and EventTrack,
 * then forwards it to the listener taken from the request body. setRequestBody has to run before
 * loadAd, because loadAd only notifies a listener that is already set. loadAd stamps startTime,
 * which feeds both load-cost logging and TTL expiry. isLoaded marks a request as finished, and
 * destroyAd drops the context, tracking record, request body and listener and cancels the optional
 * timeout timer.
 */
package com.zero.common.base;

import android.content.Context;
import android.os.Handler;

import com.zero.common.bean.InterceptAdapter;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TAdNativeInfo;
import com.zero.common.bean.TAdRequestBody;
import com.zero.common.bean.TrackInfor;
import com.zero.common.constant.Constants;
import com.zero.common.event.EventTrack;
import com.zero.common.interfacz.Iad;
import com.zero.common.interfacz.TAdAllianceListener;
import com.zero.common.utils.AdLogUtil;
import com.zero.common.utils.AutomatedLogUtil;
import com.zero.common.utils.RunTimer;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class BaseAd implements Iad {

    private String TAG = BaseAd.class.getSimpleName();

    /**
     * Held weakly so the adapter does not keep the context from being collected; destroyAd also
     * sets the reference itself to null, so a reader has to check both the field and get().
     */
    protected WeakReference<Context> mContext;
    protected String mPlacementId = "";
    /**
     * 资源方id
     */
    protected String mCid = "";
    /**
     * 请求广告参数
     */
    protected TAdRequestBody mAdRequestBody;

    /**
     * 对外广告请求监听
     */
    private TAdAllianceListener listener;
    // 广告优先级
    private int priority = Integer.MAX_VALUE;
    // 广告有效时长，单位分钟，超过ttl表示过期
    private int ttl;
    // 联盟给的eCPM price
    private double price = 0;
    // 广告位加载的index
    private int groupIndex = 0;
    // 广告时间监测实体
    private TrackInfor trackInfor;
    // 网络类型
    private int networkType;
    private int adSource;
    // 请求延时时间
    private int delay;
    // 请求广告开始时间
    private long startTime;
    /**
     * Set true on load success, load failure and timeout; stopLoader checks it so it does not
     * destroy a request that already finished.
     */
    protected boolean isLoaded = false;
    /**
     * Created lazily by startTimer and set back to null by stopTimer, so each start after a stop
     * builds a fresh timer.
     */
    private RunTimer runTimer;

    private void onAdClicked () {
    }

    /**
     * Fired by runTimer when the load runs past its schedule; it routes into onTimeOut, which
     * reports a timeout failure.
     */
    private RunTimer.TimeOutCallback timeOutCallback = new RunTimer.TimeOutCallback() {

        @Override
        public void isTimeOut() {
            AdLogUtil.Log().d(TAG, "Load ad is time out");
            onTimeOut();
        }
    };

    /**
     * startTime is stamped first because logOnLoaded computes the load cost from it and
     * getValidTimeLimit computes expiry from it; an override that skips super leaves startTime at
     * 0.
     */
    @Override
    public void loadAd() {
        startTime = System.currentTimeMillis();
        logRequest();
        if (null != listener) {
            listener.onAllianceStart();
        }
        if (supportTimer() ) {
            startTimer();
        }
    }

    @Override
    public void setId(String id) {
    }

    /**
     * The null check leaves trackInfor at its default null anyway; with no tracking record,
     * logOnLoaded and adMediaDownloaded skip their updates.
     */
    public BaseAd(Context context, String cid, String adPlacementId, TrackInfor infor) {
        if (infor != null) {
            this.trackInfor = infor;
        }
        mContext = new WeakReference<>(context);
        this.mPlacementId = adPlacementId;
        this.mCid = cid;
    }

    /**
     * 广告加载成功
     */
    public void adLoaded () {
        // The flag is set before the hook and listener run, so a stopLoader call made from inside
        // them returns without destroying the ad.
        isLoaded = true;
        onAdLoaded();
        logOnLoaded(0, "");
        // With no listener the loaded ad has no receiver, so it is released right away.
        if (null != listener) {
            listener.onAllianceLoad();
        } else {
            destroyAd();
        }
        if (supportTimer() ) {
            stopTimer();
        }
    }

    protected void onAdLoaded () {
    }

    /**
     * 广告素材加载完成
     */
    public void adMediaDownloaded() {
        if (null != trackInfor) {
            trackInfor.setMediaDownloadTime(System.currentTimeMillis());
        }
    }

    /**
     * 联盟平台的广告加载成功（信息流）
     */
    public void adLoaded (List<TAdNativeInfo> list) {
        isLoaded = true;
        onAdLoaded(list);
        try {
            // The logged media URL is the first image of the first native item, and an empty
            // string otherwise, for example when the first item has no images; any exception while
            // reading it is swallowed so the listener still gets onAllianceLoad.
            String viewUrl = "";
            if (null != list && list.size() > 0) {
                if (list.get(0) != null) {
                    if (list.get(0).getImageList() != null && !list.get(0).getImageList().isEmpty()
                            && list.get(0).getImageList().get(0) != null) {
                        viewUrl = list.get(0).getImageList().get(0).getUrl();
                    }
                }
            }
            logOnLoaded(0, viewUrl);
        } catch (Exception e) {
            // ignored: logging failures must not block the load callback
        }
        if (null != listener) {
            listener.onAllianceLoad(list);
        } else {
            destroyAd();
        }
        if (supportTimer() ) {
            stopTimer();
        }
    }

    protected void onAdLoaded (List<TAdNativeInfo> list) {
    }

    /**
     * 广告请求失败
     */
    protected void adFailedToLoad (TAdErrorCode errorCode) {
        isLoaded = true;
        // A code of 0 is logged as 100, so a failure is never recorded with the 0 that adLoaded
        // logs for success; the listener still receives the unmapped errorCode. errorCode must be
        // non-null because getErrorCode is called on it.
        int errCode = errorCode.getErrorCode();
        if (errCode == 0) errCode = 100;
        onAdFailedToLoad(errorCode);
        logOnLoaded(errCode, "");
        if (null != listener) {
            listener.onAllianceError(errorCode);
        }
        if (supportTimer() ) {
            stopTimer();
        }
        // Destroy runs last, after the listener has been told, because it clears the listener;
        // every failure therefore ends with the adapter released.
        destroyAd();
    }

    /**
     * 请求广告失败
     * @param errorCode 错误码
     */
    protected void onAdFailedToLoad (TAdErrorCode errorCode) {
    }

    /**
     * 广告展示
     */
    protected void adImpression () {
        onAdImpression();
        logImpression();
        // Each impression also reports the network cache count for the same tracking record.
        EventTrack.getInstance().logEventNetworkCacheNum(trackInfor);
        if (null != listener) {
            listener.onShow();
        }
    }

    protected void onAdImpression () {
    }

    /**
     * 广告点击
     */
    protected void adClicked () {
        onAdClicked();
        logClick();
        if (null != listener) {
            listener.onClicked();
        }
    }

    protected void nativeVideoPlay (String videoUrl) {
        logNativeVideoClick(videoUrl);
    }
    /**
     * 广告关闭
     */
    protected void adClosed () {
        onAdClosed();
        AutomatedLogUtil.AutomatedRecord(Constants.getAdType(getAdType()), mPlacementId, Constants.getSourceName(getAdSource()), "Closed");
        if (null != listener) {
            listener.onClosed();
        }
    }

    protected void onAdClosed () {
    }

    /**
     * 广告激励（激励广告）
     */
    protected void adRewarded () {
        onAdRewarded();
        logRewarded();
        if (null != listener) {
            listener.onRewarded();
        }
    }

    protected void onAdRewarded () {
    }

    /**
     * 广告拦截
     */
    protected void adClickIntercept(InterceptAdapter interceptAdapter) {
        // Goes to the request body's listener directly rather than the cached field, so nothing is
        // forwarded once destroyAd has cleared mAdRequestBody.
        if (mAdRequestBody != null && mAdRequestBody.getAllianceListener() != null) {
            mAdRequestBody.getAllianceListener().onClickIntercept(interceptAdapter);
        }
    }

    /**
     * 请求广告日志上报
     */
    protected void logRequest () {
        AutomatedLogUtil.AutomatedRecord(Constants.getAdType(getAdType()), mPlacementId, Constants.getSourceName(getAdSource()), "LoadAd");
        EventTrack.getInstance().logEventNetworkReq(trackInfor);
    }

    /**
     * 广告加载完成日志上报
     */
    protected void logOnLoaded (int result, String streamUrl) {
        AutomatedLogUtil.AutomatedRecord(Constants.getAdType(getAdType()), mPlacementId, Constants.getSourceName(getAdSource()), "Loaded");
        // Cost is milliseconds since loadAd stamped startTime; for example, a start at 10,000 and
        // a load at 12,500 records 2,500. Without a tracking record nothing beyond the automated
        // log is sent.
        long costTime = System.currentTimeMillis() - startTime;
        if (null != trackInfor) {
            trackInfor.setCode(result);
            trackInfor.setCost(costTime);
            trackInfor.setMediaViewUrl(streamUrl);
            trackInfor.setReq_time(startTime);
            trackInfor.setLoaded_time(System.currentTimeMillis());
            EventTrack.getInstance().logEventNetworkFill(trackInfor);
        }
    }

    /**
     * 广告曝光日志上报
     */
    protected void logImpression () {
        AutomatedLogUtil.AutomatedRecord(Constants.getAdType(getAdType()), mPlacementId, Constants.getSourceName(getAdSource()), "Impression");
        EventTrack.getInstance().logEventNetworkImp(trackInfor);
    }

    /**
     * 广告点击日志上报
     */
    protected void logClick () {
        AutomatedLogUtil.AutomatedRecord(Constants.getAdType(getAdType()), mPlacementId, Constants.getSourceName(getAdSource()), "Click");
        EventTrack.getInstance().logEventNetworkClick(trackInfor);
    }

    /**
     * 广告激励日志上报
     */
    private void logRewarded () {
        AutomatedLogUtil.AutomatedRecord(Constants.getAdType(getAdType()), mPlacementId, Constants.getSourceName(getAdSource()), "Rewarded");
        EventTrack.getInstance().logRewardedImpl(trackInfor);
    }

    /**
     * Native 视频播放
     */
    protected void logNativeVideoClick (String videoUrl) {
        AutomatedLogUtil.AutomatedRecord(Constants.getAdType(getAdType()), mPlacementId, Constants.getSourceName(getAdSource()), "NativeVideoPlay");
        EventTrack.getInstance().logNativeVideoPlay(trackInfor, videoUrl);
    }

    /**
     * Can run more than once, as happens in onTimeOut after adFailedToLoad: later calls only
     * re-null fields, and stopTimer does nothing once the timer is gone.
     */
    @Override
    public void destroyAd() {
        mContext = null;
        trackInfor = null;
        mAdRequestBody = null;
        listener = null;
        stopTimer();
    }

    @Override
    public void setRequestBody(TAdRequestBody body) {
        // A null body clears mAdRequestBody but leaves any earlier listener in place.
        mAdRequestBody = body;
        if (body != null) {
            listener = mAdRequestBody.getAllianceListener();
        }
    }

    @Override
    public TAdRequestBody getRequestBody() {
        return mAdRequestBody;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    public int getTtl() {
        return ttl;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    @Override
    public boolean isExpired() {
        return getValidTimeLimit() <= 0;
    }

    @Override
    public long getValidTimeLimit() {
        // ttl is in minutes, and 0 or less means the ad never expires. Otherwise the result is the
        // milliseconds left: ttl 30 with 10 minutes elapsed gives 1,800,000 - 600,000 = 1,200,000.
        // If loadAd never ran, startTime is 0, so the elapsed time is the whole current epoch time
        // and the ad reads as expired.
        if (ttl <= 0) return Long.MAX_VALUE;
        long cost = Math.abs(System.currentTimeMillis() - startTime);
        return ttl * 60 * 1000 - cost;
    }

    @Override
    public int getAdSource() {
        return adSource;
    }

    @Override
    public void setEcpmPrice(double price) {
        this.price = price;
    }

    @Override
    public double getEcpmPrice() {
        return price;
    }

    @Override
    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    @Override
    public int getGroupIndex() {
        return this.groupIndex;
    }

    @Override
    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }

    @Override
    public int getDelay() {
        return delay;
    }

    @Override
    public void setDelay(int delay) {
        this.delay = delay;
    }

    @Override
    public String getPlacementId() {
        return mPlacementId;
    }

    @Override
    public String getCid() {
        return mCid;
    }

    @Override
    public void stopLoader() {
        // Only an unfinished request is torn down; one that loaded, failed or timed out is left
        // for its owner to destroy.
        if (isLoaded) {
            return;
        }
        destroyAd();
    }

    /**
     * set network type
     * @param type network type
     */
    public void setType(int type) {
        networkType = type;
    }

    /**
     * get current ad network type
     * @return network type
     */
    public int getType() {
        return networkType;
    }

    /**
     * check the ad needs to timeout listener
     */
    protected boolean supportTimer() {
        // Off by default; subclasses return true to have loadAd start the timeout timer and the
        // load callbacks stop it.
        return false;
    }
    /**
     * start the ad load timeout timer
     */
    protected void startTimer() {
        if (runTimer == null) {
            runTimer = new RunTimer();
            // The timeout is 2 * 60 * 1000 = 120,000 ms, that is two minutes from each
            // runTimerTask call.
            runTimer.setScheduleTime(2 * 60 * 1000);
            runTimer.setTimeOutCallback(timeOutCallback);
        }
        runTimer.runTimerTask();
        AdLogUtil.Log().d(TAG, "启动广告请求超时监听...");
    }

    /**
     * stop ad timeout event
     */
    protected void stopTimer() {
        if (null != runTimer) {
            // Reset and drop together so a later startTimer creates a new timer instead of reusing
            // this one.
            runTimer.resetTimerTask();
            runTimer = null;
        }
    }

    /**
     * call when ad request is timeout
     */
    public void onTimeOut() {
        // Marks the request finished, then reports NETWORK_TIMEOUT_ERROR through the same logging,
        // listener and destroy path as any other load failure.
        isLoaded = true;
        adFailedToLoad(TAdErrorCode.NETWORK_TIMEOUT_ERROR);
        destroyAd();
    }

    /**
     * post runnable to the handler, or run it directly when there is no handler
     * @param handler target handler
     * @param run runnable
     */
    public void post(Handler handler, Runnable run){
        // With a handler the runnable runs later on that handler's thread; without one it runs
        // synchronously on the caller's thread.
        if (handler != null) {
            handler.post(run);
        } else {
            run.run();
        }
    }
}
