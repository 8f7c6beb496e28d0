package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPagesTest extends UserCenterTestBase {

    @Test
    public void helpForumNoticeAndTitledPagesComeFromThePlatform() throws Exception {
        HelpActivity.start(app);
        HelpActivity help = nextScreen(HelpActivity.class);
        assertEquals(string("cw_center_help"), text(help, "cw_title_bar_title_tv"));
        assertTrue(loaded(help, "cw_web_webview").startsWith(server.getUrl() + "/web/help"));
        ForumActivity.start(app);
        assertTrue(loaded(nextScreen(ForumActivity.class), "cw_web_webview").startsWith(server.getUrl() + "/web/forum"));

        String page = server.getUrl() + "/web/notice";
        NoticeActivity.start(app, NoticeActivity.TYPE_NEWS, page);
        NoticeActivity notice = nextScreen(NoticeActivity.class);
        assertTrue(loaded(notice, "cw_notice_predownload_webview").startsWith(page));
        click(notice, "cw_notice_predownload_close_btn");
        assertTrue(notice.isFinishing());
        NoticeActivity.start(app, NoticeActivity.TYPE_EVENT, page);
        notice = nextScreen(NoticeActivity.class);
        assertTrue(loaded(notice, "cw_notice_message_webview").startsWith(page));

        CommonWebActivity.start(app, "Terms", page, true);
        CommonWebActivity web = nextScreen(CommonWebActivity.class);
        assertEquals("Terms", text(web, "cw_title_bar_title_tv"));
        assertTrue(loaded(web, "cw_web_webview").startsWith(page));
        assertEquals(View.VISIBLE, view(web, "cw_title_bar_right_btn").getVisibility());
        click(web, "cw_title_bar_right_btn");
        assertTrue(web.isFinishing());
    }
}
