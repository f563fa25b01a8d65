/*
 * Carries the options for one ad request: listeners, schedule time, the image-as-URL and
 * interstitial choices, a show-time value, the number of ads to fetch and a bit set of flags.
 * AdRequestBodyBuild collects these values through chained setters, and build() copies them into a
 * new body. The body still has setters for the listeners, show time, flags and fetch count.
 * copyAttributes copies every option except the listeners from another body.
 */
package com.zero.common.bean;

import com.zero.common.interfacz.TAdAllianceListener;
import com.zero.common.interfacz.TAdMediationListener;

/**
 * The FLAG_ constants are distinct bits (1, 2, 4, 8 and 16), so several can be combined with | and
 * tested with hasFlag.
 */
public class TAdRequestBody {
    //default value: use cached ads
    @Deprecated
    public static final int FLAG_USE_CACHE = 1;
    //auto append ads to the cache
    @Deprecated
    public static final int FLAG_AUTO_APPEND_CACHE = 1 << 1;
    //fill the ad cache
    public static final int FLAG_FILL_CACHE = 1 << 2;
    //do not wait for the best ad
    public static final int FLAG_NO_WAIT_BEST_AD = 1 << 3;
    //do not append ads to the cache
    public static final int FLAG_NOT_APPEND_CACHE = 1<<4;

    private TAdAllianceListener mAllianceListener = null;
    private TAdMediationListener mMediationListener = null;
    private boolean showInterstitialAdByApk = false;
    private boolean urlForImage = false;
    /**
     * This field's own default is 0, but the only constructor overwrites it with the builder's
     * value, which defaults to CommonConstants.defScheduleTime (60,000 ms).
     */
    private int scheduleTime = 0;
    private int entirtyShowTime = 5;
    //the number of ads to fetch
    private int fetchNum = 1;
    /**
     * Bit set of FLAG_ values; a body made through the builder starts with FLAG_USE_CACHE (1).
     */
    private int  flag;

    public TAdRequestBody(AdRequestBodyBuild builder) {
        mAllianceListener = builder.getAllianceListener();
        scheduleTime = builder.getScheduleTime();
        showInterstitialAdByApk = builder.isShowInterstitialAdByApk();
        urlForImage = builder.isUrlForImage();
        mMediationListener = builder.getMediationListener();
        entirtyShowTime = builder.getEntirtyShowTime();
        // Reads the builder's private flag and fetchNum fields directly, which works because a
        // nested class shares private access with its outer class.
        flag =builder.flag;
        fetchNum = builder.fetchNum;
    }

    public TAdAllianceListener getAllianceListener() {
        return mAllianceListener;
    }

    public void setAllianceListener(TAdAllianceListener allianceListener) {
        mAllianceListener = allianceListener;
    }

    @Deprecated
    public void setmMediationListener(TAdMediationListener mMediationListener) {
        this.mMediationListener = mMediationListener;
    }

    @Deprecated
    public TAdMediationListener getMediationListener() {
        return mMediationListener;
    }

    public boolean isShowInterstitialAdByApk() {
        return showInterstitialAdByApk;
    }

    public boolean isUrlForImage() {
        return urlForImage;
    }

    public int getScheduleTime() {
        return scheduleTime;
    }

    public int getEntirtyShowTime() {
        return entirtyShowTime;
    }

    public void setEntirtyShowTime(int entirtyShowTime) {
        this.entirtyShowTime = entirtyShowTime;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void addFlag(int flag) {
        // ORs the given bits into the set and keeps those already present; setFlag replaces the
        // whole set instead.
        this.flag |= flag;
    }

    public boolean hasFlag(int flag) {
        // True only if every bit of the argument is set. With flag 5 (USE_CACHE | FILL_CACHE),
        // hasFlag(FLAG_FILL_CACHE) is true, but hasFlag(FLAG_FILL_CACHE | FLAG_NO_WAIT_BEST_AD) is
        // false because 5 & 12 is 4, not 12. hasFlag(0) is always true.
        return (this.flag & flag) == flag;
    }
    public void setFetchNum(int n){
        this.fetchNum = n;
    }
    public int getFetchNum(){
        return fetchNum;
    }
    @Override
    public String toString() {
        // Prints only the alliance listener, the interstitial and image-URL choices and the
        // schedule time; flags, fetch count and show time do not appear.
        return "TAdRequestBody{" +
                "mAllianceListener=" + mAllianceListener +
                ", showInterstitialAdByApk=" + showInterstitialAdByApk +
                ", urlForImage=" + urlForImage +
                ", scheduleTime=" + scheduleTime +
                '}';
    }

    //拷贝属性
    public void copyAttributes(TAdRequestBody body){
        // The listeners are not copied, so this body keeps its own callbacks while taking the
        // other body's flags and options.
        flag = body.flag;
        fetchNum = body.fetchNum;
        urlForImage = body.urlForImage;
        scheduleTime = body.scheduleTime;
        entirtyShowTime = body.entirtyShowTime;
        showInterstitialAdByApk = body.showInterstitialAdByApk;
    }
    /**
     * ad request body build
     */
    public static class AdRequestBodyBuild {
        private TAdAllianceListener mAllianceListener = null;
        private TAdMediationListener mMediationListener = null;

        private int scheduleTime = CommonConstants.defScheduleTime;
        private boolean showInterstitialAdByApk = false;
        private boolean urlForImage = false;
        private int entirtyShowTime = 5;
        //the number of ads to fetch
        private int fetchNum = 1;
        private int  flag =FLAG_USE_CACHE;

        public AdRequestBodyBuild() {

        }

        /**
         * Private, yet the outer constructor can call it because nested and outer classes share
         * private access.
         */
        private int getScheduleTime() {
            return scheduleTime;
        }

        public TAdAllianceListener getAllianceListener() {
            return mAllianceListener;
        }

        public AdRequestBodyBuild setAllianceListener(TAdAllianceListener allianceListener) {
            mAllianceListener = allianceListener;
            return this;
        }

        @Deprecated
        public TAdMediationListener getMediationListener() {
            return mMediationListener;
        }

        @Deprecated
        public AdRequestBodyBuild setMediationListener(TAdMediationListener mediationListener) {
            mMediationListener = mediationListener;
            return this;
        }

        /**
         * set request schedule time in milliseconds.
         * @param scheduleTime schedule time
         */
        public AdRequestBodyBuild setScheduleTime(int scheduleTime) {
            this.scheduleTime = scheduleTime;
            return this;
        }

        public boolean isShowInterstitialAdByApk() {
            return showInterstitialAdByApk;
        }

        /**
         * @param showInterstitialAdByApk is show interstitial ad in apk
         */
        public AdRequestBodyBuild showInterstitialAdByApk(boolean showInterstitialAdByApk) {
            this.showInterstitialAdByApk = showInterstitialAdByApk;
            return this;
        }

        /**
         * Whether image assets should be returned as URLs.
         *
         * @param urlForImage default false
         */
        public AdRequestBodyBuild setReturnUrlsForImageAssets(boolean urlForImage) {
            this.urlForImage = urlForImage;
            return this;
        }

        /**
         *
         * @return is return urls for image assets
         */
        public boolean isUrlForImage() {
            return urlForImage;
        }

        /**
         *
         * @return get entirety show time limit
         */
        public int getEntirtyShowTime() {
            return entirtyShowTime;
        }

        public AdRequestBodyBuild setEntirtyShowTime(int entirtyShowTime) {
            this.entirtyShowTime = entirtyShowTime;
            return this;
        }

        public AdRequestBodyBuild setFlag(int flag) {
            this.flag = flag;
            return this;
        }

        public AdRequestBodyBuild addFlag(int flag) {
            // Starts from FLAG_USE_CACHE unless setFlag has replaced it, so
            // addFlag(FLAG_FILL_CACHE) on a fresh builder gives 5.
            this.flag |= flag;
            return this;
        }

        public AdRequestBodyBuild setFetchNum(int fetchNum) {
            this.fetchNum = fetchNum;
            return this;
        }

        public TAdRequestBody build() {
            // Each call creates a new body from the builder's current values, so one builder can
            // produce several bodies; the listeners are shared by reference, not copied.
            return new TAdRequestBody(this);
        }

        @Override
        public String toString() {
            return "AdRequestBodyBuild{" +
                    "mAllianceListener=" + mAllianceListener +
                    ", mMediationListener=" + mMediationListener +
                    ", scheduleTime=" + scheduleTime +
                    ", showInterstitialAdByApk=" + showInterstitialAdByApk +
                    ", urlForImage=" + urlForImage +
                    ", entirtyShowTime=" + entirtyShowTime +
                    '}';
        }
    }


}
