package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.fragment.FindPayPswFragment;
import com.cw.platform.core.view.SDKDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Finding the pay password again: the SMS code sent to the bound phone, the new password set on
 * the server with it, then paid with. Without a bound phone there is no way back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FindPayPswTest extends UserCenterTestBase {
    private static final String PHONE = "13800000001";

    @Test
    public void codeThenNewPasswordSetsThePayPassword() throws Exception {
        PlatformApi.sendSms(app, "bind", PHONE, new PayAnswer<Void>());
        waitUntil(() -> server.lastSmsCode(PHONE) != null);
        final String bindCode = server.lastSmsCode(PHONE);
        PayAnswer<Void> bound = new PayAnswer<Void>();
        PlatformApi.bindPhone(app, user.getSessionId(), PHONE, bindCode, bound);
        bound.await();
        user.setPhone(PHONE);

        FindPayPswActivity.start(app, true);
        FindPayPswActivity find = nextScreen(FindPayPswActivity.class);
        assertEquals("138****0001", text(find, "cw_find_pay_psw_phone_tv"));
        click(find, "cw_find_pay_psw_get_code_btn");
        waitUntil(() -> server.lastSmsCode(PHONE) != null && !server.lastSmsCode(PHONE).equals(bindCode));
        type(find, "cw_find_pay_psw_code_et", server.lastSmsCode(PHONE));
        click(find, "cw_find_pay_psw_next_step_btn");

        type(find, "cw_find_pay_psw_new_et", "246810");
        type(find, "cw_find_pay_psw_confirm_et", "246810");
        click(find, "cw_find_pay_psw_verify_btn");
        waitUntil(() -> find.getFragment(FindPayPswFragment.getTag(2)).isVisible());
        PayAnswer<Void> checked = new PayAnswer<Void>();
        PlatformApi.verifyIdCard(app, user.getUserId(), "246810", checked);
        checked.await();
    }

    @Test
    public void withoutBoundPhoneTheScreenCloses() throws Exception {
        FindPayPswActivity.start(app, false);
        FindPayPswActivity find = nextScreen(FindPayPswActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SDKDialog);
        dialog.findViewById(ResUtils.getResIdentifier(app, "cw_dialog_left_btn", ResUtils.TYPE_ID)).performClick();
        assertTrue(find.isFinishing());
    }
}
