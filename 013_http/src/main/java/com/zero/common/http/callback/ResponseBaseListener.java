package com.zero.common.http.callback;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.zero.common.bean.TAdErrorCode;

/**
 * Receives the response of an HTTP request and delivers the success or error
 * information, either through a handler on the given looper or directly when
 * working synchronously.
 */
public abstract class ResponseBaseListener {
    private static final int SUCCESS = 200;
    protected Handler handler; // message delivery method

    /**
     * A null looper resolves to the calling thread's looper. That thread therefore needs a Looper,
     * or the handler cannot be created.
     */
    public ResponseBaseListener() {
        this((Looper) null);
    }

    protected ResponseBaseListener(boolean sync) {
        // Sync skips the handler, so callbacks run on whatever thread reports the response. Async
        // binds to the caller's looper.
        this(sync ? null : Looper.myLooper(), sync);
    }

    /**
     * Creates a new asynchronous handler
     *
     * @param looper The looper to work with
     */
    protected ResponseBaseListener(Looper looper) {
        // A null looper falls back to the caller's looper. This constructor is always
        // asynchronous.
        this(looper == null ? Looper.myLooper() : looper, false);
    }

    /**
     * Creates a new handler
     *
     * @param looper       The looper to work with
     * @param isSync       whether callbacks are delivered directly without a handler
     */
    private ResponseBaseListener(Looper looper, boolean isSync) {
        if (!isSync) {
            handler = new ResponderHandler(looper);
        } else {
            handler = null;
        }
    }

    /**
     * Used when the request fails
     *
     * @param e the error information
     */
    protected abstract void onRequestError(TAdErrorCode e);

    public void onRequestStart(int requestType) {
    }

    /**
     * Single-argument variants assume HTTP 200.
     */
    public void onServerRequestSuccess(Bitmap bitmap) {
        onServerRequestSuccess(SUCCESS, bitmap);
    }

    public void onServerRequestSuccess(String data) {
        onServerRequestSuccess(SUCCESS, data);
    }

    /**
     * Empty by default. A response type the subclass does not override is silently dropped.
     */
    public void onServerRequestSuccess(int statusCode, Bitmap bitmap) {

    }

    public void onServerRequestSuccess(int statusCode, String data) {

    }

    public abstract void onServerRequestSuccess(int statusCode, byte[] data);

    /**
     * The bitmap and throwable are ignored. Only the status code reaches the error.
     */
    public void onServerRequestFailure(int statusCode, Bitmap data, Throwable e) {
        onServerRequestFailure(new TAdErrorCode(statusCode, "error code  " + statusCode));
    }

    public void onServerRequestFailure(int statusCode, String data, Throwable e) {
        onServerRequestFailure(new TAdErrorCode(statusCode, "erro msg = " + data));
    }

    public void onServerRequestFailure(int statusCode, byte[] data, Throwable e) {
        onServerRequestFailure(new TAdErrorCode(statusCode, "erro msg = " + (data == null ? null : new String(data))));
    }

    /**
     * All failure overloads end here, so errors use the same thread as success callbacks.
     */
    public void onServerRequestFailure(final TAdErrorCode adErrorCode) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onRequestError(adErrorCode);
                }
            });

        } else {
            onRequestError(adErrorCode);
        }
    }

    /**
     * Start notifications follow the same handler-or-direct rule.
     */
    public void onServerRequestStart(final int requestType) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onRequestStart(requestType);
                }
            });

        } else {
            onRequestStart(requestType);
        }
    }

    private class ResponderHandler extends Handler {
        ResponderHandler(Looper looper) {
            super(looper);
        }
    }
}
