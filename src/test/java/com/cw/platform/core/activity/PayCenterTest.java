package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.auth.PayManager;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.open.CwPayListener;
import com.cw.platform.open.CwSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * J7 from the game's CwSdk.pay: the pay centre with the server's pay types and vouchers, the order
 * submitted and answered unpaid, its pay page from the stand-in, and the listener told. Before
 * login: a toast and onFail.
 */
@RunWith(RobolectricTestRunner.class)
public class PayCenterTest extends LoginTestBase {

    private final List<String> told = new ArrayList<String>();
    private final CwPayListener payListener = new CwPayListener() {
        @Override
        public void onSuccess() {
            told.add("success");
        }

        @Override
        public void onCancel() {
            told.add("cancel");
        }

        @Override
        public void onFail() {
            told.add("fail");
        }
    };

    @Test
    public void payBeforeLoginToastsAndFails() throws Exception {
        CwSdk.pay(game, 6, "game-order-1", "1", "Gems", payListener);
        waitUntil(() -> !told.isEmpty());
        assertEquals("[fail]", told.toString());
        assertEquals(string("cw_error_not_login"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderSubmittedAnsweredUnpaidAndListenerTold() throws Exception {
        server().addAccount("bob", "secret");
        server().addVoucher("bob", "Two off", "2");
        DataCenter.getInstance().setUserData(game, UserCenterTestBase.login("bob", "secret"));

        CwSdk.pay(game, 6, "game-order-1", "1", "Gems", payListener);
        final PayCenterActivity pay = nextScreen(PayCenterActivity.class);
        final ListView types = view(pay, "cw_pay_list_view");
        waitUntil(() -> types.getAdapter() != null && pay.isVoucherFinished());
        // Alipay, WeChat, UnionPay and e-coins, as the server lists them; Alipay is chosen.
        assertEquals(4, types.getAdapter().getCount());
        assertEquals(ResUtils.getFormattedString(pay, "cw_has_voucher", 1),
                ((TextView) view(pay, "cw_pay_voucher_tv")).getText().toString());

        click(pay, "cw_pay_center_normal_charge_btn");
        ShadowActivity shadow = shadowOf(pay);
        final ShadowActivity.IntentForResult[] page = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (page[0] = shadow.getNextStartedActivityForResult()) != null);
        assertEquals(1, server().orders().size());
        assertEquals(PayManager.REQUEST_PAY, page[0].requestCode);

        // The pay page comes from the stand-in; leaving it unpaid cancels the pay.
        Activity web = Robolectric.buildActivity(WebPayActivity.class, page[0].intent).setup().get();
        assertEquals(server().getUrl() + "/pay/" + server().orders().get(0),
                shadowOf((WebView) view(web, "cw_web_webview")).getLastLoadedUrl());
        web.onBackPressed();
        assertTrue(web.isFinishing());
        shadow.receiveResult(page[0].intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        waitUntil(() -> !told.isEmpty());
        assertEquals("[cancel]", told.toString());
        assertTrue(pay.isFinishing());
    }
}
