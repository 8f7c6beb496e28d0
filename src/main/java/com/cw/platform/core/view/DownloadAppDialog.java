package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.download.DownloadCallback;
import com.cw.platform.common.download.DownloadInfo;
import com.cw.platform.common.util.ResUtils;

import java.io.File;

/**
 * description: 弹出下载对话框
 */
public class DownloadAppDialog extends Dialog {

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Static entry point taking the activity, download url, message and a listener for dismissal.
     */
    public static void showDownload(Activity act, String url, String msg, DismissListener listener) {
        JniLib1578971071.cV(act, url, msg, listener, 2190);
    }

    @Override
    public void show() {
        JniLib1578971071.cV(this, 2189);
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
     * Binds one dialog's views to the download callbacks. It is configured through chained with*
     * setters.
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
        private TextView titleText;
        private View buttonsView;

        private String url;
        private String message;

        /**
         * The activity is required: getLocalizedString reads its string resources from it.
         */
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
         * The result of JniLib1578971071.cL is cast to DownloadAppDialog.
         */
        public DownloadAppDialog getDialog() {
            return (DownloadAppDialog) JniLib1578971071.cL(this, 2181);
        }

        @Override
        public void onDownloadStart(DownloadInfo downloadInfo) {
            JniLib1578971071.cV(this, downloadInfo, 2178);
        }

        @Override
        public void onDownloadProgress(DownloadInfo downloadInfo, String s) {
            JniLib1578971071.cV(this, downloadInfo, s, 2179);
        }

        @Override
        public void onDownloadFailed(DownloadInfo downloadInfo, String s) {
            JniLib1578971071.cV(this, downloadInfo, s, 2180);
        }

        @Override
        public void onDownloadComplete(DownloadInfo downloadInfo) {
            // The bar and label are forced to 100 rather than read from downloadInfo, so they end
            // full even if the last progress callback reported less. progressBar and titleText
            // must already be assigned, or this throws NullPointerException.
            progressBar.setProgress(100);
            titleText.setText(getLocalizedString("cw_downloading", "100.0"));
            // The path is save dir + separator + file name. java.io.File normalizes a doubled
            // separator, so "/dl/" + "/" + "a.apk" still resolves to "/dl/a.apk".
            String fullPath = downloadInfo.getSaveDir() + File.separator + downloadInfo.getFileName();
            File apk = new File(fullPath);
            installApk(apk);
            // Buttons are disabled only after the install has been handed off.
            setButtonsEnabled(false);
        }

        @Override
        public void onClick(View v) {
            JniLib1578971071.cV(this, v, 2182);
        }

        private void setViewVisible(View v, boolean visible) {
            JniLib1578971071.cV(this, v, visible, 2183);
        }

        private void setButtonsEnabled(boolean enabled) {
            JniLib1578971071.cV(this, enabled, 2184);
        }

        private void resetProgress() {
            JniLib1578971071.cV(this, 2185);
        }

        private void installApk(File apk) {
            JniLib1578971071.cV(this, apk, 2186);
        }

        private String getString(String resName) {
            return (String) JniLib1578971071.cL(this, resName, 2187);
        }

        private void dismissDialog() {
            JniLib1578971071.cV(this, 2188);
        }

        private void hideView(View v) {
            ResUtils.hideView(v);
        }

        /**
         * Formats a string resource with args. For example, "cw_downloading" with "100.0" fills
         * the completed-percent label.
         */
        private String getLocalizedString(String resName, Object... args) {
            return ResUtils.getFormattedString(activity, resName, args);
        }
    }
}
