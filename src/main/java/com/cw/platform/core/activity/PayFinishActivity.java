package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1578971071;

// Method bodies run in native code through JniLib1578971071, selected by the trailing index.
public class PayFinishActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Outcome codes held in viewType. Keep the three values distinct, since a code passed or saved
     * under one value must not read as another.
     */
    public static final int TYPE_PAY_SUCCESS = 0;
    public static final int TYPE_PAY_FAILED = 1;
    public static final int TYPE_PAY_PENDING = 2;

    /**
     * Key strings for the view type, amount and balance entries.
     */
    private static final String KEY_VIEW_TYPE = "view_type";
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_BALANCE = "balance";
    private ImageView backIcon;
    private TextView titleView;
    private String amount;
    private int viewType;
    private ImageView closeIcon;
    private LinearLayout balanceLayout;
    private String amountText;
    private String balance;
    private String message;
    private String tipText;
    private Button confirmButton;
    private Button cancelButton;
    private TextView amountView;
    private TextView balanceView;
    private TextView messageView;
    private TextView tipView;
    private LinearLayout contentLayout;

    /**
     * savedInstanceState is null on a first launch and non-null only after recreation.
     */
    private void initArguments(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 674);
    }

    private void initViews() {
        JniLib1578971071.cV(this, 675);
    }

    private void initListeners() {
        JniLib1578971071.cV(this, 676);
    }

    private void initFinishState() {
        JniLib1578971071.cV(this, 677);
    }

    /**
     * Only a success flag is passed here. Amount and message travel only through
     * launchWithMessage.
     */
    public static void launch(Context activity, boolean isSuccess) {
        JniLib1578971071.cV(activity, isSuccess, 678);
    }

    private void exit() {
        JniLib1578971071.cV(this, 679);
    }

    /**
     * amount is a String, not a number, so any formatting is left to the native body.
     */
    public static void launchWithMessage(Context activity, String amount, String msg) {
        JniLib1578971071.cV(activity, amount, msg, 680);
    }

    @Override
    public void onClick(View v) {
        JniLib1578971071.cV(this, v, 671);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 672);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The bundle filled here is the one handed back to onCreate after the activity is
        // recreated.
        JniLib1578971071.cV(this, outState, 673);
    }
}
