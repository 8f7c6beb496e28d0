package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cw.platform.core.data.DataCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Setting an account name and password: a wrong name is pointed out at its input and nothing is
 * sent; a right one is registered on the server and becomes the logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetPswTest extends UserCenterTestBase {

    @Test
    public void wrongNameShownRightOneSet() throws Exception {
        SetPswActivity.start(app, 0L, "tourist1");
        SetPswActivity screen = nextScreen(SetPswActivity.class);
        type(screen, "cw_set_psw_account_et", "ab#cd12");
        type(screen, "cw_set_password_et", "secret9");
        click(screen, "cw_set_psw_submit_btn");
        assertEquals(string("cw_input_error_account_format_tip"), inputError());

        type(screen, "cw_set_psw_account_et", "carol_1");
        click(screen, "cw_set_psw_submit_btn");
        waitUntil(screen::isFinishing);
        assertEquals("carol_1", DataCenter.getInstance().getUserData(app).getUserName());
        assertTrue(login("carol_1", "secret9") != null);
    }
}
