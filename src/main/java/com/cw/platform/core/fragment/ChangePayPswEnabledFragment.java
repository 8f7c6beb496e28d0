/*
 * Shown while a pay password is set, this page sends each of its three buttons through one click
 * handler. The disable button swaps in the disabling page and the forget button opens the
 * find-pay-password screen. The change button runs checkPasswords on the old, new and confirm
 * fields, then sends the old and new text to UserApi.changePayPassword. On success refreshView
 * clears the form and a success toast is shown.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.activity.FindPayPswActivity;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.data.ResourceIds;

/**
 * The pay password is on: change it (old one, new one twice), find it again, or turn it off.
 */
public class ChangePayPswEnabledFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "ChangePayPswEnabledFragment";
    private EditText oldEdit;
    private EditText newEdit;
    private EditText confirmEdit;
    private View disableButton;
    private View forgetButton;
    private View changeButton;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        oldEdit = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswEnabledOldEt);
        newEdit = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswEnabledNewEt);
        confirmEdit = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswEnabledConfirmEt);
        disableButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswEnabledDisableBtn);
        forgetButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswEnabledForgetBtn);
        changeButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwChangePayPswEnabledChangeBtn);
        disableButton.setOnClickListener(this);
        forgetButton.setOnClickListener(this);
        changeButton.setOnClickListener(this);
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentChangePayPswEnabled;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Clears all three fields after the parent's refresh, so after a successful change no old or
     * new password stays on screen; the change callback uses this to reset the form.
     */
    @Override
    public void refreshView() {
        super.refreshView();
        oldEdit.setText("");
        newEdit.setText("");
        confirmEdit.setText("");
    }

    @Override
    public void onClick(View v) {
        // Disable and forget are matched by identity and return early; only the change button is
        // registered besides them, so every click that gets past these two checks is a change.
        if (v == disableButton) {
            switchFragment(ChangePayPswDisablingFragment.PAGE_NAME, false, false);
            return;
        }
        if (v == forgetButton) {
            FindPayPswActivity.start(hostActivity, false);
            return;
        }
        // The old field is passed here, where the enabling and find pages of this package pass
        // null; when the check fails nothing is sent.
        if (!checkPasswords(oldEdit, newEdit, confirmEdit)) {
            return;
        }
        // Both passwords are read with textOf at the moment of the click, and the change button is
        // handed to the UiCallback.
        UserApi.changePayPassword(hostActivity, textOf(oldEdit), textOf(newEdit), new UiCallback<Void>(changeButton) {
            @Override
            protected void onResult(Void data) {
                refreshView();
                ToastUtil.showLong(hostActivity, getString(ResourceIds.StringIds.cwChangePayPswSuccess));
            }
        });
    }
}
