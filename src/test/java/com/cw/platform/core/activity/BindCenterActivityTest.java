package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cw.platform.core.data.DataCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindCenterActivityTest extends UserCenterTestBase {

    private static final String PHONE = "13900139000";

    @Test
    public void phoneBoundByCodeThenUnbound() throws Exception {
        ActivityController<BindCenterActivity> controller = Robolectric.buildActivity(BindCenterActivity.class).setup();
        BindCenterActivity bind = controller.get();
        type(bind, "cw_bind_center_phone_et", PHONE);
        click(bind, "cw_bind_center_get_code_btn");
        waitUntil(() -> server.lastSmsCode(PHONE) != null);
        type(bind, "cw_bind_center_code_et", "000000");
        click(bind, "cw_bind_center_bind_btn");
        waitUntil(() -> view(bind, "cw_bind_center_bind_btn").isEnabled());
        assertFalse(DataCenter.getInstance().getUserData(app).isPhoneBound());

        type(bind, "cw_bind_center_code_et", server.lastSmsCode(PHONE));
        click(bind, "cw_bind_center_bind_btn");
        waitUntil(() -> bind.findViewById(bind.getResources().getIdentifier("cw_bound_center_phone_tv", "id",
                bind.getPackageName())) != null);
        assertEquals(string("cw_phone_has_bound", PHONE), text(bind, "cw_bound_center_phone_tv"));

        click(bind, "cw_bound_center_unbind_btn");
        UnbindActivity unbind = nextScreen(UnbindActivity.class);
        assertEquals(string("cw_phone_has_bound", PHONE), text(unbind, "cw_unbind_phone_tv"));
        String bindCode = server.lastSmsCode(PHONE);
        click(unbind, "cw_unbind_get_code_btn");
        waitUntil(() -> !bindCode.equals(server.lastSmsCode(PHONE)));
        type(unbind, "cw_unbind_code_et", server.lastSmsCode(PHONE));
        click(unbind, "cw_unbind_btn");
        waitUntil(() -> unbind.findViewById(unbind.getResources().getIdentifier("cw_unbind_success_btn", "id",
                unbind.getPackageName())) != null);
        assertFalse(DataCenter.getInstance().getUserData(app).isPhoneBound());
        assertTrue(text(unbind, "cw_unbind_success_btn").endsWith("(4)"));
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertTrue(unbind.isFinishing());

        // Back on the bind centre, the bind page comes back; the server holds no phone any more.
        controller.pause().resume();
        assertTrue(view(bind, "cw_bind_center_phone_et").isShown());
        assertFalse(login("alice", "secret").isPhoneBound());
    }
}
