package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.AccountState;
import com.cw.platform.core.view.listener.AccountSelectListener;

import java.util.List;

/**
 * Adapter for account rows. It is also its own click listener, so row views can route clicks to
 * onClick here.
 */
public class AccountListAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private List<AccountState> accounts;
    private AccountSelectListener listener;

    public AccountListAdapter(Context context, List<AccountState> accounts, AccountSelectListener listener) {
        this.context = context;
        this.accounts = accounts;
        this.listener = listener;
    }

    /**
     * Only the list reference is swapped. notifyDataSetChanged is not called, so the caller must
     * do that for the list to redraw.
     */
    public void setAccounts(List<AccountState> records) {
        this.accounts = records;
    }

    @Override
    public int getCount() {
        return JniLib1578971071.cI(this, 431);
    }

    @Override
    public Object getItem(int position) {
        return JniLib1578971071.cL(this, position, 432);
    }

    @Override
    public long getItemId(int position) {
        return JniLib1578971071.cJ(this, position, 433);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) JniLib1578971071.cL(this, position, convertView, parent, 434);
    }

    @Override
    public void onClick(View v) {
        JniLib1578971071.cV(this, v, 435);
    }

}
