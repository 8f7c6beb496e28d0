package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Most method bodies are dispatched to native code through {@link JniLib1578971071}.
 */
public class VoucherRecordFragment extends BaseFragment {
    public static final String PAGE_NAME = "VoucherRecordFragment";
    private ListView voucherList;

    /**
     * Nothing is kept from savedInstanceState; the list is set up in initViews.
     */
    @Override
    protected void initVariables(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        JniLib1578971071.cV(this, view, savedInstanceState, 2145);
    }

    @Override
    protected void loadData(Bundle data) {
        JniLib1578971071.cV(this, data, 2146);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1578971071.cL(this, 2147);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1578971071.cL(this, 2148);
    }

    @Override
    public void refreshView() {
        JniLib1578971071.cV(this, 2149);
    }

    /**
     * Show and hide transactions do not trigger onResume, so work tied to becoming visible again
     * has to happen here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        JniLib1578971071.cV(this, hidden, 2150);
    }
}
