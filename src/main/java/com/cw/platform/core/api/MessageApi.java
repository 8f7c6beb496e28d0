/*
 * Sends its protocol's request through BaseApi unchanged and has MessageParser turn the reply into
 * MessageData. The address, key, encryption and error codes all come from BaseApi; this class
 * supplies only the log tag and the parser.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.MessageData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.MessageParser;

// 消息API类，继承自BaseApi，处理消息获取请求
public class MessageApi extends BaseApi<MessageData> {

    private static final String TAG = LogUtils.getTagName("MessageApi");// 日志标签

    // 构造函数，初始化消息API
    public MessageApi(Context context, int protocol, ResultCallback<MessageData> callback) {
        super(context, protocol, callback);// 调用父类构造函数
    }

    // 获取日志标签
    @Override
    protected String getTag() {
        return TAG;
    }

    // 创建消息解析器
    @Override
    protected BaseParser<MessageData> createParser() {
        return new MessageParser(context, protocol, new MessageApi$1(this));
    }
}
