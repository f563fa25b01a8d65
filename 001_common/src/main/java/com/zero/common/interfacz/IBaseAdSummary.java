/*
 * Defines the contract each ad network adapter fulfils: init with a Context, report a checkExist
 * flag, and return the classes that implement its banner, interstitial, native, native view holder
 * and splash formats.
 */
package com.zero.common.interfacz;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zero.common.base.BaseBanner;
import com.zero.common.base.BaseInterstitial;
import com.zero.common.base.BaseNative;
import com.zero.common.base.BaseNativeViewHolder;
import com.zero.common.base.BaseSplash;

/**
 * 广告统一接口类
 */
public interface IBaseAdSummary {

    void init(@NonNull Context ctx);

    Class<? extends BaseBanner> getBannerClass();

    Class<? extends BaseInterstitial> getInterClass();

    Class<? extends BaseNative> getNativeClass();

    Class<? extends BaseNativeViewHolder> getNativeViewHolderClass();

    boolean checkExist();

    Class<? extends BaseSplash> getSplashClass();

}
