/*
 * Hosts the unbind page and the page shown after an unbind succeeds. createFragment builds the
 * success page only for its own tag and the unbind page for every other tag, so it never returns
 * null. The title bar's left button closes the screen, and no data is loaded or restored.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.UnbindFragment;
import com.cw.platform.core.fragment.UnbindSuccessFragment;

public class UnbindActivity extends BaseFragmentActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
    
    /**
     * FLAG_ACTIVITY_NEW_TASK is added for a context that is not an activity, because Android needs
     * it to start an activity from such a context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UnbindActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        return UnbindSuccessFragment.PAGE_NAME.equals(tag) ? new UnbindSuccessFragment() : new UnbindFragment();
    }

    @Override
    protected void initViews() {
        TextView titleView = findViewByResName(ResourceIds.ViewIds.cwTitleBarTitleTv);
        titleView.setText(getString(ResourceIds.StringIds.cwUnbind));
        // Only the left title button gets a listener; the title text comes from a string name in
        // ResourceIds.
        findViewByResName(ResourceIds.ViewIds.cwTitleBarLeftBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The unbind page shows the account as it stands.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected String getDefaultFragmentTag() {
        return UnbindFragment.PAGE_NAME;
    }

    @Override
    protected String getContainerResName() {
        return ResourceIds.ViewIds.cwUnbindContainer;
    }

    @Override
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwActivityUnbind;
    }

}
