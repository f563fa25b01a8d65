/*
 * A native ad's base. It passes its four constructor values to BaseAd unchanged and reports
 * Constants.AdType.NATIVE as its type.
 */
package com.zero.common.base;

import android.content.Context;

import com.zero.common.bean.TrackInfor;
import com.zero.common.constant.Constants;

/**
 * The base of a network's native ad.
 */
public abstract class BaseNative extends BaseAd {

    public BaseNative(Context context, String cid, String placementId, TrackInfor infor) {
        super(context, cid, placementId, infor);
    }

    @Override
    public int getAdType() {
        return Constants.AdType.NATIVE;
    }
}
