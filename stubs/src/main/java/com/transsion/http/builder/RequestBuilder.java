package com.transsion.http.builder;

import com.transsion.http.RequestCall;

/**
 * Stand-in for the HTTP SDK's common request builder: url and timeouts, then build.
 */
public abstract class RequestBuilder {
    protected String url = "";
    protected int connectTimeout;
    protected int readTimeout;
    protected boolean cache;
    protected boolean log;

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder connectTimeout(int millis) {
        this.connectTimeout = millis;
        return this;
    }

    public RequestBuilder readTimeout(int millis) {
        this.readTimeout = millis;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(url, connectTimeout, readTimeout, cache, log);
    }
}
