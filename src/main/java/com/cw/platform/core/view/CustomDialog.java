package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Dialog set up through chained with* setters. It also receives the left and right clicks of a
 * SmallTitleBar.
 */
public class CustomDialog extends Dialog implements View.OnClickListener, SmallTitleBar.TitleBarListener {

    private Activity activity;

    private SmallTitleBar titleBar;

    private boolean showCloseBtn;
    private boolean hideNavBar;
    private String title;
    private String tip;
    private String content;
    private String buttonText;
    private int iconResId;

    private ImageView iconView;
    private TextView titleView;
    private TextView contentView;
    private Button button;

    private CustomDialogListener listener;

    /**
     * Unlike the with* setters, this one returns nothing and cannot be chained.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each with* setter only stores its value and returns this. No view is touched, so calls may
     * come in any order.
     */
    public CustomDialog withTitle(String title) {
        this.title = title;
        return this;
    }
    public CustomDialog withTip(String tip) {
        this.tip = tip;
        return this;
    }
    public CustomDialog withContent(String content) {
        this.content = content;
        return this;
    }
    public CustomDialog withButtonText(String btnText) {
        this.buttonText = btnText;
        return this;
    }
    public CustomDialog withIcon(int drawableRes) {
        this.iconResId = drawableRes;
        return this;
    }

    /**
     * Fields that are never set keep Java defaults: false, null, or 0 for iconResId.
     */
    public CustomDialog withShowCloseBtn(boolean showCloseBtn) {
        this.showCloseBtn = showCloseBtn;
        return this;
    }

    public CustomDialog withListener(CustomDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public CustomDialog withHideNavBar(boolean hideNavBar) {
        this.hideNavBar = hideNavBar;
        return this;
    }

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Protected, so only subclasses and this package can pass a cancel listener at construction.
     */
    protected CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The result of JniLib1578971071.cL is cast to CustomDialog; any other non-null type throws
     * ClassCastException.
     */
    public static CustomDialog create(Activity activity) {
        return (CustomDialog) JniLib1578971071.cL(activity, 2175);
    }

    private void initViews() {
        JniLib1578971071.cV(this, 2176);
    }

    private void bindListeners() {
        JniLib1578971071.cV(this, 2177);
    }


    @Override
    public void onLeftClick() {
        JniLib1578971071.cV(this, 2169);
    }

    @Override
    public void onRightClick() {
        JniLib1578971071.cV(this, 2170);
    }

    @Override
    public void onBackPressed() {
        JniLib1578971071.cV(this, 2171);
    }

    @Override
    public void onClick(View v) {
        JniLib1578971071.cV(this, v, 2172);
    }

    /**
     * Overridden, so CustomDialogShowTask and any other caller of show() go through this method.
     */
    @Override
    public void show() {
        JniLib1578971071.cV(this, 2173);
    }

    public void showDialog() {
        JniLib1578971071.cV(this, 2174);
    }

    /**
     * Each callback receives the Dialog it concerns, so one listener can serve several dialogs.
     */
    public interface CustomDialogListener {
        void onShow(Dialog dialog);
        void onDismiss(Dialog dialog);
        void onCancel(Dialog dialog);
    }
}
