/*
 * Order fields arrive through start's extras or a saved state, and onSaveInstanceState writes them
 * back under the same keys. onCreate asks for the balance behind a loading indicator.
 * CheckPayPswActivity$4 then either hands over to EcoinChargeActivity, hides the password input,
 * or leaves the input for typing. The confirm button goes through submitPayment: a hidden input
 * pays at once, while a visible one is validated and sent for checking, and CheckPayPswActivity$3
 * calls pay on success. Back and the title's back icon both open the leave dialog instead of
 * closing.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.auth.PayManager;
import com.cw.platform.core.bean.CardInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.data.DataCenter;

/**
 * Pay password confirmation screen: an e-coin order is paid once the pay password is checked, or
 * at once when the user has set none. Too few e-coins lead to the e-coin charge.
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
    private TextView accountText;
    private TextView needPayText;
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
     * Static accessors through which the listener classes $3 and $4 read the order fields and call
     * the private pay method.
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

    static void access$2500(CheckPayPswActivity activity) {
        activity.pay();
    }

    static String access$2600(CheckPayPswActivity activity) {
        return activity.desc;
    }

    /**
     * The order's bill, server, game bill and subject become the extras that initArgs reads back;
     * NEED_CHARGE_KEY is not put here, so needCharge starts at 0.
     */
    public static void start(Context context, CardInfo order, int needPay) {
        Intent intent = new Intent(context, CheckPayPswActivity.class);
        intent.putExtra(PRICE_KEY, order.getBill());
        intent.putExtra(SERVER_ID_KEY, order.getServerId());
        intent.putExtra(ORDER_KEY, order.getGameBill());
        intent.putExtra(DESC_KEY, order.getSubject());
        intent.putExtra(NEED_PAY_KEY, needPay);
        intent.putExtra(TYPE_ID_KEY, order.getPayType());
        // The voucher id is the cid turned into an amount and cast to int, so any fraction is
        // dropped, e.g. 12.0 gives 12.
        intent.putExtra(VOUCHER_ID_KEY, (int) PayManager.toAmount(order.getCid()));
        // A context that is not an activity has no task to start into, so the new-task flag is
        // added.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys match initArgs, which prefers this bundle over the intent after recreation.
        outState.putString(PRICE_KEY, priceText);
        outState.putString(SERVER_ID_KEY, serverId);
        outState.putString(ORDER_KEY, orderId);
        outState.putString(DESC_KEY, desc);
        outState.putInt(NEED_PAY_KEY, needPayAmount);
        outState.putInt(NEED_CHARGE_KEY, needCharge);
        outState.putInt(TYPE_ID_KEY, typeId);
        outState.putInt(VOUCHER_ID_KEY, voucherId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId("cw_activity_check_pay_psw"));
        // Order matters: fields are read before views are found, views are found before listeners
        // are set, and initData needs both to fill the texts.
        initArgs(savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // Any tip from a rejected submit is cleared as soon as the text starts to change.
        dismissTip();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checked without reminders, so the button follows the typing silently; the check also
        // stores the text in inputPsw.
        setButtonEnabled(confirmButton, isPasswordValid(false));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        if (v == backIcon) {
            exit();
        } else if (v == confirmButton) {
            submitPayment();
        } else if (v.getId() == getIdOf("cw_pay_psw_forget_btn")) {
            FindPayPswActivity.start(this, true);
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * The result of the web pay page that an unpaid answer opens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The last argument is true when the price amounts to zero or less.
        PayManager.onActivityResult(this, requestCode, resultCode, data, typeId, PayManager.toAmount(priceText) <= 0);
    }

    private void initArgs(Bundle savedState) {
        // A saved state wins over the intent; with neither, an empty bundle makes the strings null
        // and the ints 0.
        Bundle args = savedState != null ? savedState : getIntent().getExtras();
        if (args == null) {
            args = new Bundle();
        }
        priceText = args.getString(PRICE_KEY);
        serverId = args.getString(SERVER_ID_KEY);
        orderId = args.getString(ORDER_KEY);
        desc = args.getString(DESC_KEY);
        needPayAmount = args.getInt(NEED_PAY_KEY);
        needCharge = args.getInt(NEED_CHARGE_KEY);
        typeId = args.getInt(TYPE_ID_KEY);
        voucherId = args.getInt(VOUCHER_ID_KEY);
        LogUtils.logDebug(TAG, "initArgs: order %s, need %d", orderId, needPayAmount);
    }

    private void initViews() {
        backIcon = findViewByResName("cw_title_bar_left_btn");
        titleView = findViewByResName("cw_title_bar_title_tv");
        titleView.setText(getString("cw_input_pay_psw"));
        hideView(findViewByResName("cw_title_bar_right_btn"));
        accountText = findViewByResName("cw_pay_psw_account_tv");
        priceLabel = findViewByResName("cw_pay_psw_price_tv");
        needPayText = findViewByResName("cw_pay_psw_need_tv");
        pswInput = findViewByResName("cw_pay_psw_et");
        confirmButton = findViewByResName("cw_pay_psw_submit_btn");
    }

    private void initListeners() {
        backIcon.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        findViewByResName("cw_pay_psw_forget_btn").setOnClickListener(this);
        pswInput.addTextChangedListener(this);
    }

    /**
     * Shows the order and asks the e-coin balance; CheckPayPswActivity$4 acts on it.
     */
    private void initData() {
        UserData user = DataCenter.getInstance().getUserData(this);
        accountText.setText(getFormattedString("cw_pay_account", user == null ? "" : user.getUserName()));
        priceLabel.setText(getFormattedString("cw_pay_info_price", priceText));
        needPayText.setText(getFormattedString("cw_ecoin_need_pay", String.valueOf(needPayAmount)));
        // The button stays disabled until $4 finds no pay password or the typed text passes
        // isPasswordValid.
        setButtonEnabled(confirmButton, false);
        showLoading();
        // The answer is wrapped to arrive on the UI thread, since $4 changes views.
        PlatformApi.queryChannels(this, PayManager.onUiThread(new CheckPayPswActivity$4(this)));
    }

    /**
     * With a pay password the server checks it first (CheckPayPswActivity$3 pays on success);
     * without one the order is paid at once.
     */
    private void submitPayment() {
        // $4 hides the input when no pay password is set, so its visibility is the switch here.
        if (pswInput.getVisibility() != View.VISIBLE) {
            pay();
        } else if (isPasswordValid(true)) {
            hideKeyboard();
            showLoading();
            // A missing user sends a null user id; inputPsw was filled by the isPasswordValid call
            // just above.
            UserData user = DataCenter.getInstance().getUserData(this);
            PlatformApi.verifyIdCard(this, user == null ? null : user.getUserId(), inputPsw,
                    PayManager.onUiThread(new CheckPayPswActivity$3(this)));
        }
    }

    /**
     * Asks whether to leave the payment: CheckPayPswActivity$1 stays, $2 leaves.
     */
    private void showExitDialog() {
        showConfirmDialogFull(getString("cw_exit_pay"), getString("cw_exit_pay_msg"),
                getString("cw_exit_pay_negative"), new CheckPayPswActivity$2(this),
                getString("cw_exit_pay_positive"), new CheckPayPswActivity$1(this));
    }

    /**
     * The order, with its description and the pay password typed.
     */
    private CardInfo getPayOrder() {
        CardInfo order = new CardInfo();
        order.setCardNo("");
        order.setCardPwd(inputPsw == null ? "" : inputPsw);
        order.setSubject(desc);
        order.setPayType(typeId);
        order.setBill(priceText);
        order.setPayBill(String.valueOf(needPayAmount));
        order.setGameBill(orderId);
        order.setCustomInfo(orderId);
        order.setServerId(serverId);
        // A voucher id of 0 or less sends no cid, e.g. 0 gives null and 5 gives the text 5.
        order.setCid(voucherId > 0 ? String.valueOf(voucherId) : null);
        return order;
    }

    private void pay() {
        // A fresh order is built on each call, so the latest typed password goes with it.
        PayManager.pay(this, getPayOrder(), false);
    }

    private void exit() {
        hideKeyboard();
        showExitDialog();
    }

    // The pay password must be 6 to 20 characters, all within the Latin-1 range.
    private boolean isPasswordValid(boolean remind) {
        // Side effect: the typed text is stored in inputPsw, which getPayOrder and submitPayment
        // use.
        inputPsw = pswInput.getText().toString();
        // Length is counted in chars: abc12 (5) fails, abc123 (6) and any 20-char text pass, 21
        // chars fail.
        if (StringUtils.isEmpty(inputPsw)
                || (inputPsw.length() < 6 || inputPsw
                .length() > 20)) {
            if (remind) {
                showTip(pswInput, getString("cw_tip_input_pay_psw"));
            }
            return false;
        } else {
            boolean latin1Only = true;
            char[] chars = inputPsw.toCharArray();
            for (char c : chars) {
                // One char above 255, such as any CJK character, fails the whole password even
                // when the length fits.
                if (c > 255) {
                    latin1Only = false;
                    break;
                }
            }
            if (!latin1Only) {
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
