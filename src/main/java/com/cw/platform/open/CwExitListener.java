package com.cw.platform.open;

/**
 * CwSdk.exit 的结果回调，在主线程中调用。
 */
public interface CwExitListener {

    /**
     * sdk 不显示退出界面，由游戏自己处理退出。
     */
    void exitByCp();

    /**
     * 用户已在 sdk 的退出界面确认退出。
     */
    void exitBySDK();
}
