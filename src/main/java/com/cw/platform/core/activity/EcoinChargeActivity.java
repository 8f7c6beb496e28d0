/*
 * Charge screen for e-coins, built on BasePayActivity and showing only EcoinChargeFragment. start
 * carries an order's voucher id, order, server, charge amount and description. launch opens the
 * screen with no extras, so initData finds no bundle and keeps what the base set. initData turns
 * the charge amount into price, and onSaveInstanceState writes it back under the same key.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.EcoinChargeFragment;

public class EcoinChargeActivity extends BasePayActivity
{
    private static final String NEED_CHARGE_KEY = "need_charge";
    private static final String VOUCHER_ID_KEY = "voucher_id";
    private int voucherId;
    private String serverId2;
    
    @Override
    protected void updatePaySelection()
    {
        // Whatever the pay choice, the single charge page is shown again.
        showFragment(getFragment("EcoinChargeFragment"), false, false);
    }
    
    public int getVoucherId()
    {
        return this.voucherId;
    }
    
    public String getServerId2()
    {
        return this.serverId2;
    }
    
    public static void start(Context context, int typeId, String orderId, String serverId, int needCharge, String desc)
    {
        // An e-coin order that needs a charge first; the first value is the order's voucher.
        Intent intent = new Intent(context, EcoinChargeActivity.class);
        intent.putExtra(VOUCHER_ID_KEY, typeId);
        intent.putExtra(KEY_ORDER, orderId);
        intent.putExtra(KEY_SERVER_ID, serverId);
        intent.putExtra(NEED_CHARGE_KEY, needCharge);
        intent.putExtra(KEY_DESC, desc);
        startActivity(context, intent);
    }
    
    public static void launch(Context context)
    {
        startActivity(context, new Intent(context, EcoinChargeActivity.class));
    }

    private static void startActivity(Context context, Intent intent)
    {
        if (!(context instanceof Activity))
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    
    @Override
    protected void initData(Bundle savedInstanceState)
    {
        super.initData(savedInstanceState);
        // The amount to charge is this screen's price; the order's server is kept as given.
        Bundle args = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (args != null)
        {
            // getInt gives 0 when the key is absent; an intent from start with a charge of 18
            // gives a price of 18.
            price = args.getInt(NEED_CHARGE_KEY);
            voucherId = args.getInt(VOUCHER_ID_KEY);
            serverId2 = args.getString(KEY_SERVER_ID);
        }
    }
    
    @Override
    protected BaseFragment createFragment(String tag)
    {
        // Any other tag gives null.
        return EcoinChargeFragment.PAGE_NAME.equals(tag) ? new EcoinChargeFragment() : null;
    }
    
    @Override
    protected boolean isVoucherSupported()
    {
        // E-coins are not charged with e-coins, and no voucher is chosen here.
        return false;
    }
    
    @Override
    protected String getDefaultFragmentTag()
    {
        return EcoinChargeFragment.PAGE_NAME;
    }
    
    @Override
    protected String getPayTitle()
    {
        return getString("cw_ecoin_charge");
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // price goes back under NEED_CHARGE_KEY, so a restored screen keeps the same amount.
        outState.putInt(NEED_CHARGE_KEY, price);
        outState.putInt(VOUCHER_ID_KEY, voucherId);
        super.onSaveInstanceState(outState);
    }
}
