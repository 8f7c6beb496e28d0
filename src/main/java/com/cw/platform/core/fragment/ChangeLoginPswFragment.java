/*
 * Changes the login password: one button checks the old, new and repeated new password fields
 * together and sends the change to the server. On success a toast is shown and the whole hosting
 * activity closes, not just this page. It loads nothing when shown.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.data.ResourceIds;

/**
 * Changing the login password: old one, new one twice.
 */
public class ChangeLoginPswFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "ChangeLoginPswFragment";
    private EditText oldEdit;
    private EditText newEdit;
    private EditText confirmEdit;
    private Button submitButton;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        oldEdit = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangeLoginPswOldEt);
        newEdit = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangeLoginPswNewEt);
        confirmEdit = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangeLoginPswConfirmEt);
        submitButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangeLoginPswBtn);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentChangeLoginPsw;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent unless all three fields pass checkPasswords; the repeat field is only
        // checked here.
        if (!checkPasswords(oldEdit, newEdit, confirmEdit)) {
            return;
        }
        // Only the old and new password go to UserApi.changePassword; the result carries no data,
        // hence Void.
        UserApi.changePassword(hostActivity, textOf(oldEdit), textOf(newEdit), new UiCallback<Void>(submitButton) {
            @Override
            protected void onResult(Void data) {
                ToastUtil.showLong(hostActivity, getString(ResourceIds.StringIds.cwChangeLoginPswSuccess));
                hostActivity.finish();
            }
        });
    }
}
