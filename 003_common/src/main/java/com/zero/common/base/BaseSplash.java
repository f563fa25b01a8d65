/*
 * Adapts BaseAd to splash ads whose content is a single view of type T, supplied by the subclass
 * through getSplash. loadAd runs the shared request logging and listener start only when that view
 * exists, then hands over to onSplashStartLoad. show attaches the view full-size in the given
 * container, calls onSplashShow, and only then records the impression.
 */
package com.zero.common.base;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.zero.common.bean.TrackInfor;
import com.zero.common.constant.Constants;
import com.zero.common.interfacz.IadView;
import com.zero.common.interfacz.OnSkipListener;
import com.zero.common.utils.AdLogUtil;
import com.zero.common.widget.WrapTadView;
import com.zero.ta.common.gif.ICustomGifView;

public abstract class BaseSplash<T extends View> extends BaseAd implements IadView {

    public BaseSplash(Context context, String cid, String splashId, TrackInfor infor) {
        super(context, cid, splashId, infor);
        // Reassigns the id the superclass constructor already stored; setId can later replace it.
        mPlacementId = splashId;
    }

    @Override
    public void setId(String id) {
        mPlacementId = id;
    }

    @Override
    public void loadAd() {
        // With no splash view the load is skipped entirely: startTime is not stamped, nothing is
        // logged and the listener never receives onAllianceStart.
        if (getSplash() == null) return;
        super.loadAd();
        onSplashStartLoad();
    }

    /**
     * 开屏广告开始加载时调用
     */
    protected abstract void onSplashStartLoad();

    /**
     * get the splash ad view
     */
    protected abstract T getSplash();

    @Override
    public void show(WrapTadView parent, ICustomGifView gifView) {
        View view = getSplash();
        if (view != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Existing children are removed so the splash is the only view in the container,
            // filling it in both directions.
            parent.removeAllViews();
            parent.addView(view, params);
            parent.setVisibility(View.VISIBLE);
            onSplashShow(gifView);
            adImpression();
        } else {
            // A missing view only logs an error; no impression is recorded and the container is
            // left unchanged.
            AdLogUtil.Log().e(BaseSplash.class.getSimpleName(), "TanSplash is null ");
        }
    }

    /**
     * Called from {@link #show} after the splash view is attached, before the impression is recorded
     */
    protected abstract void onSplashShow(ICustomGifView gifView);

    @Override
    public int getAdType() {
        return Constants.AdType.ENTIRETY;
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
    }

    public abstract String getImageUrl();

    public abstract void setOnSkipListener(@NonNull OnSkipListener listener);
}
