package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.PayRecord;

import java.util.List;

/**
 * Adapter for pay records. The list passed in is held by reference, so later changes to it show on
 * the next refresh.
 */
public class PayRecordAdapter extends BaseAdapter {

    private Context context;
    private List<PayRecord> records;

    public PayRecordAdapter(Context context, List<PayRecord> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return JniLib1578971071.cI(this, 441);
    }

    @Override
    public Object getItem(int position) {
        // Returns the same object as getRecord for that position, typed as Object for BaseAdapter.
        return getRecord(position);
    }

    @Override
    public long getItemId(int position) {
        return JniLib1578971071.cJ(this, position, 442);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) JniLib1578971071.cL(this, position, convertView, parent, 443);
    }

    public PayRecord getRecord(int position) {
        return (PayRecord) JniLib1578971071.cL(this, position, 444);
    }

}
