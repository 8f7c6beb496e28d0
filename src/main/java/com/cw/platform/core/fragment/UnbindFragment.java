package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.ResourceIds;

/**
 * Unbinding the account's phone: a code is sent to that phone, and the code unbinds it.
 */
public class UnbindFragment extends BaseFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "UnbindFragment";
    /** The kind of code asked for: one to unbind the phone. */
    static final int CODE_TYPE_UNBIND = 2;
    private TextView accountView;
    private TextView phoneView;
    private EditText codeEdit;
    private Button codeButton;
    private Button unbindButton;
    private CodeCountdown countdown;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        accountView = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwUnbindAccountTv);
        phoneView = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwUnbindPhoneTv);
        codeEdit = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwUnbindCodeEt);
        codeButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwUnbindGetCodeBtn);
        unbindButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwUnbindBtn);
        TextView tipsView = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwUnbindTipsTv);
        tipsView.setText(ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwUnbindSecureTip));
        codeButton.setOnClickListener(this);
        unbindButton.setOnClickListener(this);
    }

    @Override
    protected void loadData(Bundle data) {
        refreshView();
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentUnbind;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    private UserData getUser() {
        return DataCenter.getInstance().getUserData(hostActivity);
    }

    @Override
    public void refreshView() {
        UserData user = getUser();
        accountView.setText(ResUtils.getFormattedString(hostActivity, ResourceIds.StringIds.cwAccountWithSpace,
                user == null ? "" : user.getUserName()));
        phoneView.setText(ResUtils.getFormattedString(hostActivity, ResourceIds.StringIds.cwPhoneHasBound,
                user == null ? "" : user.getPhone()));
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
        if (v == codeButton) {
            codeButton.setEnabled(false);
            PlatformApi.sendVerifyCode(hostActivity, CODE_TYPE_UNBIND, 0, new UiResultCallback<Void>(this) {
                @Override
                void onResult(Void data) {
                    ToastUtil.showLong(hostActivity, ResUtils.getResText(hostActivity, ResourceIds.StringIds.cwGetCodeSuccess));
                    countdown = new CodeCountdown(codeButton, 60);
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
        UserData user = getUser();
        unbindButton.setEnabled(false);
        UserApi.unbindAccount(hostActivity, user == null ? null : user.getPhone(), code, new UiResultCallback<Void>(this) {
            @Override
            void onResult(Void data) {
                switchFragment(UnbindSuccessFragment.PAGE_NAME, false, false);
            }

            @Override
            void onFailure(int code, String msg) {
                unbindButton.setEnabled(true);
                super.onFailure(code, msg);
            }
        });
    }
}
