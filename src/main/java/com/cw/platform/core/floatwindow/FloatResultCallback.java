/*
 * Receives the FloatResult from FloatResManager.loadFloatRes and merges it into the manager's
 * config: the status is replaced and the items are appended by id.
 */
package com.cw.platform.core.floatwindow;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.open.SimpleCallback;

/*package*/ class FloatResultCallback implements SimpleCallback {
    final FloatManager manager;
    final Context context;

    FloatResultCallback(FloatManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void callback(Object data) {
        applyResult((FloatResult) data);
    }

    public void applyResult(FloatResult result) {
        manager.config.setStatus(result.getStatus());
        for (FloatItem item : result.getItems()) {
            // Ids already present are skipped, so a repeated callback adds no duplicate rows.
            if (!manager.hasItem(item.getItemId())) {
                manager.config.getItems().add(item);
            }
        }
        // ready is set only after the merge, so canShow sees the full list.
        manager.ready = true;
        // With a non-Activity context nothing is shown until the next showFloat.
        if (context instanceof Activity) {
            manager.showWindow((Activity) context);
        }
    }

}
