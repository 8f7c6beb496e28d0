/*
 * Checks under Robolectric that ResUtils turns resource names into the app's generated R ids and
 * values: strings, formatted strings, colours, drawables, layouts, and views inflated and found by
 * name. It also checks that ViewHolder hands back the same holder for its own root and the same
 * view for a repeated name. A name with no resource gives a zero id, an empty string or null
 * rather than an exception.
 */
package com.cw.platform.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import com.cw.platform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void looksResourcesUpByName() {
        assertEquals(R.string.cw_call, ResUtils.getResStringId(app, "cw_call"));
        assertEquals("Call", ResUtils.getResText(app, "cw_call"));
        // The argument "5" fills the named format string, and the expected text shows that the
        // resource itself supplies the currency sign.
        assertEquals("¥5", ResUtils.getFormattedString(app, "cw_money_with_symbol", "5"));
        // getColor returns the packed ARGB int, so the expected value includes the opaque alpha
        // byte.
        assertEquals(0xFF0F111A, ResUtils.getColor(app, "cw_black_0f111a"));
        // callers pass drawable and selector names to getResDrawableId
        assertEquals(R.drawable.cw_logo_ok, ResUtils.getResDrawableId(app, "cw_logo_ok"));
        assertNotNull(ResUtils.getResDrawable(app, "cw_logo_ok"));
        assertEquals(R.layout.cw_navigation_item, ResUtils.getResIdOf(app, "cw_navigation_item"));
    }

    @Test
    public void inflatesAndFindsViewsByName() {
        View root = ResUtils.inflateView(app, "cw_navigation_item", null);
        ImageView icon = ResUtils.findViewByResName(root, "cw_tab_iv");
        assertEquals(R.id.cw_tab_iv, icon.getId());
        ResUtils.setViewVisible(icon, false);
        assertEquals(View.GONE, icon.getVisibility());

        ViewHolder holder = ViewHolder.obtain(app, null, null, "cw_navigation_item");
        // Handing obtain the root view of an existing holder returns that same holder instead of
        // inflating the layout again.
        assertSame(holder, ViewHolder.obtain(app, holder.getRootView(), null, "cw_navigation_item"));
        // Repeated lookups of one name give one instance, not a fresh search result each time.
        assertSame(holder.findView("cw_tab_iv"), holder.findView("cw_tab_iv"));
    }

    @Test
    public void nameWithoutResourceGivesEmptyValues() {
        // Zero is the id when a name resolves to nothing. The checks below show that the
        // name-based getters turn that into "", null or 0.
        assertEquals(0, ResUtils.getResIdentifier(app, "cw_no_such_name", ResUtils.TYPE_STRING));
        assertEquals("", ResUtils.getResText(app, "cw_no_such_name"));
        assertEquals("", ResUtils.getFormattedString(app, "cw_no_such_name", 1));
        assertNull(ResUtils.getResDrawable(app, "cw_no_such_name"));
        // a string name is not a drawable
        assertEquals(0, ResUtils.getResDrawableId(app, "cw_call"));
        assertNull(ResUtils.findViewByResName(ResUtils.inflateView(app, "cw_navigation_item", null), "cw_no_such_name"));
        assertTrue(ResUtils.getResIdOf(app, "cw_no_such_name") == 0);
    }
}
