/*
 * Walks the forgotten-password screen as a user would, using the base class's type and click
 * helpers and the test server's record of sent SMS codes. A phone account is first made through
 * UserApi so that the phone is bound. Each empty or mismatched field is checked for its input
 * error before the valid value is typed. The final login with the new password proves the reset
 * reached the server.
 */
package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cw.platform.SdkTestBase;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.bean.AccountInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the login page, the phone and its SMS code, a new password typed twice, then a login
 * with it.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPswActivityTest extends SdkTestBase {

    private static final String PHONE = "13900000002";

    @Test
    public void newPasswordFoundByPhoneLogsIn() throws Exception {
        initSdk();
        // An account with a bound phone, made by the SDK's phone register.
        UserApi.sendSmsCode(game, PHONE, "register", null);
        settle();
        Answer<AccountInfo> made = new Answer<AccountInfo>();
        // The Answer collects the asynchronous reply, and its get() below supplies the account
        // name the server generated for the phone account.
        UserApi.registerByPhone(game, PHONE, server.lastSmsCode(PHONE), made);
        String account = made.get().getUserName();

        LoginActivity login = openLogin();
        click(login, "cw_forget_password_btn");
        FindPswActivity screen = nextScreen(FindPswActivity.class);
        // Pressed before any phone is typed, to get the empty-phone error.
        click(screen, "cw_find_psw_verify_btn");
        assertEquals(string("cw_input_error_phone_empty"), inputError());
        type(screen, "cw_find_psw_phone_et", PHONE);
        click(screen, "cw_find_psw_get_code_btn");
        settle();
        click(screen, "cw_find_psw_verify_btn");
        assertEquals(string("cw_input_error_code_empty"), inputError());
        // The code is read from the test server after settle(), once the get-code request has gone
        // through.
        type(screen, "cw_find_psw_code_et", server.lastSmsCode(PHONE));
        click(screen, "cw_find_psw_verify_btn");

        type(screen, "cw_find_psw_change_new_et", "newpass1");
        // Different from the first box on purpose, to get the not-same error before the matching
        // retry.
        type(screen, "cw_find_psw_change_confirm_et", "newpass2");
        click(screen, "cw_find_psw_change_submit_btn");
        assertEquals(string("cw_input_error_psw_not_same"), inputError());
        type(screen, "cw_find_psw_change_confirm_et", "newpass1");
        click(screen, "cw_find_psw_change_submit_btn");
        settle();
        assertTrue(screen.isFinishing());
        assertEquals(string("cw_reset_psw_success"), toast());

        // Back on the same LoginActivity, which stayed open under the reset screen.
        type(login, "cw_login_account_et", account);
        type(login, "cw_login_password_et", "newpass1");
        click(login, "cw_login_btn");
        settle();
        assertEquals(account, loggedIn.getUsername());
        assertTrue(login.isFinishing());
    }
}
