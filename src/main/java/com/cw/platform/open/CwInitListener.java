package com.cw.platform.open;

/**
 * CwSdk.init 的结果回调，在主线程中调用。
 */
public interface CwInitListener {

    void onSuccess();

    /**
     * 初始化失败（如服务器无法连接），msg 为失败原因。
     */
    void onFail(String msg);
}
