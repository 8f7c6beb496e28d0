package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.cw.platform.common.util.ResUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserCenterActivityTest extends UserCenterTestBase {

    private static View tab(UserCenterActivity center, int index) {
        return ((ViewGroup) view(center, "cw_navigation_bar")).getChildAt(index);
    }

    private static boolean unreadShown(UserCenterActivity center) {
        return tab(center, UserCenterActivity.TAB_ORDER).findViewById(
                ResUtils.getResIdentifier(center, "cw_tab_red_point", "id")).getVisibility() == View.VISIBLE;
    }

    @Test
    public void userInfoShownAndUnreadCountFallsAsMessagesAreRead() throws Exception {
        server.addVoucher("alice", "Ten off", "10");
        server.addMessage("Hello", "Welcome aboard");
        UserCenterActivity.start(app);
        ActivityController<UserCenterActivity> controller = started(UserCenterActivity.class);
        UserCenterActivity center = controller.get();
        assertEquals("alice", text(center, "cw_center_account_name_tv"));
        assertEquals(string("cw_center_bind_phone_tip"), text(center, "cw_center_account_phone_tv"));
        waitUntil(() -> text(center, "cw_center_voucher_tv").equals(string("cw_center_account_voucher_tip", 1)));
        waitUntil(() -> unreadShown(center));

        // The message tab lists the messages on the platform's page.
        tab(center, UserCenterActivity.TAB_ORDER).performClick();
        String listUrl = loaded(center, "cw_center_web_webview");
        assertTrue(listUrl, listUrl.startsWith(server.getUrl() + "/web/message"));
        tab(center, UserCenterActivity.TAB_INFO).performClick();
        controller.pause().resume();
        waitUntil(() -> unreadShown(center));

        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(fetch(listUrl));
        assertTrue(link.find());
        assertTrue(fetch(server.getUrl() + link.group(1)).contains("Welcome aboard"));
        controller.pause().resume();
        waitUntil(() -> !unreadShown(center));
    }
}
