/*
 * A banner ad's base. It hands its four constructor values to BaseAd unchanged and reports
 * Constants.AdType.BANNER as its type.
 */
package com.zero.common.base;

import android.content.Context;

import com.zero.common.bean.TrackInfor;
import com.zero.common.constant.Constants;

/**
 * The base of a network's banner ad.
 */
public abstract class BaseBanner extends BaseAd {

    public BaseBanner(Context context, String cid, String placementId, TrackInfor infor) {
        super(context, cid, placementId, infor);
    }

    @Override
    public int getAdType() {
        return Constants.AdType.BANNER;
    }
}
