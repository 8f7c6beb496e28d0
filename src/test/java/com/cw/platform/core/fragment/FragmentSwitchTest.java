package com.cw.platform.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cw.platform.R;
import com.cw.platform.core.activity.BaseFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentSwitchTest {

    /** A minimal host: one container, fragments named by their tag. */
    public static class HostActivity extends BaseFragmentActivity {
        @Override
        protected BaseFragment createFragment(String tag) {
            PageFragment fragment = new PageFragment();
            Bundle args = new Bundle();
            args.putString("tag", tag);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected String getDefaultFragmentTag() {
            return "first";
        }

        @Override
        protected String getContainerResName() {
            return "cw_tab_bg";
        }

        @Override
        protected String getLayoutResName() {
            return "cw_navigation_item";
        }

        @Override
        protected void loadData() {
        }

        @Override
        protected void initViews() {
        }

        @Override
        protected void initData(Bundle savedInstanceState) {
        }

        BaseFragment current() {
            return currentFragment;
        }

        void loading(String message, boolean show) {
            if (show) {
                showLoadingDialog(message);
            } else {
                dismissLoading();
            }
        }

        void tip(View anchor, String message) {
            showTip(anchor, message);
        }
    }

    public static class PageFragment extends BaseFragment {
        @Override
        protected void initVariables(Bundle savedInstanceState) {
        }

        @Override
        protected void initViews(View view, Bundle savedInstanceState) {
        }

        @Override
        protected void loadData(Bundle data) {
        }

        @Override
        protected String getLayoutResName() {
            return "cw_input_error_alert";
        }

        @Override
        public String getPageName() {
            return getArguments().getString("tag");
        }

        @Override
        public void refreshView() {
        }
    }

    @Test
    public void switchesFragmentsAndGoesBackThroughTheBackStack() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        BaseFragment first = activity.getFragment("first");
        assertTrue(first.isVisible());
        assertSame(first, activity.current());

        BaseFragment second = activity.getFragment("second");
        activity.showFragment(second, true, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isVisible());
        assertTrue(first.isHidden());
        assertSame(second, activity.current());

        // Back pops the switch: the first page returns and is current again.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isAdded());
        assertTrue(first.isVisible());
        assertSame(first, activity.current());
        assertFalse(activity.isFinishing());

        // The first page is not on the back stack, so back now leaves the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsAndClosesTheLoadingDialogAndTheInputTip() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        activity.loading("Wait", true);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Wait", ((TextView) loading.findViewById(R.id.cw_loading_tip_tv)).getText().toString());
        activity.loading(null, false);
        assertFalse(loading.isShowing());

        activity.tip(activity.findViewById(R.id.cw_tab_bg), "Enter a password");
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertEquals("Enter a password",
                ((TextView) tip.getContentView().findViewById(R.id.cw_input_error_tv)).getText().toString());
        // A tip does not outlive its page in front.
        controller.pause();
        assertFalse(tip.isShowing());
    }
}
