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
 * 代金券选择列表适配器。
 */
public class VoucherSelectAdapter extends BaseAdapter {

    private Context context;
    private List<Voucher> vouchers;
    /**
     * Index of the chosen voucher in vouchers. It is taken as given and not checked against the
     * list size.
     */
    private int selectedPosition;
    private int selectedIconRes;
    private int unselectedIconRes;

    public VoucherSelectAdapter(Context context, int selectedPosition, List<Voucher> vouchers) {
        this.context = context;
        this.selectedPosition = selectedPosition;
        this.vouchers = vouchers;
        // The checked and unchecked icon IDs are resolved once per adapter instance, not once per
        // row.
        this.selectedIconRes = ResUtils.getResAnimId(context, "cw_pay_voucher_list_seleted_iv");
        this.unselectedIconRes = ResUtils.getResAnimId(context, "cw_pay_voucher_list_unseleted_iv");
    }

    private android.text.Spannable highlightText(String text) {
        return (android.text.Spannable) JniLib1578971071.cL(this, text, 457);
    }

    private android.text.Spannable strikeText(String text) {
        return (android.text.Spannable) JniLib1578971071.cL(this, text, 458);
    }

    private android.text.Spannable formatText(String fullText, int color, String target, int strikeFlag) {
        return (android.text.Spannable) JniLib1578971071.cL(this, fullText, color, target, strikeFlag, 459);
    }

    @Override
    public int getCount() {
        return JniLib1578971071.cI(this, 452);
    }

    @Override
    public Object getItem(int position) {
        // Returns the same object as getVoucher, typed as Object for BaseAdapter.
        return getVoucher(position);
    }

    @Override
    public long getItemId(int position) {
        return JniLib1578971071.cJ(this, position, 453);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) JniLib1578971071.cL(this, position, convertView, parent, 454);
    }

    /**
     * Changes the chosen row after construction. The first choice comes from the constructor
     * argument.
     */
    public void select(int position) {
        JniLib1578971071.cV(this, position, 455);
    }

    public Voucher getVoucher(int position) {
        return (Voucher) JniLib1578971071.cL(this, position, 456);
    }
}
