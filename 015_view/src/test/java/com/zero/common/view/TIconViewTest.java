/*
 * Checks that TIconView.attachLayout takes its icon from a BaseNativeViewHolder, and that
 * attaching a second holder replaces the first icon rather than adding to it.
 */
package com.zero.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import com.zero.common.base.BaseNativeViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TIconViewTest {

    /** A network's view holder that hands out one icon view. */
    static class Holder extends BaseNativeViewHolder {
        /**
         * Each holder has one view, returned on every getIconView call, so the tests can check
         * identity with assertSame.
         */
        final View icon = new View(RuntimeEnvironment.getApplication());

        @Override
        public View getIconView(Context context) {
            return icon;
        }
    }

    @Test
    public void attachLayoutShowsTheHoldersIconInPlaceOfTheLast() {
        TIconView view = new TIconView(RuntimeEnvironment.getApplication());
        Holder first = new Holder();
        Holder second = new Holder();
        view.attachLayout(first);
        assertSame(first.icon, view.getIconView());
        view.attachLayout(second);
        // A single child after two attaches shows that the first icon was removed.
        assertEquals(1, view.getChildCount());
        assertSame(second.icon, view.getIconView());
    }
}
