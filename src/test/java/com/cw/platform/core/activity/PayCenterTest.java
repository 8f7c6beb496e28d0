/*
 * Exercises the pay screens against the test server after initAndLogin has logged a user in for
 * every test. Orders start from CwSdk.pay or from a screen's own start method, nextScreen and
 * started pick up the launched activity, and settle lets the server round trips finish before the
 * assertions. Each pay page is built from the Intent its screen started for a result, and that
 * page's result is handed back through receiveResult. This lets the path from page to listener be
 * followed without a real browser. What the game is told is read from heard.
 */
package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.cw.platform.R;
import com.cw.platform.SdkTestBase;
import com.cw.platform.core.auth.PayManager;
import com.cw.platform.core.bean.CardInfo;
import com.cw.platform.core.bean.PayResult;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.fragment.FindPayPswFragment;
import com.cw.platform.core.fragment.PayEpayFragment;
import com.cw.platform.core.view.SDKDialog;
import com.cw.platform.open.CwSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * From the game's CwSdk.pay, the pay centre with the server's pay types and vouchers, the order
 * submitted and answered unpaid, its pay page from the stand-in, and the listener told. Then the
 * e-coin pay password: checked, charged when short, found again by SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class PayCenterTest extends SdkTestBase {
    /**
     * Used for both the bind code and the find-again code, so the two can be compared.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() throws Exception {
        initAndLogin();
    }

    @Test
    public void orderSubmittedAnsweredUnpaidAndListenerTold() throws Exception {
        // Added for alice, the user whose e-coins and vouchers these tests set.
        server.addVoucher("alice", "Two off", "2");
        CwSdk.pay(game, 6, "game-order-1", "1", "Gems", payListener);
        PayCenterActivity pay = nextScreen(PayCenterActivity.class);
        settle();
        // Alipay, WeChat, UnionPay and e-coins, as the server lists them; Alipay is chosen.
        assertEquals(4, ((ListView) view(pay, "cw_pay_list_view")).getAdapter().getCount());
        // cw_has_voucher is filled with 1, the single voucher added above.
        assertEquals(string("cw_has_voucher", 1), text(pay, "cw_pay_voucher_tv"));

        click(pay, "cw_pay_center_normal_charge_btn");
        settle();
        // The pay centre opens the pay page for a result with REQUEST_PAY, so the reply comes back
        // through onActivityResult.
        ShadowActivity.IntentForResult page = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(WebPayActivity.class.getName(), page.intent.getComponent().getClassName());
        assertEquals(PayManager.REQUEST_PAY, page.requestCode);
        assertEquals(1, server.orders().size());

        // The pay page comes from the stand-in; leaving it unpaid cancels the pay.
        Activity web = Robolectric.buildActivity(WebPayActivity.class, page.intent).setup().get();
        // The page URL is the server base, then "/pay/", then the id of the single order just
        // created.
        assertEquals(server.getUrl() + "/pay/" + server.orders().get(0), loaded(web));
        web.onBackPressed();
        assertTrue(web.isFinishing());
        // Activities built by hand are not linked, so the web page's result code and Intent are
        // fed back to the pay centre here.
        shadowOf(pay).receiveResult(page.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        settle();
        // Exactly one event: the listener hears a cancel and nothing else.
        assertEquals(Arrays.asList("pay cancel"), heard);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void payAppAnsweringBeforeThePayListIsCancelled() throws Exception {
        CwSdk.pay(game, 6, "game-order-1", "1", "Gems", payListener);
        Intent intent = started(PayCenterActivity.class);
        // The stand-in holds the pay list back while the pay app's result arrives.
        synchronized (server) {
            PayCenterActivity pay = Robolectric.buildActivity(PayCenterActivity.class, intent).setup().get();
            pay.onActivityResult(PayManager.REQUEST_PAY, Activity.RESULT_CANCELED, null);
        }
        settle();
        assertEquals(Arrays.asList("pay cancel"), heard);
    }

    @Test
    public void chosenVoucherKeptOnRecreationAndUsedUpWhenPaid() throws Exception {
        server.addVoucher("alice", "Two off", "2");
        CwSdk.pay(game, 9, "game-order-1", "1", "Gems", payListener);
        // The controller is kept so the activity can be recreated from its saved state.
        ActivityController<PayCenterActivity> controller =
                Robolectric.buildActivity(PayCenterActivity.class, started(PayCenterActivity.class)).setup();
        settle();
        click(controller.get(), "cw_pay_voucher_btn");
        Dialog choice = ShadowDialog.getLatestDialog();
        ((ListView) choice.findViewById(R.id.cw_voucher_list_lv)).performItemClick(null, 0, 0);
        choice.findViewById(R.id.cw_voucher_list_ok_btn).performClick();
        // Recreation destroys and rebuilds the activity, so the chosen voucher must come back from
        // saved state.
        PayCenterActivity pay = controller.recreate().get();
        settle();
        assertEquals(string("cw_voucher_tip", "Two off", "2"), text(pay, "cw_pay_voucher_tv"));
        // A price of 9 less the voucher's 2 off leaves 7 to pay.
        assertEquals(string("cw_pay_info_need", "7"), text(pay, "cw_pay_center_normal_need_tv"));

        // Paid, the order uses its voucher up: it moves to the records.
        click(pay, "cw_pay_center_normal_charge_btn");
        settle();
        // Marking the order paid on the server is what moves the voucher into the records.
        server.markPaid(server.orders().get(0));
        QueryVoucherActivity vouchers = Robolectric.buildActivity(QueryVoucherActivity.class).setup().get();
        settle();
        click(vouchers, "cw_query_voucher_record_btn");
        Voucher used = (Voucher) ((ListView) view(vouchers, "cw_query_voucher_lv")).getAdapter().getItem(0);
        assertEquals("Two off", used.getTitle());
        assertEquals(1, used.getState());
    }

    private static String loaded(Activity activity) {
        // The WebView is found by resource name, and its shadow gives the last URL it loaded.
        return shadowOf((WebView) view(activity, "cw_web_webview")).getLastLoadedUrl();
    }

    /** The pay password screen for an e-coin order, as the pay centre opens it. */
    private CheckPayPswActivity checkScreen(int price) throws Exception {
        // Builds the order the pay centre would hand over: e-coin pay type and the price as a
        // string bill.
        CardInfo order = new CardInfo();
        order.setPayType(PayEpayFragment.TYPE_EPAY);
        order.setBill(String.valueOf(price));
        order.setGameBill("game-order-1");
        order.setServerId("1");
        order.setSubject("Gems");
        CheckPayPswActivity.start(app, order, price);
        CheckPayPswActivity check = nextScreen(CheckPayPswActivity.class);
        settle();
        return check;
    }

    @Test
    public void wrongPayPasswordRefusedRightOnePays() throws Exception {
        server.setEcoin("alice", 50);
        Answer<Void> set = new Answer<Void>();
        // An empty old password and "123456" as the new one set the pay password. The Answer's
        // get() brings the call to its end before the screen opens.
        PlatformApi.changePayPassword(app, "", "123456", set);
        set.get();
        CheckPayPswActivity check = checkScreen(6);
        // With 50 e-coins the price of 6 fits, so this screen asks for the password instead of
        // sending the user to the charge screen.
        assertEquals(string("cw_ecoin_need_pay", "6"), text(check, "cw_pay_psw_need_tv"));

        type(check, "cw_pay_psw_et", "654321");
        click(check, "cw_pay_psw_submit_btn");
        settle();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused instanceof SDKDialog);
        assertEquals("wrong pay password", ((TextView) refused.findViewById(R.id.cw_dialog_message)).getText().toString());
        // A refused password creates no order.
        assertTrue(server.orders().isEmpty());
        refused.dismiss();

        type(check, "cw_pay_psw_et", "123456");
        click(check, "cw_pay_psw_submit_btn");
        WebPayActivity page = nextScreen(WebPayActivity.class);
        assertEquals(1, server.orders().size());
        // Same URL form as the pay-centre flow: the server base, "/pay/" and the new order's id.
        assertEquals(server.getUrl() + "/pay/" + server.orders().get(0), loaded(page));
    }

    @Test
    public void tooFewEcoinsOpenTheChargeForWhatIsMissing() throws Exception {
        server.setEcoin("alice", 2);
        // A balance of 2 against a price of 6 closes the check screen and opens the charge screen
        // for 4, which is 6 − 2.
        CheckPayPswActivity check = checkScreen(6);
        EcoinChargeActivity charge = nextScreen(EcoinChargeActivity.class);
        settle();
        assertTrue(check.isFinishing());
        assertEquals(string("cw_ecoin_charge_need", "4"), text(charge, "cw_ecoin_charge_need_tv"));
        assertEquals(string("cw_ecoin_charge_desc", "Gems"), text(charge, "cw_ecoin_charge_desc_tv"));
        // E-coins are not charged with e-coins.
        assertEquals(3, ((ListView) view(charge, "cw_pay_list_view")).getAdapter().getCount());

        click(charge, "cw_ecoin_charge_charge_btn");
        WebPayActivity page = nextScreen(WebPayActivity.class);
        assertEquals(1, server.orders().size());
        // The extra marks this page as an e-coin charge rather than a game pay.
        assertTrue(page.getIntent().getBooleanExtra(WebPayActivity.ECOIN_CHARGE_KEY, false));

        // Paid, the charge adds its e-coins, which the pay centre shows.
        server.markPaid(server.orders().get(0));
        // A new pay is started only to read the balance back.
        CwSdk.pay(game, 6, "game-order-1", "1", "Gems", payListener);
        PayCenterActivity pay = nextScreen(PayCenterActivity.class);
        settle();
        ((ListView) view(pay, "cw_pay_list_view")).performItemClick(null, 3, 0);
        settle();
        // The 2 held plus the 4 charged gives a balance of 6.
        assertEquals(string("cw_epay_pay_balance", "6"), text(pay, "cw_pay_center_epay_balance_tv"));
    }

    @Test
    public void unpaidChargeFromTheFinishScreenIsCancelled() throws Exception {
        PayFinishActivity.launch(game, true);
        click(nextScreen(PayFinishActivity.class), "cw_pay_finish_charge_btn");
        EcoinChargeActivity charge = nextScreen(EcoinChargeActivity.class);
        settle();
        type(charge, "cw_ecoin_charge_amount_et", "20");
        click(charge, "cw_ecoin_charge_charge_btn");
        settle();
        ShadowActivity.IntentForResult page = shadowOf(charge).getNextStartedActivityForResult();
        Activity web = Robolectric.buildActivity(WebPayActivity.class, page.intent).setup().get();
        web.onBackPressed();
        shadowOf(charge).receiveResult(page.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        settle();
        // The charge screen shows the cancel as a toast and stays open, where the pay centre
        // finishes instead.
        assertEquals(string("cw_pay_cancel"), toast());
        assertFalse(charge.isFinishing());
    }

    @Test
    public void paidEcoinPayShowsWhatWasSpentAndWhatIsLeft() throws Exception {
        // A finished e-coin pay built by hand, 6 paid and 44 left, and given straight to
        // onPayResult without any server call.
        CardInfo order = new CardInfo();
        order.setPayType(PayEpayFragment.TYPE_EPAY);
        order.setPayBill("6");
        PayResult paid = new PayResult();
        paid.setPayStatus(PayManager.STATUS_PAID);
        paid.setBalance("44");
        PayManager.onPayResult(game, order, paid, false);
        PayFinishActivity finish = nextScreen(PayFinishActivity.class);
        assertEquals(string("cw_epay_pay_amount", "6"), text(finish, "cw_pay_finish_amount_tv"));
        assertEquals(string("cw_epay_pay_balance", "44"), text(finish, "cw_pay_finish_balance_tv"));
    }

    @Test
    public void payPasswordFoundAgainByCodeToTheBoundPhone() throws Exception {
        // Binding comes first: a "bind" code is sent, read back and used to bind PHONE to the
        // session.
        PlatformApi.sendSms(app, "bind", PHONE, new Answer<Void>());
        settle();
        final String bindCode = server.lastSmsCode(PHONE);
        Answer<Void> bound = new Answer<Void>();
        PlatformApi.bindPhone(app, DataCenter.getInstance().getUserData(app).getSessionId(), PHONE, bindCode, bound);
        bound.get();
        // The local user data is updated by hand so that the find screen sees the bound phone.
        DataCenter.getInstance().getUserData(app).setPhone(PHONE);

        FindPayPswActivity.start(app, true);
        FindPayPswActivity find = nextScreen(FindPayPswActivity.class);
        // The number is shown masked, keeping the first three and the last four digits.
        assertEquals("138****0001", text(find, "cw_find_pay_psw_phone_tv"));
        click(find, "cw_find_pay_psw_get_code_btn");
        settle();
        // A fresh code was sent for this step, different from the bind code.
        assertTrue(!bindCode.equals(server.lastSmsCode(PHONE)));
        type(find, "cw_find_pay_psw_code_et", server.lastSmsCode(PHONE));
        click(find, "cw_find_pay_psw_next_step_btn");

        type(find, "cw_find_pay_psw_new_et", "246810");
        type(find, "cw_find_pay_psw_confirm_et", "246810");
        click(find, "cw_find_pay_psw_verify_btn");
        settle();
        // Once the new password is accepted, the fragment with step tag 2 is the one shown.
        assertTrue(find.getFragment(FindPayPswFragment.getTag(2)).isVisible());
        Answer<Void> checked = new Answer<Void>();
        PlatformApi.verifyIdCard(app, DataCenter.getInstance().getUserData(app).getUserId(), "246810", checked);
        checked.get();
    }

    @Test
    public void withoutBoundPhoneThePayPasswordCannotBeFound() throws Exception {
        // Started with false, as the test name says, for a user with no bound phone. A dialog
        // appears, and its left button closes the screen.
        FindPayPswActivity.start(app, false);
        FindPayPswActivity find = nextScreen(FindPayPswActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.cw_dialog_left_btn).performClick();
        assertTrue(find.isFinishing());
    }
}
