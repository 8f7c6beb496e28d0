/*
 * Each test opens the login screen after init, clicks through to the RegisterActivity and drives
 * its fields by resource name. It then checks the input error shown, the user the login listener
 * received and the screens that open next. Account and phone registration both end logged in. The
 * tourist path logs in first and then names its account through the user centre and the
 * set-password screen. The user agreement link is checked on both register pages.
 */
package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.cw.platform.SdkTestBase;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.open.CwSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * From the login page: register by account and by phone, then logged in, and the user
 * agreement; and the tourist login, reached from the register page, whose account is then named
 * from the user centre.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends SdkTestBase {

    /**
     * The register screen that openRegister opens before each test; the tests keep using it after
     * switching to its phone page.
     */
    private RegisterActivity screen;

    @Before
    public void openRegister() throws Exception {
        // The order matters: init first, then the login screen, then the register button, so that
        // nextScreen picks up the RegisterActivity that this click started.
        initSdk();
        click(openLogin(), "cw_login_goto_register_btn");
        screen = nextScreen(RegisterActivity.class);
    }

    @Test
    public void accountRegisterLogsTheNewAccountIn() throws Exception {
        // Three characters are refused with the length error, and nothing is registered.
        type(screen, "cw_account_register_account_et", "abc");
        click(screen, "cw_account_register_btn");
        assertEquals(string("cw_input_error_account_length_wrong"), inputError());
        type(screen, "cw_account_register_account_et", "carol01");
        type(screen, "cw_account_register_psw_et", "secret3");
        click(screen, "cw_account_register_btn");
        // With a valid account and password, the unticked agreement is the only thing left to
        // refuse, so ticking the box is the only change before the click that succeeds.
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
        // Seven digits are refused as a wrong phone format; the eleven-digit number below is
        // accepted.
        type(screen, "cw_register_phone_et", "1380000");
        click(screen, "cw_register_get_code_btn");
        assertEquals(string("cw_input_error_phone_format_wrong"), inputError());
        type(screen, "cw_register_phone_et", "13800000003");
        click(screen, "cw_register_get_code_btn");
        settle();
        // The code is read from the server's record of the last SMS sent to this number, so the
        // get-code request must have reached the server first.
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
    public void touristLogsInThenNamesTheAccountInTheUserCenter() throws Exception {
        click(screen, "cw_tourist_btn");
        click(screen, "cw_tourist_btn");
        settle();
        assertTrue(loggedIn.isTourist());
        assertTrue(screen.isFinishing());
        // The id is kept so that the later password login can show that the tourist's own account
        // was named, not a new one created.
        String uid = DataCenter.getInstance().getUserData(app).getUserId();

        CwSdk.go2UserCenter(game);
        UserCenterActivity center = nextScreen(UserCenterActivity.class);
        settle();
        click(center, "cw_center_account_tourist_tv");
        SetPswActivity setPsw = nextScreen(SetPswActivity.class);
        // The '#' makes the account name fail the format check; "carol_1" is accepted below, so an
        // underscore is allowed.
        type(setPsw, "cw_set_psw_account_et", "ab#cd12");
        type(setPsw, "cw_set_password_et", "secret9");
        click(setPsw, "cw_set_psw_submit_btn");
        assertEquals(string("cw_input_error_account_format_tip"), inputError());
        type(setPsw, "cw_set_psw_account_et", "carol_1");
        click(setPsw, "cw_set_psw_submit_btn");
        settle();
        assertTrue(setPsw.isFinishing());
        // The tourist's own account got the name, and the next login offers it.
        UserData user = login("carol_1", "secret9");
        assertEquals(uid, user.getUserId());
        assertFalse(user.isTourist());
        // A fresh login goes through LoginActivity to the welcome-back page, which must now name
        // carol_1.
        CwSdk.login(game, loginListener);
        nextScreen(LoginActivity.class);
        AutoLoginActivity auto = nextScreen(AutoLoginActivity.class);
        assertEquals(string("cw_welcome_back", "carol_1"), text(auto, "cw_auto_login_account_tv"));
    }

    @Test
    public void userAgreementOpensFromBothRegisterPages() throws Exception {
        click(screen, "cw_account_register_ua_tv");
        CommonWebActivity web = nextScreen(CommonWebActivity.class);
        assertEquals(string("cw_user_agreement_title"), text(web, "cw_title_bar_title_tv"));
        String url = shadowOf((WebView) view(web, "cw_web_webview")).getLastLoadedUrl();
        // The agreement address is the server's base address followed by "/web/agreement".
        assertEquals(server.getUrl() + "/web/agreement", url);
        click(screen, "cw_go_to_phone_register_btn");
        click(screen, "cw_register_phone_ua_tv");
        // From the phone page the test checks only the URL_KEY extra of the started intent, and it
        // must equal the address loaded from the account page.
        assertEquals(url, started(CommonWebActivity.class).getStringExtra(CommonWebActivity.URL_KEY));
    }
}
