package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangePswActivityTest extends UserCenterTestBase {

    private static void fill(ChangePswActivity screen, String old, String psw, String confirm) {
        type(screen, "cw_change_login_psw_old_et", old);
        type(screen, "cw_change_login_psw_new_et", psw);
        type(screen, "cw_change_login_psw_confirm_et", confirm);
        click(screen, "cw_change_login_psw_btn");
    }

    @Test
    public void passwordChangedAndTheNewOneLogsIn() throws Exception {
        ChangePswActivity screen = open(ChangePswActivity.class);
        fill(screen, "secret", "better1", "better2");
        assertEquals(string("cw_input_error_psw_not_same"), inputError());
        fill(screen, "secret", "secret", "secret");
        assertEquals(string("cw_input_error_need_different_psw"), inputError());
        fill(screen, "wrong", "better1", "better1");
        waitUntil(() -> view(screen, "cw_change_login_psw_btn").isEnabled());
        assertFalse(screen.isFinishing());

        fill(screen, "secret", "better1", "better1");
        waitUntil(screen::isFinishing);
        assertEquals(string("cw_change_login_psw_success"), toast());
        assertNotNull(login("alice", "better1"));
        assertNull(login("alice", "secret"));
    }
}
