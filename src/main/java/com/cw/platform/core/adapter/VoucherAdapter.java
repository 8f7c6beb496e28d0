package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.bean.Voucher;

import java.util.List;

/**
 * 代金券列表适配器。
 */
public class VoucherAdapter extends BaseAdapter {

    private Context context;
    private List<Voucher> vouchers;
    private final int availableIconRes;
    private final int usedLabelRes;

    public VoucherAdapter(Context context, List<Voucher> vouchers) {
        this.context = context;
        this.vouchers = vouchers;
        // Both resource IDs are resolved once here, so the context must already be usable at
        // construction. They are not looked up again per row.
        this.availableIconRes = ResUtils.getResAnimId(context, "cw_voucher_available_iv");
        this.usedLabelRes = ResUtils.getResAnimId(context, "cw_voucher_used");
    }

    private android.text.Spannable highlightText(String text) {
        return (android.text.Spannable) JniLib1578971071.cL(this, text, 449);
    }

    private android.text.Spannable strikeText(String text) {
        return (android.text.Spannable) JniLib1578971071.cL(this, text, 450);
    }

    private android.text.Spannable formatText(String fullText, int color, String target, int strikeFlag) {
        return (android.text.Spannable) JniLib1578971071.cL(this, fullText, color, target, strikeFlag, 451);
    }

    @Override
    public int getCount() {
        return JniLib1578971071.cI(this, 445);
    }

    @Override
    public Object getItem(int position) {
        // Returns the same object as getVoucher, typed as Object for BaseAdapter.
        return getVoucher(position);
    }

    @Override
    public long getItemId(int position) {
        return JniLib1578971071.cJ(this, position, 446);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) JniLib1578971071.cL(this, position, convertView, parent, 447);
    }

    public Voucher getVoucher(int position) {
        return (Voucher) JniLib1578971071.cL(this, position, 448);
    }
}
