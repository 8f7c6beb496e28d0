/*
 * A modal message dialog with an optional icon, tip and close icon, and one button. Callers chain
 * the with* setters, then call show() or showDialog(). On the first show the layout is inflated
 * and filled from the stored values, so setters called after that have no visible effect. Clicking
 * the button dismisses the dialog and reports onDismiss. The close icon, or back when the close
 * icon is shown, dismisses it and reports onCancel. onShow follows every show that is not skipped.
 */
package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.SystemBarUtils;
import com.cw.platform.core.data.ResourceIds;

public class CustomDialog extends Dialog implements View.OnClickListener, SmallTitleBar.TitleBarListener {

    /**
     * Used to inflate views, look up resources, check isFinishing and reach the UI thread; show()
     * dereferences it, so it must be set first, as create() does.
     */
    private Activity activity;

    private SmallTitleBar titleBar;

    private boolean showCloseBtn;
    private boolean hideNavBar;
    private String title;
    private String tip;
    private String content;
    private String buttonText;
    /**
     * Drawable resource for the icon; the default 0 hides the icon.
     */
    private int iconResId;

    private ImageView iconView;
    private TextView titleView;
    private TextView contentView;
    private Button button;

    private CustomDialogListener listener;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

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

    protected CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * A dialog in the SDK's dialog style, tied to the activity.
     */
    public static CustomDialog create(Activity activity) {
        // The theme is the SDK dialog style, looked up by resource name.
        CustomDialog dialog = new CustomDialog(activity, ResUtils.getResIdentifier(activity,
                ResourceIds.StyleIds.cwStyleDialog, ResUtils.TYPE_STYLE));
        dialog.setActivity(activity);
        // Not cancelable, so touching outside does nothing and back reaches only the onBackPressed
        // override below.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * The title goes in the title bar, whose close icon shows only with showCloseBtn. The icon and
     * the tip show only when set.
     */
    private void initViews() {
        // The title bar sits inside the inflated layout, so init can only run after
        // setContentView. init inflates the bar's own children and makes this dialog the listener
        // for its left and right clicks.
        setContentView(ResUtils.inflateView(activity, ResourceIds.LayoutIds.cwDialogCustom, null));
        titleBar = (SmallTitleBar) findViewById(ResUtils.getResIdentifier(activity,
                ResourceIds.ViewIds.cwTitleBar, ResUtils.TYPE_ID));
        titleBar.init(activity, this);
        titleBar.setLeftIconVisible(false).setLeftTextVisible(false).setRightTextVisible(false)
                .setRightIconVisible(showCloseBtn).setTitle(title).finish();
        // contentView and button are looked up by resource name. button also marks that the views
        // are built, so show() depends on it being assigned here.
        titleView = titleBar.getCenterTv();
        iconView = (ImageView) findViewById(ResUtils.getResIdentifier(activity, "cw_logo_iv", ResUtils.TYPE_ID));
        TextView tipView = (TextView) findViewById(ResUtils.getResIdentifier(activity, "cw_tip_tv", ResUtils.TYPE_ID));
        contentView = (TextView) findViewById(ResUtils.getResIdentifier(activity, "cw_content_tv", ResUtils.TYPE_ID));
        button = (Button) findViewById(ResUtils.getResIdentifier(activity, "cw_submit_btn", ResUtils.TYPE_ID));
        // Example: if withIcon is never called, iconResId stays 0 and the logo view is removed
        // from the layout.
        if (iconResId != 0) {
            iconView.setImageResource(iconResId);
        } else {
            iconView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(tip)) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setText(tip);
        }
        contentView.setText(content);
        button.setText(buttonText);
    }

    private void bindListeners() {
        button.setOnClickListener(this);
    }

    /** Closing by the close icon or back: the dialog goes and the listener hears onCancel. */
    private void close() {
        // The dialog is dismissed before the listener runs, so onCancel sees it already closed.
        dismiss();
        if (listener != null) {
            listener.onCancel(this);
        }
    }


    @Override
    public void onLeftClick() {
        // Both sides of the title bar lead to the same close path.
        close();
    }

    @Override
    public void onRightClick() {
        close();
    }

    @Override
    public void onBackPressed() {
        // Without a close icon the dialog waits for its button; back does nothing.
        if (showCloseBtn) {
            close();
        }
    }

    @Override
    public void onClick(View v) {
        // The button is the only view this listener is set on; its click reports onDismiss, never
        // onCancel.
        if (v == button) {
            dismiss();
            if (listener != null) {
                listener.onDismiss(this);
            }
        }
    }

    @Override
    public void show() {
        // When the activity is finishing nothing happens, and onShow is not called either.
        if (activity.isFinishing()) {
            return;
        }
        // The views are built once, on the first show, from the values the with* setters stored.
        if (button == null) {
            initViews();
            bindListeners();
        }
        super.show();
        // Applied after super.show() on every show, so the flags also hold when the dialog is
        // shown again.
        if (hideNavBar) {
            SystemBarUtils.setFullscreenFlags(getWindow());
        }
        if (listener != null) {
            listener.onShow(this);
        }
    }

    /**
     * Shows the dialog on the activity's UI thread, so it may be called from any thread.
     */
    public void showDialog() {
        // Only the show is posted; the with* setters still write their fields from whatever thread
        // calls them.
        activity.runOnUiThread(new CustomDialogShowTask(this));
    }

    /**
     * onShow follows each show that passes the finishing check, onDismiss follows the button, and
     * onCancel follows the close icon or back.
     */
    public interface CustomDialogListener {
        void onShow(Dialog dialog);
        void onDismiss(Dialog dialog);
        void onCancel(Dialog dialog);
    }
}
