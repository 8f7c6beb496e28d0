/*
 * Base for pay screens. It reads price, server id, order id, description and the chosen voucher
 * from the intent or from saved state, shows the pay types in a list, and leaves the fragments,
 * title and selection handling to subclasses. Pay types come from the cached pay config first;
 * when that list is empty, loadData asks the server through PayManager and runs again on success,
 * or offers retry and exit on failure. Leaving through the title, the left button or back asks for
 * confirmation first. Results from outside pay apps go to PayManager with the selected pay type.
 */
package com.cw.platform.core.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cw.platform.common.util.ClickThrottle;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.adapter.PayTypeAdapter;
import com.cw.platform.core.auth.PayManager;
import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePayActivity extends BaseFragmentActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    /**
     * 金额
     */
    protected static final String KEY_PRICE = "price";
    protected static final String KEY_SERVER_ID = "serverId";
    protected static final String KEY_ORDER = "order";
    protected static final String KEY_DESC = "desc";
    /**
     * Bundle key for the voucher index; when it is absent, restoring gives -1.
     */
    protected static final String KEY_VOUCHER_POS = "voucher_pos";
    protected static final String KEY_POSITION = "position";

    private TextView titleView;
    private ImageView leftButton, rightButton;
    private ListView payListView;

    protected String serverId;
    protected int price;
    protected String orderId;
    protected String orderDesc;
    /**
     * -1 means no voucher is chosen; this is the start value and the value restored when the saved
     * state lacks it.
     */
    protected int voucherPosition;  // 选中的代金券位置

    protected List<PayType> payTypes;  // 支付方式
    protected List<Voucher> vouchers;  // 代金券
    protected PayTypeAdapter payTypeAdapter;
    /**
     * Index into payTypeAdapter's list; it starts at 0 and is restored from KEY_POSITION after
     * recreation.
     */
    protected int selectedPosition;  // 选中的支付方式
    /**
     * This flag and the next are set and read through the synchronized accessors below.
     */
    protected boolean queryingVoucher;  // 是否正在查询代金券
    protected boolean voucherFinished;  // 是否已查询完代金券

    /**
     * Lets the anonymous pay-list callback call the private showLoadError on this activity.
     */
    static void showLoadError(BasePayActivity activity) {
        activity.showLoadError();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        vouchers = new ArrayList<Voucher>();
        // DataCenter is initialised with this context before its pay config is read; the cached
        // list may be null or empty, and then loadData asks the server.
        payTypes = DataCenter.getInstance().init(this).getPayConfig().getPayTypes();
        // Saved state wins over the intent, so a recreated screen keeps the selected pay type and
        // voucher instead of resetting them.
        if (savedInstanceState != null) {
            price = savedInstanceState.getInt(KEY_PRICE);
            selectedPosition = savedInstanceState.getInt(KEY_POSITION);
            serverId = savedInstanceState.getString(KEY_SERVER_ID);
            orderId = savedInstanceState.getString(KEY_ORDER);
            orderDesc = savedInstanceState.getString(KEY_DESC);
            voucherPosition = savedInstanceState.getInt(KEY_VOUCHER_POS, -1);
        } else {
            selectedPosition = 0;
            // Price defaults to 0 when the extra is missing.
            price = getIntent().getIntExtra(KEY_PRICE, 0);
            serverId = getIntent().getStringExtra(KEY_SERVER_ID);
            orderId = getIntent().getStringExtra(KEY_ORDER);
            orderDesc = getIntent().getStringExtra(KEY_DESC);
            voucherPosition = -1;
        }
        // A missing or empty server id, from the intent or from saved state, becomes "0".
        if (StringUtils.isEmpty(serverId)) {
            serverId = "0";
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves every value initData restores, under the same keys, before the base class saves
        // the fragment tag.
        outState.putInt(KEY_PRICE, price);
        outState.putInt(KEY_POSITION, selectedPosition);
        outState.putString(KEY_SERVER_ID, serverId);
        outState.putString(KEY_ORDER, orderId);
        outState.putString(KEY_DESC, orderDesc);
        outState.putInt(KEY_VOUCHER_POS, voucherPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initViews() {
        // Views are found by resource name. Tapping the title or the left button leads to exit
        // through onClick; both title buttons are hidden but still get the listener.
        titleView = findViewByResName("cw_title_bar_title_tv");
        titleView.setText(getPayTitle());
        titleView.setOnClickListener(this);
        leftButton = findViewByResName("cw_title_bar_left_btn");
        hideView(leftButton);
        leftButton.setOnClickListener(this);
        rightButton = findViewByResName("cw_title_bar_right_btn");
        rightButton.setImageResource(getDrawableId("cw_call_customer_service_iv"));
        hideView(rightButton);
        rightButton.setOnClickListener(this);

        payListView = findViewByResName("cw_pay_list_view");
        payListView.setOnItemClickListener(this);
    }

    @Override
    protected void loadData() {
        // Three cases. A server-id dialog that quits, a request for pay types, or the list itself;
        // requestPayList calls back into loadData once a non-empty list arrives, so the list
        // branch runs then.
        if (StringUtils.isEmpty(serverId)) {
            showDialog(getString("cw_server_id_null"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    quit();
                }
            });
        } else if (!hasPayTypes()) {
            // 请求充值方式
            requestPayList();
        } else {
            // 显示支付方式列表
            payTypeAdapter = new PayTypeAdapter(this, isVoucherSupported(), payTypes, selectedPosition);
            payListView.setAdapter(payTypeAdapter);
            updatePaySelection();
        }
    }

    /**
     * 切换支付方式
     */
    protected abstract void updatePaySelection();

    /**
     * 是否支持代金券
     */
    protected abstract boolean isVoucherSupported();

    /**
     * 请求充值方式
     */
    protected void requestPayList() {
        // The loading indicator is dismissed on both outcomes before anything else happens.
        showLoading();
        PayManager.getPayList(this, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                // Casts the untyped result and passes it to the typed overload below, which does
                // the work.
                onSuccess((PayListData) result);
            }

            public void onSuccess(PayListData data) {
                dismissLoading();
                // The server's list replaces the cached one; a null or empty list is treated as a
                // failure, the same as onError.
                payTypes = data.getPayTypes();
                if (hasPayTypes()) {
                    loadData();
                } else {
                    showLoadError(BasePayActivity.this);
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
                showLoadError(BasePayActivity.this);
            }
        });
    }

    /**
     * 提示获取充值方式失败
     */
    private void showLoadError() {
        // Exit leaves the pay screen through quit; retry closes the dialog and calls
        // requestPayList again, which can lead back here if it fails again.
        showConfirmDialogWithText(getString("cw_get_pay_list_error_tip"),
                getString("cw_exit"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        quit();
                    }
                }, getString("cw_retry"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestPayList();
                    }
                });
    }

    /**
     * False for both a null and an empty list; loadData and the pay-list callback use it to decide
     * whether to fetch the list or show it.
     */
    public boolean hasPayTypes() {
        return payTypes != null && !payTypes.isEmpty();
    }

    @Override
    protected String getContainerResName() {
        return "cw_pay_container";
    }

    @Override
    protected String getLayoutResName() {
        return "cw_activity_pay";
    }

    @Override
    protected abstract String getDefaultFragmentTag();

    /**
     * 根据传入的Tag创建Fragment
     */
    @Override
    protected abstract BaseFragment createFragment(String key);

    @Override
    public void onClick(View view) {
        // Taps that ClickThrottle counts as too fast are ignored; title and left button ask to
        // exit, and the right button opens help.
        if (!ClickThrottle.isFastClick()) {
            if (view.equals(titleView) || view.equals(leftButton)) {
                exit();
            } else if (view.equals(rightButton)) {
                openHelp();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pay type is -1 while the pay list is still loading (a recreated screen whose pay app
        // answers first). A price of 0 or less is free, except for an e-coin charge, whose price is
        // only what the order still needs.
        PayManager.onActivityResult(this, requestCode, resultCode, data,
                payTypeAdapter == null ? -1 : getSelectedPayType().getType(),
                price <= 0 && !(this instanceof EcoinChargeActivity));
    }

    /**
     * 打开帮助
     */
    protected void openHelp() {
        HelpActivity.start(this);
    }

    /**
     * 退出充值并询问用户
     */
    protected void exit() {
        // The negative button leaves through quit; the positive one only closes the dialog, so the
        // user stays on the pay screen.
        showConfirmDialogFull(getString("cw_exit_pay"), getString("cw_exit_pay_msg"),
                getString("cw_exit_pay_negative"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        quit();
                    }
                },
                getString("cw_exit_pay_positive"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Leaves the pay screen. The pay centre holds the game's order, so leaving it tells the game
     * that the pay was cancelled.
     */
    private void quit() {
        if (this instanceof PayCenterActivity) {
            SdkCore.getInstance().notifyPayCancel();
        }
        finish();
    }

    /**
     * 返回键返回
     */
    @Override
    public void onBackPressed() {
        // Back never leaves at once and never reaches the base class's fragment back handling; it
        // always goes through the exit confirmation.
        exit();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection is moved in both this field and the adapter before the subclass updates
        // its view.
        selectedPosition = position;
        payTypeAdapter.setSelectedPosition(selectedPosition);
        updatePaySelection();
    }

    public PayType getSelectedPayType() {
        // Needs payTypeAdapter, which loadData creates only once the list is shown;
        // selectedPosition indexes the adapter's list.
        return payTypeAdapter.getPayType(selectedPosition);
    }

    public void setVoucherPosition(int position) {
        this.voucherPosition = position;
    }

    public int getVoucherPosition() {
        return voucherPosition;
    }

    public void setVouchers(List<Voucher> vouchers) {
        // Replaces the empty list that initData set up.
        this.vouchers = vouchers;
    }

    public List<Voucher> getVouchers() {
        return vouchers;
    }

    public synchronized void setQueryingVoucher(boolean queryingVoucher) {
        this.queryingVoucher = queryingVoucher;
    }

    public synchronized boolean isQueryingVoucher() {
        return queryingVoucher;
    }

    public synchronized void setVoucherFinished(boolean voucherFinished) {
        this.voucherFinished = voucherFinished;
    }

    public synchronized boolean isVoucherFinished() {
        return voucherFinished;
    }

    public int getPrice() {
        return price;
    }

    public String getServerId() {
        return serverId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    /**
     * 获取标题
     */
    protected abstract String getPayTitle();
}
