package com.cw.platform.core.activity;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.fragment.BaseFragment;

// Method bodies run in native code through JniLib1578971071, selected by the trailing index.
public class PayCenterActivity extends BasePayActivity {

    @Override
    protected String getPayTitle() {
        // The title is the string resource keyed cw_pay_center, fetched through the String
        // overload of getString.
        return getString("cw_pay_center");
    }

    /**
     * Static entry point. The context, order id and three strings go unchanged to the native body,
     * so its expected parameter order must match this one.
     */
    public static void start(Context context, int orderId, String mono, String tradeNo, String order) {
        JniLib1578971071.cV(context, orderId, mono, tradeNo, order, 670);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        return (BaseFragment) JniLib1578971071.cL(this, tag, 665);
    }

    @Override
    protected boolean isVoucherSupported() {
        return JniLib1578971071.cZ(this, 666);
    }

    @Override
    protected void updatePaySelection() {
        JniLib1578971071.cV(this, 667);
    }

    @Override
    protected void loadData() {
        JniLib1578971071.cV(this, 668);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return (String) JniLib1578971071.cL(this, 669);
    }

}
