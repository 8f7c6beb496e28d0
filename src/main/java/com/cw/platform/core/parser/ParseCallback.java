package com.cw.platform.core.parser;

/**
 * Receives what a parser makes of a reply: the bean, or an error code and its message.
 */
public interface ParseCallback<T> {

    void onSuccess(T data);

    void onError(int errorCode, String errorMsg);
}
