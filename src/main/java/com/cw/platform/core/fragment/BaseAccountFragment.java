package com.cw.platform.core.fragment;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.activity.CommonWebActivity;
import com.cw.platform.core.activity.LoginActivity;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.view.LoadingDialog;
import com.cw.platform.core.view.PopupTip;

/**
 * What the account pages (login, register, find password, and the bind, unbind and password pages
 * of the user centre) share: input errors shown as a tip under their field, a loading dialog while
 * a request runs, request answers handed on on the main thread, and the get-code button with its
 * countdown.
 */
abstract class BaseAccountFragment extends BaseFragment {

    /** Seconds before another SMS code may be asked for, unless the server says otherwise. */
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

    /** The user agreement, one of the platform's pages, opens on its own screen. */
    protected void showUserAgreement() {
        CommonWebActivity.startWithUrl(hostActivity, getString(ResourceIds.StringIds.cwUserAgreementTitle),
                CommonWebFragment.getPageUrl(hostActivity, "agreement"));
    }

    /** Shows the named error text under the field it is about; nothing is sent. Returns false. */
    protected boolean showInputError(View anchor, String stringName) {
        dismissTip();
        tip = new PopupTip(hostActivity, anchor, getString(stringName), null);
        tip.show();
        return false;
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
            return showInputError(phoneEt, ResourceIds.StringIds.cwInputErrorPhoneEmpty);
        }
        if (!phone.matches("1\\d{10}")) {
            return showInputError(phoneEt, ResourceIds.StringIds.cwInputErrorPhoneFormatWrong);
        }
        return true;
    }

    protected boolean checkCode(EditText codeEt) {
        return textOf(codeEt).length() > 0 || showInputError(codeEt, ResourceIds.StringIds.cwInputErrorCodeEmpty);
    }

    /**
     * A new password, typed twice, that differs from the old one; oldEt is null where no old
     * password is asked.
     */
    protected boolean checkPasswords(EditText oldEt, EditText newEt, EditText confirmEt) {
        String oldPsw = oldEt == null ? null : textOf(oldEt);
        String newPsw = textOf(newEt);
        if (oldPsw != null && oldPsw.length() == 0) {
            return showInputError(oldEt, ResourceIds.StringIds.cwInputErrorOldPswEmpty);
        }
        if (newPsw.length() == 0) {
            return showInputError(newEt, ResourceIds.StringIds.cwInputErrorNewPswEmpty);
        }
        if (!newPsw.equals(textOf(confirmEt))) {
            return showInputError(confirmEt, ResourceIds.StringIds.cwInputErrorPswNotSame);
        }
        return !newPsw.equals(oldPsw) || showInputError(newEt, ResourceIds.StringIds.cwInputErrorNeedDifferentPsw);
    }

    /**
     * Asks the server to send an SMS code to the phone in phoneEt; the button then counts down
     * before it may be used again.
     */
    protected void requestCode(EditText phoneEt, Button codeBtn, String type) {
        if (checkPhone(phoneEt)) {
            UserApi.sendSmsCode(hostActivity, textOf(phoneEt), type, new CodeCallback<Void>(codeBtn));
        }
    }

    private void startCodeCountdown(final TextView codeBtn, int seconds) {
        cancelCodeCountdown();
        codeBtn.setEnabled(false);
        codeTimer = new CountDownTimer(seconds * 1000L, 1000L) {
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

    /** The logged-in user, or null. */
    protected UserData getUser() {
        return DataCenter.getInstance().getUserData(hostActivity);
    }

    /** The logged-in user's bound phone; empty when nobody is logged in. */
    protected String getPhone() {
        UserData user = getUser();
        return user == null ? "" : user.getPhone();
    }

    /** Shows the logged-in user's account and bound phone in whichever of the two views is given. */
    protected void showUser(TextView accountView, TextView phoneView) {
        UserData user = getUser();
        if (accountView != null) {
            accountView.setText(ResUtils.getFormattedString(hostActivity, ResourceIds.StringIds.cwAccountWithSpace,
                    user == null ? "" : user.getUserName()));
        }
        if (phoneView != null) {
            phoneView.setText(ResUtils.getFormattedString(hostActivity, ResourceIds.StringIds.cwPhoneHasBound,
                    getPhone()));
        }
    }

    /**
     * The answer to a login, with the loading dialog shown meanwhile: once the user is logged in,
     * the game is told and the login pages close.
     */
    protected UiCallback<UserData> loginCallback() {
        showLoading();
        return new UiCallback<UserData>() {
            @Override
            protected void onResult(UserData user) {
                LoginActivity.loginSucceeded(hostActivity);
            }
        };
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
     * A request result, handed on on the main thread (PlatformApi answers on a worker). It is
     * dropped when the page has gone; an error is shown as a toast with the server's text. The
     * loading dialog closes, and the button given stays disabled until the answer comes.
     */
    protected abstract class UiCallback<T> implements ResultCallback<T> {
        private final View busyView;

        protected UiCallback() {
            this(null);
        }

        protected UiCallback(View busyView) {
            this.busyView = busyView;
            if (busyView != null) {
                busyView.setEnabled(false);
            }
        }

        @Override
        public void onSuccess(final T data) {
            post(new Runnable() {
                @Override
                public void run() {
                    onResult(data);
                }
            });
        }

        @Override
        public void onError(final int code, final String msg) {
            post(new Runnable() {
                @Override
                public void run() {
                    onFailure(code, msg);
                }
            });
        }

        private void post(final Runnable task) {
            hostActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        dismissLoading();
                        if (busyView != null) {
                            busyView.setEnabled(true);
                        }
                        task.run();
                    }
                }
            });
        }

        protected abstract void onResult(T data);

        protected void onFailure(int code, String msg) {
            ToastUtil.showLong(hostActivity, msg);
        }
    }

    /**
     * The answer to an SMS code request: once the code is sent the button counts down before it
     * may be used again; after a failure it may be used at once.
     */
    protected class CodeCallback<T> extends UiCallback<T> {
        private final TextView codeBtn;

        protected CodeCallback(TextView codeBtn) {
            super(codeBtn);
            this.codeBtn = codeBtn;
        }

        @Override
        protected void onResult(T data) {
            ToastUtil.showLong(hostActivity, getString(ResourceIds.StringIds.cwGetCodeSuccess));
            startCodeCountdown(codeBtn, getSeconds(data));
        }

        /** Seconds before another code may be asked for. */
        protected int getSeconds(T data) {
            return CODE_COUNTDOWN_SECONDS;
        }
    }
}
