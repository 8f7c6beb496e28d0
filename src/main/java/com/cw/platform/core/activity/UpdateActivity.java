/*
 * Shows an update prompt, downloads the package, then hands the file to the installer. One int
 * state drives the screen: setState records it, relabels the buttons, switches between the
 * description panel and the progress panel, and on STATE_DOWNLOADING starts a fresh DownloadTask.
 * That task reports back to this class's callbacks for progress, failure and completion. The
 * nested UpdateActivity$n classes answer permission results and dialog buttons through the static
 * bridges. State, percent, file path and the completion flag survive recreation in the saved
 * Bundle, and a complete file already on disk is offered for install on open.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cw.platform.common.download.DownloadInfo;
import com.cw.platform.common.download.DownloadCallback;
import com.cw.platform.common.download.DownloadTask;
import com.cw.platform.common.util.AppUtil;
import com.cw.platform.common.util.FileUtils;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.auth.PermissionHelper;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.view.SDKDialog;

import java.io.File;

/**
 * Hosts the update download flow. State codes, keys and fields below are shared with the nested
 * UpdateActivity$n classes through the static bridge methods.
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
	 * 更新内容
	 */
	private static final String CONTENT_KEY = "content";

	/**
	 * 待操作
	 */
	private static final int STATE_IDLE = 0;

	/**
	 * 下载中
	 */
	static final int STATE_DOWNLOADING = 1;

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
	 * 下载任务
	 */
	private DownloadTask downloadTask;

    /**
     * Static bridges: each forwards to the private member of the same name so the nested
     * UpdateActivity$n classes can reach it.
     */
    static void cancelDownload(UpdateActivity activity) {
        activity.cancelDownload();
    }

    static void setState(UpdateActivity activity, int state) {
        activity.setState(state);
    }

    static void onFileReady(UpdateActivity activity, File file) {
        activity.onFileReady(file);
    }

    static String getFilePath(UpdateActivity activity) {
        return activity.filePath;
    }

    static boolean isDownloadComplete(UpdateActivity activity) {
        return activity.downloadComplete;
    }

    static boolean isForceUpdate(UpdateActivity activity) {
        return activity.forceUpdate;
    }

    static void showRetryDialog(UpdateActivity activity) {
        activity.showRetryDialog();
    }

    static void showUpdateDialog(UpdateActivity activity) {
        activity.showUpdateDialog();
    }

    static void installApk(UpdateActivity activity) {
        activity.installApk();
    }

	/**
	 * @param context
	 * @param fileSize    文件大小
	 * @param downloadUrl 下载链接
	 * @param forceUpdate 强制更新
	 */
	public static void start(Context context, long fileSize, String downloadUrl, boolean forceUpdate, String updateText, boolean isHigh) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra(URL_KEY, downloadUrl);
        // The size travels as display text already formatted by FileUtils, so the screen never
        // sees the byte count.
        intent.putExtra(SIZE_KEY, FileUtils.formatFileSize(fileSize));
        // An isHigh update is treated exactly like a forced one from here on; the two flags are
        // not told apart later.
        intent.putExtra(FORCE_UPDATE_KEY, forceUpdate || isHigh);
        intent.putExtra(CONTENT_KEY, updateText);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, as there
        // is no calling task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
	}

	/**
	 * Launch extras are always read, and a saved Bundle then overrides state, percent, path and
	 * the completion flag. Without a saved percent it stays 0.0. checkDownloaded runs last, so a
	 * restored completion is kept and only an unfinished one can be promoted by a file on disk.
	 */
	private void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        downloadUrl = intent.getStringExtra(URL_KEY);
        fileSize = intent.getStringExtra(SIZE_KEY);
        forceUpdate = intent.getBooleanExtra(FORCE_UPDATE_KEY, false);
        state = STATE_IDLE;
        percentText = "0.0";
        if (savedInstanceState != null) {
            state = savedInstanceState.getInt(STATE_KEY, STATE_IDLE);
            percentText = savedInstanceState.getString(PROGRESS_KEY, percentText);
            filePath = savedInstanceState.getString(FILE_PATH_KEY);
            downloadComplete = savedInstanceState.getBoolean(COMPLETE_KEY);
        }
        checkDownloaded();
	}

    /**
     * Views are looked up by resource name after the layout is set, and the install button uses a
     * literal name rather than a ResourceIds constant.
     */
    private void initViews() {
        setContentView(getLayoutId(ResourceIds.LayoutIds.cwActivityUpdate));
        contentLayout = findViewByResName(ResourceIds.ViewIds.cwContentBg);
        buttonLayout = findViewByResName(ResourceIds.ViewIds.cwTipBg);
        titleText = findViewByResName(ResourceIds.ViewIds.cwContentTitleTv);
        progressLayout = findViewByResName(ResourceIds.ViewIds.cwProgressBg);
        messageText = findViewByResName(ResourceIds.ViewIds.cwContentTv);
        sizeText = findViewByResName(ResourceIds.ViewIds.cwDownloadSizeTv);
        progressBar = findViewByResName(ResourceIds.ViewIds.cwProgressBar);
        statusText = findViewByResName(ResourceIds.ViewIds.cwProgressTv);
        confirmText = findViewByResName(ResourceIds.ViewIds.cwRightBtn);
        cancelText = findViewByResName(ResourceIds.ViewIds.cwLeftBtn);
        installText = findViewByResName("cw_install_btn");
	}

    @Override
    public void onClick(View view){
        if (view == installText) {
            installApk();
        } else if (view == cancelText) {
            onBackPressed();
        } else if (view == confirmText) {
            // The confirm button's action follows the state: pause while downloading, resume while
            // paused, and from idle, error or any other state a permission-checked start.
            if (state == STATE_DOWNLOADING) {
                pauseDownload();
            } else if (state == STATE_PAUSED) {
                resumeDownload();
            } else {
                startDownload();
            }
        }
    }

    private void bindListeners() {
        confirmText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        installText.setOnClickListener(this);
	}

    private void startDownload() {
        // The download goes ahead once the SDK's permissions are there (UpdateActivity$1).
        if (ActivityUtil.needRequestPermission(this)) {
            PermissionHelper.requestPermission(this, !isPortrait(), false, new UpdateActivity$1(this));
        } else {
            setState(STATE_DOWNLOADING);
        }
	}

    @Override
    public void onDownloadStart(DownloadInfo info){
        LogUtils.logDebug(TAG, "download %s to %s", info.getUrl(), info.getSaveDir());
        // Redraws the bar with the current percent, which setState has just reset to 0.0 for the
        // new task.
        updateProgress();
    }

    @Override
    public void onDownloadFailed(DownloadInfo info, String error){
        LogUtils.logDebug(TAG, "download failed: %s", error);
        // The ended task is dropped before entering STATE_ERROR, which shows the interrupted text
        // and the retry dialog through showError.
        downloadTask = null;
        setState(STATE_ERROR);
    }

    @Override
    public void onDownloadProgress(DownloadInfo info, String percent){
        // percent must be text that Float.parseFloat reads, since updateProgress parses it for the
        // bar.
        percentText = percent;
        updateProgress();
    }

    @Override
    public void onDownloadComplete(DownloadInfo info){
        // Bar and label are set to 100 directly here rather than through updateProgress.
        percentText = "100.0";
        progressBar.setProgress(100);
        statusText.setText(formatText(getFormattedString("cw_downloading", percentText), percentText));
        // downloadComplete is set before setState and onFileReady, so code they reach through
        // isDownloadComplete already sees the download as done.
        downloadComplete = true;
        state = STATE_COMPLETE;
        setState(state);
        // Path is save dir plus separator plus file name. For example, "/sdcard/dl" and "app.apk"
        // give "/sdcard/dl/app.apk". It is stored before onFileReady, so getFilePath returns this
        // path.
        filePath = info.getSaveDir() + File.separator + info.getFileName();
        onFileReady(new File(filePath));
    }

    @Override
    public void onBackPressed(){
        // While downloading, the user is asked first (UpdateActivity$4); otherwise the screen
        // goes, and a forced update takes the game with it.
        if (state == STATE_DOWNLOADING || state == STATE_PAUSED) {
            UpdateActivity$4 listener = new UpdateActivity$4(this);
            // One listener serves both buttons, and UpdateActivity$4 acts only on the negative
            // one. That button reads exit game for a forced update and cancel-and-enter-game
            // otherwise.
            SDKDialog.showConfirm(this, null, getString(ResourceIds.StringIds.cwDownloadCancelTip),
                    getString(ResourceIds.StringIds.cwContinueDownload), listener,
                    getString(forceUpdate ? ResourceIds.StringIds.cwExitGame
                            : ResourceIds.StringIds.cwDownloadCancelAndEnterGame), listener);
        } else {
            // In the idle, error, complete or installing state, back leaves at once through
            // cancelDownload.
            cancelDownload();
        }
    }

    /**
     * Shows the description panel and hides the progress panel; no dialog is built here.
     */
    private void showUpdateDialog() {
        ResUtils.setViewVisible(contentLayout, true);
        ResUtils.setViewVisible(progressLayout, false);
	}

    private void showRetryDialog() {
        UpdateActivity$3 listener = new UpdateActivity$3(this);
        // The same text and buttons serve both a failed download and refused permissions;
        // UpdateActivity$3 handles both buttons.
        SDKDialog.showConfirm(this, null, getString(ResourceIds.StringIds.cwDownloadInterruptTip),
                getString(ResourceIds.StringIds.cwRetry), listener,
                getString(forceUpdate ? ResourceIds.StringIds.cwExitGame
                        : ResourceIds.StringIds.cwDownloadCancelAndEnterGame), listener);
	}

    /**
     * Stops any running task, then closes this screen. With a forced update it first finishes the
     * activity that ActivityUtil reports as the main one, if there is one, ending the game too.
     */
    private void cancelDownload() {
        if (downloadTask != null) {
            downloadTask.cancel();
            downloadTask = null;
        }
        if (forceUpdate) {
            Activity game = ActivityUtil.getMainActivity();
            if (game != null) {
                game.finish();
            }
        }
        finish();
	}

    /**
     * Called only from setState before a new task starts: it sets zero percent and not complete,
     * then redraws the bar.
     */
    private void resetState() {
        percentText = "0.0";
        downloadComplete = false;
        updateProgress();
	}

    /**
     * Fills the fixed texts, then replays the current state through setState so panels and buttons
     * match it. A restored STATE_DOWNLOADING therefore starts a new download from 0.0.
     */
    private void setupViews() {
        titleText.setText(getString(ResourceIds.StringIds.cwNewVersionFound));
        sizeText.setText(buildSizeText());
        messageText.setText(getIntent().getStringExtra(CONTENT_KEY));
        installText.setText(getString(ResourceIds.StringIds.cwInstallRightNow));
        setState(state);
	}

    /**
     * filePath must already be set. checkDownloaded and onDownloadComplete set it together with
     * downloadComplete, which is what makes the install button visible. STATE_INSTALLING keeps the
     * progress panel because downloadComplete is true.
     */
    private void installApk() {
        setState(STATE_INSTALLING);
        AppUtil.installApk(this, new File(filePath));
	}

    /**
     * Pausing cancels and drops the task but keeps percentText, so the bar stays at the last value
     * until a resume restarts at 0.0.
     */
    private void pauseDownload() {
        if (downloadTask != null) {
            downloadTask.cancel();
            downloadTask = null;
        }
        setState(STATE_PAUSED);
	}

    private void resumeDownload() {
        // The file comes again from its start.
        setState(STATE_DOWNLOADING);
	}

    private void checkDownloaded() {
        // A file that a finished download left (DownloadTask names it only once complete) is
        // offered for install at once.
        File file = new DownloadInfo(this, downloadUrl).getFile();
        // A restored completion is left as it is, so the disk is checked only otherwise. isFile is
        // false for a missing path or a directory, so neither counts as a finished download.
        if (!downloadComplete && file.isFile()) {
            downloadComplete = true;
            percentText = "100.0";
            filePath = file.getPath();
        }
	}

    /**
     * Records the finished file and starts installing it at once, without waiting for the install
     * button.
     */
    private void onFileReady(File file){
        filePath = file.getPath();
        installApk();
    }

    /**
     * Central transition; the field is written first because setupButtons reads it. The progress
     * panel shows for downloading, paused or error, or whenever downloadComplete is true, so idle
     * with a found file shows 100.0 and the install button. Otherwise the description panel shows.
     * Entering STATE_DOWNLOADING always cancels any old task and starts a new one from 0.0, even
     * when already downloading.
     */
    private void setState(int state) {
        this.state = state;
        setupButtons();
        if (state == STATE_DOWNLOADING || state == STATE_PAUSED || state == STATE_ERROR || downloadComplete) {
            setupDownloadUi();
        } else {
            showUpdateDialog();
        }
        if (state == STATE_DOWNLOADING) {
            if (downloadTask != null) {
                downloadTask.cancel();
            }
            resetState();
            downloadTask = new DownloadTask(new DownloadInfo(this, downloadUrl), this).start();
        } else if (state == STATE_ERROR) {
            showError();
        }
	}

    /**
     * Cancel reads exit game whenever the update is forced, otherwise cancel while running and
     * update later before that. Confirm reads pause, continue, retry or update now by state.
     * Exactly one of confirm and install is visible, picked by downloadComplete.
     */
    private void setupButtons() {
        boolean running = state == STATE_DOWNLOADING || state == STATE_PAUSED;
        cancelText.setText(getString(forceUpdate ? ResourceIds.StringIds.cwExitGame
                : running ? ResourceIds.StringIds.cwCancel : ResourceIds.StringIds.cwUpdateLater));
        confirmText.setText(getString(state == STATE_DOWNLOADING ? ResourceIds.StringIds.cwDownloadPause
                : state == STATE_PAUSED ? ResourceIds.StringIds.cwContinueDownload
                : state == STATE_ERROR ? ResourceIds.StringIds.cwRetry : ResourceIds.StringIds.cwUpdateRightNow));
        ResUtils.setViewVisible(confirmText, !downloadComplete);
        ResUtils.setViewVisible(installText, downloadComplete);
	}

    /**
     * Swaps to the progress panel and redraws the bar from percentText.
     */
    private void setupDownloadUi() {
        ResUtils.setViewVisible(contentLayout, false);
        ResUtils.setViewVisible(progressLayout, true);
        updateProgress();
	}

    /**
     * The formatted size line with the size value itself marked by formatText.
     */
    private Spannable buildSizeText() {
        return formatText(getFormattedString("cw_update_content", fileSize), fileSize);
	}

    private void updateProgress() {
        // The fractional part is cut, not rounded: "37.9" parses to 37.9 and the bar gets 37.
        progressBar.setProgress((int) Float.parseFloat(percentText));
        statusText.setText(formatText(getFormattedString("cw_downloading", percentText), percentText));
	}

    private void showError() {
        statusText.setText(getString(ResourceIds.StringIds.cwDownloadInterrupt));
        showRetryDialog();
	}

    private Spannable formatText(String fullText, String value) {
        // The value inside the text is marked by UpdateActivity$5.
        SpannableString text = new SpannableString(fullText);
        // Only the first occurrence is marked, so in "a 10.0 b 10.0" just the first 10.0 gets the
        // span. If value does not appear at all, indexOf gives -1 and the text stays plain.
        int start = fullText.indexOf(value);
        if (start >= 0) {
            text.setSpan(new UpdateActivity$5(this), start, start + value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
	}

    @Override
    protected void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        // These are the four values initData restores; the view contents are rebuilt from them in
        // setupViews.
        outState.putInt(STATE_KEY, state);
        outState.putString(PROGRESS_KEY, percentText);
        outState.putString(FILE_PATH_KEY, filePath);
        outState.putBoolean(COMPLETE_KEY, downloadComplete);
    }

    @Override
    protected void onDestroy() {
        // The running task is cancelled along with the screen.
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        super.onDestroy();
	}

    @Override
    protected void onCreate(Bundle savedInstanceState){
        // Order is required: initData fills state before initViews inflates the layout, listeners
        // attach to the found views, and setupViews calls setState last because it needs every
        // view.
        super.onCreate(savedInstanceState);
        initData(savedInstanceState);
        initViews();
        bindListeners();
        setupViews();
    }
}
