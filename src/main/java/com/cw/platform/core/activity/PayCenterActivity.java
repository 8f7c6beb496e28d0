/*
 * Opens the pay centre for one game order and shows one of two pay pages inside it. start packs
 * the price, server id, order and description into the intent under the base class's keys.
 * createFragment builds the page for a tag, and updatePaySelection switches between the e-coin
 * page and the normal page as the chosen pay type changes. loadData stops a non-positive price
 * before the base class loads anything, reports a cancel to SdkCore and closes the screen.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.PayEpayFragment;
import com.cw.platform.core.fragment.PayNormalFragment;

public class PayCenterActivity extends BasePayActivity {

    @Override
    protected String getPayTitle() {
        return getString("cw_pay_center");
    }

    /**
     * Static entry point: the price, the game server id, the game's order and its description, in
     * this order (SdkCore.pay's price, serverId, order, desc).
     */
    public static void start(Context context, int price, String serverId, String orderId, String desc) {
        Intent intent = new Intent(context, PayCenterActivity.class);
        intent.putExtra(KEY_PRICE, price);
        intent.putExtra(KEY_SERVER_ID, serverId);
        intent.putExtra(KEY_ORDER, orderId);
        intent.putExtra(KEY_DESC, desc);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // activity, such as the application. An activity context keeps the pay centre in the
        // caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        if (PayEpayFragment.PAGE_NAME.equals(tag)) {
            return new PayEpayFragment();
        }
        // Any tag other than the two page names yields null.
        return PayNormalFragment.PAGE_NAME.equals(tag) ? new PayNormalFragment() : null;
    }

    @Override
    protected boolean isVoucherSupported() {
        // The pay centre offers vouchers and pays with e-coins.
        return true;
    }

    @Override
    protected void updatePaySelection() {
        // E-coins have their own page; the other pay types share the normal one.
        BaseFragment fragment = getFragment(getSelectedPayType().getType() == PayEpayFragment.TYPE_EPAY
                ? PayEpayFragment.PAGE_NAME : PayNormalFragment.PAGE_NAME);
        showFragment(fragment, false, false);
        // The refresh is skipped while the fragment's view does not exist yet.
        if (fragment.getView() != null) {
            fragment.refreshView();
        }
    }

    @Override
    protected void loadData() {
        // A price of 0 or below, such as 0 or -100, never reaches super.loadData. Confirming the
        // dialog tells SdkCore the pay was cancelled and closes the screen.
        if (price <= 0) {
            showDialog(getString("cw_price_error"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SdkCore.getInstance().notifyPayCancel();
                    finish();
                }
            });
        } else {
            super.loadData();
        }
    }

    @Override
    protected String getDefaultFragmentTag() {
        return PayNormalFragment.PAGE_NAME;
    }

}
