/*
 * Callbacks the game receives for a payment's success, cancellation or failure.
 */
package com.cw.platform.open;

/**
 * CwSdk.pay 的结果回调，在主线程中调用。
 */
public interface CwPayListener {

    void onSuccess();

    void onCancel();

    void onFail();
}
