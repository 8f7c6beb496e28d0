/*
 * Sets a new login password using the phone and code that FindPswMainFragment stores through
 * setPhoneAndCode before switching here. The two values survive recreation through the saved
 * instance state and are read back in initVariables. A submit checks the two password fields,
 * shows loading and calls UserApi.findPassword with its flag false. On success a toast is shown
 * and the host activity finishes.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.data.ResourceIds;

/**
 * Second step of finding the login password: the new password, typed twice, is set with the phone
 * and code of the first step. Then the login page is back to log in with it.
 */
public class FindPswChangeFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "FindPswChangeFragment";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_CODE = "code";

    private View backBtn;
    private EditText newEt;
    private EditText confirmEt;
    private View submitBtn;
    private String phone;
    private String code;

    /** The phone and SMS code of the first step. */
    void setPhoneAndCode(String phone, String code) {
        // Plain fields: a page that never got this call sends null phone and code.
        this.phone = phone;
        this.code = code;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Only saved state overwrites the fields; without it the values given through
        // setPhoneAndCode stay.
        if (savedInstanceState != null) {
            phone = savedInstanceState.getString(KEY_PHONE);
            code = savedInstanceState.getString(KEY_CODE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving both here lets a recreated page still submit with the first step's values.
        outState.putString(KEY_PHONE, phone);
        outState.putString(KEY_CODE, code);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        backBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwFindPswChangeBackBtn);
        newEt = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwFindPswChangeNewEt);
        confirmEt = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwFindPswChangeConfirmEt);
        submitBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwFindPswChangeSubmitBtn);
        backBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentFindPswChange;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onClick(View v) {
        // Back returns through goBack and leaves phone and code as they were set.
        if (v == backBtn) {
            goBack();
            return;
        }
        if (checkPasswords(null, newEt, confirmEt)) {
            // This UiCallback gets no button, and loading is shown by hand before the call.
            showLoading();
            UserApi.findPassword(hostActivity, phone, code, textOf(newEt), false, new UiCallback<Void>() {
                @Override
                protected void onResult(Void data) {
                    ToastUtil.showLong(hostActivity, getString(ResourceIds.StringIds.cwResetPswSuccess));
                    hostActivity.finish();
                }
            });
        }
    }
}
