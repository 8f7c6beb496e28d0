package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.cw.platform.SdkTestBase;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.bean.AccountState;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.open.CwSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login page: account and password, phone and SMS code, the saved-account list; the
 * input errors and a wrong password; the login half of a switch of account.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends SdkTestBase {

    @Before
    public void setUp() throws Exception {
        initSdk();
    }

    private void loginWithPassword(LoginActivity screen, String account, String password) throws Exception {
        type(screen, "cw_login_account_et", account);
        type(screen, "cw_login_password_et", password);
        click(screen, "cw_login_btn");
        settle();
    }

    @Test
    public void accountAndPasswordLogTheUserIn() throws Exception {
        server.addAccount("alice01", "secret1");
        LoginActivity screen = openLogin();
        loginWithPassword(screen, "alice01", "secret1");
        assertEquals("alice01", loggedIn.getUsername());
        assertTrue(DataCenter.getInstance().isLoggedIn(game));
        assertTrue(screen.isFinishing());
        AccountState saved = DataCenter.getInstance().getAccounts(game).get(0);
        assertEquals("alice01", saved.getUserName());
        assertEquals("secret1", saved.getPassword());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordShowTheirErrors() throws Exception {
        server.addAccount("alice01", "secret1");
        LoginActivity screen = openLogin();
        click(screen, "cw_login_btn");
        assertEquals(string("cw_input_error_account_empty"), inputError());
        type(screen, "cw_login_account_et", "alice01");
        click(screen, "cw_login_btn");
        assertEquals(string("cw_input_error_password_empty"), inputError());
        // Nothing was sent: no request was waited for.
        assertNull(ShadowDialog.getLatestDialog());

        loginWithPassword(screen, "alice01", "wrong");
        assertEquals("wrong password", toast());
        assertNull(loggedIn);
        assertFalse(DataCenter.getInstance().isLoggedIn(game));
        assertFalse(screen.isFinishing());
        // Leaving the page now tells the game the login was cancelled.
        screen.onBackPressed();
        settle();
        assertTrue(heard.contains("cancel"));
    }

    @Test
    public void phoneAndSmsCodeLogTheUserIn() throws Exception {
        LoginActivity screen = openLogin();
        click(screen, "cw_goto_phone_login_btn");
        // Back returns from the phone page to the account page, not out of the screen.
        screen.onBackPressed();
        idle();
        assertTrue(view(screen, "cw_login_account_et").isShown());
        assertFalse(screen.isFinishing());
        click(screen, "cw_goto_phone_login_btn");
        click(screen, "cw_phone_login_btn");
        assertEquals(string("cw_input_error_phone_empty"), inputError());
        type(screen, "cw_phone_login_phone_et", "13800000001");
        click(screen, "cw_phone_login_get_code_btn");
        settle();
        type(screen, "cw_phone_login_code_et", server.lastSmsCode("13800000001"));
        click(screen, "cw_phone_login_btn");
        settle();
        assertEquals("p13800000001", loggedIn.getUsername());
    }

    @Test
    public void switchAccountOffersTheSavedAccounts() throws Exception {
        server.addAccount("alice01", "secret1");
        server.addAccount("bob0001", "secret2");
        loginWithPassword(openLogin(), "alice01", "secret1");
        loginWithPassword(switchAccount(), "bob0001", "secret2");
        assertEquals("bob0001", loggedIn.getUsername());

        // Both accounts are in the list, the latest first; picking one fills its fields.
        LoginActivity screen = switchAccount();
        click(screen, "cw_login_account_list_iv");
        ListView list = ResUtils.findViewByResName(shadowOf(app).getLatestPopupWindow().getContentView(),
                "cw_account_list_lv");
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("alice01", ((AccountState) list.getAdapter().getItem(1)).getUserName());
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals("secret1", text(screen, "cw_login_password_et"));
    }

    /**
     * The game switches account: the session ends and the login page comes back and stays, with
     * the latest account filled in; it no longer logs in by itself.
     */
    private LoginActivity switchAccount() throws Exception {
        String latest = loggedIn.getUsername();
        CwSdk.switchAccount(game);
        LoginActivity screen = nextScreen(LoginActivity.class);
        settle();
        assertTrue(heard.contains("logout"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertFalse(DataCenter.getInstance().isLoggedIn(game));
        assertEquals(latest, text(screen, "cw_login_account_et"));
        return screen;
    }
}
