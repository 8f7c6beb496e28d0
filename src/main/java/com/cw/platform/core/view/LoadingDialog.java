package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.data.ResourceIds;

/**
 * description: 加载对话框
 */
public class LoadingDialog extends Dialog {

    private static final boolean ENABLE_DEBUG = false;

    @Override
    public void show() {
        // A dialog of a closing activity would leak its window, so it is not shown.
        Activity owner = getOwnerActivity();
        if (owner != null && owner.isFinishing()) {
            return;
        }
        super.show();
    }

    /**
     * Collects the activity and message. create() returns the dialog.
     */
    public static class Builder {

        private String message;

        private Activity activity;

        public Builder(Activity act) {
            this.activity = act;
        }

        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(activity, ResUtils.getResIdentifier(activity,
                    ResourceIds.StyleIds.cwStyleLoading, ResUtils.TYPE_STYLE));
            View view = ResUtils.inflateView(activity, ResourceIds.LayoutIds.cwLoading, null);
            TextView tipView = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwLoadingTipTv);
            // Without a message only the spinner shows.
            if (TextUtils.isEmpty(message)) {
                tipView.setVisibility(View.GONE);
            } else {
                tipView.setText(message);
            }
            dialog.setContentView(view);
            // Only a debug build lets the user close a loading dialog with back.
            dialog.setCancelable(ENABLE_DEBUG);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }

    /**
     * Constructors take an Activity rather than a Context, so a loading dialog is always tied to
     * an activity.
     */
    public LoadingDialog(Activity act) {
        super(act);
    }

    public LoadingDialog(Activity act, int themeResId) {
        super(act, themeResId);
    }

    protected LoadingDialog(Activity act, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(act, cancelable, cancelListener);
    }
}
