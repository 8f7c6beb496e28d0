package com.cw.platform.core.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1578971071;

/**
 * description: sdk dialog
 */
public class SDKDialog extends Dialog {

    /**
     * Java default is false until setHideNavigationBar is called.
     */
    private boolean hideNavBar;

    public SDKDialog(Context context) {
        super(context);
    }

    public SDKDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Protected, so only subclasses and this package can pass a cancel listener at construction.
     */
    protected SDKDialog(Context context,
                        boolean cancelable,
                        DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only stores the flag; no window change happens in this method.
     */
    public void setHideNavigationBar(boolean hideNavBar) {
        this.hideNavBar = hideNavBar;
    }

    /**
     * Collects the dialog options. cancelable and hideNavBar default to false, and texts and
     * listeners default to null, unless set.
     */
    public static class Builder {

        private boolean cancelable;

        private boolean hideNavBar;

        private String title;

        private String message;

        private String positiveText;

        private String negativeText;

        private Context context;

        private DialogInterface.OnClickListener positiveListener;

        private DialogInterface.OnClickListener negativeListener;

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
         * It returns the result of JniLib1578971071.cL cast to Builder.
         */
        public Builder withPositiveButton(String text, DialogInterface.OnClickListener listener) {
            return (Builder) JniLib1578971071.cL(this, text, listener, 2202);
        }

        public Builder withNegativeButton(String text, DialogInterface.OnClickListener listener) {
            return (Builder) JniLib1578971071.cL(this, text, listener, 2203);
        }

        /**
         * The result is cast to SDKDialog; any other non-null type throws ClassCastException.
         */
        public SDKDialog create() {
            return (SDKDialog) JniLib1578971071.cL(this, 2204);
        }
    }

    @Override
    public void show() {
        JniLib1578971071.cV(this, 2205);
    }

    /**
     * The showAlert overloads differ only in which of title, message, button text and listeners
     * the caller passes.
     */
    public static void showAlert(Context context, String msg,
                                 DialogInterface.OnClickListener positiveListener,
                                 DialogInterface.OnClickListener negativeListener) {
        JniLib1578971071.cV(context, msg, positiveListener, negativeListener, 2206);
    }

    public static void showAlert(Context context, String title, String message,
                                 DialogInterface.OnClickListener positiveListener) {
        JniLib1578971071.cV(context, title, message, positiveListener, 2207);
    }

    public static void showAlert(Context context, String title, String message,
                                 String btnText,
                                 DialogInterface.OnClickListener positiveListener) {
        JniLib1578971071.cV(context, title, message, btnText, positiveListener, 2208);
    }

    /**
     * The same as the next overload, except that no positive button text is passed.
     */
    public static void showConfirm(Context context, String title, String message,
                                   DialogInterface.OnClickListener positiveListener,
                                   String negativeText,
                                   DialogInterface.OnClickListener negativeListener) {
        JniLib1578971071.cV(context, title, message, positiveListener, negativeText, negativeListener, 2209);
    }

    public static void showConfirm(Context context, String title, String message,
                                   String positiveText,
                                   DialogInterface.OnClickListener positiveListener,
                                   String negativeText,
                                   DialogInterface.OnClickListener negativeListener) {
        JniLib1578971071.cV(context, title, message, positiveText, positiveListener,
                negativeText, negativeListener, 2210);
    }
}
