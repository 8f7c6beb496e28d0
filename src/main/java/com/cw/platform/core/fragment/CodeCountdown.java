package com.cw.platform.core.fragment;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.data.ResourceIds;

/**
 * The wait on a "get code" button after a code was sent: the seconds left, then "resend".
 */
class CodeCountdown extends CountDownTimer {
    private final TextView button;

    CodeCountdown(TextView button, int seconds) {
        super(seconds * 1000L, 1000L);
        this.button = button;
        button.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setText(ResUtils.getFormattedString(button.getContext(), ResourceIds.StringIds.cwGetCodeCountDownText,
                (int) ((millisUntilFinished + 999) / 1000)));
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(ResUtils.getResText(button.getContext(), ResourceIds.StringIds.cwGetCodeResend));
    }
}
