/*
 * Keeps only the pay types whose codes appear in its switch, in input order, and shows them as
 * rows with a logo, a name and an arrow marking the selected row. loadPayTypes records a selected
 * and an unselected logo name per kept code in a SparseArray. getView compares each row's position
 * with selectedPosition to choose the logo, text colour and arrow. setSelectedPosition moves the
 * mark and redraws the list.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.ScreenUtil;
import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.fragment.PayEpayFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式列表适配器。
 */
public class PayTypeAdapter extends BaseAdapter {

    private Context context;
    private List<PayType> payTypes;
    private SparseArray<LogoPair> logos;
    /**
     * Index into the filtered list, not the caller's list; a value outside it marks no row.
     */
    private int selectedPosition;

    public PayTypeAdapter(Context context, boolean hasEpay, List<PayType> payTypes, int selectedPosition) {
        this.context = context;
        this.selectedPosition = selectedPosition;
        loadPayTypes(payTypes, hasEpay);
    }

    private void loadPayTypes(List<PayType> payTypes, boolean hasEpay) {
        // New containers on every load, so getCount works even when the input is null or empty.
        this.payTypes = new ArrayList<>();
        this.logos = new SparseArray<>();

        if (payTypes == null || payTypes.isEmpty()) {
            return;
        }

        // A code that appears twice adds two rows but shares one logo entry, since put overwrites
        // it with the same names.
        for (PayType payType : payTypes) {
            switch (payType.getType()) {
                case 1: // 支付宝
                // Codes 1 and 21 share one logo pair.
                case 21:
                    this.payTypes.add(payType);
                    logos.put(payType.getType(), new LogoPair(
                        "cw_paytype_logo_alipay_selected", "cw_paytype_logo_alipay_nomal"));
                    break;
                case 2: // 财付通
                    this.payTypes.add(payType);
                    logos.put(payType.getType(), new LogoPair(
                        "cw_paytype_logo_tenpay_selected", "cw_paytype_logo_tenpay_normal"));
                    break;
                // The case label must be a constant distinct from the others for the switch to
                // compile; without hasEpay the type is left out.
                case PayEpayFragment.TYPE_EPAY: // epay，仅在 hasEpay 时加入
                    if (hasEpay) {
                        this.payTypes.add(payType);
                        logos.put(payType.getType(), new LogoPair(
                            "cw_paytype_logo_epay_selected", "cw_paytype_logo_epay_nomal"));
                    }
                    break;
                // Codes 34, 36 and 38 share one logo pair.
                case 34:
                case 36:
                case 38: // 微信
                    this.payTypes.add(payType);
                    logos.put(payType.getType(), new LogoPair(
                        "cw_paytype_logo_weixin_selected", "cw_paytype_logo_weixin_normal"));
                    break;
                case 35: // 银联
                    this.payTypes.add(payType);
                    logos.put(payType.getType(), new LogoPair(
                        "cw_paytype_logo_unionpay_selected", "cw_paytype_logo_unionpay_nomal"));
                    break;
                // Unknown codes are dropped, so positions count only the kept types.
                default:
                    break;
            }
        }
    }

    @Override
    public int getCount() {
        return payTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return getPayType(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Landscape screens list the pay types in a side column with their own row layout.
            convertView = ResUtils.inflateView(context, ScreenUtil.isPortrait(context)
                    ? "cw_pay_type_list_item" : "cw_pay_type_list_item_land", parent, false);
        }
        PayType payType = getPayType(position);
        boolean selected = position == selectedPosition;
        // Always present, because every kept type put a pair for its code.
        LogoPair logo = logos.get(payType.getType());
        ImageView logoView = ResUtils.findViewByResName(convertView, "cw_pay_type_logo_iv");
        TextView nameView = ResUtils.findViewByResName(convertView, "cw_pay_type_name_tv");
        View arrowView = ResUtils.findViewByResName(convertView, "cw_pay_type_arrow_iv");
        logoView.setImageResource(ResUtils.getResIdentifier(context,
                selected ? logo.selectedLogo : logo.unselectedLogo, ResUtils.TYPE_DRAWABLE));
        nameView.setText(payType.getName());
        // The selected row's name uses the cw_yellow colour resource, the others cw_white.
        nameView.setTextColor(context.getResources().getColor(ResUtils.getResIdentifier(context,
                selected ? "cw_yellow" : "cw_white", ResUtils.TYPE_COLOR)));
        // INVISIBLE keeps the arrow's space, so the row layout does not shift when the selection
        // moves.
        arrowView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        convertView.setSelected(selected);
        return convertView;
    }

    public PayType getPayType(int position) {
        return payTypes.get(position);
    }

    public void setSelectedPosition(int position) {
        // notifyDataSetChanged rebinds the visible rows, so both the old and the new selected row
        // redraw.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Drawable resource names for one pay code, resolved to ids in getView.
     */
    private static class LogoPair {
        String selectedLogo;
        String unselectedLogo;

        LogoPair(String selected, String unselected) {
            this.selectedLogo = selected;
            this.unselectedLogo = unselected;
        }
    }
}
