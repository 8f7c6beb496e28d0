/*
 * Shows the customer service number, filled from a string resource in loadData. The back button
 * returns through goBack, and the call button opens the dialer with that number.
 */
package com.cw.platform.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.data.ResourceIds;

/**
 * Other ways to get the account back when no phone is bound: call the customer service.
 */
public class FindPswOtherFragment extends BaseAccountFragment implements View.OnClickListener {
    public static final String PAGE_NAME = "FindPswOtherFragment";

    private View backBtn;
    private TextView callTv;
    private View callBtn;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        backBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwFindPswOtherBackBtn);
        callTv = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwFindPswOtherCallTv);
        callBtn = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwFindPswOtherCallBtn);
        backBtn.setOnClickListener(this);
        callBtn.setOnClickListener(this);
    }

    @Override
    protected void loadData(Bundle data) {
        callTv.setText(getString(ResourceIds.StringIds.cwCustomServicePhone));
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwFragmentFindPswOther;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onClick(View v) {
        if (v == backBtn) {
            goBack();
        } else if (v == callBtn) {
            // The tel: URI is built from the TextView's current text, so the number dialled is the
            // one shown; ACTION_DIAL only fills in the dialer and places no call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callTv.getText())));
        }
    }
}
