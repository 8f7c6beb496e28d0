/*
 * A message dialog with up to two buttons, built through Builder, plus static helpers for common
 * alert and confirm layouts. create() inflates the layout and fills in the title, message and
 * buttons. It hides the title and any button whose text is empty. Each shown button gets a
 * listener object that dismisses the dialog and then calls the builder's listener. show() applies
 * fullscreen flags when the builder asked to hide the navigation bar.
 */
package com.cw.platform.core.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.SystemBarUtils;
import com.cw.platform.core.data.ResourceIds;

/**
 * description: sdk dialog
 */
public class SDKDialog extends Dialog {

    /**
     * Copied from the builder in create() and read on each show.
     */
    private boolean hideNavBar;

    public SDKDialog(Context context) {
        super(context);
    }

    public SDKDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SDKDialog(Context context,
                        boolean cancelable,
                        DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setHideNavigationBar(boolean hideNavBar) {
        this.hideNavBar = hideNavBar;
    }

    /**
     * Fields persist after create(), so one Builder can make several dialogs. The button listeners
     * read the builder's listener fields at click time, so a later withPositiveButton also changes
     * what the buttons of earlier dialogs call.
     */
    public static class Builder {

        /**
         * Defaults to false, so back does nothing unless withCancelable(true) is called.
         */
        private boolean cancelable;

        private boolean hideNavBar;

        private String title;

        private String message;

        private String positiveText;

        private String negativeText;

        private Context context;

        /**
         * Package-private so the button listener classes can read these fields at click time.
         */
        DialogInterface.OnClickListener positiveListener;

        DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder withCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder withHideNavBar(boolean hideNavBar) {
            this.hideNavBar = hideNavBar;
            return this;
        }

        /**
         * Unlike the plain with* setters, each button setter takes its text and listener together.
         * The positive button is the left one, the negative button the right one.
         */
        public Builder withPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder withNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public SDKDialog create() {
            // The style is resolved by name each time create runs.
            SDKDialog dialog = new SDKDialog(context, ResUtils.getResIdentifier(context,
                    ResourceIds.StyleIds.cwStyleDialog, ResUtils.TYPE_STYLE));
            View view = ResUtils.inflateView(context, ResourceIds.LayoutIds.cwDialog, null);
            TextView titleView = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwDialogTitle);
            TextView messageView = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwDialogMessage);
            Button leftButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwDialogLeftBtn);
            Button rightButton = ResUtils.findViewByResName(view, ResourceIds.ViewIds.cwDialogRightBtn);
            // A button without text is left out, so a one-button dialog shows just that button.
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
            }
            // The message is always set; a null message leaves the view empty.
            messageView.setText(message);
            if (TextUtils.isEmpty(positiveText)) {
                leftButton.setVisibility(View.GONE);
            } else {
                leftButton.setText(positiveText);
                // A listener is attached only when the button is shown; a null builder listener
                // still dismisses the dialog.
                leftButton.setOnClickListener(new SDKDialogButtonListener1(this, dialog));
            }
            if (TextUtils.isEmpty(negativeText)) {
                rightButton.setVisibility(View.GONE);
            } else {
                rightButton.setText(negativeText);
                rightButton.setOnClickListener(new SDKDialogButtonListener2(this, dialog));
            }
            dialog.setContentView(view);
            // Touching outside never cancels, whatever cancelable says.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setHideNavigationBar(hideNavBar);
            return dialog;
        }
    }

    @Override
    public void show() {
        // Flags are set after super.show(), on every show.
        super.show();
        if (hideNavBar) {
            SystemBarUtils.setFullscreenFlags(getWindow());
        }
    }

    /**
     * Shows a confirm dialog with localized sure and cancel buttons and no title, since an empty
     * title is hidden; either listener may be null.
     */
    public static void showAlert(Context context, String msg,
                                 DialogInterface.OnClickListener positiveListener,
                                 DialogInterface.OnClickListener negativeListener) {
        new Builder(context).withMessage(msg)
                .withPositiveButton(ResUtils.getResText(context, "cw_sure"), positiveListener)
                .withNegativeButton(ResUtils.getResText(context, "cw_cancel"), negativeListener)
                .create().show();
    }

    public static void showAlert(Context context, String title, String message,
                                 DialogInterface.OnClickListener positiveListener) {
        // Shows a one-button alert whose button uses the localized sure text.
        showAlert(context, title, message, ResUtils.getResText(context, "cw_sure"), positiveListener);
    }

    public static void showAlert(Context context, String title, String message,
                                 String btnText,
                                 DialogInterface.OnClickListener positiveListener) {
        // With no negative text the right button is hidden and only the left one shows.
        new Builder(context).withTitle(title).withMessage(message)
                .withPositiveButton(btnText, positiveListener)
                .create().show();
    }

    public static void showConfirm(Context context, String title, String message,
                                   DialogInterface.OnClickListener positiveListener,
                                   String negativeText,
                                   DialogInterface.OnClickListener negativeListener) {
        // The positive button uses the localized sure text; an empty negativeText hides the right
        // button.
        showConfirm(context, title, message, ResUtils.getResText(context, "cw_sure"), positiveListener,
                negativeText, negativeListener);
    }

    public static void showConfirm(Context context, String title, String message,
                                   String positiveText,
                                   DialogInterface.OnClickListener positiveListener,
                                   String negativeText,
                                   DialogInterface.OnClickListener negativeListener) {
        // Each helper builds a fresh Builder and shows the created dialog at once.
        new Builder(context).withTitle(title).withMessage(message)
                .withPositiveButton(positiveText, positiveListener)
                .withNegativeButton(negativeText, negativeListener)
                .create().show();
    }
}
