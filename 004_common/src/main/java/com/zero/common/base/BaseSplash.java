/*
 * Adapts a splash ad whose content is one view of type T to the shared ad lifecycle. Loading and
 * showing both go through getSplash, and neither does anything when it returns null. Subclasses
 * start the network request in onSplashStartLoad and attach extras such as the gif view in
 * onSplashShow.
 */
package com.zero.common.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zero.common.bean.TrackInfor;
import com.zero.common.constant.Constants;
import com.zero.common.interfacz.IadView;
import com.zero.common.interfacz.OnSkipListener;
import com.zero.common.utils.AdLogUtil;
import com.zero.common.widget.WrapTadView;
import com.zero.ta.common.gif.ICustomGifView;

public abstract class BaseSplash<T extends View> extends BaseAd implements IadView {

    public BaseSplash(Context context, String cid, String placementId, TrackInfor infor) {
        super(context, cid, placementId, infor);
        this.mPlacementId = placementId;
    }

    /**
     * Replaces the base no-op so the placement can be changed after construction.
     */
    @Override
    public void setId(String placementId) {
        this.mPlacementId = placementId ;
    }

    @Override
    public void loadAd() {
        // Without a splash view the load is skipped entirely, with no start time, request log or
        // listener start.
        if (getSplash() != null) {
            super.loadAd();
            onSplashStartLoad();
        }
    }

    protected abstract void onSplashStartLoad();

    protected abstract T getSplash();

    @Override
    public void show(WrapTadView wrapView, ICustomGifView customGifView) {
        T view = getSplash();
        if (view != null) {
            ViewGroup.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Any previous content is cleared and the splash fills the wrapper; the impression is
            // counted only after the subclass hook has run.
            wrapView.removeAllViews();
            wrapView.addView(view,layoutParams);
            wrapView.setVisibility(View.VISIBLE);
            onSplashShow(customGifView);
            adImpression();
        } else {
            AdLogUtil.Log().e(BaseSplash.class.getSimpleName(), "TanSplash is null ");
        }
    }

    protected abstract void onSplashShow(ICustomGifView customGifView);


    @Override
    public int getAdType() {
        return Constants.AdType.ENTIRETY;
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
    }

    public abstract void setOnSkipListener(@NonNull OnSkipListener onSkipListener);

    public abstract String getImageUrl();

}
