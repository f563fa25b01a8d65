/*
 * Holds one native ad's text fields, images and a wrapper around the loaded ad, and exposes the ad
 * to the cache through ICacheAd. Validity comes from two sources: the wrapper's own expiry check
 * and a ttl in minutes counted from construction time. View registration, placement lookup and the
 * material checks all delegate to the NativeAdWrapper and return null or false, or do nothing,
 * when no wrapper is set. release() frees the wrapper and the image bitmaps once, and destroyAd()
 * also drops the image references.
 */
package com.zero.common.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.zero.common.constant.Constants;
import com.zero.common.interfacz.ICacheAd;
import com.zero.common.utils.BitmapUtil;

import java.util.List;

public class TAdNativeInfo implements ICacheAd {
    private   String adId;
    private  String cId;
    private  String title;
    private  String description;
    private  String description2;

    private List<Image> imageList;
    private  Image icon;
    private  NativeAdWrapper nativeAdWrapper;
    private  String adCallToAction;
    private  String sponsored;
    private  String rating;
    private  String likes;
    private  String downloads;
    private  String pkgs;
    /**
     * Defaults to CommonConstants.AdSource.AD_TAN (-60) until setSource assigns another value.
     */
    private int source = CommonConstants.AdSource.AD_TAN;
    private  String socialContext;
    private  String sponsoredTranslation;
    private  String price;
    private  String saleprice;
    private  String display;
    private  String brand;
    private int adt;
    public int mime;

    //Validity in minutes; less than or equal to 0 means the ad never expires
    private int ttl;
    //Creation time of this ad, used with ttl to compute the remaining validity
    private long startCacheTime;
    /**
     * Set by the first release() and never cleared, so later release() calls return at once.
     */
    private boolean mIsRelease;

    /**
     * Kept apart from source: this is the value read and written through ICacheAd's
     * getAdSource/setAdSource, and nothing here keeps the two in step.
     */
    private int adSource;
    /**
     * Starts at Integer.MAX_VALUE, so an ad whose priority was never set has a value that no set
     * priority can exceed.
     */
    private int priority = Integer.MAX_VALUE;
    private double ecpmPrice = 0;
    private int groupIndex = 0;

    public TAdNativeInfo(){
        // Stamping the time here starts the ttl countdown when the object is created, not when
        // setTtl is called or the ad enters a cache.
        startCacheTime = System.currentTimeMillis();
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public NativeAdWrapper getNativeAdWrapper() {
        return nativeAdWrapper;
    }

    public void setNativeAdWrapper(NativeAdWrapper nativeAdWrapper) {
        this.nativeAdWrapper = nativeAdWrapper;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public void setAdCallToAction(String adCallToAction) {
        this.adCallToAction = adCallToAction;
    }

    public String getSponsored() {
        return sponsored;
    }

    public void setSponsored(String sponsored) {
        this.sponsored = sponsored;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getLikes() {
        return likes;
    }

    /**
     * There is no matching getcId(); the value is read back through getCid().
     */
    public void setcId(String cId){
        this.cId = cId;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public Image getIcon() {
        return icon;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    public String getPkgs() {
        return pkgs;
    }

    public void setPkgs(String pkgs) {
        this.pkgs = pkgs;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSocialContext() {
        return socialContext;
    }

    public void setSocialContext(String socialContext) {
        this.socialContext = socialContext;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }

    public void setSponsoredTranslation(String sponsoredTranslation) {
        this.sponsoredTranslation = sponsoredTranslation;
    }

    public int getAdt() {
        return adt;
    }

    public void setAdt(int adt) {
        this.adt = adt;
    }

    public int getTtl() {
        return ttl;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    /**
     * True after the first release(), after which bitmap-backed image drawables have been set to
     * null.
     */
    public boolean isRelease() {
        return mIsRelease;
    }

    @Override
    public String toString() {
        return "TAdNativeInfo{" +
                "adId='" + adId + '\'' +
                ", cId='" + cId + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", description2='" + description2 + '\'' +
                ", imageList=" + imageList +
                ", icon=" + icon +
                ", nativeAdWrapper=" + nativeAdWrapper +
                ", adCallToAction='" + adCallToAction + '\'' +
                ", sponsored='" + sponsored + '\'' +
                ", rating='" + rating + '\'' +
                ", likes='" + likes + '\'' +
                ", downloads='" + downloads + '\'' +
                ", pkgs='" + pkgs + '\'' +
                ", source=" + source +
                ", socialContext='" + socialContext + '\'' +
                ", sponsoredTranslation='" + sponsoredTranslation + '\'' +
                ", price='" + price + '\'' +
                ", saleprice='" + saleprice + '\'' +
                ", display='" + display + '\'' +
                ", brand='" + brand + '\'' +
                ", adt=" + adt +
                ", ttl=" + ttl +
                ", mIsRelease=" + mIsRelease +
                '}';
    }

    /**
     * The mIsRelease guard makes repeat calls no-ops. The method destroys the wrapper, then
     * releases the icon and each image, and sets the flag only after all of that has run.
     */
    public void release(){
        if (mIsRelease){
            return;
        }
        if (nativeAdWrapper != null){
            nativeAdWrapper.destroy();
        }
        if (getIcon() != null){
            getIcon().release();
        }
        List<Image> list = getImageList();
        if (list != null && list.size() > 0){
            for (Image image: list){
                image.release();
            }
        }
        mIsRelease = true;
    }

    /**
     * Passes this object to the wrapper along with the views; with no wrapper set, nothing is
     * registered.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickableViews){
        if (nativeAdWrapper != null){
            nativeAdWrapper.registerViewForInteraction(container, clickableViews, this);
        }
    }

    public void unregisterView(){
        if (nativeAdWrapper != null){
            nativeAdWrapper.unregisterView(this);
        }
    }

    @Override
    public boolean isExpired() {
        // The ad counts as expired if the wrapper reports expiry or the ttl window has run out.
        // The wrapper is checked first, so it must be non-null when this is called.
        return nativeAdWrapper.isExpired() || getValidTimeLimit() <= 0;
    }

    @Override
    public long getValidTimeLimit() {
        // A ttl of zero or less means no time limit, and Long.MAX_VALUE ensures the time check in
        // isExpired never trips.
        if(ttl <= 0){
            return Long.MAX_VALUE;
        }else {
            // Converts the ttl from minutes to milliseconds. For example, ttl 30 gives 1,800,000
            // ms; if 1,000,000 ms have passed, 800,000 remains, and the result reaches zero or
            // below once the window is over. Math.abs stops a clock that moved backwards from
            // adding time.
            return ttl * 60 * 1000 - Math.abs(System.currentTimeMillis() - startCacheTime); //milliseconds
        }
    }

    @Override
    public String getPlacementId() {
        if (nativeAdWrapper != null){
            // The wrapper and its ad implementation may each be absent, and either case yields
            // null.
            return (nativeAdWrapper.getAdImpl() != null) ? nativeAdWrapper.getAdImpl().getPlacementId() : null;
        }
        return null;
    }

    @Override
    public String getCid() {
        return cId;
    }

    @Override
    public int getAdType() {
        // Always NATIVE, whatever source loaded the ad.
        return Constants.AdType.NATIVE;
    }

    @Override
    public void destroyAd() {
        // release() frees the bitmaps first; then the icon reference is dropped and the list is
        // emptied. The list is the same object passed to setImageList, so a caller holding it also
        // sees it empty.
        release();
        icon = null;
        if (imageList != null) {
            imageList.clear();
        }
    }

    @Override
    public int getAdSource() {
        return adSource;
    }

    @Override
    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void setEcpmPrice(double ecpmPrice) {
        this.ecpmPrice = ecpmPrice;
    }

    @Override
    public double getEcpmPrice() {
        return ecpmPrice;
    }

    @Override
    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    @Override
    public int getGroupIndex() {
        return this.groupIndex;
    }

    /**
     * These three checks return false when no wrapper is set, so an ad without a wrapper never
     * counts as having valid material.
     */
    public boolean isMaterielValid(){
        return (nativeAdWrapper != null) ? nativeAdWrapper.isMaterielValid() : false;
    }
    public boolean isIconValid(){
        return (nativeAdWrapper != null) ? nativeAdWrapper.isIconValid() : false;
    }
    public boolean isImageValid(){
        return (nativeAdWrapper != null) ? nativeAdWrapper.isImageValid() : false;
    }



    /**
     * One image asset: its URL, the loaded drawable, its size fields and a cached marker.
     */
    public static class Image{
        private String url;
        private Drawable drawable;
        private int width;
        private int height;
        private float ratio;
        private boolean cached;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public float getRatio() {
            return ratio;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }

        public boolean isCached() {
            return cached;
        }

        public void setCached(boolean cached) {
            this.cached = cached;
        }

        /**
         * An image is usable only if it has a drawable. For a BitmapDrawable, the bitmap must also
         * exist and not be recycled; any other drawable type is accepted as it is.
         */
        public boolean canUse(){
            if (drawable == null){
                return false;
            }
            boolean valid = true;
            if (drawable instanceof BitmapDrawable){
                BitmapDrawable wrapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = wrapDrawable.getBitmap();
                if (bitmap == null || bitmap.isRecycled()){
                    valid = false;
                }
            }
            return valid;
        }

        /**
         * 释放资源
         */
        public void release(){
            // Only bitmap-backed drawables are recycled and cleared. Any other drawable is kept,
            // so canUse() can still return true after release().
            if (drawable != null && drawable instanceof BitmapDrawable){
                BitmapUtil.recycle(((BitmapDrawable) drawable).getBitmap());
                drawable = null;
            }
        }

        @Override
        public String toString() {
            return "Image{" +
                    "url='" + url + '\'' +
                    ", drawable=" + drawable +
                    ", width=" + width +
                    ", height=" + height +
                    ", ratio=" + ratio +
                    '}';
        }
    }
}
