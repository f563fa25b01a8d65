/*
 * Runs the shared lifecycle of one ad request from a network source. loadAd records the start
 * time, logs the request and notifies the alliance listener. Subclasses then report outcomes
 * through adLoaded, adFailedToLoad, adImpression, adClicked, adClosed and adRewarded, each of
 * which runs its hook, writes log records and forwards to the listener taken from the request
 * body. destroyAd clears the tracking info, request body and listener, so callbacks after it reach
 * no listener. An optional two-minute timer turns a load that never answers into a timeout
 * failure.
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

    protected String mCid;

    protected String mPlacementId;

    protected WeakReference<Context> mContext;

    protected TAdRequestBody mAdRequestBody;

    /**
     * Passed to every tracking event; it stays null when the constructor gets null and is cleared
     * by destroyAd, after which logOnLoaded skips the fill event.
     */
    private TrackInfor trackInfor;

    /**
     * Cached from the request body in setRequestBody; it is null before that and after destroyAd,
     * so every forward to it is null-checked.
     */
    private TAdAllianceListener listener;

    /**
     * Set by loadAd and used both for the load cost in logOnLoaded and as the start of the expiry
     * window in getValidTimeLimit.
     */
    private long startTime;

    private int adSource;

    private int priority = Integer.MAX_VALUE;

    private int delay;

    /**
     * Lifetime of a loaded ad in minutes; zero or less means it never expires.
     */
    private int ttl;

    /**
     * Set true once a load has ended by success, failure or timeout, which makes stopLoader leave
     * the ad alone.
     */
    protected boolean isLoaded = false;

    private RunTimer runTimer;

    private String TAG = BaseAd.class.getSimpleName();

    public BaseAd(Context context, String cid, String placementId, TrackInfor infor) {
        if (infor != null) {
            this.trackInfor = infor;
        }
        mContext = new WeakReference<>(context);
        this.mPlacementId = placementId;
        this.mCid = cid;
    }

    @Override
    public void setId(String placementId) {
    }

    @Override
    public void loadAd() {
        startTime = System.currentTimeMillis();
        logRequest();
        if (listener != null) {
            listener.onAllianceStart();
        }
        // The timeout timer is armed only when a subclass returns true from supportTimer; the base
        // returns false.
        if (supportTimer()) {
            startTimer();
        }
    }

    public void adLoaded() {
        isLoaded = true;
        onAdLoaded();
        logOnLoaded(0);

        // With no listener left to receive the result, the loaded ad is destroyed at once instead
        // of being kept.
        if (listener != null) {
            listener.onAllianceLoad();
        } else {
            destroyAd();
        }

        // Ends the timeout watch started in loadAd now that the load has a result.
        if (supportTimer()) {
            stopTimer();
        }
    }

    protected void onAdLoaded() {
    }


    /**
     * Native variant of adLoaded with the same order of steps, except that the ad list is passed
     * to the hook and to the listener.
     */
    public void adLoaded(List<TAdNativeInfo> ads) {
        isLoaded = true;
        onAdLoaded(ads);
        logOnLoaded(0);

        if (listener != null) {
            listener.onAllianceLoad(ads);
        } else {
            this.destroyAd();
        }
        if (supportTimer()) {
            stopTimer();
        }

    }

    protected void onAdLoaded(List<TAdNativeInfo> ads) {
    }


    /**
     * errorCode must be non-null. The failure is forwarded to the listener before destroyAd runs,
     * because destroyAd clears the listener.
     */
    protected void adFailedToLoad(TAdErrorCode errorCode) {
        isLoaded = true;
        int code = errorCode.getErrorCode();
        // Zero means success in logOnLoaded, so a failure carrying code 0 is tracked as 100; the
        // listener still receives the original errorCode.
        if (code == 0) {
            code = 100;
        }
        onAdFailedToLoad(errorCode);
        logOnLoaded(code);
        if (listener != null) {
            listener.onAllianceError(errorCode);
        }

        if (supportTimer()) {
            stopTimer();
        }
        this.destroyAd();
    }

    protected void onAdFailedToLoad(TAdErrorCode errorCode) {
    }


    protected void adImpression() {
        onAdImpression();
        logImpression();
        if (listener != null) {
            listener.onShow();
        }
    }

    protected void onAdImpression() {

    }

    protected void adClicked() {
        onAdClicked();
        logClick();
        if (listener != null) {
            listener.onClicked();
        }
    }

    private void onAdClicked() {
    }

    protected void nativeVideoPlay(String videoInfo) {
        logNativeVideoClick(videoInfo);
    }


    protected void adClosed() {
        onAdClosed();
        AutomatedLogUtil.AutomatedRecord(Constants.getAdType(getAdType()), mPlacementId, Constants.getSourceName(getAdSource()), "Closed");
        if (listener != null) {
            listener.onClosed();
        }
    }

    protected void onAdClosed() {
    }


    protected void adRewarded() {
        onAdRewarded();
        logRewarded();
        if (listener != null) {
            listener.onRewarded();
        }
    }

    protected void onAdRewarded() {
    }


    /**
     * Reads the listener straight from the request body, so the intercept is dropped before
     * setRequestBody and after destroyAd.
     */
    protected void adClickIntercept(InterceptAdapter reason) {
        if (mAdRequestBody != null && mAdRequestBody.getAllianceListener() != null) {
            mAdRequestBody.getAllianceListener().onClickIntercept(reason);
        }
    }


    protected void logRequest() {
        AutomatedLogUtil.AutomatedRecord(Constants.getAdType(getAdType()), mPlacementId, Constants.getSourceName(getAdSource()), "LoadAd");
        EventTrack.getInstance().logEventNetworkReq(trackInfor);
    }


    /**
     * Cost is the milliseconds since loadAd set startTime; a start at 10,000 and a result at
     * 12,500 logs 2,500. The code, 0 for success, and the cost are written onto trackInfor before
     * the fill event is sent.
     */
    protected void logOnLoaded(int code) {
        AutomatedLogUtil.AutomatedRecord(Constants.getAdType(getAdType()), mPlacementId, Constants.getSourceName(getAdSource()), "Loaded");

        long costTime = System.currentTimeMillis() - startTime;
        if (trackInfor != null) {
            trackInfor.setCode(code);
            trackInfor.setCost(costTime);
            EventTrack.getInstance().logEventNetworkFill(trackInfor);
        }

    }

    protected void logImpression() {
        AutomatedLogUtil.AutomatedRecord(Constants.getAdType(getAdType()), mPlacementId, Constants.getSourceName(getAdSource()), "Impression");
        EventTrack.getInstance().logEventNetworkImp(trackInfor);
    }


    protected void logClick() {
        AutomatedLogUtil.AutomatedRecord(Constants.getAdType(getAdType()), mPlacementId, Constants.getSourceName(getAdSource()), "Click");
        EventTrack.getInstance().logEventNetworkClick(trackInfor);
    }


    protected void logNativeVideoClick(String video) {
        AutomatedLogUtil.AutomatedRecord(Constants.getAdType(getAdType()), mPlacementId, Constants.getSourceName(getAdSource()), "NativeVideoPlay");
        EventTrack.getInstance().logNativeVideoPlay(trackInfor, video);
    }

    /**
     * 激励视频奖励触发
     */
    private void logRewarded() {
        AutomatedLogUtil.AutomatedRecord(Constants.getAdType(getAdType()), mPlacementId, Constants.getSourceName(getAdSource()), "Rewarded");
        EventTrack.getInstance().logRewardedImpl(trackInfor);
    }

    /**
     * Reached from stopLoader, failures and timeouts as well; each step tolerates null fields, so
     * a second call does no harm.
     */
    @Override
    public void destroyAd() {
        mContext = null;
        trackInfor = null;
        mAdRequestBody = null;
        listener = null;
        stopTimer();
    }

    /**
     * A null body keeps whatever listener was cached before.
     */
    @Override
    public void setRequestBody(TAdRequestBody body) {
        this.mAdRequestBody = body;
        if (mAdRequestBody != null) {
            this.listener = mAdRequestBody.getAllianceListener();
        }
    }

    @Override
    public TAdRequestBody getRequestBody() {
        return this.mAdRequestBody;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int getPriority() {
        return priority;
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

    /**
     * Remaining lifetime in milliseconds, which is ttl minutes minus the time since loadAd. With
     * ttl 30 and 10 minutes elapsed, 1,800,000 - 600,000 gives 600,000, and isExpired reports true
     * once this reaches zero or less. A ttl of zero or less returns Long.MAX_VALUE.
     */
    @Override
    public long getValidTimeLimit() {
        if (ttl <= 0) {
            return Long.MAX_VALUE;
        }
        return ttl * 60 * 1000 - Math.abs(System.currentTimeMillis() - startTime);
    }

    @Override
    public int getAdSource() {
        return adSource;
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

    /**
     * Only a load still pending is destroyed; one that already finished, even by failure, is left
     * as is.
     */
    @Override
    public void stopLoader() {
        if (isLoaded) {
            return;
        }
        destroyAd();
    }

    private RunTimer.TimeOutCallback timeOutCallback = new RunTimer.TimeOutCallback() {
        @Override
        public void isTimeOut() {
            AdLogUtil.Log().d(TAG, "Load ad is time out");
            onTimeOut();
        }
    };

    protected boolean supportTimer() {
        return false;
    }

    protected void startTimer() {
        if (runTimer == null) {
            this.runTimer = new RunTimer();
            // Two minutes, since 1000 * 60 * 2 = 120,000 ms.
            runTimer.setScheduleTime(1000 * 60 * 2);
            runTimer.setTimeOutCallback(timeOutCallback);
        }
        runTimer.runTimerTask();
        AdLogUtil.Log().d(TAG, "启动广告请求超时监听...");
    }

    protected void stopTimer() {
        if (runTimer != null) {
            runTimer.resetTimerTask();
            runTimer = null;
        }
    }

    /**
     * Called by the timer callback; it marks the load finished and runs the normal failure path
     * with the network-timeout code, which stops the timer and destroys the ad.
     */
    public void onTimeOut() {
        isLoaded = true;
        adFailedToLoad(TAdErrorCode.NETWORK_TIMEOUT_ERROR);
        this.destroyAd();
    }

    /**
     * Runs the task through the handler when one is given, otherwise synchronously on the calling
     * thread.
     */
    public void post(Handler handler, Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }


}
