package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cw.platform.core.data.DataCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindPhoneActivityTest extends UserCenterTestBase {

    @Test
    public void emptyOrMalformedPhoneIsRefusedThenACodeBindsThePhone() throws Exception {
        BindPhoneActivity screen = open(BindPhoneActivity.class);
        click(screen, "cw_bind_phone_get_code_btn");
        assertEquals(string("cw_input_error_phone_empty"), inputError());
        for (String bad : new String[]{"1380013800", "23800138000", "1380013800x"}) {
            type(screen, "cw_bind_phone_et", bad);
            click(screen, "cw_bind_phone_get_code_btn");
            assertEquals(bad, string("cw_input_error_phone_format_wrong"), inputError());
            assertNull(server.lastSmsCode(bad));
        }

        type(screen, "cw_bind_phone_et", "13800138000");
        click(screen, "cw_bind_phone_get_code_btn");
        waitUntil(() -> server.lastSmsCode("13800138000") != null);
        assertFalse(view(screen, "cw_bind_phone_bind_btn").isEnabled());
        type(screen, "cw_bind_phone_code_et", server.lastSmsCode("13800138000"));
        assertTrue(view(screen, "cw_bind_phone_bind_btn").isEnabled());
        click(screen, "cw_bind_phone_bind_btn");
        waitUntil(screen::isFinishing);
        assertEquals("13800138000", DataCenter.getInstance().getUserData(app).getPhone());
        assertTrue(DataCenter.getInstance().getUserData(app).isPhoneBound());
    }
}
