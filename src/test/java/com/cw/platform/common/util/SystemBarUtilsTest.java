/*
 * Drives SystemBarUtils on a real Robolectric Activity window and inspects the fake status-bar
 * views it adds under the decor view. setUp builds a fresh, resumed Activity for each test, and
 * color reads the ColorDrawable background that the helpers set. The first test shows that colour
 * mode and alpha mode each keep a single tagged bar and hide one bar when the other is used. The
 * second test covers a bar view supplied by the caller and a top margin that is not added twice.
 */
package com.cw.platform.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemBarUtilsTest {

    private Activity activity;
    private View decor;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        decor = activity.getWindow().getDecorView();
    }

    private static int color(View view) {
        // The cast fails if the background is anything other than a plain ColorDrawable, so a
        // helper that sets another drawable kind breaks the test loudly.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void colorAndAlphaUseOneFakeBarEachAndSwitch() {
        int height = SystemBarUtils.getStatusBarHeight(activity);
        assertTrue(height > 0);
        // FLAG_FULLSCREEN is set first so that a later assertion can show setColorAndAlpha clears
        // it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        SystemBarUtils.setColorAndAlpha(activity, 0xFFFFFFFF, 112, true);
        View colorBar = decor.findViewWithTag("TAG_COLOR");
        // White with alpha 112 is expected as opaque grey with 0x8F in each channel; 0x8F is 143,
        // which is 255 − 112.
        assertEquals(0xFF8F8F8F, color(colorBar));
        assertEquals(height, colorBar.getLayoutParams().height);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Equality rather than a mask check: the decor must carry exactly these two flags and no
        // others.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
                decor.getSystemUiVisibility());

        SystemBarUtils.setColor(activity, 0xFF000000);
        // Counting the decor's direct children proves that a second setColor reuses the TAG_COLOR
        // bar instead of adding another.
        assertEquals(1, countTagged((ViewGroup) decor, "TAG_COLOR"));
        SystemBarUtils.setAlpha(activity, 0x40);
        assertEquals(View.GONE, colorBar.getVisibility());
        // Alpha mode adds its own TAG_ALPHA bar, black at alpha 0x40. The colour bar is only
        // hidden, not removed, so switching back shows the same view again.
        assertEquals(0x40000000, color(decor.findViewWithTag("TAG_ALPHA")));
        SystemBarUtils.setColor(activity, 0xFF000000);
        assertEquals(View.GONE, decor.findViewWithTag("TAG_ALPHA").getVisibility());
        assertEquals(View.VISIBLE, colorBar.getVisibility());
    }

    @Test
    public void fakeStatusBarViewAndOffset() {
        View fake = new View(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(10, 10);
        fake.setLayoutParams(lp);
        // The same params object is given to the view and to setContentView, so lp shows whatever
        // the helper writes into it.
        activity.setContentView(fake, lp);
        SystemBarUtils.setFakeStatusBarColor(activity, fake, 0xFFFFFFFF, 0);
        assertEquals(SystemBarUtils.getStatusBarHeight(activity), lp.height);
        assertEquals(0xFFFFFFFF, color(fake));

        SystemBarUtils.addStatusBarMargin(activity, fake);
        // Called twice on purpose: the margin must equal one status-bar height, not two.
        SystemBarUtils.addStatusBarMargin(activity, fake);
        assertEquals(SystemBarUtils.getStatusBarHeight(activity), lp.topMargin);
        // Neither helper used in this test adds the alpha bar.
        assertNull(decor.findViewWithTag("TAG_ALPHA"));
    }

    private static int countTagged(ViewGroup group, String tag) {
        int n = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            n += tag.equals(group.getChildAt(i).getTag()) ? 1 : 0;
        }
        return n;
    }
}
