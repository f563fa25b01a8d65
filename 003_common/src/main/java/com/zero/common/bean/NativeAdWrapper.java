package com.zero.common.bean;

import android.view.View;
import android.view.ViewGroup;

import com.zero.common.interfacz.ICacheAd;

import java.util.List;

/**
 * A network's native ad behind a TAdNativeInfo; the adapter hands it in.
 */
public interface NativeAdWrapper {

    void registerViewForInteraction(ViewGroup container, List<View> clickableViews, TAdNativeInfo adInfo);

    void unregisterView(TAdNativeInfo adInfo);

    boolean isExpired();

    void destroy();

    ICacheAd getAdImpl();

    boolean isMaterielValid();

    boolean isIconValid();

    boolean isImageValid();
}
