package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.fragment.BaseFragment;

import java.util.List;

// Method bodies run in native code through JniLib1578971071, selected by the trailing index.
public class QueryVoucherActivity extends BaseFragmentActivity implements View.OnClickListener {
	
	/**
	 * Keys for the selected tab and the two voucher lists.
	 */
	private static final String KEY_SELECTED = "selected";
	private static final String KEY_MY_VOUCHER_LIST = "MyVoucherList";
	private static final String KEY_VOUCHER_RECORDS = "VoucherRecords";

    private ImageView backIcon;
    private TextView titleView;
    private ImageView closeIcon;

    /**
     * This field sits alongside selectedTab. Both are handled only in native bodies.
     */
    private boolean chargeSelected;

    private String selectedTab;

    private Button myVoucherButton;
    private Button voucherRecordButton;

    private List<Voucher> myVouchers;
    private List<Voucher> voucherRecords;

    /**
     * Static bridge that lets code outside this class body reach the private loadVouchers(). Keep
     * its name and parameter list.
     */
    static void access$1900(QueryVoucherActivity activity) {
        activity.loadVouchers();
    }

    /**
     * Static bridge into the private handleVoucherList(). The list object is passed through as
     * given.
     */
    static void access$2000(QueryVoucherActivity activity, VoucherList vouchers) {
        activity.handleVoucherList(vouchers);
    }

    /**
     * Returns the field itself, not a copy. It is null until something assigns it.
     */
    public List<Voucher> getMyVouchers() {
        return myVouchers;
    }

    /**
     * Same as getMyVouchers: the live field, null until assigned.
     */
    public List<Voucher> getVoucherRecords() {
        return voucherRecords;
    }

    private void handleVoucherList(VoucherList vouchers) {
        JniLib1578971071.cV(this, vouchers, 716);
    }
    
    public static void start(Context context) {
        JniLib1578971071.cV(context, 717);
    }

    private void loadVouchers() {
        JniLib1578971071.cV(this, 718);
    }
    
    private void exit() {
        JniLib1578971071.cV(this, 719);
    }

    /**
     * Each tab has its own update method. Selecting one tab does not by itself update the other.
     */
    private void updateMyVoucherTab(boolean selected) {
        JniLib1578971071.cV(this, selected, 720);
    }

    private void updateRecordTab(boolean selected) {
        JniLib1578971071.cV(this, selected, 721);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 705);
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean isAdd, boolean isAnim) {
        JniLib1578971071.cV(this, fragment, isAdd, isAnim, 706);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        return (BaseFragment) JniLib1578971071.cL(this, tag, 707);
    }

    @Override
    protected void initViews() {
        JniLib1578971071.cV(this, 708);
    }

    @Override
    protected void loadData() {
        JniLib1578971071.cV(this, 709);
    }
    
    @Override
    protected String getDefaultFragmentTag() {
        return (String) JniLib1578971071.cL(this, 710);
    }

    @Override
    protected String getContainerResName() {
        return (String) JniLib1578971071.cL(this, 711);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1578971071.cL(this, 712);
    }

    @Override
    public void onBackPressed() {
        JniLib1578971071.cV(this, 713);
    }

    @Override
    public void onClick(View v) {
        JniLib1578971071.cV(this, v, 714);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1578971071.cV(this, outState, 715);
    }

}
