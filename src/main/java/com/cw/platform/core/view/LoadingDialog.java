package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1578971071;

/**
 * description: 加载对话框
 */
public class LoadingDialog extends Dialog {

    private static final boolean ENABLE_DEBUG = false;

    @Override
    public void show() {
        JniLib1578971071.cV(this, 2192);
    }

    /**
     * Collects the activity and message. create() returns the dialog, cast from
     * JniLib1578971071.cL.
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
            return (LoadingDialog) JniLib1578971071.cL(this, 2191);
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
