/*
 * Forwards MessageParser's outcome to MessageApi: an error goes to notifyError and so to the
 * callback, and MessageData goes to handleResponse and then to onSuccess.
 */
package com.cw.platform.core.api;

import com.cw.platform.core.bean.MessageData;
import com.cw.platform.core.parser.ParseCallback;

class MessageApi$1 implements ParseCallback<MessageData> {

    final MessageApi messageApi;

    MessageApi$1(MessageApi messageapi) {
        messageApi = messageapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        messageApi.notifyError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(MessageData messagedata) {
        messageApi.handleResponse(messagedata);
    }
}
