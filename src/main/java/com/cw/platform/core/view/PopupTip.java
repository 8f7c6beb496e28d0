package com.cw.platform.core.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.data.ResourceIds;

/**
 * A small tip shown under a view, for instance an input error under its field. A touch outside
 * closes it.
 */
public class PopupTip {

    private final Activity activity;
    private final View anchorView;
    private final PopupWindow popupWindow;

    public PopupTip(Activity activity, View anchorView, String message, final PopupTipListener listener) {
        this.activity = activity;
        this.anchorView = anchorView;
        View contentView = ResUtils.inflateView(activity, ResourceIds.LayoutIds.cwInputErrorAlert, null);
        TextView tipView = ResUtils.findViewByResName(contentView, ResourceIds.ViewIds.cwInputErrorTv);
        tipView.setText(message);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /** Shows the tip under the anchor view, unless the activity is closing. */
    public void show() {
        if (activity.isFinishing() || anchorView.getWindowToken() == null) {
            return;
        }
        popupWindow.showAsDropDown(anchorView);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** Told when the tip closes, by a touch outside or by dismiss(). */
    public interface PopupTipListener {
        void onDismiss();
    }
}
