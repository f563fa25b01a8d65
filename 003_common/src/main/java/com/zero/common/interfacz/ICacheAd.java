package com.zero.common.interfacz;

/**
 * Cached ad contract; extends IPriority, so each entry also carries a priority alongside its eCPM
 * price and group index.
 */
public interface ICacheAd extends IPriority {

    /**
     * Verify expiration time
     */
    boolean isExpired();

    /**
     * ad source
     */
    int getAdSource();

    int getAdType();

    /**
     * Set advertising sources
     */
    void setAdSource(int adSource);

    long getValidTimeLimit();

    /**
     * Advertising slot ID
     */
    String getPlacementId();

    String getCid();

    /**
     * DESTROY AD
     */
    void destroyAd();

    double getEcpmPrice();

    void setEcpmPrice(double ecpmPrice);

    void setGroupIndex(int groupIndex);

    int getGroupIndex();
}
