/*
 * Lists vouchers with a status icon, title, description, expiry, a highlighted balance, a
 * struck-through original bill and a state label. Each amount is placed in the money-with-symbol
 * format, and formatText styles only the amount within that text. VoucherSelectAdapter uses the
 * same formatText, so both voucher lists style amounts alike. The two icon ids are resolved once
 * in the constructor.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.bean.Voucher;

import java.util.List;

/**
 * 代金券列表适配器。
 */
public class VoucherAdapter extends BaseAdapter {

    private Context context;
    private List<Voucher> vouchers;
    /**
     * Drawable ids resolved once here; getView picks between them for each row.
     */
    private final int availableIconRes;
    private final int usedLabelRes;

    public VoucherAdapter(Context context, List<Voucher> vouchers) {
        this.context = context;
        this.vouchers = vouchers;
        this.availableIconRes = ResUtils.getResDrawableId(context, "cw_voucher_available_iv");
        this.usedLabelRes = ResUtils.getResDrawableId(context, "cw_voucher_used");
    }

    /**
     * Balance style: the amount in cw_yellow, not struck through.
     */
    private android.text.Spannable highlightText(String text) {
        return formatText(ResUtils.getFormattedString(context, "cw_money_with_symbol", text),
                ResUtils.getColor(context, "cw_yellow"), text, 0);
    }

    /**
     * Original-price style: the amount in cw_gray_a6a5aa and struck through.
     */
    private android.text.Spannable strikeText(String text) {
        return formatText(ResUtils.getFormattedString(context, "cw_money_with_symbol", text),
                ResUtils.getColor(context, "cw_gray_a6a5aa"), text, Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * For fullText "$12.00" and target "12.00", start is 1 and end 6, so the symbol keeps the
     * view's colour. strikeFlag is only tested against zero.
     */
    static android.text.Spannable formatText(String fullText, int color, String target, int strikeFlag) {
        // Only the first occurrence of target is coloured, and struck through when strikeFlag is set.
        android.text.SpannableString span = new android.text.SpannableString(fullText);
        int start = fullText.indexOf(target);
        // When the formatted text does not contain target, the text is returned without any span.
        if (start >= 0) {
            int end = start + target.length();
            span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (strikeFlag != 0) {
                span.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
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
            // Only new rows are inflated; every field below is set again on each bind, so a
            // recycled row shows nothing from its old voucher.
            convertView = ResUtils.inflateView(context, "cw_item_voucher_list", parent, false);
        }
        Voucher voucher = getVoucher(position);
        // State 0 is a voucher that can be used, 1 one that was used; any other has expired.
        boolean available = voucher.getState() == 0;
        ((ImageView) ResUtils.findViewByResName(convertView, "cw_query_voucher_iv"))
                .setImageResource(available ? availableIconRes : usedLabelRes);
        ((TextView) ResUtils.findViewByResName(convertView, "cw_query_voucher_title_tv")).setText(voucher.getTitle());
        ((TextView) ResUtils.findViewByResName(convertView, "cw_query_voucher_desc_tv")).setText(voucher.getDes());
        ((TextView) ResUtils.findViewByResName(convertView, "cw_query_voucher_expire_tv")).setText(voucher.getDt());
        ((TextView) ResUtils.findViewByResName(convertView, "cw_query_voucher_balance_tv"))
                .setText(highlightText(voucher.getBalance()));
        ((TextView) ResUtils.findViewByResName(convertView, "cw_query_voucher_original_price_tv"))
                .setText(strikeText(voucher.getBill()));
        ((TextView) ResUtils.findViewByResName(convertView, "cw_query_voucher_state_tv")).setText(
                ResUtils.getResText(context, available ? "cw_voucher_available"
                        : voucher.getState() == 1 ? "cw_voucher_used" : "cw_voucher_expired"));
        return convertView;
    }

    public Voucher getVoucher(int position) {
        // Positions outside the list throw IndexOutOfBoundsException.
        return vouchers.get(position);
    }
}
