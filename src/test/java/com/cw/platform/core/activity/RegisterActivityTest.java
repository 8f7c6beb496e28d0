package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import com.cw.platform.SdkTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * J4 from the login page: register by account and by phone, then logged in; and J3's tourist
 * login, reached from the register page.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends SdkTestBase {

    private RegisterActivity screen;

    @Before
    public void openRegister() throws Exception {
        initSdk();
        click(openLogin(), "cw_login_goto_register_btn");
        screen = nextScreen(RegisterActivity.class);
    }

    @Test
    public void accountRegisterLogsTheNewAccountIn() throws Exception {
        type(screen, "cw_account_register_account_et", "abc");
        click(screen, "cw_account_register_btn");
        assertEquals(string("cw_input_error_account_length_wrong"), inputError());
        type(screen, "cw_account_register_account_et", "carol01");
        type(screen, "cw_account_register_psw_et", "secret3");
        click(screen, "cw_account_register_btn");
        assertEquals(string("cw_user_agreement_tip"), inputError());
        ((CheckBox) view(screen, "cw_account_register_ua_cb")).setChecked(true);
        click(screen, "cw_account_register_btn");
        settle();
        assertEquals("carol01", loggedIn.getUsername());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void phoneRegisterLogsTheNewAccountIn() throws Exception {
        click(screen, "cw_go_to_phone_register_btn");
        type(screen, "cw_register_phone_et", "1380000");
        click(screen, "cw_register_get_code_btn");
        assertEquals(string("cw_input_error_phone_format_wrong"), inputError());
        type(screen, "cw_register_phone_et", "13800000003");
        click(screen, "cw_register_get_code_btn");
        settle();
        type(screen, "cw_register_code_et", server.lastSmsCode("13800000003"));
        ((CheckBox) view(screen, "cw_register_phone_ua_cb")).setChecked(true);
        click(screen, "cw_phone_register_btn");
        // The account the server made logs in on the welcome page.
        nextScreen(AutoLoginActivity.class);
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("p13800000003", loggedIn.getUsername());
    }

    @Test
    public void touristLogin() throws Exception {
        click(screen, "cw_tourist_btn");
        click(screen, "cw_tourist_btn");
        settle();
        assertTrue(loggedIn.isTourist());
        assertTrue(screen.isFinishing());
    }
}
