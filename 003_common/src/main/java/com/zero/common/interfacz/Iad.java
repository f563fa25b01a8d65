package com.zero.common.interfacz;

import com.zero.common.bean.TAdRequestBody;

/**
 * An ad that an adapter loads for one placement.
 */
public interface Iad extends ICacheAd {

    void loadAd();

    void setId(String id);

    void setRequestBody(TAdRequestBody body);

    TAdRequestBody getRequestBody();

    int getDelay();

    void setDelay(int delay);

    /**
     * Stops a load still in progress.
     */
    void stopLoader();
}
