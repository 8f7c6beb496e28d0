/*
 * A Runnable that calls show() on a CustomDialog; showDialog posts it to the activity's UI thread.
 */
package com.cw.platform.core.view;

class CustomDialogShowTask implements Runnable {

    final CustomDialog dialog;

    CustomDialogShowTask(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.show();
    }
}
