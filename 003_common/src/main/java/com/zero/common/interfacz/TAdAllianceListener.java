package com.zero.common.interfacz;

import com.zero.common.bean.InterceptAdapter;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TAdNativeInfo;

import java.util.List;

/**
 * What the app hears of one network's ad, through the request body.
 */
public interface TAdAllianceListener {

    void onAllianceStart();

    void onAllianceLoad();

    void onAllianceLoad(List<TAdNativeInfo> ads);

    void onAllianceError(TAdErrorCode errorCode);

    void onShow();

    void onClicked();

    void onClosed();

    void onRewarded();

    void onClickIntercept(InterceptAdapter interceptAdapter);
}
