package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.cw.platform.SdkTestBase;
import com.cw.platform.core.data.DataCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The id form: an empty name or id is pointed out at its input, a malformed id is the server's to
 * refuse. (CwSdkTest submits a right one before a pay.)
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyIdActivityTest extends SdkTestBase {

    @Test
    public void emptyOrMalformedIdIsRefused() throws Exception {
        initAndLogin();
        ActivityController<VerifyIdActivity> controller = Robolectric.buildActivity(VerifyIdActivity.class).setup();
        VerifyIdActivity screen = controller.get();
        click(screen, "cw_verify_id_submit_btn");
        assertEquals(string("cw_input_error_name_empty"), inputError());
        type(screen, "cw_verify_id_name_et", "Li Lei");
        click(screen, "cw_verify_id_submit_btn");
        assertEquals(string("cw_input_error_id_empty"), inputError());
        // A tip does not outlive its page in front.
        PopupWindow tip = shadowOf(app).getLatestPopupWindow();
        controller.pause();
        assertFalse(tip.isShowing());
        controller.resume();

        // A malformed number is the server's to refuse; its message shows and the form stays.
        type(screen, "cw_verify_id_et", "1101051949");
        click(screen, "cw_verify_id_submit_btn");
        settle();
        assertTrue(view(screen, "cw_verify_id_submit_btn").isEnabled());
        assertFalse(screen.isFinishing());
        assertTrue(toast(), toast().contains("id number"));
        assertFalse(DataCenter.getInstance().getUserData(app).isVerified());
    }
}
