package com.cw.platform.core.config;

/**
 * 请求结果回调：成功时收到解析后的数据，失败时收到错误码和错误信息。
 *
 * @param <T> 解析后的数据类型
 */
public interface ResultCallback<T> {

    void onSuccess(T data);

    void onError(int code, String msg);
}
