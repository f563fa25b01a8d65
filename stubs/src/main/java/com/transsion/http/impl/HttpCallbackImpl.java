package com.transsion.http.impl;

/**
 * Stand-in for the HTTP SDK's raw callback: status and body bytes. A sync callback has its request
 * run, and its result delivered, on the thread that executes it.
 */
public abstract class HttpCallbackImpl {
    private final boolean sync;

    public HttpCallbackImpl(boolean sync) {
        this.sync = sync;
    }

    public boolean isSync() {
        return sync;
    }

    public abstract void onSuccess(int statusCode, byte[] bytes);

    public abstract void onFailure(int statusCode, byte[] bytes, Throwable error);
}
