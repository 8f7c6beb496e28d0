package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * Pay activity for Ecoin charging. It exposes voucherId and serverId2 through getters and stores
 * values under need_charge and voucher_id.
 */
public class EcoinChargeActivity extends BasePayActivity
{
    private static final String NEED_CHARGE_KEY = "need_charge";
    private static final String VOUCHER_ID_KEY = "voucher_id";
    private int voucherId;
    private String serverId2;
    
    /**
     * This always switches to the fragment tagged EcoinChargeFragment, whatever the current
     * selection. Both boolean arguments are false.
     */
    @Override
    protected void updatePaySelection()
    {
        setCurrentFragment(getFragment("EcoinChargeFragment"), false, false);
    }
    
    public int getVoucherId()
    {
        return this.voucherId;
    }
    
    public String getServerId2()
    {
        return this.serverId2;
    }
    
    /**
     * start carries the type, the order, the server, the amount to charge and a description.
     * launch takes only a context.
     */
    public static void start(Context context, int typeId, String orderId, String serverId, int needCharge, String desc)
    {
        JniLib1578971071.cV(context, typeId, orderId, serverId, needCharge, desc, 594);
    }
    
    public static void launch(Context context)
    {
        JniLib1578971071.cV(context, 595);
    }
    
    @Override
    protected void initData(Bundle savedInstanceState)
    {
        JniLib1578971071.cV(this, savedInstanceState, 588);
    }
    
    @Override
    protected BaseFragment createFragment(String tag)
    {
        // The result is cast to BaseFragment. Any other non-null type throws ClassCastException.
        return (BaseFragment) JniLib1578971071.cL(this, tag, 589);
    }
    
    @Override
    protected boolean isVoucherSupported()
    {
        return JniLib1578971071.cZ(this, 590);
    }
    
    @Override
    protected String getDefaultFragmentTag()
    {
        return (String) JniLib1578971071.cL(this, 591);
    }
    
    @Override
    protected String getPayTitle()
    {
        return (String) JniLib1578971071.cL(this, 592);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        JniLib1578971071.cV(this, outState, 593);
    }
}
