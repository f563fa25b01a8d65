package com.zero.common.base;

import android.content.Context;
import android.view.View;

/**
 * Builds the views of a network's native ad.
 */
public abstract class BaseNativeViewHolder {

    public abstract View getIconView(Context context);
}
