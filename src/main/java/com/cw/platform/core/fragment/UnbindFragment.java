/*
 * Runs the phone-unbind page. loadData calls refreshView, which fills in the account and bound
 * phone through the base class's showUser. The code button asks PlatformApi for an unbind code.
 * The unbind button sends that code, with the account's phone, to UserApi.unbindPhone and switches
 * to UnbindSuccessFragment on the result.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.data.ResourceIds;

/**
 * Unbinding the account's phone: a code is sent to that phone, and the code unbinds it.
 */
public class UnbindFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "UnbindFragment";
    /** The kind of code asked for: one to unbind the phone. */
    static final int CODE_TYPE_UNBIND = 2;
    private TextView accountView;
    private TextView phoneView;
    private EditText codeEdit;
    private Button codeButton;
    private Button unbindButton;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        accountView = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwUnbindAccountTv);
        phoneView = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwUnbindPhoneTv);
        codeEdit = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwUnbindCodeEt);
        codeButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwUnbindGetCodeBtn);
        unbindButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwUnbindBtn);
        TextView tipsView = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwUnbindTipsTv);
        tipsView.setText(getString(ResourceIds.StringIds.cwUnbindSecureTip));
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

    @Override
    public void refreshView() {
        // The base refresh runs first and the account and phone views are filled afterwards, so
        // each refresh shows the current user.
        super.refreshView();
        showUser(accountView, phoneView);
    }

    @Override
    public void onClick(View v) {
        if (v == codeButton) {
            PlatformApi.sendVerifyCode(hostActivity, CODE_TYPE_UNBIND, 0, new CodeCallback<Void>(codeButton));
        } else if (checkCode(codeEdit)) {
            // The phone comes from getPhone rather than from an input field, so the user does not
            // choose which number to unbind; the unbind button is handed to the callback.
            UserApi.unbindPhone(hostActivity, getPhone(), textOf(codeEdit), new UiCallback<Void>(unbindButton) {
                @Override
                protected void onResult(Void data) {
                    switchFragment(UnbindSuccessFragment.PAGE_NAME, false, false);
                }
            });
        }
    }
}
