package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.bean.BindResult;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;

/**
 * Binding a phone to the logged-in account: phone number, SMS code, bind.
 */
public class BindCenterFragment extends BaseFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "BindCenterFragment";
    /** The kind of code asked for: one to bind a phone. */
    static final int CODE_TYPE_BIND = 1;
    private TextView accountView;
    private EditText phoneEdit;
    private EditText codeEdit;
    private Button codeButton;
    private Button bindButton;
    private CodeCountdown countdown;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        accountView = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwBindCenterAccountTv);
        phoneEdit = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwBindCenterPhoneEt);
        codeEdit = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwBindCenterCodeEt);
        codeButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwBindCenterGetCodeBtn);
        bindButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwBindCenterBindBtn);
        codeButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);
    }

    @Override
    protected void loadData(Bundle data) {
        refreshView();
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentBindCenter;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void refreshView() {
        UserData user = DataCenter.getInstance().getUserData(hostActivity);
        accountView.setText(ResUtils.getFormattedString(hostActivity, ResourceIds.StringIds.cwAccountWithSpace,
                user == null ? "" : user.getUserName()));
    }

    @Override
    public void onDestroyView() {
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        final String phone = InputChecks.text(phoneEdit);
        if (!InputChecks.passes(hostActivity, InputChecks.checkPhone(phone))) {
            return;
        }
        if (v == codeButton) {
            codeButton.setEnabled(false);
            UserApi.createOrder(hostActivity, 0, null, phone, "", CODE_TYPE_BIND, new UiResultCallback<BindResult>(this) {
                @Override
                void onResult(BindResult result) {
                    ToastUtil.showLong(hostActivity, ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwGetCodeSuccess));
                    countdown = new CodeCountdown(codeButton, result != null && result.getCountDown() > 0 ? result.getCountDown() : 60);
                    countdown.start();
                }

                @Override
                void onFailure(int code, String msg) {
                    codeButton.setEnabled(true);
                    super.onFailure(code, msg);
                }
            });
            return;
        }
        String code = InputChecks.text(codeEdit);
        if (!InputChecks.passes(hostActivity, code.length() == 0 ? ResourceIds.StringIds.cwInputErrorCodeEmpty : null)) {
            return;
        }
        bindButton.setEnabled(false);
        UserApi.verifyCode(hostActivity, phone, code, "", new UiResultCallback<Void>(this) {
            @Override
            void onResult(Void data) {
                ToastUtil.showLong(hostActivity, ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwBindPhoneSuccess));
                switchFragment(BoundCenterFragment.PAGE_NAME, false, false);
            }

            @Override
            void onFailure(int code, String msg) {
                bindButton.setEnabled(true);
                super.onFailure(code, msg);
            }
        });
    }
}
