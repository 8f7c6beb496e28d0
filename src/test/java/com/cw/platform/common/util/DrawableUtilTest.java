/*
 * Checks the state lists, drawables and layouts DrawableUtil builds by setting view states and
 * reading back what is chosen. The three state arrays stand for a pressed enabled view, an enabled
 * one and one with no states, which counts as disabled. isSameView is checked with two views that
 * have no id, with two that share an id, and against null.
 */
package com.cw.platform.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableUtilTest {

    /**
     * Pressed is combined with enabled, as a pressed view is enabled too.
     */
    private static final int[] PRESSED = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    private static final int[] ENABLED = {android.R.attr.state_enabled};
    /**
     * An empty state set has no state_enabled, so a selector falls to the item it keeps for
     * disabled.
     */
    private static final int[] DISABLED = {};

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void statesPickTheirColorsAndDrawables() {
        ColorStateList colors = DrawableUtil.createColorStateList(0xFF111111, 0xFF222222);
        // With the next line this shows the second argument is the pressed color and the first the
        // normal one.
        assertEquals(0xFF222222, colors.getColorForState(PRESSED, 0));
        assertEquals(0xFF111111, colors.getColorForState(ENABLED, 0));

        // Two distinct drawables, so assertSame shows which one the selector picked.
        Drawable on = new ColorDrawable(1);
        Drawable off = new ColorDrawable(2);
        StateListDrawable selector = DrawableUtil.createSelector(on, off);
        selector.setState(ENABLED);
        assertSame(on, selector.getCurrent());
        selector.setState(DISABLED);
        assertSame(off, selector.getCurrent());

        // Same order as the color list: the third argument is used normally and the fourth when
        // pressed, as the asserts below read back.
        StateListDrawable press = DrawableUtil.createStateListDrawable(app, 0xFF333333, 0xFF444444);
        press.setState(PRESSED);
        assertEquals(0xFF444444, ((ColorDrawable) press.getCurrent()).getColor());
        press.setState(ENABLED);
        assertEquals(0xFF333333, ((ColorDrawable) press.getCurrent()).getColor());
    }

    @Test
    public void layoutsAndViewIdentity() {
        LinearLayout weighted = DrawableUtil.createWeightedLinearLayout(app, 0xFF555555, 2);
        assertEquals(2f, ((LinearLayout.LayoutParams) weighted.getLayoutParams()).weight, 0f);
        assertEquals(0xFF555555, ((ColorDrawable) weighted.getBackground()).getColor());
        assertEquals(LinearLayout.VERTICAL, DrawableUtil.createVerticalLinearLayout(app, 0).getOrientation());
        // The last argument becomes the top padding, 7 pixels here.
        assertEquals(7, DrawableUtil.createPaddedLinearLayout(app, 0, 7).getPaddingTop());

        View a = new View(app);
        View b = new View(app);
        // Two new views both lack an id yet are not the same, so isSameView does more than compare
        // ids when none is set.
        assertFalse(DrawableUtil.isSameView(a, b));
        a.setId(42);
        b.setId(42);
        assertTrue(DrawableUtil.isSameView(a, b));
        // A null on one side gives false rather than an exception.
        assertFalse(DrawableUtil.isSameView(a, null));
    }
}
