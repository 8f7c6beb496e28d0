package com.cw.platform.core.api;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.bean.MessageData;
import com.cw.platform.core.parser.ParseCallback;

/**
 * Parse callback tied to one MessageApi for its whole life. Arguments are passed on unchanged.
 */
class MessageApi$1 implements ParseCallback<MessageData> {

    final MessageApi messageApi;

    MessageApi$1(MessageApi messageapi) {
        messageApi = messageapi;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1578971071.cV(this, errorCode, errorMsg, 892);
    }

    @Override
    public void onSuccess(MessageData messagedata) {
        JniLib1578971071.cV(this, messagedata, 891);
    }
}
