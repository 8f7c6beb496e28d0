/*
 * Shows payment records as rows of date, amount with a currency format, order number and a success
 * or failure label. New rows are inflated only when convertView is null; child views and texts are
 * looked up by resource name on each bind. getItem and getView both read through getRecord.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.bean.PayRecord;

import java.util.List;

public class PayRecordAdapter extends BaseAdapter {

    private Context context;
    private List<PayRecord> records;

    public PayRecordAdapter(Context context, List<PayRecord> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return records == null ? 0 : records.size();
    }

    @Override
    public Object getItem(int position) {
        return getRecord(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ResUtils.inflateView(context, "cw_query_item", parent, false);
        }
        // Fields are shown as the record holds them; the amount string is only placed in the
        // money-with-symbol format.
        PayRecord record = getRecord(position);
        ((TextView) ResUtils.findViewByResName(convertView, "cw_query_item_date_tv")).setText(record.getDateTime());
        ((TextView) ResUtils.findViewByResName(convertView, "cw_query_item_amount_tv"))
                .setText(ResUtils.getFormattedString(context, "cw_money_with_symbol", record.getBill()));
        ((TextView) ResUtils.findViewByResName(convertView, "cw_query_item_order_tv")).setText(record.getOrderNum());
        // Status "1" is a finished order; anything else failed.
        ((TextView) ResUtils.findViewByResName(convertView, "cw_query_item_state_tv")).setText(
                ResUtils.getResText(context, "1".equals(record.getStatus()) ? "cw_state_success" : "cw_state_fail"));
        return convertView;
    }

    public PayRecord getRecord(int position) {
        // Positions outside the list throw IndexOutOfBoundsException, as List.get does.
        return records.get(position);
    }

}
