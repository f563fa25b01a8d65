/*
 * Turns a downloaded byte array into a Drawable and hands it to the subclass's onRequestSuccess.
 * It posts through the inherited handler when one exists and calls directly otherwise. Failures
 * and start notices go through the inherited base methods.
 */
package com.zero.common.http.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.transsion.core.CoreUtil;
import com.zero.common.utils.AdLogUtil;

public abstract class DrawableResponseListener extends ResponseBaseListener {
    private String TAG = "DrawableResponseListener";

    /**
     * Uses the base default, which posts callbacks to the looper of the thread that constructs the
     * listener.
     */
    protected DrawableResponseListener() {
    }

    /**
     * With sync true there is no handler, so onRequestSuccess runs on whichever thread reports the
     * response.
     */
    protected DrawableResponseListener(boolean sync) {
        super(sync);
    }

    protected DrawableResponseListener(Looper looper) {
        super(looper);
    }

    public abstract void onRequestSuccess(int statusCode, Drawable drawable);

    /**
     * Lets a caller that already holds a Drawable skip decoding while keeping the same rule for
     * which thread delivers.
     */
    public final void onServerRequestSuccess(final int statusCode, final Drawable drawable) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onRequestSuccess(statusCode, drawable);
                }
            });

        } else {
            onRequestSuccess(statusCode, drawable);
        }
    }

    @Override
    public final void onServerRequestSuccess(final int statusCode, final byte[] binaryData) {
        BitmapDrawable bitmapDrawable = null;
        try {
            // A null array throws here and is caught below, leaving the drawable null; a decoder
            // that returns null has the same result.
            Bitmap bitmap = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);
            if (bitmap != null) {
                bitmapDrawable = new BitmapDrawable(CoreUtil.getContext().getResources(), bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AdLogUtil.Log().e(TAG, "IOException");
        }

        // Still null if decoding threw or found no image, and onRequestSuccess is called anyway, so
        // implementations must accept a null drawable.
        final Drawable finalResultDrawable = bitmapDrawable;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onRequestSuccess(statusCode, finalResultDrawable);
                }
            });

        } else {
            onRequestSuccess(statusCode, finalResultDrawable);
        }
    }
}
