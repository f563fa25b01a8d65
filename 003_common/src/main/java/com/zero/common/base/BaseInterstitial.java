/*
 * An interstitial ad's base. It passes its four constructor values straight to BaseAd and reports
 * Constants.AdType.INTERSTITIAL as its type.
 */
package com.zero.common.base;

import android.content.Context;

import com.zero.common.bean.TrackInfor;
import com.zero.common.constant.Constants;

/**
 * The base of a network's interstitial ad.
 */
public abstract class BaseInterstitial extends BaseAd {

    public BaseInterstitial(Context context, String cid, String placementId, TrackInfor infor) {
        super(context, cid, placementId, infor);
    }

    @Override
    public int getAdType() {
        return Constants.AdType.INTERSTITIAL;
    }
}
