package com.cw.platform.core.view;

import android.content.DialogInterface;
import android.view.View;

/**
 * Holds a builder and a dialog as final fields, set once, so every click acts on the same pair.
 */
class SDKDialogButtonListener1 implements View.OnClickListener {

    final SDKDialog.Builder builder;

    final SDKDialog dialog;

    SDKDialogButtonListener1(SDKDialog.Builder builder, SDKDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first, as an AlertDialog does, then the button's listener is told.
        dialog.dismiss();
        if (builder.positiveListener != null) {
            builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }
    }
}
