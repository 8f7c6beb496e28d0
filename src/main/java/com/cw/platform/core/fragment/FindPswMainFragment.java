/*
 * First step of finding the login password: the code button calls requestCode with the typed phone
 * and the find-password SMS type. The verify button checks phone and code locally, stores them in
 * the change page and switches to it. The host must implement FragmentHost, since the change
 * fragment is fetched from it by tag. The other-ways button leads to FindPswOtherFragment and back
 * closes the activity.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.data.ResourceIds;

/**
 * First step of finding the login password: the bound phone and the SMS code sent to it. The code
 * is checked by the server together with the new password on the next page.
 */
public class FindPswMainFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "FindPswMainFragment";
    /** The SMS type the server sends a find-password code for. */
    static final String SMS_TYPE_FIND_PSW = "findpsw";

    private View backBtn;
    private EditText phoneEt;
    private EditText codeEt;
    private Button getCodeBtn;
    private View verifyBtn;
    private View otherBtn;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        backBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwFindPswBackBtn);
        phoneEt = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwFindPswPhoneEt);
        codeEt = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwFindPswCodeEt);
        getCodeBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwFindPswGetCodeBtn);
        verifyBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwFindPswVerifyBtn);
        otherBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwFindPswOtherBtn);
        // One listener serves all four buttons; onClick tells them apart by identity.
        for (View v : new View[]{backBtn, getCodeBtn, verifyBtn, otherBtn}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentFindPswMain;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onClick(View v) {
        if (v == backBtn) {
            hostActivity.finish();
        } else if (v == getCodeBtn) {
            requestCode(phoneEt, getCodeBtn, SMS_TYPE_FIND_PSW);
        } else if (v == otherBtn) {
            switchFragment(FindPswOtherFragment.PAGE_NAME, true, true);
        } else if (v == verifyBtn && checkPhone(phoneEt) && checkCode(codeEt)) {
            // The checks before this run left to right and stop at the first failure, so the code
            // is checked only once the phone passes. getFragment returns the cached instance, so
            // the values set here are on the object that switchFragment then shows.
            FindPswChangeFragment change = (FindPswChangeFragment) ((FragmentHost) hostActivity)
                    .getFragment(FindPswChangeFragment.PAGE_NAME);
            change.setPhoneAndCode(textOf(phoneEt), textOf(codeEt));
            switchFragment(FindPswChangeFragment.PAGE_NAME, true, true);
        }
    }
}
