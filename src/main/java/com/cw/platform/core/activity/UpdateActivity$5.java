/*
 * An underline span that paints its text in the orange color resource, looked up by resource name,
 * and underlines it; formatText attaches it to the value inside a label.
 */
package com.cw.platform.core.activity;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.data.ResourceIds;

class UpdateActivity$5 extends UnderlineSpan {

    final UpdateActivity activity;

    UpdateActivity$5(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(activity.getResources().getColor(ResUtils.getResColorId(activity, ResourceIds.ColorIds.cwOrange)));
        paint.setUnderlineText(true);
    }
}
