package com.cw.platform.core.fragment;

import android.app.Activity;
import android.widget.EditText;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.data.ResourceIds;

/**
 * The checks the account pages make before they send anything: each gives the name of the error
 * text to show, or null when the input is fine.
 */
final class InputChecks {

    private InputChecks() {
    }

    /**
     * A phone number the server takes: 11 digits starting with 1.
     */
    static String checkPhone(String phone) {
        if (phone.length() == 0) {
            return ResourceIds.StringIds.cwInputErrorPhoneEmpty;
        }
        return phone.matches("1\\d{10}") ? null : ResourceIds.StringIds.cwInputErrorPhoneFormatWrong;
    }

    /**
     * A new password, typed twice; oldPsw is null where no old password is asked.
     */
    static String checkPasswords(String oldPsw, String newPsw, String confirmPsw) {
        if (oldPsw != null && oldPsw.length() == 0) {
            return ResourceIds.StringIds.cwInputErrorOldPswEmpty;
        }
        if (newPsw.length() == 0) {
            return ResourceIds.StringIds.cwInputErrorNewPswEmpty;
        }
        if (!newPsw.equals(confirmPsw)) {
            return ResourceIds.StringIds.cwInputErrorPswNotSame;
        }
        return newPsw.equals(oldPsw) ? ResourceIds.StringIds.cwInputErrorNeedDifferentPsw : null;
    }

    /**
     * Shows the error, if any; true when there is none.
     */
    static boolean passes(Activity activity, String error) {
        if (error != null) {
            ToastUtil.showLong(activity, ResUtils.getResText(activity, error));
        }
        return error == null;
    }

    static String text(EditText edit) {
        return edit.getText().toString().trim();
    }
}
