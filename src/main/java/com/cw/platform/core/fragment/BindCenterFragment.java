/*
 * Binds a phone to the logged-in account in two steps through one onClick: the code button asks
 * the server for an SMS code of the bind kind, and the bind button sends the phone with that code.
 * A successful bind brings up BoundCenterFragment through the host.
 */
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
import com.cw.platform.core.data.ResourceIds;

/**
 * Binding a phone to the logged-in account: phone number, SMS code, bind.
 */
public class BindCenterFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "BindCenterFragment";
    /** The kind of code asked for: one to bind a phone. */
    static final int CODE_TYPE_BIND = 1;
    private TextView accountView;
    private EditText phoneEdit;
    private EditText codeEdit;
    private Button codeButton;
    private Button bindButton;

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

    /**
     * Runs from loadData and again from BaseFragment.onHiddenChanged whenever the page is shown;
     * null goes in for the phone view, which this layout lacks.
     */
    @Override
    public void refreshView() {
        super.refreshView();
        showUser(accountView, null);
    }

    @Override
    public void onClick(View v) {
        // The phone is checked for both buttons, so neither a code request nor a bind is sent with
        // a bad number.
        if (!checkPhone(phoneEdit)) {
            return;
        }
        String phone = textOf(phoneEdit);
        if (v == codeButton) {
            UserApi.requestPhoneCode(hostActivity, 0, null, phone, "", CODE_TYPE_BIND, new CodeCallback<BindResult>(codeButton) {
                @Override
                protected int getSeconds(BindResult result) {
                    // The button's countdown follows the server's value when it is positive, say
                    // 60 seconds, and falls back to the callback's default when the result is null
                    // or its countdown is 0 or less.
                    return result != null && result.getCountDown() > 0 ? result.getCountDown() : super.getSeconds(result);
                }
            });
        } else if (checkCode(codeEdit)) {
            UserApi.bindPhone(hostActivity, phone, textOf(codeEdit), "", new UiCallback<Void>(bindButton) {
                @Override
                protected void onResult(Void data) {
                    ToastUtil.showLong(hostActivity, getString(ResourceIds.StringIds.cwBindPhoneSuccess));
                    // The switch asks for no back-stack entry, so BaseFragment.canGoBack does not
                    // count it.
                    switchFragment(BoundCenterFragment.PAGE_NAME, false, false);
                }
            });
        }
    }
}
