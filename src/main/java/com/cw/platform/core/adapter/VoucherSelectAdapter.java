/*
 * Shows vouchers for choosing one at payment. Each row carries a selected or unselected icon,
 * decided by comparing its position with selectedPosition, plus the title, expiry, a highlighted
 * balance and a struck-through original bill. Amount styling goes through
 * VoucherAdapter.formatText, so both voucher lists colour amounts alike. select moves the mark and
 * redraws the list.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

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
     * Position in vouchers; a value outside the list, such as -1, marks no row.
     */
    private int selectedPosition;
    private int selectedIconRes;
    private int unselectedIconRes;

    public VoucherSelectAdapter(Context context, int selectedPosition, List<Voucher> vouchers) {
        this.context = context;
        this.selectedPosition = selectedPosition;
        this.vouchers = vouchers;
        // Both icons are resolved once per adapter, not on each bind.
        this.selectedIconRes = ResUtils.getResDrawableId(context, "cw_pay_voucher_list_seleted_iv");
        this.unselectedIconRes = ResUtils.getResDrawableId(context, "cw_pay_voucher_list_unseleted_iv");
    }

    private android.text.Spannable highlightText(String text) {
        return formatText(ResUtils.getFormattedString(context, "cw_money_with_symbol", text),
                ResUtils.getColor(context, "cw_yellow"), text, 0);
    }

    private android.text.Spannable strikeText(String text) {
        return formatText(ResUtils.getFormattedString(context, "cw_money_with_symbol", text),
                ResUtils.getColor(context, "cw_gray_a6a5aa"), text, Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Only the first match of target inside the formatted text is styled; a text without a match
     * comes back plain.
     */
    private android.text.Spannable formatText(String fullText, int color, String target, int strikeFlag) {
        return VoucherAdapter.formatText(fullText, color, target, strikeFlag);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return vouchers == null ? 0 : vouchers.size();
    }

    @Override
    public Object getItem(int position) {
        return getVoucher(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only new rows are inflated; the icon and texts are set again on each bind, so
            // recycled rows show the right selection.
            convertView = ResUtils.inflateView(context, "cw_pay_voucher_list_item", parent, false);
        }
        Voucher voucher = getVoucher(position);
        ((ImageView) ResUtils.findViewByResName(convertView, "cw_voucher_list_selected_iv"))
                .setImageResource(position == selectedPosition ? selectedIconRes : unselectedIconRes);
        ((TextView) ResUtils.findViewByResName(convertView, "cw_voucher_list_desc_tv")).setText(voucher.getTitle());
        ((TextView) ResUtils.findViewByResName(convertView, "cw_voucher_list_expire_tv")).setText(voucher.getDt());
        ((TextView) ResUtils.findViewByResName(convertView, "cw_voucher_list_balance_tv"))
                .setText(highlightText(voucher.getBalance()));
        ((TextView) ResUtils.findViewByResName(convertView, "cw_voucher_list_original_tv"))
                .setText(strikeText(voucher.getBill()));
        return convertView;
    }

    public void select(int position) {
        // Only one position is marked; notifyDataSetChanged rebinds the rows, so the previous row
        // loses its selected icon.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public Voucher getVoucher(int position) {
        // Positions outside the list throw IndexOutOfBoundsException.
        return vouchers.get(position);
    }
}
