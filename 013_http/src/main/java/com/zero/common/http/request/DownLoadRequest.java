/*
 * Fetches bytes for one URL through the image HTTP client on a pooled worker thread, so
 * netRequestPreExecute returns at once. Responses go to the listener's byte-array success or
 * failure methods. A DrawableResponseListener, for example, decodes the bytes and then delivers
 * them on its own handler.
 */
package com.zero.common.http.request;

import android.text.TextUtils;

import com.transsion.core.CoreUtil;
import com.transsion.core.pool.TranssionPoolManager;
import com.transsion.http.HttpClient;
import com.transsion.http.impl.HttpCallbackImpl;
import com.zero.common.http.callback.ResponseBaseListener;
import com.zero.common.utils.AdLogUtil;

/**
 * Downloads an image on a pooled thread
 */
public class DownLoadRequest extends RequestBase<DownLoadRequest> {
    private static final String TAG = "DownLoadRequest";
    /**
     * Null and empty values both become an empty URL in getRequestUrl.
     */
    private String url = "";

    public DownLoadRequest() {
        super();
    }

    public DownLoadRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    private String getRequestUrl() {
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return "";
    }

    @Override
    protected void netRequestPosExecute() {
        // The pool task keeps a reference to this request, so a listener change made after queuing
        // is still seen when the response arrives.
        TranssionPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                AdLogUtil.Log().d(TAG, "download bitmap url = " + getRequestUrl());
                // Connect and read limits each use the shared 15000 ms timeout, and caching is
                // switched on.
                HttpClient.image(CoreUtil.getContext())
                        .log(false)
                        .cache(true)
                        .connectTimeout(TIMEOUT_IN_MILLIONS)
                        .readTimeout(TIMEOUT_IN_MILLIONS)
                        .url(getRequestUrl())
                        .build()
                        .execute(new HttpCallbackImpl(true) {
                            @Override
                            public void onSuccess(int statusCode, byte[] bytes) {
                                // The listener is read once when the response arrives, so
                                // cancelRequest beforehand suppresses delivery. The download
                                // itself still completes.
                                ResponseBaseListener responseListener = listener;
                                if (responseListener != null) {
                                    AdLogUtil.Log().d(TAG, "statusCode = " + statusCode);
                                    responseListener.onServerRequestSuccess(statusCode, bytes);
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, byte[] bytes, Throwable error) {
                                // Reading the field once means a cancelRequest from another thread
                                // between the null check and the call cannot cause a
                                // NullPointerException.
                                ResponseBaseListener responseListener = listener;
                                if (responseListener != null) {
                                    responseListener.onServerRequestFailure(statusCode, bytes, error);
                                }
                                // Logged even when the listener was cleared, so failures still
                                // show up after cancellation.
                                AdLogUtil.Log().e(TAG, "error statusCode = " + statusCode);
                            }
                        });
            }
        });
    }


}
