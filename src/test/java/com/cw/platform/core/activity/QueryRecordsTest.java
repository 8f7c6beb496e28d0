package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cw.platform.core.bean.CardInfo;
import com.cw.platform.core.bean.PayRecord;
import com.cw.platform.core.bean.PayResult;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.fragment.QueryNoRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J8: the user's pay records and vouchers, listed from the server; a tab without any shows the
 * no-record page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QueryRecordsTest extends UserCenterTestBase {

    @Test
    public void recordsAndVouchersListedFromServer() throws Exception {
        CardInfo order = new CardInfo();
        order.setPayType(1);
        order.setBill("6");
        order.setServerId("1");
        PayAnswer<PayResult> paid = new PayAnswer<PayResult>();
        PlatformApi.requestPay(app, order, paid);
        paid.await();
        server.addVoucher("alice", "Ten off", "10");

        final QueryPayActivity records = open(QueryPayActivity.class);
        waitUntil(() -> records.getChargeRecords() != null);
        ListAdapter list = ((ListView) view(records, "cw_query_record_lv")).getAdapter();
        assertEquals(1, list.getCount());
        assertEquals(server.orders().get(0), ((PayRecord) list.getItem(0)).getOrderNum());
        assertEquals("6", ((PayRecord) list.getItem(0)).getBill());
        // No e-coin payment: the consumption tab has no record.
        click(records, "cw_query_consume_btn");
        assertTrue(records.getFragmentManager().findFragmentByTag(QueryNoRecordFragment.PAGE_NAME).isVisible());

        final QueryVoucherActivity vouchers = open(QueryVoucherActivity.class);
        waitUntil(() -> vouchers.getMyVouchers() != null);
        list = ((ListView) view(vouchers, "cw_query_voucher_lv")).getAdapter();
        assertEquals(1, list.getCount());
        assertEquals("Ten off", ((Voucher) list.getItem(0)).getTitle());
        click(vouchers, "cw_query_voucher_record_btn");
        assertTrue(vouchers.getFragmentManager().findFragmentByTag(QueryNoRecordFragment.PAGE_NAME).isVisible());
    }
}
