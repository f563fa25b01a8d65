/*
 * A frame container that displays one icon view supplied by a native view holder, which fills the
 * frame.
 */
package com.zero.common.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zero.common.base.BaseNativeViewHolder;

public class TIconView extends FrameLayout {
    private static final String TAG = "TAdIconView";

    public TIconView(@NonNull Context context) {
        super(context);
    }

    public TIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clears all children before adding, so the holder's icon is the only child. If the holder
     * returns null, the frame is left empty.
     */
    public void attachLayout(@NonNull BaseNativeViewHolder holder) {
        removeAllViews();
        FrameLayout.LayoutParams adLayoutParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = holder.getIconView(getContext());
        if (view != null) {
            addView(view, adLayoutParam);
        }
    }

    /**
     * Returns the first child, which after attachLayout is the holder's icon, or null when the
     * frame has no children.
     */
    public View getIconView() {
        return getChildAt(0);
    }
}
