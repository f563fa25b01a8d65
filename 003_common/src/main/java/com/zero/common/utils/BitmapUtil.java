package com.zero.common.utils;

import android.graphics.Bitmap;

public class BitmapUtil {

    /**
     * Frees a bitmap's pixels; null or already recycled bitmaps are left alone.
     */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
