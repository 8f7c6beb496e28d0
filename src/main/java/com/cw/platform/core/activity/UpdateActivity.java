package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.download.DownloadInfo;
import com.cw.platform.common.download.DownloadCallback;
import com.cw.platform.common.util.LogUtils;

import java.io.File;

/**
 * Hosts the update download flow. State codes, keys and fields below are shared with the nested
 * UpdateActivity$n classes through the static access$ methods.
 */
public class UpdateActivity extends BaseActivity implements View.OnClickListener, DownloadCallback {

	/**
	 * 下载链接
	 */
	private static final String URL_KEY = "url";

	/**
	 * 文件大小
	 */
	private static final String SIZE_KEY = "mSize";

	/**
	 * 状态
	 */
	private static final String STATE_KEY = "state";

	/**
	 * 进度
	 */
	private static final String PROGRESS_KEY = "progress";

	/**
	 * 文件完整路径
	 */
	private static final String FILE_PATH_KEY = "file_path";

	/**
	 * 下载完成标记
	 */
	private static final String COMPLETE_KEY = "complete";

	/**
	 * 强制更新
	 */
	private static final String FORCE_UPDATE_KEY = "force_update";

	/**
	 * 待操作
	 */
	private static final int STATE_IDLE = 0;

	/**
	 * 下载中
	 */
	private static final int STATE_DOWNLOADING = 1;

	/**
	 * 暂停下载
	 */
	private static final int STATE_PAUSED = 2;

	/**
	 * 下载完成
	 */
	private static final int STATE_COMPLETE = 3;

	/**
	 * 下载失败
	 */
	private static final int STATE_ERROR = 4;

	/**
	 * 安装中
	 */
	private static final int STATE_INSTALLING = 5;

    /**
     * Built once per class load through LogUtils.
     */
    private static final String TAG = LogUtils.getTagName("UpdateActivity");


	/**
	 * 内容
	 */
	private LinearLayout contentLayout;

	/**
	 * 按钮
	 */
	private LinearLayout buttonLayout;

	/**
	 * 标题
	 */
	private TextView titleText;

	/**
	 * 进度
	 */
	private LinearLayout progressLayout;

	/**
	 * 内容
	 */
	private TextView messageText;

	/**
	 * 大小
	 */
	private TextView sizeText;

	/**
	 * 进度
	 */
	private ProgressBar progressBar;

	/**
	 * 进度
	 */
	private TextView statusText;

	/**
	 * 确定
	 */
	private TextView confirmText;

	/**
	 * 取消
	 */
	private TextView cancelText;

	/**
	 * 立即安装
	 */
	private TextView installText;

	/**
	 * 状态
	 */
	private int state;

	/**
	 * 百分比
	 */
	private String percentText;

	/**
	 * 下载完成
	 */
	private boolean downloadComplete;

	/**
	 * 下载链接
	 */
	private String downloadUrl;

	/**
	 * 文件大小
	 */
	private String fileSize;

	/**
	 * 文件完整路径
	 */
	private String filePath;

	/**
	 * 强制更新
	 */
	private boolean forceUpdate;

    /**
     * These static bridges let the UpdateActivity$n classes reach private members. Renaming or
     * removing a target method or field breaks those classes.
     */
    static void access$1900(UpdateActivity activity) {
        activity.cancelDownload();
    }

    static void access$2000(UpdateActivity activity, int state) {
        activity.setState(state);
    }

    static void access$2100(UpdateActivity activity, File file) {
        activity.onFileReady(file);
    }

    static String access$2200(UpdateActivity activity) {
        return activity.filePath;
    }

    static boolean access$2300(UpdateActivity activity) {
        return activity.downloadComplete;
    }

    static boolean access$2400(UpdateActivity activity) {
        return activity.forceUpdate;
    }

    static void access$2500(UpdateActivity activity) {
        activity.showRetryDialog();
    }

    static void access$2600(UpdateActivity activity) {
        activity.showUpdateDialog();
    }

    static void access$2700(UpdateActivity activity) {
        activity.installApk();
    }

	/**
	 * @param context
	 * @param fileSize    文件大小
	 * @param downloadUrl 下载链接
	 * @param forceUpdate 强制更新
	 */
	public static void start(Context context, long fileSize, String downloadUrl, boolean forceUpdate, String updateText, boolean isHigh) {
        JniLib1578971071.cV(context, fileSize, downloadUrl, forceUpdate, updateText, isHigh, 773);
	}

	private void initData(Bundle savedInstanceState) {
        JniLib1578971071.cV(this, savedInstanceState, 774);
	}

    private void initViews() {
        JniLib1578971071.cV(this, 775);
	}

    @Override
    public void onClick(View view){
        JniLib1578971071.cV(this,view,768);
    }

    private void bindListeners() {
        JniLib1578971071.cV(this, 776);
	}

    private void startDownload() {
        JniLib1578971071.cV(this, 777);
	}

    @Override
    public void onStart(DownloadInfo info){
        JniLib1578971071.cV(this,info,764);
    }

    @Override
    public void onFailure(DownloadInfo info, String error){
        JniLib1578971071.cV(this,info,error,765);
    }

    @Override
    public void onProgress(DownloadInfo info, String percent){
        JniLib1578971071.cV(this,info,percent,766);
    }

    @Override
    public void onComplete(DownloadInfo info){
        // Percent is pinned to "100.0" and the bar to 100, because the last onProgress call may
        // report less than the full value.
        percentText = "100.0";
        progressBar.setProgress(100);
        // The same percent string fills the resource text and is passed again to formatText for
        // styling.
        statusText.setText(formatText(getResString("cw_downloading", percentText), percentText));
        // downloadComplete is set before setState and onFileReady, so code they reach through
        // access$2300 already sees the download as done.
        downloadComplete = true;
        // The field is written before setState(state) runs, so both hold the same value during
        // that call.
        state = 0;
        setState(state);
        // Path is save dir plus separator plus file name. For example, "/sdcard/dl" and "app.apk"
        // give "/sdcard/dl/app.apk". It is stored before onFileReady, so access$2200 returns this
        // path.
        filePath = info.getSaveDir() + File.separator + info.getFileName();
        onFileReady(new File(filePath));
    }

    @Override
    public void onBackPressed(){
        JniLib1578971071.cV(this,767);
    }

    private void showUpdateDialog() {
        JniLib1578971071.cV(this, 779);
	}

    private void showRetryDialog() {
        JniLib1578971071.cV(this, 780);
	}

    private void cancelDownload() {
        JniLib1578971071.cV(this, 772);
	}

    private void resetState() {
        JniLib1578971071.cV(this, 787);
	}

    private void setupViews() {
        JniLib1578971071.cV(this, 782);
	}

    private void installApk() {
        JniLib1578971071.cV(this, 778);
	}

    private void pauseDownload() {
        JniLib1578971071.cV(this, 788);
	}

    private void resumeDownload() {
        JniLib1578971071.cV(this, 789);
	}

    private void checkInstalled() {
        JniLib1578971071.cV(this, 790);
	}

    private void onFileReady(File file){
        JniLib1578971071.cV(this,file,791);
    }

    private void setState(int state) {
        JniLib1578971071.cV(this, state, 792);
	}

    private void setupButtons() {
        JniLib1578971071.cV(this, 783);
	}

    private void setupDownloadUi() {
        JniLib1578971071.cV(this, 784);
	}

    /**
     * The cast assumes the result is a Spannable or null. Any other type throws
     * ClassCastException.
     */
    private Spannable buildAgreementText() {
        return (Spannable)JniLib1578971071.cL(this,781);
	}

    private void updateProgress() {
        JniLib1578971071.cV(this, 785);
	}

    private void showError() {
        JniLib1578971071.cV(this, 786);
	}

    private Spannable formatText(String pre, String progress) {
        return (Spannable)JniLib1578971071.cL(this,pre,progress,793);
	}

    @Override
    protected void onSaveInstanceState(Bundle outState){
        JniLib1578971071.cV(this,outState,771);
    }

    @Override
    protected void onDestroy() {
        JniLib1578971071.cV(this,770);
	}

    @Override
    protected void onCreate(Bundle savedInstanceState){
        JniLib1578971071.cV(this,savedInstanceState,769);
    }
}
