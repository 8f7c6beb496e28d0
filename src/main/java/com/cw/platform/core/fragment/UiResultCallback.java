package com.cw.platform.core.fragment;

import android.app.Activity;

import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.config.ResultCallback;

/**
 * A request callback of a page: the answer comes on a worker thread and is handed on on the main
 * thread, unless the page is gone by then. An error shows the server's message.
 */
abstract class UiResultCallback<T> implements ResultCallback<T> {
    private final BaseFragment fragment;

    UiResultCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    abstract void onResult(T data);

    void onFailure(int code, String msg) {
        ToastUtil.showLong(fragment.hostActivity, msg);
    }

    @Override
    public void onSuccess(final T data) {
        post(new Runnable() {
            @Override
            public void run() {
                onResult(data);
            }
        });
    }

    @Override
    public void onError(final int code, final String msg) {
        post(new Runnable() {
            @Override
            public void run() {
                onFailure(code, msg);
            }
        });
    }

    private void post(final Runnable task) {
        final Activity activity = fragment.hostActivity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded() && !activity.isFinishing()) {
                    task.run();
                }
            }
        });
    }
}
