/*
 * Exercises auto-login through the SdkTestBase helpers. A first login by password saves the
 * session; then the live user data is cleared and opening login again starts AutoLoginActivity
 * instead. The session counts as logged in right away, but the game's listener is told only after
 * the main looper advances two seconds. The second test seeds a saved account with a token the
 * test server rejects and expects a toast, the login page and the token emptied.
 */
package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cw.platform.SdkTestBase;
import com.cw.platform.core.bean.AccountState;
import com.cw.platform.core.data.DataCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Auto-login: the latest saved session logs in by itself after the welcome delay; a session
 * the server no longer knows leads to the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginActivityTest extends SdkTestBase {

    @Before
    public void setUp() throws Exception {
        initSdk();
    }

    @Test
    public void savedSessionLogsInAfterTheWelcomeDelay() throws Exception {
        server.addAccount("alice01", "secret1");
        LoginActivity screen = openLogin();
        type(screen, "cw_login_account_et", "alice01");
        type(screen, "cw_login_password_et", "secret1");
        click(screen, "cw_login_btn");
        settle();

        // The game's next login goes on with the saved session.
        loggedIn = null;
        // Clears only the in-memory user, not the saved accounts, so the next openLogin still
        // finds a session to resume.
        DataCenter.getInstance().clearUserData(game);
        openLogin();
        AutoLoginActivity auto = nextScreen(AutoLoginActivity.class);
        settle();
        assertTrue(DataCenter.getInstance().isLoggedIn(game));
        assertNull("the welcome page shows first", loggedIn);
        // Advancing the main looper's clock, not real time, fires the delayed step that reports
        // the login to the game.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("alice01", loggedIn.getUsername());
        assertTrue(auto.isFinishing());
    }

    @Test
    public void anUnknownSessionLeadsToTheLoginPage() throws Exception {
        AccountState saved = new AccountState();
        saved.setUserName("alice01");
        saved.setPassword("secret1");
        // A token the test server does not know, so the auto-login request is refused.
        saved.setLoginToken("expired");
        DataCenter.getInstance().saveAccount(game, saved, true);
        openLogin();
        AutoLoginActivity auto = nextScreen(AutoLoginActivity.class);
        settle();
        assertTrue(auto.isFinishing());
        assertEquals("login expired", toast());
        LoginActivity screen = nextScreen(LoginActivity.class);
        // The session is not tried again: the user logs in here.
        assertFalse(screen.isFinishing());
        // The saved account stays, but its token is emptied, which is why the login page does not
        // start auto-login again.
        assertEquals("", DataCenter.getInstance().getAccounts(game).get(0).getLoginToken());
        assertNull(loggedIn);
    }
}
