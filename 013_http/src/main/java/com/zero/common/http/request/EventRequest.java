/*
 * Sends a GET to the configured URL and forwards the string body or the error to the listener. The
 * callback is built with the main looper, and no worker thread is started here.
 */
package com.zero.common.http.request;

import android.os.Looper;

import com.transsion.http.HttpClient;
import com.transsion.http.impl.StringCallback;
import com.zero.common.utils.AdLogUtil;

/**
 * Log upload
 */
public class EventRequest extends RequestBase<EventRequest> {
    private String TAG = "EventRequest";
    private String url = "";

    public EventRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Only null is mapped to an empty string; an empty URL is passed through unchanged.
     */
    protected String getRequestUrl() {
        if (url != null) {
            return url;
        } else {
            return "";
        }
    }

    @Override
    protected void netRequestPosExecute() {
        AdLogUtil.Log().d(TAG, "log to net url:= " + getRequestUrl());
        HttpClient.get()
                .url(getRequestUrl())
                .build()
                .execute(new StringCallback(Looper.getMainLooper()) {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        AdLogUtil.Log().d(TAG, "response=" + response + " statusCode=" + statusCode);
                        if (listener != null) {
                            // The base String overload does nothing, so only listeners that
                            // override it see the body.
                            listener.onServerRequestSuccess(statusCode, response);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String data, Throwable error) {
                        AdLogUtil.Log().e(TAG, "error code = " + statusCode + " error response = " + data);
                        if (listener != null) {
                            // The base turns this into a TAdErrorCode holding the status and the
                            // body text, then delivers onRequestError.
                            listener.onServerRequestFailure(statusCode, data, error);
                        }
                    }
                });
    }
}
