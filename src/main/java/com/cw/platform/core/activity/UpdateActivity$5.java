package com.cw.platform.core.activity;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import com.bangcle.andJni.JniLib1578971071;

/**
 * Overrides UnderlineSpan drawing. Without a super call, the default underline applies only if
 * this method sets it.
 */
class UpdateActivity$5 extends UnderlineSpan {

    final UpdateActivity activity;

    UpdateActivity$5(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        JniLib1578971071.cV(this, paint, 763);
    }
}
