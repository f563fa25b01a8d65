package com.zero.common.interfacz;

import com.zero.common.widget.WrapTadView;
import com.zero.ta.common.gif.ICustomGifView;

/**
 * An ad that shows its own view inside the given parent.
 */
public interface IadView {

    void show(WrapTadView parent, ICustomGifView gifView);
}
