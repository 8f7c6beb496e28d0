/*
 * Callbacks the game receives for a login's success, cancellation or logout.
 */
package com.cw.platform.open;

/**
 * CwSdk.login 的结果回调，在主线程中调用。
 */
public interface CwLoginListener {

    void onSuccess(CwUserInfo userInfo);

    void onCancel();

    /**
     * 用户注销或切换账号。
     */
    void onLogout();
}
