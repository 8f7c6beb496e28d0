package com.cw.platform.open;

/**
 * 通用结果回调：只带一个结果值（无结果时为 null）。
 *
 * @param <T> 结果类型
 */
public interface SimpleCallback<T> {

    void callback(T t);
}
