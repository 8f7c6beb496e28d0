package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.PayRecord;
import com.cw.platform.core.bean.AuthData;
import com.cw.platform.core.fragment.BaseFragment;

import java.util.List;

// Method bodies run in native code through JniLib1578971071, selected by the trailing index.
public class QueryPayActivity extends BaseFragmentActivity implements
        View.OnClickListener {
    /**
     * Keys for the selected tab and the two record lists.
     */
    private static final String KEY_SELECTED = "selected";
    private static final String KEY_CHARGE_RECORDS = "chargeRecords";
    private static final String KEY_CONSUME_RECORDS = "consumeRecords";

    private ImageView backIcon;
    private TextView titleView;
    private ImageView closeIcon;

    private Button chargeTabButton;
    private Button consumeTabButton;

    private List<PayRecord> chargeRecords;
    private List<PayRecord> consumeRecords;

    private boolean chargeSelected;

    private String selectedTab;

    /**
     * Static bridge that lets code outside this class body reach the private loadRecords(). Keep
     * its name and parameter list.
     */
    static void access$1900(QueryPayActivity activity) {
        activity.loadRecords();
    }

    /**
     * Static bridge into the private handleAuthData(). The AuthData object is passed through as
     * given.
     */
    static void access$2000(QueryPayActivity activity, AuthData authData) {
        activity.handleAuthData(authData);
    }

    /**
     * Returns the field itself, not a copy. It is null until something assigns it.
     */
    public List<PayRecord> getChargeRecords() {
        return chargeRecords;
    }

    /**
     * Same as getChargeRecords: the live field, null until assigned.
     */
    public List<PayRecord> getConsumeRecords() {
        return consumeRecords;
    }

    /**
     * One method serves both tabs. isCharge tells it which tab the given view stands for.
     */
    private void updateTab(TextView tab, boolean isCharge) {
        JniLib1578971071.cV(this, tab, isCharge, 696);
    }

    private void handleAuthData(AuthData authData) {
        JniLib1578971071.cV(this, authData, 697);
    }

    public static void start(Context context) {
        JniLib1578971071.cV(context, 698);
    }

    private void loadRecords() {
        JniLib1578971071.cV(this, 699);
    }

    private void exit() {
        JniLib1578971071.cV(this, 700);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 685);
    }

    /**
     * isAdd and isAnim are forwarded exactly as received.
     */
    @Override
    public void showFragment(BaseFragment fragment, boolean isAdd,
            boolean isAnim) {
        JniLib1578971071.cV(this, fragment, isAdd, isAnim, 686);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        return (BaseFragment) JniLib1578971071.cL(this, tag, 687);
    }

    @Override
    protected void initViews() {
        JniLib1578971071.cV(this, 688);
    }

    @Override
    protected void loadData() {
        JniLib1578971071.cV(this, 689);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return (String) JniLib1578971071.cL(this, 690);
    }

    @Override
    protected String getContainerResName() {
        return (String) JniLib1578971071.cL(this, 691);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1578971071.cL(this, 692);
    }

    /**
     * super.onBackPressed() is not called here. Default back handling happens only if the native
     * body does it.
     */
    @Override
    public void onBackPressed() {
        JniLib1578971071.cV(this, 693);
    }

    @Override
    public void onClick(View v) {
        JniLib1578971071.cV(this, v, 694);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1578971071.cV(this, outState, 695);
    }
}
