package com.cw.platform.core.view;

import android.view.View;

import com.bangcle.andJni.JniLib1578971071;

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
        JniLib1578971071.cV(this, v, 2200);
    }
}
