/*
 * Handles requests whose reply carries no data: CommonParser only decides success or failure, and
 * the callback then gets a null Void. Subclasses such as LogoutApi keep this parser and add their
 * own onSuccess.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.CommonParser;

//通用API类，继承自BaseApi，处理通用请求
public class CommonApi extends BaseApi<Void> {

    private static final String TAG = LogUtils.getTagName("CommonApi");// 日志标签

    // 构造函数，初始化通用API
    public CommonApi(Context context, int protocol, ResultCallback<Void> callback) {
        super(context, protocol, callback);// 调用父类构造函数
    }

    // 获取日志标签
    @Override
    protected String getTag() {
        return TAG;
    }

    // 创建通用数据解析器
    @Override
    protected BaseParser<Void> createParser() {
        return new CommonParser(context, protocol, new CommonApi$1(this));
    }
}
