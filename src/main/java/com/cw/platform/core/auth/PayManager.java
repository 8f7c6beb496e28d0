package com.cw.platform.core.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.activity.PayFinishActivity;
import com.cw.platform.core.activity.WebPayActivity;
import com.cw.platform.core.bean.CardInfo;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayResult;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.fragment.PayEpayFragment;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.view.LoadingDialog;

import java.util.Locale;

/**
 * The pay flow shared by the pay screens: loads the pay types, submits an order and acts on the
 * server's answer. Only an order that the server answers paid is reported to the game as paid.
 */
public class PayManager {
    private static final String TAG = LogUtils.getTagName("PayManager");

    /** Request code of the web pay page that the pay screens start. */
    public static final int REQUEST_PAY = 0x70;
    /** paystatus of a paid order. */
    public static final int STATUS_PAID = 1;
    /** The address a web pay page goes to when the payment is done. */
    public static final String PAY_RESULT_URL = "cwpay://result";

    private PayManager() {
    }

    /**
     * 请求充值方式, the answer comes on the main thread.
     */
    public static void getPayList(Context context, ResultCallback<PayListData> callback) {
        PlatformApi.queryPayList(context, onUiThread(callback));
    }

    /**
     * Submits an order, with a loading dialog over the activity until the server answers. An
     * error is shown as a toast; an answer is acted on (see onPayResult).
     */
    public static void pay(final Activity activity, final CardInfo order, final boolean ecoinCharge) {
        LogUtils.logDebug(TAG, "pay: type %d, bill %s", order.getPayType(), order.getBill());
        final LoadingDialog loading = new LoadingDialog.Builder(activity).create();
        loading.show();
        PlatformApi.requestPay(activity, order, onUiThread(new ResultCallback<PayResult>() {
            @Override
            public void onSuccess(PayResult result) {
                loading.dismiss();
                onPayResult(activity, order, result, ecoinCharge);
            }

            @Override
            public void onError(int code, String msg) {
                loading.dismiss();
                ToastUtil.showLong(activity, msg);
            }
        }));
    }

    /**
     * Paid: the game (or, for an e-coin charge, the user) is told and the pay screens close; an
     * e-coin pay shows the e-coins spent and left. A pay page to finish the payment: it is opened.
     * Neither: the order stays unpaid.
     */
    public static void onPayResult(Activity activity, CardInfo order, PayResult result, boolean ecoinCharge) {
        if (result.getPayStatus() == STATUS_PAID) {
            boolean ecoinPay = !ecoinCharge && order.getPayType() == PayEpayFragment.TYPE_EPAY;
            finishPay(activity, true, ecoinCharge, ecoinPay ? order.getPayBill() : null, result.getBalance());
        } else if (!StringUtils.isEmpty(result.getPayUrl())) {
            WebPayActivity.start(activity, ecoinCharge ? WebPayActivity.TYPE_ECOIN : WebPayActivity.TYPE_WEB,
                    result.getOrderNum(), ResUtils.getResText(activity, ecoinCharge ? "cw_ecoin_charge" : "cw_pay_center"),
                    result.getPayUrl(), null, PAY_RESULT_URL, null, ecoinCharge);
        } else {
            finishPay(activity, false, ecoinCharge, null, null);
        }
    }

    /**
     * The web pay page's result: RESULT_OK when it reached its result address. A price of 0 or
     * less needs no payment.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data,
                                        int payChannel, boolean free) {
        if (requestCode != REQUEST_PAY) {
            return;
        }
        LogUtils.logDebug(TAG, "onActivityResult: channel %d, result %d", payChannel, resultCode);
        boolean ecoinCharge = data != null && data.getBooleanExtra(WebPayActivity.ECOIN_CHARGE_KEY, false);
        if (resultCode == Activity.RESULT_OK || free) {
            finishPay(activity, true, ecoinCharge, null, null);
        } else if (ecoinCharge) {
            // A charge that was not finished: the charge screen stays for another try.
            ToastUtil.showLong(activity, ResUtils.getResText(activity, "cw_pay_cancel"));
        } else {
            ToastUtil.showLong(activity, ResUtils.getResText(activity, "cw_pay_cancel"));
            finishPay(activity, false, false, null, null);
        }
    }

    /**
     * Ends a pay: the listener is told and the pay screens close (a charge has no listener and
     * closes only its own screen); the finish screen shows whether it was paid.
     */
    private static void finishPay(Activity activity, boolean paid, boolean ecoinCharge, String spent, String balance) {
        if (ecoinCharge) {
            activity.finish();
        } else {
            if (paid) {
                SdkCore.getInstance().notifyPaySuccess();
            } else {
                SdkCore.getInstance().notifyPayCancel();
            }
            DataCenter.getInstance().finishActivities();
        }
        if (spent != null) {
            PayFinishActivity.launchWithMessage(activity, spent, balance);
        } else {
            PayFinishActivity.launch(activity, paid);
        }
    }

    /**
     * The callback, called on the main thread.
     */
    public static <T> ResultCallback<T> onUiThread(final ResultCallback<T> callback) {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(final T data) {
                ActivityUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final int code, final String msg) {
                ActivityUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(code, msg);
                    }
                });
            }
        };
    }

    /** A number the server sent as text; 0 when there is none. */
    public static float toAmount(String text) {
        try {
            return StringUtils.isEmpty(text) ? 0f : Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** An amount as text: "6", "5.4". */
    public static String formatAmount(float amount) {
        String text = String.format(Locale.US, "%.2f", amount);
        return text.replaceAll("\\.?0+$", "");
    }
}
