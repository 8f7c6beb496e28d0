/*
 * Binds a list of saved accounts to rows that show the user name and a delete icon, and sends
 * clicks to an AccountSelectListener. Each bind tags the row and its icon with the position.
 * onClick reads that tag and calls onAccountDeleted for the icon or onAccountSelected for the row.
 * setAccounts only swaps the list; visible rows change when notifyDataSetChanged is called.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.bean.AccountState;
import com.cw.platform.core.view.listener.AccountSelectListener;

import java.util.List;

public class AccountListAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private List<AccountState> accounts;
    private AccountSelectListener listener;

    public AccountListAdapter(Context context, List<AccountState> accounts, AccountSelectListener listener) {
        this.context = context;
        this.accounts = accounts;
        this.listener = listener;
    }

    public void setAccounts(List<AccountState> accounts) {
        this.accounts = accounts;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this needs a non-null list and a position inside it.
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their views; the tags and listeners below are set again on every
        // bind, so the positions stay current.
        if (convertView == null) {
            convertView = ResUtils.inflateView(context, ResourceIds.LayoutIds.cwAccountListItem, parent, false);
        }
        TextView nameView = ResUtils.findViewByResName(convertView, ResourceIds.ViewIds.cwAccountListTv);
        View deleteView = ResUtils.findViewByResName(convertView, ResourceIds.ViewIds.cwAccountListDeleteIv);
        nameView.setText(accounts.get(position).getUserName());
        // The row and its delete icon carry the position, so onClick knows which account it is.
        convertView.setTag(position);
        deleteView.setTag(position);
        convertView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, clicks do nothing.
        if (listener == null) {
            return;
        }
        AccountState account = accounts.get((Integer) v.getTag());
        // The delete icon is recognised by its id, resolved from its resource name; any other
        // clicked view is the row.
        if (v.getId() == ResUtils.getResIdentifier(context, ResourceIds.ViewIds.cwAccountListDeleteIv, ResUtils.TYPE_ID)) {
            listener.onAccountDeleted(account);
        } else {
            listener.onAccountSelected(account);
        }
    }

}
