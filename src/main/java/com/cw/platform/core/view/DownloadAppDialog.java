/*
 * A non-cancelable dialog that offers to download an app from a URL and install it. showDownload
 * builds a DownloadController, whose getDialog inflates the layout once and wires the close,
 * download and retry buttons to the controller. A download or retry click starts a DownloadTask
 * with the controller as its callback, and the callbacks update the progress bar, status text and
 * buttons. On completion the saved APK goes to the installer and the start buttons are disabled.
 * Close cancels any task still held, dismisses the dialog and notifies the DismissListener.
 */
package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cw.platform.common.download.DownloadCallback;
import com.cw.platform.common.download.DownloadInfo;
import com.cw.platform.common.download.DownloadTask;
import com.cw.platform.common.util.AppUtil;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.data.ResourceIds;

import java.io.File;

/**
 * description: 弹出下载对话框
 */
public class DownloadAppDialog extends Dialog {

    /**
     * Called only after the close button dismisses the dialog; no other dismissal reaches it.
     */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * A null listener is allowed. url is first read when a download starts, not here.
     */
    public static void showDownload(Activity act, String url, String msg, DismissListener listener) {
        new DownloadController(act).withUrl(url).withMessage(msg).withDismissListener(listener)
                .getDialog().show();
    }

    @Override
    public void show() {
        // Not on an activity that is closing: its window is gone.
        Activity owner = getOwnerActivity();
        if (owner != null && owner.isFinishing()) {
            return;
        }
        super.show();
    }

    public DownloadAppDialog(Context context) {
        super(context);
    }

    public DownloadAppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DownloadAppDialog(Context context, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * Owns the dialog, its views and the current DownloadTask. task holds the last started
     * download and is set to null on failure.
     */
    private static class DownloadController implements View.OnClickListener, DownloadCallback {

        private Activity activity;
        private DownloadAppDialog dialog;
        private DismissListener dismissListener;

        private View contentView;
        private ProgressBar progressBar;
        private TextView percentText;
        private TextView messageText;
        private TextView titleView;
        private TextView statusText;
        private View buttonsView;

        private String url;
        private String message;
        private DownloadTask task;

        public DownloadController(Activity act) {
            this.activity = act;
        }

        public DownloadController withMessage(String msg) {
            this.message = msg;
            return this;
        }

        public DownloadController withUrl(String url) {
            this.url = url;
            return this;
        }

        public DownloadController withDismissListener(DismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /**
         * Built once: the message, a progress line (hidden until the download starts) and the
         * close, download and retry buttons.
         */
        public DownloadAppDialog getDialog() {
            // Later calls return the same dialog. message is read only here, so withMessage must
            // come before the first getDialog.
            if (dialog == null) {
                dialog = new DownloadAppDialog(activity, ResUtils.getResStyleId(activity, ResourceIds.StyleIds.cwStyleDialog));
                // Setting the owner activity is what lets show() skip a finishing activity.
                dialog.setOwnerActivity(activity);
                contentView = ResUtils.inflateView(activity, ResourceIds.LayoutIds.cwDialogDownloadApp, null);
                messageText = ResUtils.findViewByResName(contentView, ResourceIds.ViewIds.cwDownloadDialogMessage);
                statusText = ResUtils.findViewByResName(contentView, ResourceIds.ViewIds.cwDownloadDialogTipTv);
                progressBar = ResUtils.findViewByResName(contentView, ResourceIds.ViewIds.cwDownloadDialogProgressBar);
                messageText.setText(message);
                find(ResourceIds.ViewIds.cwDownloadDialogCloseBtn).setOnClickListener(this);
                find(ResourceIds.ViewIds.cwDownloadDialogDownloadBtn).setOnClickListener(this);
                find(ResourceIds.ViewIds.cwDownloadDialogRetryBtn).setOnClickListener(this);
                // resetProgress uses progressBar and statusText, so it must run after their
                // lookups.
                resetProgress();
                dialog.setContentView(contentView);
                dialog.setCancelable(false);
            }
            return dialog;
        }

        private View find(String name) {
            return ResUtils.findViewByResName(contentView, name);
        }

        @Override
        public void onDownloadStart(DownloadInfo downloadInfo) {
            // The progress area appears and both start buttons hide, so neither can be clicked
            // while the download runs.
            setViewVisible(find(ResourceIds.ViewIds.cwDownloadDialogProgressBg), true);
            hideView(find(ResourceIds.ViewIds.cwDownloadDialogDownloadBtn));
            hideView(find(ResourceIds.ViewIds.cwDownloadDialogRetryBtn));
        }

        @Override
        public void onDownloadProgress(DownloadInfo downloadInfo, String percent) {
            // percent is a decimal string such as "42.7". The bar gets the truncated value 42,
            // while the label shows the string unchanged. A non-numeric string throws
            // NumberFormatException.
            progressBar.setProgress((int) Float.parseFloat(percent));
            statusText.setText(getLocalizedString("cw_downloading", percent));
        }

        @Override
        public void onDownloadFailed(DownloadInfo downloadInfo, String error) {
            // Clearing task means a later close has nothing to cancel. The retry button comes
            // back, but the download button stays hidden from onDownloadStart.
            task = null;
            statusText.setText(getString("cw_download_interrupt"));
            setViewVisible(find(ResourceIds.ViewIds.cwDownloadDialogRetryBtn), true);
        }

        @Override
        public void onDownloadComplete(DownloadInfo downloadInfo) {
            // The bar and label are forced to 100 rather than read from downloadInfo, so they end
            // full even if the last progress callback reported less. progressBar and statusText
            // must already be assigned, or this throws NullPointerException.
            progressBar.setProgress(100);
            statusText.setText(getLocalizedString("cw_downloading", "100.0"));
            // The APK path is rebuilt from the save directory and file name that the task reports.
            String fullPath = downloadInfo.getSaveDir() + File.separator + downloadInfo.getFileName();
            File apk = new File(fullPath);
            installApk(apk);
            // Both start buttons are disabled so the file is not fetched again; close still works.
            setButtonsEnabled(false);
        }

        @Override
        public void onClick(View v) {
            // find searches the view tree by name on every click. Any view other than close that
            // reaches this listener is download or retry.
            if (v == find(ResourceIds.ViewIds.cwDownloadDialogCloseBtn)) {
                if (task != null) {
                    // task is null before the first download and after a failure.
                    task.cancel();
                }
                dismissDialog();
            } else {
                // Download and retry fetch the file from its start.
                resetProgress();
                // Each click builds a new DownloadInfo. The held task reference is replaced here,
                // not cancelled.
                task = new DownloadTask(new DownloadInfo(activity, url), this).start();
            }
        }

        private void setViewVisible(View v, boolean visible) {
            ResUtils.setViewVisible(v, visible);
        }

        private void setButtonsEnabled(boolean enabled) {
            find(ResourceIds.ViewIds.cwDownloadDialogDownloadBtn).setEnabled(enabled);
            find(ResourceIds.ViewIds.cwDownloadDialogRetryBtn).setEnabled(enabled);
        }

        private void resetProgress() {
            progressBar.setProgress(0);
            statusText.setText(getLocalizedString("cw_downloading", "0.0"));
        }

        private void installApk(File apk) {
            AppUtil.installApk(activity, apk);
        }

        private String getString(String resName) {
            return ResUtils.getResText(activity, resName);
        }

        /**
         * The dialog is dismissed before the listener runs.
         */
        private void dismissDialog() {
            dialog.dismiss();
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }

        private void hideView(View v) {
            ResUtils.hideView(v);
        }

        /**
         * args fill the placeholders of the string resource found by name.
         */
        private String getLocalizedString(String resName, Object... args) {
            return ResUtils.getFormattedString(activity, resName, args);
        }
    }
}
