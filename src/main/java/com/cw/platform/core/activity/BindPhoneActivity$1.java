/*
 * Watches the phone field. Any edit clears the tip on screen, and each change checks the next
 * button again, which is enabled only while this field and both input fields hold text.
 */
package com.cw.platform.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

class BindPhoneActivity$1 implements TextWatcher {
    final BindPhoneActivity activity;

    BindPhoneActivity$1(final BindPhoneActivity bindPhoneActivity) {
        super();
        this.activity = bindPhoneActivity;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        // A tip about the old text goes away once the field is edited.
        activity.dismissTip();
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        BindPhoneActivity.setNextEnabled(activity, charSequence.length() > 0);
    }
}
