package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cw.platform.core.auth.VerifyManager;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.data.DataCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerifyIdActivityTest extends UserCenterTestBase {

    @Test
    public void payWaitsForTheIdThatIsSubmittedAndStored() throws Exception {
        InitData init = new InitData();
        init.setVerifyFlag(1);
        DataCenter.getInstance().getConfig(app).setInitData(init);
        final boolean[] goesOn = new boolean[1];
        VerifyManager.getInstance().verifyAction(app, 2, aVoid -> goesOn[0] = true);
        VerifyIdActivity screen = nextScreen(VerifyIdActivity.class);
        assertFalse(view(screen, "cw_verify_id_close_btn").isShown());

        type(screen, "cw_verify_id_name_et", "Li Lei");
        type(screen, "cw_verify_id_et", "11010519491231002X");
        click(screen, "cw_verify_id_submit_btn");
        waitUntil(screen::isFinishing);
        assertEquals(string("cw_verify_success"), toast());
        assertTrue(DataCenter.getInstance().getUserData(app).isVerified());
        waitUntil(() -> goesOn[0]);
        assertTrue(login("alice", "secret").isVerified());
    }

    @Test
    public void emptyOrMalformedIdIsRefused() throws Exception {
        VerifyIdActivity screen = open(VerifyIdActivity.class);
        click(screen, "cw_verify_id_submit_btn");
        assertEquals(string("cw_input_error_name_empty"), inputError());
        type(screen, "cw_verify_id_name_et", "Li Lei");
        click(screen, "cw_verify_id_submit_btn");
        assertEquals(string("cw_input_error_id_empty"), inputError());

        // A malformed number is the server's to refuse; its message shows and the form stays.
        type(screen, "cw_verify_id_et", "1101051949");
        click(screen, "cw_verify_id_submit_btn");
        waitUntil(() -> view(screen, "cw_verify_id_submit_btn").isEnabled());
        assertFalse(screen.isFinishing());
        assertTrue(toast(), toast().contains("id number"));
        assertFalse(DataCenter.getInstance().getUserData(app).isVerified());
    }
}
