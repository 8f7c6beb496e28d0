package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.ScreenUtil;
import com.cw.platform.common.util.SystemBarUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.view.LoadingDialog;
import com.cw.platform.core.view.PopupTip;
import com.cw.platform.core.view.SDKDialog;

/**
 * SDK Activity 基类。
 *
 * <p>职责：
 * <ul>
 *   <li>统一生命周期管理</li>
 *   <li>封装 {@link ResUtils} 资源访问快捷方法</li>
 *   <li>提供弹窗、Tip、加载对话框等通用交互</li>
 *   <li>管理点击防抖与按钮倒计时</li>
 * </ul>
 */
public abstract class BaseActivity extends Activity {

    /* ---- 常量 ---- */

    /** 默认按钮样式 */
    protected static final int STYLE_NORMAL = 0;
    /** 无背景按钮样式 */
    protected static final int STYLE_NO_BACKGROUND = 1;
    /** 默认点击防抖间隔（毫秒） */
    protected static final long CLICK_INTERVAL_MS = 500L;

    /** 按钮倒计时秒数 */
    protected static int countdownSeconds = 3;

    /** 点击防抖：上次点击时间戳(ms) */
    protected long lastClickTime;

    /** 按钮倒计时 CountDownTimer */
    protected CountDownTimer countDownTimer;
    /** 倒计时是否已启动 */
    protected boolean countingDown;

    /** 启用态按钮背景资源 ID */
    protected int enabledBgRes;
    /** 禁用态按钮背景资源 ID */
    protected int disabledBgRes;

    /** 加载对话框实例 */
    private LoadingDialog loadingDialog;
    /** Tip 弹窗实例 */
    private PopupTip tipPopup;

    /* ================================================================
     * 生命周期
     * ================================================================ */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupWindow runs before any subclass sets content, because requestWindowFeature throws
        // once content has been added.
        super.onCreate(savedInstanceState);
        setupWindow();
        initBase();

    }

    /** 注册 Activity 并初始化基础字段 */
    private void initBase() {
        // Every BaseActivity registers itself with DataCenter when it is created.
        DataCenter.getInstance().addActivity(this);
        lastClickTime = 0L;
        countingDown = false;
        // The button backgrounds are resolved here, so setButtonEnabled must not be called before
        // onCreate has run.
        enabledBgRes = getDrawableId("cw_selector_yellow_btn");
        disabledBgRes = getDrawableId("cw_shape_btn_forbidden");
    }

    /**
     * 窗口初始化。
     * 默认：无标题栏 + 全屏。子类可通过覆盖 {@link #hasNoTitle()} 控制。
     */
    protected void setupWindow() {
        // A subclass that returns false from hasNoTitle keeps its title bar and is not made
        // fullscreen.
        if (hasNoTitle()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }
    }

    /**
     * 是否使用无标题栏 + 全屏模式，默认 true。
     */
    protected boolean hasNoTitle() {
        return true;
    }

    /**
     * 是否需要应用沉浸式状态栏，默认 false。
     */
    protected boolean isStatusBarTinted() {
        return false;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The status bar is applied on start, on resume and again on each focus gain, so the flags
        // are set again each time the page returns.
        applyStatusBar();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyStatusBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tips are closed on pause so that no popup stays tied to a window that is no longer in
        // front.
        dismissTip();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissTip();
        // dismissLoading skips a finishing activity, so the dialog's window is closed here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The button countdown is cancelled so its callbacks stop after destroy. Any exception
        // from cancel is only printed.
        if (countDownTimer != null) {
            try {
                countDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            applyStatusBar();
        }
    }

    /* ================================================================
     * Toast
     * ================================================================ */

    /**
     * 显示 SDK Toast 提示。
     *
     * @param msg 消息文本
     */
    protected void showToast(String msg) {
        ToastUtil.showLong(this, msg);
    }

    /**
     * 显示 SDK Toast 提示。
     *
     * @param msg 消息文本
     * @param isLong true=长时间 / false=短时间
     */
    protected void showToast(String msg, boolean isLong) {
        ToastUtil.show(this, msg, isLong);
    }

    /* ================================================================
     * 资源查找
     * ================================================================ */

    /**
     * 通过资源名称查找 View。
     *
     * @param name R.id 对应的字段名（如 "tv_title"）
     * @param <T>  View 子类
     * @return 对应的 View 实例
     */
    protected <T extends View> T findViewByResName(String name) {
        return ResUtils.findActivityView(this, name);
    }

    /**
     * 在指定根布局中查找子 View。
     *
     * @param rootView 根布局
     * @param name     R.id 对应的字段名
     * @param <T>      View 子类
     * @return 对应的 View 实例
     */
    protected <T extends View> T findViewIn(View rootView, String name) {
        return ResUtils.findViewByResName(rootView, name);
    }

    /**
     * 加载并返回布局 View。
     *
     * @param name        R.layout 对应的字段名
     * @param parent 父容器
     * @return 加载后的 View 实例
     */
    protected View inflateLayout(String name, ViewGroup parent) {
        return ResUtils.inflateView(this, name, parent);
    }

    /**
     * 通过资源名称获取资源 ID。
     */
    protected int getLayoutId(String name) {
        return ResUtils.getResIdOf(this, name);
    }

    /**
     * 获取 drawable 资源。
     *
     * @param name 资源名称
     * @return Drawable 实例
     */
    protected Drawable getDrawable(String name) {
        return ResUtils.getResDrawable(this, name);
    }

    /**
     * 获取背景资源 ID。
     *
     * @param name 资源名称
     * @return 资源 ID
     */
    protected int getDrawableId(String name) {
        return ResUtils.getResDrawableId(this, name);
    }

    /**
     * 获取字符串资源文本。
     *
     * @param name R.string 对应的字段名
     * @return 字符串内容
     */
    protected String getString(String name) {
        return ResUtils.getResText(this, name);
    }

    /**
     * 获取格式化字符串资源文本。
     *
     * @param name R.string 对应的字段名
     * @param args 格式化参数
     * @return 字符串内容
     */
    protected String getFormattedString(String name, Object... args) {
        return ResUtils.getFormattedString(this, name, args);
    }

    /**
     * 通过资源名称获取资源 ID。
     *
     * @param name 资源名称
     * @return 资源 ID
     */
    protected int getLayoutResId(String name) {
        return ResUtils.getResLayoutId(this, name);
    }

    /**
     * 通过资源名称获取资源 ID。
     *
     * @param name 资源名称
     * @return 资源 ID
     */
    protected int getColorId(String name) {
        return ResUtils.getResColorId(this, name);
    }

    /**
     * 通过资源名称获取资源值。
     *
     * @param name 资源名称
     * @return 资源值
     */
    protected int getColorValue(String name) {
        return ResUtils.getColor(this, name);
    }

    /**
     * 获取 ColorStateList 资源。
     *
     * @param name 资源名称
     * @return ColorStateList 实例
     */
    protected ColorStateList getColorStateList(String name) {
        return ResUtils.getColorStateList(this, name);
    }

    /**
     * 通过资源名称获取资源 ID。
     *
     * @param name 资源名称
     * @return 资源 ID
     */
    protected int getStringId(String name) {
        return ResUtils.getResStringId(this, name);
    }

    /**
     * 通过资源名称获取资源 ID。
     *
     * @param name 资源名称
     * @return 资源 ID
     */
    protected int getDimenId(String name) {
        return ResUtils.getResDimenId(this, name);
    }

    /**
     * 获取 id 资源 ID。
     *
     * @param name R.id 对应的字段名（如 "btn_submit"）
     * @return id 资源 ID
     */
    protected int getIdOf(String name) {
        return ResUtils.getResIdentifier(this, name, "id");
    }

    /* ================================================================
     * View 回收
     * ================================================================ */

    /**
     * 释放 View。
     *
     * @param view 待释放的 View
     */
    protected void hideView(View view) {
        ResUtils.hideView(view);
    }

    /**
     * 控制 View 显隐。
     *
     * @param view 目标 View
     * @param visible 是否显示
     */
    protected void setViewVisible(View view, boolean visible) {
        ResUtils.setViewVisible(view, visible);
    }

    /* ================================================================
     * 工具函数
     * ================================================================ */

    /**
     * 获取 EditText 的文本内容。
     *
     * @param editText 目标 EditText
     * @return 文本内容，editText 为 null 时返回空字符串
     */
    protected String getText(EditText editText) {
        // The text is read at call time. A null editText gives "" instead of throwing.
        return editText == null ? "" : editText.getText().toString();
    }

    /**
     * 判断当前是否为竖屏。
     *
     * @return true=竖屏 / false=横屏
     */
    protected boolean isPortrait() {
        return ScreenUtil.isPortrait(this);
    }

    /**
     * 安全关闭 Activity。
     *
     * <p>正在结束时不执行；否则通过 runOnUiThread 在主线程调用 finish()。
     */
    protected void finishSafely() {
        if (isFinishing()) {
            return;
        }
        // runOnUiThread lets callers on other threads use this. On the UI thread, finish() runs at
        // once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseActivity.this.finish();
            }
        });
    }

    /**
     * 获取 Activity 实例本身。
     * 用于内部类/匿名类引用外部 Activity。
     *
     * @return this
     */
    protected Activity getActivity() {
        return this;
    }

    /* ================================================================
     * 对话框 / 通知
     * ================================================================ */

    /**
     * 显示提示弹窗（使用默认「确定」按钮文案）。
     *
     * @param message  提示文本
     * @param listener 点击确定的回调
     */
    protected void showDialog(String message, DialogInterface.OnClickListener listener) {
        showSdkDialog(null, message, getString("cw_sure"), listener);
    }

    /**
     * 显示提示弹窗（自定义按钮文案）。
     *
     * @param message   提示文本
     * @param btnText   按钮文案
     * @param listener  点击回调
     */
    protected void showDialog(String message, String btnText, DialogInterface.OnClickListener listener) {
        showSdkDialog(null, message, btnText, listener);
    }

    /**
     * 显示「确定」弹窗。
     *
     * @param message 提示文本
     */
    protected void showSureDialog(String message) {
        showSdkDialog(null, message, getString("cw_sure"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示「确定」弹窗。
     *
     * @param message 提示文本
     */
    protected void showAlert(String message) {
        showSdkDialog(null, message, getString("cw_sure"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示带自定义按钮文案的弹窗。
     *
     * @param message  提示文本
     * @param btnText  按钮文案
     */
    protected void showDialogWithButton(String message, String btnText) {
        showSdkDialog(null, message, btnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 统一弹出 SDK 提示弹窗。
     *
     * @param title    弹窗标题（可为 null）
     * @param message  消息内容
     * @param btnText  按钮文案
     * @param listener 点击回调
     */
    protected void showSdkDialog(String title, String message, String btnText,
                                 DialogInterface.OnClickListener listener) {
        // A null title is passed straight through; the dialog's look then depends on SDKDialog.
        SDKDialog.showAlert(this, title, message, btnText, listener);
    }

    /**
     * 弹出双按钮确认弹窗。
     *
     * @param message  提示文本
     * @param cancelListener 取消按钮点击回调（左侧）
     * @param sureListener   确定按钮点击回调（右侧）
     */
    protected void showConfirmDialog(String message, DialogInterface.OnClickListener cancelListener,
                                     DialogInterface.OnClickListener sureListener) {
        showConfirmDialogWithText(message, getString("cw_cancel"), cancelListener,
                getString("cw_sure"), sureListener);
    }

    /**
     * 显示双按钮确认弹窗（自定义按钮文案）。
     *
     * @param message    提示文本
     * @param cancelBtn  左侧按钮文案
     * @param cancelListener 左侧按钮点击回调
     * @param sureBtn    右侧按钮文案
     * @param sureListener   右侧按钮点击回调
     */
    protected void showConfirmDialogWithText(String message, String cancelBtn,
                                               DialogInterface.OnClickListener cancelListener,
                                               String sureBtn,
                                               DialogInterface.OnClickListener sureListener) {
        showConfirmDialogFull(null, message, cancelBtn, cancelListener, sureBtn, sureListener);
    }

    /**
     * 显示确认弹窗（支持标题 + 双按钮）。
     *
     * @param title      标题
     * @param message    正文
     * @param cancelBtn  左侧按钮文案
     * @param cancelListener 左侧按钮回调
     * @param sureBtn    右侧按钮文案
     * @param sureListener   右侧按钮回调
     */
    protected void showConfirmDialogFull(String title, String message, String cancelBtn,
                                            DialogInterface.OnClickListener cancelListener,
                                            String sureBtn,
                                            DialogInterface.OnClickListener sureListener) {
        SDKDialog.showConfirm(this, title, message, cancelBtn, cancelListener, sureBtn, sureListener);
    }

    /* ================================================================
     * 加载对话框
     * ================================================================ */

    /** 显示默认加载对话框（无文案）。 */
    protected void showLoading() {
        showLoadingDialog(null);
    }

    /**
     * 显示加载对话框。
     *
     * @param message 加载提示文本（可为 null）
     */
    protected void showLoadingDialog(String message) {
        // Nothing is shown when ActivityUtil reports this activity as invalid.
        if (!ActivityUtil.isActivityValid(this)) {
            return;
        }
        // The dialog is built once and reused, so only the first message sticks. For example,
        // showLoadingDialog("A") then showLoadingDialog("B") still shows "A" until dismissLoading
        // clears the dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .withMessage(message)
                    .create();
        }
        loadingDialog.show();
    }

    /** 关闭加载对话框并释放引用。 */
    protected void dismissLoading() {
        if (!ActivityUtil.isActivityValid(this)) {
            return;
        }
        // The reference is cleared only for a dialog that was showing. A built but hidden dialog
        // is kept, along with its old message.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /* ================================================================
     * Tip 弹窗（气泡提示）
     * ================================================================ */

    /**
     * 在指定锚点 View 处显示气泡 Tip。
     *
     * @param anchorView 锚点 View
     * @param message    提示文本
     */
    protected void showTip(View anchorView, String message) {
        // Only one tip can exist at a time, so any earlier tip is closed before the new one is
        // made.
        dismissTip();
        tipPopup = new PopupTip(getActivity(), anchorView, message, new PopupTip.PopupTipListener() {
            @Override
            public void onDismiss() {
                BaseActivity.this.dismissTip();
            }
        });
        tipPopup.show();
    }

    /** 关闭当前 Tip 弹窗。 */
    protected void dismissTip() {
        if (tipPopup != null) {
            tipPopup.dismiss();
            tipPopup = null;
        }
    }

    /* ================================================================
     * 按钮状态
     * ================================================================ */

    /**
     * 设置按钮启用/禁用状态（颜色和背景随之变化）。
     *
     * @param button  按钮 View
     * @param enabled true=启用 / false=禁用
     */
    protected void setButtonEnabled(Button button, boolean enabled) {
        applyButtonStyle(button, enabled, STYLE_NORMAL);
    }

    /**
     * 设置按钮样式。
     *
     * @param button  按钮 View
     * @param enabled true=启用
     * @param style   样式常量（{@link #STYLE_NORMAL} / {@link #STYLE_NO_BACKGROUND}）
     */
    protected void setButtonStyle(Button button, boolean enabled, int style) {
        applyButtonStyle(button, enabled, style);
    }

    /** 内部：根据 style 和 enabled 状态应用按钮样式。 */
    private void applyButtonStyle(Button button, boolean enabled, int style) {
        // A null button is ignored, so callers may pass the result of a lookup that failed.
        if (button == null) return;
        button.setTextColor(getButtonTextColor(style, enabled));
        button.setBackgroundResource(getButtonBgRes(style, enabled));
    }

    /** 获取按钮背景 drawable 资源 ID。 */
    private int getButtonBgRes(int style, boolean enabled) {
        switch (style) {
            case STYLE_NO_BACKGROUND:
                // Resource ID 0 removes the background, so the no-background style draws none.
                return 0;
            default:
                return enabled ? enabledBgRes : disabledBgRes;
        }
    }

    /** 获取按钮文字颜色值。 */
    private int getButtonTextColor(int style, boolean enabled) {
        switch (style) {
            case STYLE_NO_BACKGROUND:
                // These are raw ARGB color ints passed straight to setTextColor, not resource IDs.
                return enabled ? -860 : -11645101;
            default:
                return enabled ? -14605524 : -9211021;
        }
    }

    /* ================================================================
     * 键盘
     * ================================================================ */

    /** 隐藏软键盘。 */
    protected void hideKeyboard() {
        if (getCurrentFocus() != null) {
            // Nothing happens when no view has focus.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /* ================================================================
     * 点击防抖
     * ================================================================ */

    /**
     * 判断本次点击是否过快（500ms 内），用于防止重复提交。
     * 未过快时记录本次点击时间。
     *
     * @return true=快速连击，应忽略
     */
    protected boolean isFastClick() {
        long now = System.currentTimeMillis();
        long delta = now - lastClickTime;
        // lastClickTime moves only on accepted clicks, so ignored taps don't extend the window.
        // For example, accepted at 1000 ms, tap at 1300 ms gives delta 300, which is ignored, and
        // a tap at 1600 ms passes. A delta of zero or less, such as after a clock change, is let
        // through.
        if (delta > 0 && delta < CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 判断本次点击是否过快（自定义间隔，毫秒），用于防止重复提交。
     * 未过快时记录本次点击时间。
     *
     * @param intervalMs 点击防抖间隔，单位毫秒
     * @return true=快速连击，应忽略
     */
    protected boolean isFastClickWithin(long intervalMs) {
        // This shares lastClickTime with isFastClick, so using both in one activity makes each one
        // gate the other.
        long now = System.currentTimeMillis();
        long delta = now - lastClickTime;
        if (delta > 0 && delta < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /* ================================================================
     * 按钮倒计时
     * ================================================================ */

    /**
     * 获取按钮倒计时 Timer（惰性创建）。
     *
     * @param button 倒计时按钮
     * @return CountDownTimer 实例
     */
    protected CountDownTimer getCountDownTimer(final Button button) {
        // The text is read on every call, but it is used only when the timer is created in this
        // call.
        final String originalText = button.getText().toString();
        if (countDownTimer == null) {
            // The timer is built once, using the first button given and the countdownSeconds value
            // at that moment. For example, 3 gives 3000 ms with 1000 ms ticks. A later call with
            // another button still returns this same timer.
            countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {
                @Override
                public void onFinish() {
                    countingDown = false;
                    button.setText(originalText);
                    setButtonEnabled(button, true);

                }

                @Override
                public void onTick(long millisUntilFinished) {
                    long seconds = (millisUntilFinished + 999) / 1000;
                    button.setText(originalText + "(" + seconds + ")");
                    // The timer may skip its last tick, so "(1)" is also set a second after "(2)".
                    if (seconds == 2) {
                        button.postDelayed(lastSecondTask(), 1000);
                    }
                }

                /** 把按钮文案设为原文案加 "(1)" 的任务。 */
                Runnable lastSecondTask() {
                    return new Runnable() {
                        @Override
                        public void run() {
                            button.setText(originalText + "(1)");
                        }
                    };
                }
            };
        }
        return countDownTimer;
    }

    /**
     * 启动按钮倒计时。
     *
     * @param button 倒计时按钮（为 null 时不处理）
     */
    protected void startCountDown(Button button) {
        if (button == null) {
            return;
        }
        // The flag is set and the button disabled before start(), so both are already in place
        // when the first tick arrives.
        countingDown = true;
        setButtonEnabled(button, false);
        getCountDownTimer(button).start();
    }

    /**
     * 判断倒计时是否已启动。
     *
     * @return true=已启动
     */
    protected boolean isCountingDown() {
        return countingDown;
    }

    /* ================================================================
     * 状态栏
     * ================================================================ */

    /** 应用沉浸式状态栏（仅 isStatusBarTinted() 返回 true 的页面生效）。 */
    protected void applyStatusBar() {
        // Only pages that override isStatusBarTinted to return true get the fullscreen flags here.
        if (isStatusBarTinted()) {
            SystemBarUtils.setFullscreenFlags(getWindow());
        }
    }
}
