/*
 * Sends its protocol's request through BaseApi unchanged and has CodeParser turn the reply into a
 * BindResult. The address, key and error handling all come from BaseApi; this class supplies only
 * the log tag and the parser.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.BindResult;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.CodeParser;

// 获取验证码API类，继承自BaseApi，处理获取验证码请求
public class GetCodeApi extends BaseApi<BindResult> {

    private static final String TAG = LogUtils.getTagName("GetCodeApi");// 日志标签

    // 构造函数，初始化获取验证码API
    public GetCodeApi(Context context, int protocol, ResultCallback<BindResult> callback) {
        super(context, protocol, callback);// 调用父类构造函数
    }

    // 获取日志标签
    @Override
    protected String getTag() {
        return TAG;
    }

    // 创建绑定结果解析器
    @Override
    protected BaseParser<BindResult> createParser() {
        return new CodeParser(context, protocol, new GetCodeApi$1(this));
    }
}
