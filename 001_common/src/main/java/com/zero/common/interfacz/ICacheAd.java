package com.zero.common.interfacz;

/**
 * 可缓存的广告接口
 */
public interface ICacheAd extends IPriority {

    /**
     * 判断广告是否过期
     *
     * @return true: 广告已经过期, false: 广告未过期
     */
    boolean isExpired();

    /**
     * 广告加载来源
     */
    int  getAdSource();

    /**
     * Stores the load source that getAdSource later returns.
     */
    void setAdSource(int source);

    long getValidTimeLimit();

    String getPlacementId();

    void destroyAd();

}
