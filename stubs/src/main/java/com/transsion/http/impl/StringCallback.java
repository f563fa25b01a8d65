package com.transsion.http.impl;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the HTTP SDK's text callback: the body as a UTF-8 string, delivered on the given
 * looper.
 */
public abstract class StringCallback extends HttpCallbackImpl {
    private final Handler handler;

    public StringCallback(Looper looper) {
        super(false);
        handler = new Handler(looper);
    }

    public abstract void onSuccess(int statusCode, String response);

    public abstract void onFailure(int statusCode, String response, Throwable error);

    @Override
    public final void onSuccess(final int statusCode, final byte[] bytes) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(statusCode, text(bytes));
            }
        });
    }

    @Override
    public final void onFailure(final int statusCode, final byte[] bytes, final Throwable error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(statusCode, text(bytes), error);
            }
        });
    }

    private static String text(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
