package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.bean.CardInfo;

/**
 * Pay password confirmation screen. Lifecycle, text and click callbacks pass this activity and a
 * fixed integer per method to JniLib1578971071.cV. Only the password check runs in plain code
 * here.
 */
public class CheckPayPswActivity extends BaseActivity
        implements TextWatcher, View.OnClickListener {
    private static final String PRICE_KEY = "price";
    private static final String SERVER_ID_KEY = "serverId";
    private static final String ORDER_KEY = "order";
    private static final String DESC_KEY = "desc";
    private static final String NEED_PAY_KEY = "need_pay";
    private static final String NEED_CHARGE_KEY = "need_charge";
    private static final String TYPE_ID_KEY = "type_id";
    private static final String VOUCHER_ID_KEY = "voucher_id";

    private static final String TAG = LogUtils.getTagName("CheckPayPswActivity");

    private ImageView backIcon;
    private TextView titleView;
    private TextView descText;
    private TextView orderText;
    private TextView priceLabel;
    private EditText pswInput;
    private Button confirmButton;

    private String desc;
    private String priceText;
    private String orderId;
    private String inputPsw;
    private String serverId;
    private int needPayAmount;
    private int needCharge;
    private int typeId;
    private int voucherId;

    /**
     * These static accessors give other classes read access to private fields. None of them
     * writes.
     */
    static int access$1900(CheckPayPswActivity activity) {
        return activity.needPayAmount;
    }

    static String access$2000(CheckPayPswActivity activity) {
        return activity.orderId;
    }

    static String access$2100(CheckPayPswActivity activity) {
        return activity.priceText;
    }

    static int access$2200(CheckPayPswActivity activity) {
        return activity.voucherId;
    }

    static String access$2300(CheckPayPswActivity activity) {
        return activity.serverId;
    }

    static int access$2400(CheckPayPswActivity activity) {
        return activity.typeId;
    }

    public static void start(Context context, CardInfo order, int needPay) {
        JniLib1578971071.cV(context, order, needPay, 561);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1578971071.cV(this, outState, 559);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 558);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        JniLib1578971071.cV(this, s, start, count, after, 555);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1578971071.cV(this, s, start, before, count, 560);
    }

    /**
     * This does nothing. Text changes are handled only in beforeTextChanged and onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        JniLib1578971071.cV(this, v, 557);
    }

    @Override
    public void onBackPressed() {
        JniLib1578971071.cV(this, 556);
    }

    private void initArgs(Bundle savedState) {
        JniLib1578971071.cV(this, savedState, 562);
    }

    private void initViews() {
        JniLib1578971071.cV(this, 564);
    }

    private void initListeners() {
        JniLib1578971071.cV(this, 563);
    }

    private void initData() {
        JniLib1578971071.cV(this, 565);
    }

    private void submitPayment() {
        JniLib1578971071.cV(this, 566);
    }

    private void showPayDialog() {
        JniLib1578971071.cV(this, 567);
    }

    /**
     * The value from cL is cast to CardInfo. Any other non-null type throws ClassCastException
     * here.
     */
    private CardInfo getPayOrder() {
        return (CardInfo) JniLib1578971071.cL(this, 568);
    }

    private void pay() {
        JniLib1578971071.cV(this, 569);
    }

    private void exit() {
        JniLib1578971071.cV(this, 570);
    }

    // The pay password must be 6 to 20 characters, all within the Latin-1 range.
    private boolean isPasswordValid(boolean remind) {
        // inputPsw is updated on every call, even when the check fails, so it always holds the
        // last text checked.
        inputPsw = pswInput.getText().toString();
        // Empty and wrong-length input get the same tip. Length counts UTF-16 chars, so "abc12"
        // (5) fails, "abcdef" (6) passes and 21 chars fail.
        if (StringUtils.isEmpty(inputPsw)
                || (inputPsw.length() < 6 || inputPsw
                .length() > 20)) {
            // With remind false the check runs silently and only the returned result matters.
            if (remind) {
                showTip(pswInput, getString("cw_tip_input_pay_psw"));
            }
            return false;
        } else {
            boolean flag = true;
            char[] chars = inputPsw.toCharArray();
            for (char c : chars) {
                // char is unsigned, so only values above 255 fail. 'é' (233) passes; any CJK
                // character fails.
                if (c > 255) {
                    flag = false;
                    break;
                }
            }
            // The format tip is shown only after the length check has already passed.
            if (!flag) {
                if (remind) {
                    showTip(pswInput, getString
                            ("cw_input_error_password_format_wrong"));
                }
                return false;
            }
        }

        return true;
    }
}
