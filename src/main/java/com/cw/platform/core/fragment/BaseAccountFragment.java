package com.cw.platform.core.fragment;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.activity.LoginActivity;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.view.LoadingDialog;
import com.cw.platform.core.view.PopupTip;

/**
 * What the login, register and find-password pages share: input errors shown as a tip under their
 * field, a loading dialog while a request runs, and the get-code button with its countdown.
 */
abstract class BaseAccountFragment extends BaseFragment {

    /** Seconds before another SMS code may be asked for. */
    private static final int CODE_COUNTDOWN_SECONDS = 60;

    private LoadingDialog loadingDialog;
    private PopupTip tip;
    private CountDownTimer codeTimer;

    /** The trimmed text of a field. */
    protected String textOf(EditText editText) {
        return editText.getText().toString().trim();
    }

    protected String getString(String name) {
        return ResUtils.getResText(hostActivity, name);
    }

    /** Shows the named error text under the field it is about; nothing is sent. */
    protected void showInputError(View anchor, String stringName) {
        dismissTip();
        tip = new PopupTip(hostActivity, anchor, getString(stringName), null);
        tip.show();
    }

    protected void dismissTip() {
        if (tip != null) {
            tip.dismiss();
            tip = null;
        }
    }

    /** An empty phone field or one that is not 11 digits starting with 1 gets its error. */
    protected boolean checkPhone(EditText phoneEt) {
        String phone = textOf(phoneEt);
        if (StringUtils.isEmpty(phone)) {
            showInputError(phoneEt, ResourceIds.StringIds.cwInputErrorPhoneEmpty);
            return false;
        }
        if (!phone.matches("1\\d{10}")) {
            showInputError(phoneEt, ResourceIds.StringIds.cwInputErrorPhoneFormatWrong);
            return false;
        }
        return true;
    }

    protected boolean checkCode(EditText codeEt) {
        if (StringUtils.isEmpty(textOf(codeEt))) {
            showInputError(codeEt, ResourceIds.StringIds.cwInputErrorCodeEmpty);
            return false;
        }
        return true;
    }

    /**
     * Asks the server to send an SMS code to the phone in phoneEt; the button then counts down
     * before it may be used again.
     */
    protected void requestCode(EditText phoneEt, final Button codeBtn, String type) {
        if (!checkPhone(phoneEt)) {
            return;
        }
        codeBtn.setEnabled(false);
        UserApi.sendSmsCode(hostActivity, textOf(phoneEt), type, new UiCallback<Void>() {
            @Override
            protected void onResult(Void data) {
                ToastUtil.showLong(hostActivity, getString(ResourceIds.StringIds.cwGetCodeSuccess));
                startCodeCountdown(codeBtn);
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                codeBtn.setEnabled(true);
            }
        });
    }

    private void startCodeCountdown(final Button codeBtn) {
        cancelCodeCountdown();
        codeTimer = new CountDownTimer(CODE_COUNTDOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeBtn.setText(ResUtils.getFormattedString(hostActivity,
                        ResourceIds.StringIds.cwGetCodeCountDownText, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                codeBtn.setText(getString(ResourceIds.StringIds.cwGetCodeResend));
                codeBtn.setEnabled(true);
            }
        }.start();
    }

    private void cancelCodeCountdown() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }

    /** The user is logged in: the game is told and the login pages close. */
    protected void onLoggedIn() {
        LoginActivity.loginSucceeded(hostActivity);
    }

    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        loadingDialog.show();
    }

    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dismissTip();
        dismissLoading();
        cancelCodeCountdown();
        super.onDestroyView();
    }

    @Override
    public void refreshView() {
        dismissTip();
    }

    /**
     * A request result on the main thread. It is dropped when the page has gone; an error is shown
     * as a toast with the server's text.
     */
    protected abstract class UiCallback<T> implements ResultCallback<T> {

        @Override
        public void onSuccess(T data) {
            if (isAdded()) {
                dismissLoading();
                onResult(data);
            }
        }

        @Override
        public void onError(int code, String msg) {
            if (isAdded()) {
                dismissLoading();
                onFailure(code, msg);
            }
        }

        protected abstract void onResult(T data);

        protected void onFailure(int code, String msg) {
            ToastUtil.showLong(hostActivity, msg);
        }
    }
}
