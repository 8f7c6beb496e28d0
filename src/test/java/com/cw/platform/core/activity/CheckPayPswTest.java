package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.bean.CardInfo;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.view.SDKDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Paying with e-coins: a wrong pay password is refused by the server and no order is made; the
 * right one submits the order, which the server answers unpaid with its pay page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckPayPswTest extends UserCenterTestBase {

    @Test
    public void wrongPayPasswordRefusedRightOnePays() throws Exception {
        server.setEcoin("alice", 50);
        PayAnswer<Void> set = new PayAnswer<Void>();
        PlatformApi.updatePassword(app, "", "123456", set);
        set.await();

        CheckPayPswActivity check = checkScreen(6);
        waitUntil(() -> DataCenter.getInstance().getConfig(app).getEcoinBalance() != null);
        assertEquals(string("cw_ecoin_need_pay", "6"), text(check, "cw_pay_psw_need_tv"));

        type(check, "cw_pay_psw_et", "654321");
        click(check, "cw_pay_psw_submit_btn");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SDKDialog);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("wrong pay password",
                ((TextView) ResUtils.findViewByResName(refused.getWindow().getDecorView(), "cw_dialog_message"))
                        .getText().toString());
        assertTrue(server.orders().isEmpty());
        refused.dismiss();

        type(check, "cw_pay_psw_et", "123456");
        click(check, "cw_pay_psw_submit_btn");
        WebPayActivity page = nextScreen(WebPayActivity.class);
        assertEquals(1, server.orders().size());
        assertEquals(server.getUrl() + "/pay/" + server.orders().get(0),
                Shadows.shadowOf((WebView) view(page, "cw_web_webview")).getLastLoadedUrl());
    }

    @Test
    public void tooFewEcoinsOpenTheChargeForWhatIsMissing() throws Exception {
        server.setEcoin("alice", 2);
        CheckPayPswActivity check = checkScreen(6);
        EcoinChargeActivity charge = nextScreen(EcoinChargeActivity.class);
        assertTrue(check.isFinishing());
        assertEquals(string("cw_ecoin_charge_need", "4"), text(charge, "cw_ecoin_charge_need_tv"));
        ListView types = view(charge, "cw_pay_list_view");
        waitUntil(() -> types.getAdapter() != null);
        // E-coins are not charged with e-coins.
        assertEquals(3, types.getAdapter().getCount());

        click(charge, "cw_ecoin_charge_charge_btn");
        WebPayActivity page = nextScreen(WebPayActivity.class);
        assertEquals(1, server.orders().size());
        assertTrue(page.getIntent().getBooleanExtra(WebPayActivity.ECOIN_CHARGE_KEY, false));
    }

    /** The pay password screen for an e-coin order, as the pay centre opens it. */
    private CheckPayPswActivity checkScreen(int price) throws Exception {
        CardInfo order = new CardInfo();
        order.setPayType(22);
        order.setBill(String.valueOf(price));
        order.setGameBill("game-order-1");
        order.setServerId("1");
        DataCenter.getInstance().getConfig(app).setEcoinBalance(null);
        CheckPayPswActivity.start(app, order, price);
        return nextScreen(CheckPayPswActivity.class);
    }
}
