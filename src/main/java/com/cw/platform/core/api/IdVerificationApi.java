/*
 * Sends its protocol's request through BaseApi unchanged and has IdVerificationParser turn the
 * reply into an ActionResult. The address, key, encryption and error codes all come from BaseApi,
 * so this class adds only a log tag and the parser.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.ActionResult;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.IdVerificationParser;

// 身份验证API类，继承自BaseApi，处理身份验证请求
public class IdVerificationApi extends BaseApi<ActionResult> {

    private static final String TAG = LogUtils.getTagName("IdVerificationApi");// 日志标签

    // 构造函数，初始化身份验证API
    public IdVerificationApi(Context context, int protocol, ResultCallback<ActionResult> callback) {
        super(context, protocol, callback);// 调用父类构造函数
    }

    // 获取日志标签
    @Override
    protected String getTag() {
        return TAG;
    }

    // 创建身份验证解析器
    @Override
    protected BaseParser<ActionResult> createParser() {
        return new IdVerificationParser(context, protocol, new IdVerificationApi$1(this));
    }
}
