/*
 * With alice logged in before each test, the tests seed server state such as vouchers, messages,
 * SMS codes and paid orders. They then open a user-centre screen and check both the screen and the
 * user data held by DataCenter or returned by a fresh server login. Screens are opened either from
 * the intent an SDK call started or built directly by open. Pages meant for web views are checked
 * by the URL each view was told to load, and fetch reads them over HTTP when their content
 * matters.
 */
package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cw.platform.SdkTestBase;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.bean.AccountState;
import com.cw.platform.core.bean.CardInfo;
import com.cw.platform.core.bean.PayRecord;
import com.cw.platform.core.bean.PayResult;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.fragment.QueryNoRecordFragment;
import com.cw.platform.open.CwSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * With user alice logged in: the user centre with its unread messages, the phone bound
 * and unbound, the password changed, the platform's pages and the pay records and vouchers.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest extends SdkTestBase {

    @Before
    public void setUp() throws Exception {
        initAndLogin();
    }

    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        // Builds the screen with no intent, so it suits only screens that need no extras, and
        // settles before returning so the first server answers are already shown.
        T activity = Robolectric.buildActivity(screen).setup().get();
        settle();
        return activity;
    }

    /** The address the screen's web view was last told to load. */
    private static String loaded(Activity activity, String webViewId) {
        // A Robolectric web view only records the URL it was told to load and loads nothing, so
        // tests read that URL here and use fetch for the page body.
        return shadowOf((WebView) view(activity, webViewId)).getLastLoadedUrl();
    }

    /** A page of the stand-in, fetched as the web view would. */
    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The "\A" delimiter makes the scanner return the whole body as one token; an empty
            // body would make next() throw, and the connection is closed either way.
            return in.useDelimiter("\\A").next();
        } finally {
            connection.disconnect();
        }
    }

    private static View tab(UserCenterActivity center, int index) {
        // A tab is looked up by its position among the navigation bar's children, so the TAB_
        // constants must match that order.
        return ((ViewGroup) view(center, "cw_navigation_bar")).getChildAt(index);
    }

    private static boolean unreadShown(UserCenterActivity center) {
        return ResUtils.findViewByResName(tab(center, UserCenterActivity.TAB_MESSAGE), "cw_tab_red_point")
                .getVisibility() == View.VISIBLE;
    }

    @Test
    public void userInfoShownAndUnreadCountFallsAsMessagesAreRead() throws Exception {
        server.addVoucher("alice", "Ten off", "10");
        server.addMessage("Hello", "Welcome aboard");
        CwSdk.go2UserCenter(game);
        // Built from the intent that go2UserCenter started, so the screen gets whatever extras
        // that call set.
        ActivityController<UserCenterActivity> controller = Robolectric.buildActivity(UserCenterActivity.class,
                started(UserCenterActivity.class)).setup();
        UserCenterActivity center = controller.get();
        settle();
        assertEquals("alice", text(center, "cw_center_account_name_tv"));
        assertEquals(string("cw_center_bind_phone_tip"), text(center, "cw_center_account_phone_tv"));
        // One voucher on the server gives the voucher tip with a count of 1.
        assertEquals(string("cw_center_account_voucher_tip", 1), text(center, "cw_center_voucher_tv"));
        assertTrue(unreadShown(center));

        // The message tab lists the messages on the platform's page.
        tab(center, UserCenterActivity.TAB_MESSAGE).performClick();
        String listUrl = loaded(center, "cw_center_web_webview");
        assertTrue(listUrl, listUrl.startsWith(server.getUrl() + "/web/message"));
        tab(center, UserCenterActivity.TAB_INFO).performClick();
        // Opening the message list alone does not clear the unread mark: after switching back and
        // resuming, the red point is still shown.
        controller.pause().resume();
        settle();
        assertTrue(unreadShown(center));

        // The list page links each message with a relative href, which is appended to the server
        // address to read the first message as the web view would.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(fetch(listUrl));
        assertTrue(link.find());
        assertTrue(fetch(server.getUrl() + link.group(1)).contains("Welcome aboard"));
        // Reading the message marks it read on the server, and the next resume refreshes the
        // count, which hides the red point.
        controller.pause().resume();
        settle();
        assertFalse(unreadShown(center));
    }

    @Test
    public void phoneBoundByCodeInTheBindCentreThenUnbound() throws Exception {
        final String phone = "13900139000";
        ActivityController<BindCenterActivity> controller = Robolectric.buildActivity(BindCenterActivity.class).setup();
        BindCenterActivity bind = controller.get();
        type(bind, "cw_bind_center_phone_et", phone);
        click(bind, "cw_bind_center_get_code_btn");
        settle();
        // A wrong code fails the bind: the button is enabled again and the user stays without a
        // phone.
        type(bind, "cw_bind_center_code_et", "000000");
        click(bind, "cw_bind_center_bind_btn");
        settle();
        assertTrue(view(bind, "cw_bind_center_bind_btn").isEnabled());
        assertFalse(DataCenter.getInstance().getUserData(app).isPhoneBound());

        type(bind, "cw_bind_center_code_et", server.lastSmsCode(phone));
        click(bind, "cw_bind_center_bind_btn");
        settle();
        assertEquals(string("cw_phone_has_bound", phone), text(bind, "cw_bound_center_phone_tv"));

        click(bind, "cw_bound_center_unbind_btn");
        UnbindActivity unbind = nextScreen(UnbindActivity.class);
        assertEquals(string("cw_phone_has_bound", phone), text(unbind, "cw_unbind_phone_tv"));
        String bindCode = server.lastSmsCode(phone);
        click(unbind, "cw_unbind_get_code_btn");
        settle();
        // Asking for an unbind code must send a new code, different from the one used to bind.
        assertFalse(bindCode.equals(server.lastSmsCode(phone)));
        type(unbind, "cw_unbind_code_et", server.lastSmsCode(phone));
        click(unbind, "cw_unbind_btn");
        settle();
        assertFalse(DataCenter.getInstance().getUserData(app).isPhoneBound());
        // After unbinding, the success button shows a countdown; five seconds on the main looper
        // are enough to close the screen.
        assertTrue(text(unbind, "cw_unbind_success_btn").endsWith("(4)"));
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertTrue(unbind.isFinishing());

        // Back on the bind centre, the bind page comes back; the server holds no phone any more.
        controller.pause().resume();
        // Resuming the bind centre shows the bind form again, and a fresh server login confirms
        // that no phone is held.
        assertTrue(view(bind, "cw_bind_center_phone_et").isShown());
        assertFalse(login("alice", "secret").isPhoneBound());
    }

    @Test
    public void emptyOrMalformedPhoneIsRefusedThenACodeBindsThePhone() throws Exception {
        BindPhoneActivity screen = open(BindPhoneActivity.class);
        click(screen, "cw_bind_phone_get_code_btn");
        assertEquals(string("cw_input_error_phone_empty"), inputError());
        // Ten digits, a leading 2 and a non-digit are each refused before any SMS is sent, so the
        // server records no code for them.
        for (String bad : new String[]{"1380013800", "23800138000", "1380013800x"}) {
            type(screen, "cw_bind_phone_et", bad);
            click(screen, "cw_bind_phone_get_code_btn");
            assertEquals(bad, string("cw_input_error_phone_format_wrong"), inputError());
            assertNull(server.lastSmsCode(bad));
        }

        type(screen, "cw_bind_phone_et", "13800138000");
        click(screen, "cw_bind_phone_get_code_btn");
        settle();
        // The bind button stays disabled until a code has been typed.
        assertFalse(view(screen, "cw_bind_phone_bind_btn").isEnabled());
        type(screen, "cw_bind_phone_code_et", server.lastSmsCode("13800138000"));
        assertTrue(view(screen, "cw_bind_phone_bind_btn").isEnabled());
        click(screen, "cw_bind_phone_bind_btn");
        settle();
        assertTrue(screen.isFinishing());
        assertEquals("13800138000", DataCenter.getInstance().getUserData(app).getPhone());
        assertTrue(DataCenter.getInstance().getUserData(app).isPhoneBound());
    }

    private static void changePassword(ChangePswActivity screen, String old, String psw, String confirm)
            throws Exception {
        type(screen, "cw_change_login_psw_old_et", old);
        type(screen, "cw_change_login_psw_new_et", psw);
        type(screen, "cw_change_login_psw_confirm_et", confirm);
        click(screen, "cw_change_login_psw_btn");
        settle();
    }

    @Test
    public void passwordChangedAndTheNewOneLogsIn() throws Exception {
        AccountState saved = new AccountState();
        saved.setUserName("alice");
        saved.setPassword("secret");
        // A saved account holding the old password, so the test can check that the change also
        // rewrites the stored account.
        DataCenter.getInstance().saveAccount(app, saved, true);
        ChangePswActivity screen = open(ChangePswActivity.class);
        changePassword(screen, "secret", "better1", "better2");
        assertEquals(string("cw_input_error_psw_not_same"), inputError());
        changePassword(screen, "secret", "secret", "secret");
        assertEquals(string("cw_input_error_need_different_psw"), inputError());
        // The server refuses a wrong old password: the button is enabled again and the screen
        // stays open.
        changePassword(screen, "wrong", "better1", "better1");
        assertTrue(view(screen, "cw_change_login_psw_btn").isEnabled());
        assertFalse(screen.isFinishing());

        changePassword(screen, "secret", "better1", "better1");
        assertTrue(screen.isFinishing());
        assertEquals(string("cw_change_login_psw_success"), toast());
        // The saved account, which the login page fills in, has the new password.
        assertEquals("better1", DataCenter.getInstance().getAccounts(app).get(0).getPassword());
        assertNotNull(login("alice", "better1"));
        // login returns null for credentials the server refuses, so the old password no longer
        // works.
        assertNull(login("alice", "secret"));
    }

    @Test
    public void helpForumNoticeAndTitledPagesComeFromThePlatform() throws Exception {
        HelpActivity.start(app);
        HelpActivity help = nextScreen(HelpActivity.class);
        assertEquals(string("cw_center_help"), text(help, "cw_title_bar_title_tv"));
        assertTrue(loaded(help, "cw_web_webview").startsWith(server.getUrl() + "/web/help"));
        ForumActivity.start(app);
        assertTrue(loaded(nextScreen(ForumActivity.class), "cw_web_webview").startsWith(server.getUrl() + "/web/forum"));

        String page = server.getUrl() + "/web/notice";
        // A news notice loads into the predownload web view and an event notice into the message
        // web view; both load the address they were given.
        NoticeActivity.start(app, NoticeActivity.TYPE_NEWS, page);
        NoticeActivity notice = nextScreen(NoticeActivity.class);
        assertTrue(loaded(notice, "cw_notice_predownload_webview").startsWith(page));
        click(notice, "cw_notice_predownload_close_btn");
        assertTrue(notice.isFinishing());
        NoticeActivity.start(app, NoticeActivity.TYPE_EVENT, page);
        notice = nextScreen(NoticeActivity.class);
        assertTrue(loaded(notice, "cw_notice_message_webview").startsWith(page));

        // The title shown comes from the first argument, and the right title-bar button closes the
        // page.
        CommonWebActivity.start(app, "Terms", page, true);
        CommonWebActivity web = nextScreen(CommonWebActivity.class);
        assertEquals("Terms", text(web, "cw_title_bar_title_tv"));
        assertTrue(loaded(web, "cw_web_webview").startsWith(page));
        click(web, "cw_title_bar_right_btn");
        assertTrue(web.isFinishing());
    }

    private String order(String bill) throws Exception {
        // Places a pay request through PlatformApi for the given bill and returns the order number
        // from the server's answer.
        CardInfo order = new CardInfo();
        order.setPayType(1);
        order.setBill(bill);
        order.setServerId("1");
        Answer<PayResult> answer = new Answer<PayResult>();
        PlatformApi.requestPay(app, order, answer);
        return answer.get().getOrderNum();
    }

    @Test
    public void recordsAndVouchersListedFromServer() throws Exception {
        // Two orders are placed and only the first is marked paid, so the record list has one
        // success and one failure.
        String paid = order("6");
        server.markPaid(paid);
        order("8");
        server.addVoucher("alice", "Ten off", "10");

        QueryPayActivity records = open(QueryPayActivity.class);
        ListView recordList = view(records, "cw_query_record_lv");
        assertEquals(2, recordList.getAdapter().getCount());
        // The order the payment reached shows as done, the other as failed.
        for (int i = 0; i < 2; i++) {
            PayRecord record = (PayRecord) recordList.getAdapter().getItem(i);
            assertEquals(record.getOrderNum().equals(paid) ? "6" : "8", record.getBill());
            View row = recordList.getAdapter().getView(i, null, recordList);
            assertEquals(string(record.getOrderNum().equals(paid) ? "cw_state_success" : "cw_state_fail"),
                    ((TextView) ResUtils.findViewByResName(row, "cw_query_item_state_tv")).getText().toString());
        }
        // No e-coin payment: the consumption tab has no record.
        click(records, "cw_query_consume_btn");
        assertTrue(records.getFragmentManager().findFragmentByTag(QueryNoRecordFragment.PAGE_NAME).isVisible());

        QueryVoucherActivity vouchers = open(QueryVoucherActivity.class);
        ListAdapter adapter = ((ListView) view(vouchers, "cw_query_voucher_lv")).getAdapter();
        assertEquals(1, adapter.getCount());
        assertEquals("Ten off", ((Voucher) adapter.getItem(0)).getTitle());
        // The voucher history tab likewise shows the no-record page, since no voucher has been
        // used.
        click(vouchers, "cw_query_voucher_record_btn");
        assertTrue(vouchers.getFragmentManager().findFragmentByTag(QueryNoRecordFragment.PAGE_NAME).isVisible());
    }
}
